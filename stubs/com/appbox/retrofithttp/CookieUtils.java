// Stand-in for the appbox HTTP library: the cookies sent with every request (in memory).
package com.appbox.retrofithttp;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class CookieUtils {

    private static final Map<String, String> COOKIES = new LinkedHashMap<>();

    /** Called once permissions are settled; the store is ready, so this only logs what it holds. */
    public static synchronized void init() {
        Log.d("CookieUtils", "init, cookies: " + COOKIES.keySet());
    }

    public static synchronized void addCookie(String name, String value) {
        COOKIES.put(name, value == null ? "" : value);
    }

    public static synchronized void removeCookie(String name) {
        COOKIES.remove(name);
    }

    /** The Cookie header value ("a=1; b=2"), or "" when there are none. */
    public static synchronized String getCookieHeader() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : COOKIES.entrySet()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
