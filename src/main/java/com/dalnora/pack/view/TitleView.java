/*
 * Shows the balance from ActivityStack, formatted by NumberUtils with a yuan suffix. The view
 * registers as an account listener only between attach and detach, so a detached view is neither
 * held nor updated. Each callback except updatePublicMsg reads the balance again rather than using
 * any value passed in.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalnora.pack.databinding.ViewTitleBinding;
import com.dalnora.pack.login.ActivityStack;
import com.dalnora.pack.utils.NumberUtils;

/**
 * Title bar of the home screen: shows the user's cash balance and follows its changes while
 * attached to a window.
 */
public class TitleView extends RelativeLayout implements ActivityStack.AccountListener {

    public ViewTitleBinding titleBinding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleBinding = ViewTitleBinding.inflate(LayoutInflater.from(context), this, true);
        // Sets the text at construction, so it is filled even before the view is attached.
        refreshCash();
    }

    private void refreshCash() {
        // For example, a balance of 12.50 shows as 12.5元.
        titleBinding.tvCash.setText(NumberUtils.format(ActivityStack.getInstance().getCashBalance()) + "元");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ActivityStack.getInstance().addListener(this);
        // Reads the balance again on attach, because changes made while detached were not heard.
        refreshCash();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ActivityStack.getInstance().removeListener(this);
    }

    @Override
    public void accountStateChange() {
        refreshCash();
    }

    @Override
    public void updateAccountInfo() {
        refreshCash();
    }

    @Override
    public void addMoneyListener(String money) {
        // The money argument is ignored, and the full balance is read again.
        refreshCash();
    }

    @Override
    public void updatePublicMsg() {
    }
}
