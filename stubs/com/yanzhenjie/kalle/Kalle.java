// Stand-in for the Kalle HTTP client, served by no reachable registry: a GET on the calling thread.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Kalle {

    private final String url;

    private Kalle(String url) {
        this.url = url;
    }

    public static Kalle get(String url) {
        return new Kalle(url);
    }

    /**
     * Unlike Kalle, which posts callbacks to the main thread, every callback here fires before
     * perform returns.
     */
    public void perform(Callback<String, String> callback) {
        callback.onStart();
        SimpleResponse<String, String> response = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            boolean succeed = connection.getResponseCode() / 100 == 2;
            InputStream body = succeed ? connection.getInputStream() : connection.getErrorStream();
            String text = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
            response = succeed ? new SimpleResponse<>(text, null) : new SimpleResponse<>(null, text);
        } catch (Exception e) {
            callback.onException(e);
        }
        if (response != null) {
            callback.onResponse(response);
        }
        callback.onEnd();
    }
}
