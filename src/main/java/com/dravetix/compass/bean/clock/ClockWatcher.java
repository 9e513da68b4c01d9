/*
 * Groups small standalone helpers with no shared state, since the class declares no fields. The
 * date getters return the current time. The clock methods read the wall clock once as a baseline
 * and then compare it against two further reads to choose one of three printed lines. The throw
 * methods always end with an unchecked exception that wraps a checked one, and the static printers
 * and empty loops have no inputs that change their behaviour.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class ClockWatcher {

    /**
     * Builds a fresh Date from the current time; callers may modify it without affecting anything
     * else.
     */
    Date getStartStamp() {
        return new Date();
    }

    Date getPlannedDate() {
        return new Date();
    }
    /**
     * Converts a checked Exception into an unchecked RuntimeException so the method compiles
     * without a throws clause; every call ends in that exception.
     */
    void throwLater() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }

    }

    /**
     * now is a local snapshot, not a field, so nothing carries over between calls, and each call
     * prints exactly one of the three lines.
     */
    void logClockState() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The "==" test makes a new read rather than reusing the one from the "<" test, so the clock
     * can advance between the two tests and skip the "stood still" line.
     */
    void checkClockShift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Identical in logic to logClockState; only the method name differs.
     */
    void compareClockSteps() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClockLeap() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; it prints "Hello" regardless of the args array, which may be null.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {

        System.out.println("Hello");
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMarkDate() {
        return new Date();
    }

    void throwBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Ten iterations with an empty body; nothing observable happens.
     */
    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The "<" branch catches only a backwards wall-clock adjustment that happens between the first
     * and second reads; an adjustment after the second read is seen only by the "==" test.
     */
    void watchClockSpeed() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopQuietly() {
        for (int i = 0; i < 10; i++) {
        }

    }

    void loopBlank() {
        for (int i = 0; i < 10; i++) {
        }

    }
}
