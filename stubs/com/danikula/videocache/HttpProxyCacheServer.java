// Stand-in for AndroidVideoCache's proxy server: no proxy runs here. getProxyUrl gives the file://
// URI of a fully cached copy in <cacheDir>/video-cache (file named by the MD5 of the URL), else the
// URL unchanged.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HttpProxyCacheServer {

    private final File cacheDir;

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        File file = new File(cacheDir, md5(url));
        return file.isFile() && file.length() > 0 ? Uri.fromFile(file).toString() : url;
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
