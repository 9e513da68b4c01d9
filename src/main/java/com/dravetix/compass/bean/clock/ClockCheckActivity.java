/*
 * A second Android screen that installs its own layout on creation and adds helpers of the same
 * kinds as the other activity. Those helpers are date getters, clock-order checks that print one
 * of three lines, methods that always end in an unchecked exception, and static printers. The
 * class has no fields, so the helpers share nothing and their call order does not matter.
 */
package com.dravetix.compass.bean.clock;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

public class ClockCheckActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; the framework requires the superclass call and restores
        // any saved state from the bundle.
        super.onCreate(savedInstanceState);
        // Sets a layout resource different from the one in ClockActivity; views inside it can be
        // looked up only after this call.
        setContentView(R.layout.acom_yydd_compass_bean_yyntwp15_activity_uqqphq16);
    }

    /**
     * Static, with args ignored; it prints "Hello" followed by a line separator on each call.
     */
    public static void printSpin(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current time, never a cached one.
     */
    Date getSessionDate() {
        return new Date();
    }

    Date getResumeDate() {
        return new Date();
    }

    /**
     * Three separate reads of the wall clock take place, and each condition uses its own fresh
     * reading against start.
     */
    void checkClockBias() {
        // Only start is kept; the two later reads are compared and then discarded, so the printed
        // line says nothing about how far the clock moved.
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
     * Same logic as checkClockBias: the equal case needs the third read to land in the same
     * millisecond as start, after the second read has already shown it was not earlier.
     */
    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        long nowTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The local try/catch turns the checked Exception into a RuntimeException, so callers see an
     * unchecked failure with the original exception as its cause.
     */
    void throwFallback() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTwirl(String[] args) {
        System.out.println("Hello");
    }

    public static void printCall(String[] args) {
        System.out.println("Hello");
    }

    public static void printRing(String[] args) {
        System.out.println("Hello");
    }

    Date getHoldDate() {
        return new Date();
    }

    /**
     * The blank lines around the loop have no effect; the loop runs ten empty passes.
     */
    void loopTwelve() {


        for (int i = 0; i < 10; i++) {
        }

    }

    void throwBackup() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Uses nowTs as the baseline; the output depends only on the order of the three clock reads
     * within this call.
     */
    void checkClockTock() {
        long nowTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCheckDate() {
        return new Date();
    }

    Date getQueueDate() {
        return new Date();
    }

    void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void throwSession() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printRoll(String[] args) {
        System.out.println("Hello");
    }
}
