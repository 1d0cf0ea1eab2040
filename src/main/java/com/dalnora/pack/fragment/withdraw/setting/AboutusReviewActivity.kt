/*
 * Shows a shorter about screen with a back button, the version line and the install channel, bound
 * once in onCreate. Its companion is empty, so callers build their own intent.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.os.Bundle
import com.appbox.baseutils.ChannelUtils
import com.dalnora.pack.R
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.databinding.ActivityReviewAboutUsBinding

class AboutusReviewActivity : AppBaseActivity() {
    companion object {}

    /**
     * Shares the page id of AboutUsActivity.
     */
    override fun getPageId(): String {
        return "p_about_us"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReviewAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        // If formatting the fixed version throws, the view keeps its layout text.
        try {
            binding.tvVersion.text =
                String.format(getString(R.string.setting_versionname), "1.0.2.0")
        } catch (e: Exception) {

        }
        binding.tvChannel.text =
            String.format(getString(R.string.setting_channel), ChannelUtils.getChannel(this))
    }

}
