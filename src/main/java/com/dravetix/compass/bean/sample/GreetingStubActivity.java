/*
 * Sets up an Android Activity that shows a layout resource on creation. It carries static greeting
 * printers alongside instance helpers for clock reports, current-time Dates, wrapped exceptions
 * and empty loops. onCreate calls none of these helpers, and the class has no fields, so each
 * helper runs on its own with no shared state. The static greeting methods can be called without
 * an Activity instance, while the others need one but touch none of its state.
 */
package com.dravetix.compass.bean.sample;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

public class GreetingStubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate so the framework finishes Activity setup; the
        // Bundle is null unless the Activity is being recreated.
        super.onCreate(savedInstanceState);
        // The view is set once during creation, and the layout is referenced by its generated
        // resource id.
        setContentView(R.layout.acom_yydd_compass_bean_iotozm12_activity_gnaiif5);
    }

    public static void announce(String[] args) {
        // Prints Hello to standard output; on Android that stream is normally routed to the system
        // log.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStatus() {
        // With before at 5000, a first check reading 4999 prints the backwards message. A reading
        // of 5000 moves on to the equality check, which reads the clock again and may now see
        // 5001.
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDrift() {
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
            // Caught immediately below, so the only outcome is the wrapped RuntimeException.
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date nowDate() {
        return new Date();
    }

    void reportClockPhase() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportClockFlow() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTrend() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop() {
        // Loops from 0 to 9 with no body; the method takes no input and returns with nothing
        // changed.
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

    void rest() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }

    void hold() {
        for (int index = 0; index < 10; index++) {
            //busy loop
        }
    }
}
