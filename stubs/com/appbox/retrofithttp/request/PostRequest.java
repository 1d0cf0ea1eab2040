// Stand-in for the appbox HTTP library: a form POST sent with OkHttp. When the system property
// "server.base.url" is set, its scheme, host and port replace the URL's (path and query kept).
// The cookies of CookieUtils go in the Cookie header. The callback runs on the main looper:
// onSuccess(body) for HTTP 2xx, else onError(ApiException).
package com.appbox.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PostRequest {

    public static final String BASE_URL_PROPERTY = "server.base.url";

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void execute(final SimpleCallBack<String> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onError(new ApiException("bad url: " + url, -1)));
            return;
        }
        RetrofitHttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new ApiException(String.valueOf(e.getMessage()), -1)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                String body;
                try (ResponseBody b = response.body()) {
                    body = b == null ? "" : b.string();
                } catch (IOException e) {
                    main.post(() -> callback.onError(new ApiException(String.valueOf(e.getMessage()), -1)));
                    return;
                }
                final String text = body;
                if (response.isSuccessful()) {
                    main.post(() -> callback.onSuccess(text));
                } else {
                    main.post(() -> callback.onError(new ApiException("HTTP " + code + " " + response.message(), code)));
                }
            }
        });
    }

    private Request buildRequest() {
        HttpUrl target = HttpUrl.get(url);
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base != null && !base.isEmpty()) {
            HttpUrl baseUrl = HttpUrl.get(base);
            target = target.newBuilder()
                    .scheme(baseUrl.scheme())
                    .host(baseUrl.host())
                    .port(baseUrl.port())
                    .build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request.Builder builder = new Request.Builder().url(target).post(form.build());
        String cookie = CookieUtils.getCookieHeader();
        if (!cookie.isEmpty()) {
            builder.header("Cookie", cookie);
        }
        return builder.build();
    }
}
