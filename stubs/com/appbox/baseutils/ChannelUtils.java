// Stand-in for the appbox channel helper: system property "app.channel", else "official".
package com.appbox.baseutils;

import android.content.Context;

public class ChannelUtils {

    public static String getChannel(Context context) {
        String channel = System.getProperty("app.channel");
        return channel == null || channel.isEmpty() ? "official" : channel;
    }
}
