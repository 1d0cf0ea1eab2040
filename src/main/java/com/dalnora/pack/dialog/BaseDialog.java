package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog with a theme. isHomeActivity records whether the dialog was opened for the home
 * screen.
 */
public class BaseDialog extends Dialog {

    protected boolean isHomeActivity;

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, false);
    }

    public BaseDialog(Context context, int themeResId, boolean isHomeActivity) {
        super(context, themeResId);
        this.isHomeActivity = isHomeActivity;
    }
}
