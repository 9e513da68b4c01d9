/*
 * An Android activity that sets one layout in onCreate and carries helper methods that use no
 * shared fields. The helpers fall into four kinds: throwing a RuntimeException that wraps a
 * checked Exception, printing how successive wall-clock reads compare, returning a new Date for
 * the current instant, and counting through a ten-step empty loop. Any of them can be called in
 * any order, before or after onCreate.
 */
package com.dravetix.compass.bean.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

public class SpareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws SuperNotCalledException when
        // onCreate does not reach it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acom_yydd_compass_bean_inltok10_activity_erbter17);
    }

    /**
     * The checked Exception is caught inside the same method, so callers see only a
     * RuntimeException carrying it as its cause, with message "Failed".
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

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than branch needs the wall clock to step backwards. The equality branch needs a
     * later read to land in the same millisecond as start, which depends on clock resolution.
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

    Date currentDate() {
        return new Date();
    }

    Date currentDateTime() {
        return new Date();
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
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

    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date systemDate() {
        return new Date();
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    Date nowDate() {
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

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Loops with i from 0 to 9 and an empty body, then returns without touching any state.
     */
    void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
