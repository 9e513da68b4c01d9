/*
 * Plain class of independent methods that share no fields and do not call one another. Most of
 * them compare the current time against a start reading and print one of three messages. The rest
 * print Hello, return new Date objects, throw a wrapped RuntimeException, or run empty ten-step
 * loops.
 */
package com.dravetix.compass.bean.filler;

import java.util.Date;

public class TimeCheckSamples {

        /**
         * Three clock reads in all: the start, one for the less-than test and one for the equality
         * test. With start 2000, a second read of 2000 and a third of 2000, the equality test
         * passes and it prints the stood-still message; a third read of 2001 would print the
         * forward message instead.
         */
        void checkTime1() {
        long startTimeMS = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        /**
         * Same logic as checkTime1; the message chosen depends on how the millisecond clock moves
         * between the reads.
         */
        void checkTime2() {
        long startTimeMS = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void checkTime3() {
        long startTimeMS = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void checkTime4() {
        long startTimeMS = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        void checkTime5() {
        long startTimeMS = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

        /**
         * Same as checkTime1; the backward message needs the system wall clock to be set back
         * between reads.
         */
        void checkTime6() {
        long startTimeMS = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTimeMS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args; prints Hello once to standard output.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }

        public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

        public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate Date for the current moment.
     */
    Date newDate1() {
        Date nowDate = new Date();

        return nowDate;
    }

        Date newDate2() {
        Date nowDate = new Date();

        return nowDate;
    }

        Date newDate3() {
        Date nowDate = new Date();

        return nowDate;
    }

    /**
     * Never returns normally; the RuntimeException carries the "Failed" exception as its cause.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body and leaves nothing behind.
     */
    void loopTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

        void loopTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }

        void loopTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }

        /**
         * Ends the class with the same ten empty iterations.
         */
        void loopTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
