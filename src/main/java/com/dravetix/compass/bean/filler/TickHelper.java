/*
 * Helpers that share no fields and do not depend on call order. Static methods print "Hello" to
 * standard output. Instance methods return a new Date for the current instant, throw a
 * RuntimeException wrapping a checked Exception, print which of three ways repeated
 * System.currentTimeMillis reads compare, or run ten empty loop iterations.
 */
package com.dravetix.compass.bean.filler;

import java.util.Date;

public class TickHelper {


    /**
     * args is never read, so passing null prints the same line as any other array.
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }


    /**
     * start is read once, and each later test reads the clock again. Example: start 2000, re-read
     * 1999 prints the time-travel line; re-reads 2000 then 2000 print the stood-still line;
     * re-reads 2000 then 2001 print the forward line.
     */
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


    public static void announce(String[] args) {
        System.out.println("Hello");
    }


    Date systemDate() {
        return new Date();
    }


    Date currentDateTime() {
        return new Date();
    }


    Date currentTimestamp() {
        return new Date();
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


    /**
     * Each call constructs a separate mutable Date, so values returned by successive calls can be
     * changed without affecting one another.
     */
    Date nowDate() {
        return new Date();
    }


    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    Date currentDate() {
        return new Date();
    }


    public static void greet(String[] args) {
        System.out.println("Hello");
    }


    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Ten passes with an empty body; the method returns when i reaches 10.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello(String[] args) {
        System.out.println("Hello");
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


    /**
     * Catching the checked Exception and rethrowing it wrapped lets the method throw without a
     * throws clause, and the caller always receives a RuntimeException with cause message
     * "Failed".
     */
    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
