/*
 * Stateless helpers with no fields, so each can be called alone and in any order. Static methods
 * print "Hello" to standard output. Instance methods return a new Date for now, wrap a thrown
 * checked Exception in a RuntimeException, run ten empty loop iterations, or read
 * System.currentTimeMillis several times and print which of three cases held.
 */
package com.dravetix.compass.bean.filler;

import java.util.Date;

public class TimestampHelper {


    /**
     * args is ignored, and the method writes "Hello" with a line separator to standard output.
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }


    Date systemDate() {
        return new Date();
    }


    /**
     * The three branches test three different clock reads. Example: start 7000, re-read 7000 so
     * less-than fails, next re-read 7000 so the stood-still line prints; if that second re-read
     * were 7001, the forward line would print instead. The time-travel line needs a backward
     * adjustment of the system clock between reads.
     */
    void checkClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Builds a new Date from the clock at the moment of the call, not a stored earlier value.
     */
    Date lastDate() {
        return new Date();
    }


    public static void greet(String[] args) {
        System.out.println("Hello");
    }


    public static void announce(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Callers always get a RuntimeException whose cause is an Exception with message "Failed",
     * because the catch wraps the exception just thrown.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentTimestamp() {
        return new Date();
    }


    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date nowDate() {
        return new Date();
    }


    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate() {
        return new Date();
    }


    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body and returns, leaving no state changed.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
