/*
 * Standalone package-private and static helpers with no shared fields. Several wrap a thrown
 * checked Exception in a RuntimeException, one compares successive wall-clock readings and prints
 * the outcome, a few return a new Date for the current instant, many print "Hello" to standard
 * output, and one runs ten empty iterations.
 */
package com.dravetix.compass.bean.filler;

import java.util.Date;

public class ProbeHelper {


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The less-than branch fires only if the wall clock moved backwards between reads, as
     * System.currentTimeMillis can when the system time is adjusted. Otherwise the message depends
     * on whether a later read still matches start.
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


    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each call builds a new mutable Date set to the current millisecond, so a caller that changes
     * it with setTime affects no other caller's value.
     */
    Date currentDate() {
        return new Date();
    }


    Date currentDateTime() {
        return new Date();
    }


    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentTimestamp() {
        return new Date();
    }


    Date systemDate() {
        return new Date();
    }


    /**
     * args is never read, so null, an empty array or any contents all print the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    public static void greet(String[] args) {
        System.out.println("Hello");
    }


    public static void welcome(String[] args) {
        System.out.println("Hello");
    }


    public static void announce(String[] args) {
        System.out.println("Hello");
    }


    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }


    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }


    public static void salute(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Counts i from 0 through 9 with an empty body and returns once i reaches 10, changing no
     * state.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
