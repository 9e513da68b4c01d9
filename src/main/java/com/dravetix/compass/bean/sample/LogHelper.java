/*
 * Provides standalone helpers that print a fixed greeting, return the current time as a Date,
 * print a clock-comparison message, rethrow a checked failure as unchecked, or spin an empty loop.
 * With no fields, no method depends on another or on call order.
 */
package com.dravetix.compass.bean.sample;

import java.util.Date;

public class LogHelper {
    /**
     * Prints Hello and ignores args, so null is accepted.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date for the current millisecond on each call.
     */
    Date currentDate() {
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // Always ends in a RuntimeException whose cause is the checked Exception with message
        // Failed.
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStatus() {
        // The standstill message needs the reread in the equality test to match before exactly. It
        // appears only when that read lands in the same millisecond as before, or when the clock
        // has moved back to it.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

    Date createDate() {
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
        // Runs ten empty iterations and changes nothing.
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

    void waitBriefly() {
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

    void hold() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void busyLoop() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void stall() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }
}
