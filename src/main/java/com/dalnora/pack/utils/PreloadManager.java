package com.dalnora.pack.utils;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches videos ahead of play into the video cache (<cacheDir>/video-cache, one file per URL
 * named by the URL's MD5), from where BaseApplication.getProxy().getProxyUrl serves them. One
 * download at a time on a background thread; a failed one is dropped. URLs that are not http(s),
 * such as the file URLs of videos already cached, are skipped. Like the app's HTTP client, the
 * system property "server.base.url", when set, replaces the URL's scheme, host and port.
 */
public class PreloadManager {

    private static PreloadManager instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized PreloadManager getInstance() {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    private PreloadManager() {
    }

    public void preload(final String url) {
        final HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null || AppContextHolder.getContext() == null) {
            return;
        }
        final File dir = new File(AppContextHolder.getContext().getCacheDir(), "video-cache");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(target(httpUrl), dir, new File(dir, md5(url)));
                } catch (Exception e) {
                    LogUtils.d("PreloadManager", "preload failed " + url + ": " + e);
                }
            }
        });
    }

    private void download(HttpUrl url, File dir, File file) throws Exception {
        if (file.isFile() && file.length() > 0) {
            return;
        }
        dir.mkdirs();
        File tmp = new File(dir, file.getName() + ".download");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    private static HttpUrl target(HttpUrl url) {
        String base = System.getProperty("server.base.url");
        HttpUrl baseUrl = base == null || base.isEmpty() ? null : HttpUrl.parse(base);
        if (baseUrl == null) {
            return url;
        }
        return url.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
    }

    private static String md5(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
