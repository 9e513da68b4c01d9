package com.dravetix.compass;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in on loopback once for the whole test run and points the app at it
 * (RetrofitUtils reads the address once, when it first loads).
 */
public class TestBackend {

    public static final String URL_PROPERTY = "compass.api.url";

    /**
     * Synchronized and keyed on the property, so the server starts at most once per JVM. Later
     * calls keep the address already read.
     */
    public static synchronized void ensureStarted() throws IOException {
        if (System.getProperty(URL_PROPERTY) == null) {
            System.setProperty(URL_PROPERTY, BackendServer.start().url());
        }
    }

    /**
     * Runs the main looper until the condition holds: answers arrive from worker threads.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails after 15 s of wall time. Each pass drains the main looper, then sleeps 10 ms so
        // worker threads can post.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
