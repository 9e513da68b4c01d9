/*
 * Activity whose onCreate shows its layout resource and does nothing else. The remaining members
 * are independent helpers that share no state, touch no views and are not called by onCreate or by
 * each other. They print clock comparisons, return new Date objects, loop ten times with empty
 * bodies, print Hello, or always throw a RuntimeException that wraps a checked exception.
 */
package com.dravetix.compass.bean.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Takes one start reading, then reads the clock again for each test. Only one of the three
     * messages prints, and the stood-still message needs the third reading to equal start.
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

    /**
     * Stores the new Date in a local before returning it, which behaves the same as currentDate.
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

        Date newDate4() {
        Date nowDate = new Date();

        return nowDate;
    }

    /**
     * Ten empty iterations; no fields or outputs change.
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

    /**
     * Static and ignores args; prints Hello once.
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

        public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

        public static void printHello6(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The catch turns the checked Exception into an unchecked RuntimeException, keeping the
     * original as its cause.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the activity's content from its layout resource.
        setContentView(R.layout.acom_yydd_compass_bean_ahnklc2_activity_awukya0);
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Returns a new Date for the current time on every call.
     */
    Date currentDate() {
        return new Date();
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

    /**
     * Same comparison order as checkTime1: less-than first, then equality against a fresh reading.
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

    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello and ignores args, like the other static printers.
     */
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical in effect to currentDate: a fresh Date for the moment of the call.
     */
    Date currentDateTime() {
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

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the class with another empty ten-step loop.
     */
    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
