/*
 * Bundles standalone helpers that print a greeting, wrap a checked failure in an unchecked one,
 * hand out current-time Dates, report on clock movement, or run an empty loop. No fields exist, so
 * each method depends only on its own locals and the system clock. The failure helpers throw on
 * every call, so any caller must expect a RuntimeException.
 */
package com.dravetix.compass.bean.sample;

import java.util.Date;

public class LaunchHelper {
    /**
     * Static and independent of args, so it can run before any instance exists.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // The try block always throws, so control always reaches the catch and the method never
        // completes normally.
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a distinct Date per call; two calls in the same millisecond give equal but separate
     * objects.
     */
    Date currentDate() {
        return new Date();
    }

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date nowDate() {
        return new Date();
    }

    void reportClockJitter() {
        // Only the first comparison is certain to run; the equality test and its extra clock read
        // happen only when the first reading is not below before.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockDrift() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        return new Date();
    }

    void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockShift() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        return new Date();
    }

    void spinWait() {
        // Makes ten empty passes, index 0 through 9, with no side effects.
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void idleLoop() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void pauseLoop() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }
}
