/*
 * An Android activity that inflates one layout when it is created, plus package-private helpers
 * that share no fields and can be called in any order. Some return a new Date for the current
 * instant, some throw a RuntimeException wrapping a checked Exception, some read the wall clock
 * repeatedly and print how the readings compare, and some run a ten-step loop with an empty body.
 * None of the helpers touches activity state, so they do not depend on where the lifecycle stands.
 */
package com.dravetix.compass.bean.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

public class EmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run before setContentView, and Android throws
        // SuperNotCalledException if an activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acom_yydd_compass_bean_inltok10_activity_eapitq16);
    }

    /**
     * Throws a checked Exception and catches it at once, so the caller always receives a
     * RuntimeException whose cause carries the message "Failed", and the method needs no throws
     * clause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date currentDateTime() {
        return new Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: once for start, then once for each branch test, so the
     * equality test compares against a newer reading than the less-than test. Example: start is
     * 1000, the first re-read is 1000 and fails the less-than test, the second re-read is 1001 and
     * fails the equality test, and the else message prints.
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

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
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

    Date currentTimestamp() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date requestDate() {
        return new Date();
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    Date lastDate() {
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
}
