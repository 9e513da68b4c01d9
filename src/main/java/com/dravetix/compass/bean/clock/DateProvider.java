/*
 * Holds several getters that each return a new Date for the current moment, whatever their names
 * suggest, so the origin, expiry and birth getters all return the same kind of value. The rest of
 * the class is methods that throw a wrapped failure, static greeting printers, and two three-read
 * clock comparisons. There are no fields, so no getter remembers an earlier result.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class DateProvider {

    /**
     * Returns the current time at call time, not a stored origin; each call yields a new object.
     */
    Date getOriginDate() {
        return new Date();
    }
    Date getReleaseDate() {
        return new Date();
    }
    /**
     * Always throws; the checked Exception is wrapped so callers get a RuntimeException whose
     * cause has the message "Failed".
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }
    /**
     * Static; args is ignored, and every call prints the same "Hello" line.
     */
    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryDate() {
        return new Date();
    }

    /**
     * With start = 2000, a re-read of 2000 fails "<" and a next read of 2000 passes "==", so "Time
     * stood still!" prints; that needs both re-reads to land in the same millisecond as start.
     */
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
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAlarmDate() {
        return new Date();
    }
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same comparison as checkClockSkew; the closing brace on the else line does not change the
     * control flow.
     */
    void compareTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }    }

    Date getSnapshotDate() {
        return new Date();
    }
    Date getBirthDate() {
        return new Date();
    }

    Date getSyncDate() {
        return new Date();
    }
    Date getRetryDate() {
        return new Date();
    }
}
