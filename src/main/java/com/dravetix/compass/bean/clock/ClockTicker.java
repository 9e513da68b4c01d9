/*
 * A plain Java class with no Android dependency that groups the same helper kinds: getters that
 * return the current time as a Date and clock checks that print how later reads relate to an
 * earlier one. It also has methods that always throw a wrapped exception and static methods that
 * print a fixed greeting. The class holds no fields, so instances carry no state, and each method
 * works on its own.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class ClockTicker {

    /**
     * A new Date per call, set from the current wall-clock time in milliseconds.
     */
    Date getLoadDate() {
        return new Date();
    }

    /**
     * t0 is the baseline read, and each condition makes its own fresh read, so the three branches
     * depend on two different instants after t0.
     */
    void checkClockRun() {
        long t0 = System.currentTimeMillis();
        // Reachable only if the system wall clock is set back between reads, since
        // currentTimeMillis is not guaranteed to be monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally; the wrapper RuntimeException has the original Exception, message
     * "Failed", as its cause.
     */
    void throwRecovery() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockPulse() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is not touched, so null is accepted.
     */
    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date getSyncStamp() {
        return new Date();
    }

    Date getPostDate() {
        return new Date();
    }

    /**
     * Empty loop body, so the method only counts i from 0 to 9 and returns.
     */
    void loopZero() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void checkClockPace() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockStop() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void loopSeven() {

        

        for (int i = 0; i < 10; i++) {
        }
        
        

    }

    /**
     * For example, with t0 = 500, a second read of 501 fails "<" and a third read of 502 fails
     * "==", so "Ok, time still moving forward" prints.
     */
    void checkClockBeat() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {


            throw new RuntimeException(e);
        }

    }

    public static void printTap(String[] args) {
        System.out.println("Hello");
    }

    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    void throwTrail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    public static void printWink(String[] args) {

        System.out.println("Hello");
    }

}
