/*
 * Shows an about screen, filled once in onCreate through a view binding: a back control that
 * finishes the activity, a title, a formatted version line, the install channel and two text
 * resources. Callers open it through the companion start method, which needs only a Context.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appbox.baseutils.ChannelUtils
import com.dalnora.pack.R
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppBaseActivity() {
    companion object {
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, AboutUsActivity::class.java))
        }
    }

    /**
     * Returns the same page id as AboutusReviewActivity.
     */
    override fun getPageId(): String {
        return "p_about_us"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.aboutUsInclude.backIv.setOnClickListener { finish() }
        binding.aboutUsInclude.backTv.text = "关于我们"
        try {
            // The fixed version literal fills the setting_versionname format; if formatting
            // throws, the view keeps its layout text.
            binding.tvAppVersion.text =
                String.format(getString(R.string.setting_versionname), "1.0.2.0")
        } catch (e: Exception) {

        }
        // The channel comes from ChannelUtils for this context and fills the setting_channel
        // placeholder.
        binding.settingChannel.text =
            String.format(getString(R.string.setting_channel), ChannelUtils.getChannel(this))
        binding.abountApp2.text = resources.getString(R.string.abount_app_2)
        binding.tvAppTips.text = resources.getString(R.string.app_tips)
    }

}
