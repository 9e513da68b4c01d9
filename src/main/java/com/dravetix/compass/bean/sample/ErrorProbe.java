/*
 * Holds independent routines that raise a RuntimeException wrapping a checked Exception, print
 * clock-comparison messages or a greeting, return fresh Date objects, or loop ten times doing
 * nothing. There are no fields, so calls share no state and need no particular order. Every
 * failure method has the same shape: it throws an Exception with message Failed, catches it at
 * once and rethrows it wrapped. A caller therefore sees an unchecked exception whose cause holds
 * the original.
 */
package com.dravetix.compass.bean.sample;

import java.util.Date;

public class ErrorProbe {
    void raiseFailure() {
        // The throw always lands in the catch below, so the method has no path that returns
        // normally.
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            // Passing the caught Exception to the constructor keeps it as the cause. It also makes
            // the RuntimeException's message the cause's toString, for example
            // java.lang.Exception: Failed.
            throw new RuntimeException(exception);
        }
    }

    void reportClockStatus() {
        // Readings are in milliseconds since the epoch. Two reads in the same millisecond as
        // before print the standstill message, and a later read prints the forward one.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockPhase() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * The args parameter is not used, so any array, including null, gives the same Hello output.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call allocates a separate Date set to the moment of the call.
        return new Date();
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockFlow() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        return new Date();
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinWait() {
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
