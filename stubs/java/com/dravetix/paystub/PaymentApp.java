package com.dravetix.paystub;

/*
 * Stand-in for the payment apps (WeChat Pay, Alipay) that the purchase screen hands a confirmed
 * order to, written for this project. The user never pays here: every order is answered as
 * cancelled. Only a test, by calling payNextOrder() itself, makes the next order paid; then the
 * stand-in tells the backend, as the payment provider would, by posting the order number to the
 * notify address in the order text with the key that it shares with the backend stand-in, and
 * answers paid.
 */

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaymentApp {

    /** The app's answer, given on the paying activity's main thread. */
    public interface Callback {
        void onResult(boolean paid, String message);
    }

    /**
     * The key of this process's payment notices, known only to this stand-in and the backend
     * stand-in: it is never in an order text or an answer.
     */
    public static final String NOTIFY_KEY = UUID.randomUUID().toString();
    public static final String NOTIFY_KEY_HEADER = "X-Pay-Notify-Key";

    private static final AtomicBoolean payNext = new AtomicBoolean(false);

    /** For tests only: the next order handed over is paid. */
    public static void payNextOrder() {
        payNext.set(true);
    }

    /** Takes payInfo, the backend's order text (JSON with orderNo and notifyUrl), and answers. */
    public static void pay(Activity activity, String payInfo, Callback callback) {
        new Thread(() -> {
            boolean paid = payNext.getAndSet(false) && notifyPaid(new Gson().fromJson(payInfo, JsonObject.class));
            activity.runOnUiThread(() -> callback.onResult(paid, paid ? "支付成功" : "支付已取消"));
        }).start();
    }

    private static boolean notifyPaid(JsonObject info) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(info.get("notifyUrl").getAsString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty(NOTIFY_KEY_HEADER, NOTIFY_KEY);
            JsonObject body = new JsonObject();
            body.add("orderNo", info.get("orderNo"));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer = new Gson().fromJson(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            return answer.get("code").getAsInt() == 0;
        } catch (IOException e) {
            return false;
        }
    }
}
