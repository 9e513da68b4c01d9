/*
 * Defines an Android Activity whose only lifecycle work is setting its content view from a layout
 * resource. It also carries the same kinds of standalone helpers as the other classes here:
 * greetings, a clock comparison report, current-time Dates, wrapped exceptions and empty loops.
 * None of the helpers is called from onCreate, and no fields hold state between calls.
 */
package com.dravetix.compass.bean.sample;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

public class DateStubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run first, and skipping it makes the Activity
        // fail with SuperNotCalledException. The saved state it receives is null on a fresh start.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the Activity's whole view hierarchy, replacing
        // any content set before.
        setContentView(R.layout.acom_yydd_compass_bean_iotozm12_activity_emdjcg6);
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStatus() {
        // Later readings are taken separately for each test, so the outcome depends on how far the
        // clock moves between them.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            // Always ends by throwing a RuntimeException carrying the checked Exception as its
            // cause.
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

    void failChecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date freshDate() {
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        return new Date();
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinWait() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void idleLoop() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void pauseLoop() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void waitBriefly() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void sleepBriefly() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }
}
