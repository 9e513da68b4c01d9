/*
 * Package-private and static helpers that hold no state and never call each other. They print
 * "Hello", wrap a thrown checked Exception in a RuntimeException, return a new Date for now,
 * compare repeated clock reads and print the result, or count through ten empty iterations.
 */
package com.dravetix.compass.bean.filler;

import java.util.Date;

public class ScratchHelper {


    /**
     * The caller always gets a RuntimeException whose cause is the checked Exception with message
     * "Failed", so no throws clause is declared.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Each branch condition reads the clock again, so a start of 500 followed by reads of 500 and
     * then 501 reaches the else message.
     */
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


    public static void greet(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Returns a fresh Date holding the current time in milliseconds since the epoch.
     */
    Date currentDate() {
        return new Date();
    }


    Date currentDateTime() {
        return new Date();
    }


    public static void announce(String[] args) {
        System.out.println("Hello");
    }


    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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


    Date systemDate() {
        return new Date();
    }


    Date currentTimestamp() {
        return new Date();
    }


    public static void welcome(String[] args) {
        System.out.println("Hello");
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


    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Runs ten iterations with nothing in the body and returns with no side effect.
     */
    void yieldLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
