// Stand-in for the appbox toast helper: a plain android Toast.
package com.appbox.baseutils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
