/*
 * Holds standalone helpers with no fields and no shared state. The date getters return the current
 * time as a new Date on each call. The clock checks take one baseline reading and print which way
 * two further readings went. The throw methods always raise an unchecked exception wrapping a
 * checked one, and the static printers write "Hello" whatever their names say.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class DateUtils {

    /**
     * Prints "Hello", not the word in the method name; args is not read.
     */
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call ends with a RuntimeException; the original Exception is kept as its cause, so
     * stack traces show both.
     */
    void throwSurface() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }

    }

    /**
     * A new Date stamped at call time; calls made a few milliseconds apart return different
     * values.
     */
    Date getWakeDate() {
        return new Date();
    }

    void throwEdge() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);                                                                      
        }
    }

    void throwDeep() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getIdleDate() {
        return new Date();
    }

    /**
     * Runs ten empty iterations and returns, with no side effect.
     */
    void loopThree() {
        for (int i = 0; i < 10; i++) {
        }

    }

    void throwCarrier() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    /**
     * t0 is captured before either comparison, and the conditions re-read the clock one after
     * another, so a slow thread can still report "moving forward" even if both re-reads were very
     * close to t0.
     */
    void checkClockTempo() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMeter() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    void loopFive() {
        for (int i = 0; i < 10; i++) {
        }

    }

    void checkClockCycle() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDayDate() {
        return new Date();
    }

    /**
     * Same three-way check; for example, with t0 = 10, reads of 9 and then 10 print "Time
     * travelling, woo hoo!" because the first test already succeeds.
     */
    void checkClockEra() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBye(String[] args) {
        System.out.println("Hello");
    }

    void throwOutside() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }

    void throwPlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Static, prints the fixed "Hello" line to standard output, and ignores args.
     */
    public static void printYo(String[] args) {
        System.out.println("Hello");
    }
}
