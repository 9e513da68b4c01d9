/*
 * Collects standalone helpers that produce a current-time Date, print a fixed greeting, print a
 * message chosen by comparing clock readings, rethrow a checked failure as unchecked, or run a
 * fixed empty loop. The class declares no fields, so every method works only on locals and call
 * order does not matter. Each clock report takes one baseline reading and then up to two more,
 * choosing among three messages.
 */
package com.dravetix.compass.bean.sample;

import java.util.Date;

public class DateHelper {
    /**
     * A new Date is created per call, so callers may change the returned object without affecting
     * later results.
     */
    Date currentDate() {
        return new Date();
    }

    void reportClockStatus() {
        // The baseline is final and read once, but the conditions below each call
        // currentTimeMillis again. A reading equal to before in the first test may therefore be
        // followed by a larger one in the second, which prints the forward message.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello regardless of args, which is never read.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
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

    void raiseFailure() {
        // Throwing and catching in the same block always yields a RuntimeException wrapping an
        // Exception with message Failed, reachable through getCause.
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failChecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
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

    public static void announce(String[] args) {
        System.out.println("Hello");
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

    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockTrend() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        // Counts index from 0 up to 9 with an empty body, so the loop does ten iterations and has
        // no visible effect.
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

    void waitLoop() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void sleepBriefly() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void rest() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void busyLoop() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }
}
