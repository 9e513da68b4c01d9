/*
 * Provides many getters whose names suggest different moments, but each one returns a new Date for
 * the current time. It also holds methods that always fail with a wrapped exception, two clock
 * checks that compare later wall-clock reads with a baseline, empty counting loops, and static
 * greeting printers. The class has no fields, so the methods are independent of one another and of
 * any call order.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class TimeChecker {

    /**
     * Each call returns a new Date for the current moment.
     */
    Date getNowDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws RuntimeException with the checked Exception as its cause; no code path returns
     * normally.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The baseline start is compared against two separate later reads, so the clock can move
     * between the "<" and "==" tests.
     */
    void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwAnother() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }
    void reportClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        return new Date();
    }
    Date getCreatedDate() {
        return new Date();
    }
    Date getStartDate() {

        return new Date();
    }
    /**
     * Returns the current time, not a stored end point, so getStartDate and getEndDate can return
     * equal values.
     */
    Date getEndDate() {
        return new Date();
    }
    void throwCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date getUpdateDate() {
        return new Date();
    }
    Date getLastDate() {
        return new Date();
    }
    /**
     * Static and instance-free; args is ignored, so a null array is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void loopEight() {
        for (int i = 0; i < 10; i++) {
        }

    }

    Date getDeadline() {
        return new Date();
    }

    void pauseLoop() {

        for (int i = 0; i < 10; i++) {
        }

    }

    void loopNine() {
        for (int i = 0; i < 10; i++) {
        }
        
    }

    /**
     * The loop counts i from 0 to 9 with an empty body and returns no result.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
