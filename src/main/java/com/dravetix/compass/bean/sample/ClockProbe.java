/*
 * Groups small standalone routines that print to standard output, build a java.util.Date for the
 * current moment, throw a wrapped exception, or spin through an empty loop. No fields are
 * declared, so no method reads or changes shared state, and the methods can be called in any
 * order. The clock reports compare a starting reading of System.currentTimeMillis against later
 * readings. The wrapping methods turn a checked Exception into an unchecked RuntimeException, so
 * callers need no throws clause.
 */
package com.dravetix.compass.bean.sample;

import java.util.Date;

public class ClockProbe {
    /**
     * Ignores args, so a null or empty array behaves the same; it prints Hello followed by the
     * platform line separator.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a fresh wall-clock reading rather than reusing one, so the equality
     * test sees a second sample. With before at 1000, a first read of 1000 fails the less-than
     * test; if the next read returns 1001, the else branch prints the forward message.
     */
    void reportClockStatus() {
        final long before = System.currentTimeMillis();

        // This branch runs only when the wall clock moved backwards after before was taken, such
        // as when the system time is set back, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    void reportClockState() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            // The checked Exception is thrown and caught within the method, so the method always
            // ends by throwing a RuntimeException whose cause is that Exception with message
            // Failed; it never returns normally.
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

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a new mutable Date on each call, holding the current time to the millisecond.
     */
    Date currentDate() {
        return new Date();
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

    void raiseFailure() {
        try {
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

    void reportClockJitter() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void reportClockShift() {
        final long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        return new Date();
    }

    void spinWait() {
        // Runs ten empty iterations and returns; nothing outside the loop counter changes.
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
}
