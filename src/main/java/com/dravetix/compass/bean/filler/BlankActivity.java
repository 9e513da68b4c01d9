/*
 * Activity that, on creation, shows its layout resource and nothing more. Its other members are
 * standalone methods that share no state, read no activity fields and do not call one another.
 * They print clock comparisons, throw a wrapped exception, print Hello, create Date objects, or
 * count to ten with an empty loop body. onCreate is the only method the Android framework calls by
 * itself.
 */
package com.dravetix.compass.bean.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * Reads the clock up to three times: the start, once for the less-than test, and again for the
     * equality test. With start 1000, a second read of 1000 and a third of 1001, the first test
     * fails and the second fails too, so it prints the forward message. The backward branch is
     * only reached if the system wall clock is set back between reads.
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
         * Never returns normally: the checked Exception is caught at once and rethrown as an
         * unchecked RuntimeException whose getCause() is that "Failed" exception, so callers need
         * no throws clause.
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
     * Static and ignores args, so it runs without an instance and prints a single Hello line to
     * standard output.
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

        public static void printHello7(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date holding the current time to the millisecond, so callers never
     * share one mutable instance.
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

        Date newDate5() {
        Date nowDate = new Date();

        return nowDate;
    }

        Date newDate6() {
        Date nowDate = new Date();

        return nowDate;
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing outside the method changes.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the activity's content from its layout resource; no views are looked up afterwards.
        setContentView(R.layout.acom_yydd_compass_bean_ahnklc2_activity_bkhtqd3);
    }


    /**
     * Same wrap-and-throw pattern as throwFailure1, so it always ends in a RuntimeException.
     */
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
     * Same three-read comparison as checkTime1, so the equality test again uses a newer reading
     * than the less-than test.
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

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
     * Takes a String[] in the usual array syntax, but behaves like printHello1 and prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages per call, chosen by the same comparison order as
     * checkTime1.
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
     * Same ten empty iterations as loopTen1, leaving no result and no state behind.
     */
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
     * Ends the class with the same empty ten-step loop; despite the name, it does not wait on
     * anything.
     */
    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
