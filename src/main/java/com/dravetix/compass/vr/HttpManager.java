package com.dravetix.compass.vr;

import java.io.IOException;

import de.greenrobot.event.EventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain GET requests whose outcome comes back as an EventBus event.
 */
public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    /**
     * One client for all requests, so connections and threads are shared.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches url on a worker thread, then fills in the event (success is true only for a 2xx
     * answer whose body was read) and posts it.
     */
    public void doGet(String url, final StreetMessageEvent event) {
        // enqueue returns at once. The event is posted from an OkHttp worker thread, so
        // subscribers needing the main thread must use EventBus's main-thread mode.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(event, false, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body frees the connection for reuse.
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer still carries its body text, with success false.
                    post(event, response.isSuccessful(), body.string());
                } catch (IOException e) {
                    post(event, false, null);
                }
            }
        });
    }

    private static void post(StreetMessageEvent event, boolean success, String result) {
        // Fields are set before posting, so subscribers always see them filled. On failure result
        // is null.
        event.success = success;
        event.result = result;
        EventBus.getDefault().post(event);
    }
}
