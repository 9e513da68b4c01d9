/*
 * Points RetrofitUtils at a closed loopback port and checks what requestData reports to its
 * listener. The connection failure must arrive as onFailure with code 404, followed by onComplete,
 * with no onSuccess. The shared static retrofit is swapped for a copy with the new base URL and
 * restored in finally, so later tests use the original client.
 */
package com.dravetix.compass.net;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dravetix.compass.TestBackend;
import com.dravetix.compass.net.interfaces.NetFailureInfo;
import com.dravetix.compass.net.interfaces.RequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Map;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilsTest {

    @Test
    public void unreachableServerReachesOnFailureWithCode404() throws Exception {
        // Started before the static retrofit is read, because a copy of it is built below.
        TestBackend.ensureStarted();
        int closedPort;
        // Binding port 0 lets the system pick a free port. Closing the socket at once leaves a
        // port that nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Retrofit saved = RetrofitUtils.retrofit;
        RetrofitUtils.retrofit = saved.newBuilder().baseUrl("http://127.0.0.1:" + closedPort + "/").build();
        StringBuilder calls = new StringBuilder();
        try {
            RetrofitUtils.requestData(Robolectric.setupActivity(Activity.class), false,
                    RetrofitUtils.getRetrofit().configs(new BaseDto()), new RequestListener<DataResponse<Map<String, String>>>() {
                        @Override
                        public void onSuccess(DataResponse<Map<String, String>> response) {
                            calls.append("success;");
                        }

                        @Override
                        public void onFailure(NetFailureInfo failureInfo) {
                            calls.append("failure ").append(failureInfo.getCode()).append(';');
                        }

                        @Override
                        public void onComplete() {
                            calls.append("complete;");
                        }
                    });
            // The callbacks arrive asynchronously, so this waits until onComplete has appended its
            // marker.
            TestBackend.waitFor(() -> calls.toString().endsWith("complete;"));
        } finally {
            RetrofitUtils.retrofit = saved;
        }
        // The exact string also checks the order and the counts: failure once, then complete once.
        assertEquals("failure 404;complete;", calls.toString());
    }
}
