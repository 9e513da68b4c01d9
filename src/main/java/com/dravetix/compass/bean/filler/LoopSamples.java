/*
 * Plain class of standalone methods that share no fields and do not call one another. It holds
 * static Hello printers, clock comparisons that print one message, empty ten-step loops, Date
 * factories and methods that always throw a wrapped exception.
 */
package com.dravetix.compass.bean.filler;

import java.util.Date;

public class LoopSamples {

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

        public static void printHello4(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The equality test reads the clock a third time, so with start 500, a second read of 500 and
     * a third of 501, it prints the forward message, not the stood-still one.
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

    /**
     * Runs i from 0 to 9 with no body, so the only effect is the ten loop steps.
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

        void loopTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

        void loopTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

        void loopTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }

        void loopTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }

        void loopTen8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new Date for the current moment on every call.
     */
    Date newDate1() {
        Date nowDate = new Date();

        return nowDate;
    }

        Date newDate2() {
        Date nowDate = new Date();

        return nowDate;
    }

        /**
         * Always ends in a RuntimeException whose cause is the caught "Failed" exception.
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

        /**
         * Same as throwFailure1: control never reaches the end of the method.
         */
        void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
