package com.dravetix.compass.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads for network work.
 */
public class AppExecutors {

    /**
     * Grows as needed, so a long polling task does not hold up the others.
     */
    private static final ExecutorService networkIO = Executors.newCachedThreadPool();

    public static void runNetworkIO(Runnable runnable) {
        // A cached pool queues nothing: each task gets an idle thread or a new one.
        networkIO.execute(runnable);
    }
}
