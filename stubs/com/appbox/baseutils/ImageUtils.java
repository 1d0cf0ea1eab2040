// Stand-in for the appbox image loader: shows the default picture, fetches the URL with OkHttp on a
// background thread, decodes it with BitmapFactory and sets it on the main thread if the view still
// wants that URL. A failed load leaves the default in place.
package com.appbox.baseutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImageUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    // The URL each view wants now; kept here rather than in the view tag, which the app uses.
    private static final Map<ImageView, String> WANTED = new WeakHashMap<>();

    public static void load(ImageView view, String url) {
        loadImage(view, url, 0);
    }

    public static void loadImage(ImageView view, String url, int defRes) {
        if (view == null) {
            return;
        }
        if (defRes != 0) {
            view.setImageResource(defRes);
        }
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            WANTED.remove(view);
            return;
        }
        WANTED.put(view, url);
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("ImageUtils", "load failed " + url + ": " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    byte[] bytes = body.bytes();
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap == null) {
                        return;
                    }
                    main.post(() -> {
                        if (url.equals(WANTED.get(view))) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }

    /** Rounding is not drawn by this stand-in; the picture is loaded as by load. */
    public static void loadRoundImage(ImageView view, String url, int radius) {
        loadImage(view, url, 0);
    }
}
