/*
 * Groups clock sampling helpers that share no state. The check methods capture
 * System.currentTimeMillis() and print whether later readings are earlier, equal or later, and the
 * getters hand back new Date objects. Three methods always throw a wrapped exception, three static
 * methods print Hello, and three methods run empty ten-step loops. Each method stands alone, so
 * call order does not matter.
 */
package com.dravetix.compass.bean.timing;

import java.util.Date;

public class TimeSampler {
    
    /**
     * Up to three reads give a three-way outcome: a read earlier than the stored one prints
     * travelling, an equal third read prints stood still, and a later one prints forward. Example:
     * stored 7000 and a second read of 6990 after a clock step back print travelling without a
     * third read.
     */
    void checkClockTicks() {
        // Captured once and held fixed while the next reads are compared against it.
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkClockStillness() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    /**
     * Always throws; the catch turns the checked Exception into an unchecked one and keeps the
     * original as the cause.
     */
    void throwWrappedIssue() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Builds a Date at call time; callers own the returned object and may change it freely.
     */
    Date getClockDate() {
        return new Date();
    }
    
    /**
     * Static, touches no instance and never reads args; prints the line Hello.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockForward() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockSkewed() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    Date getSampleTime() {
        return new Date();
    }
    
    /**
     * Because the third read happens only after the backward test fails, a clock tick between
     * reads turns an apparent tie into the forward message.
     */
    void checkClockJitter() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    Date getSampleStamp() {
        return new Date();
    }
    
    void throwWrappedProblem() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedBug() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockRate() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    Date getSampleInstant() {
        return new Date();
    }
    
    /**
     * Iterates i from 0 to 9 with an empty body and returns nothing, so callers get no result and
     * no side effect.
     */
    void spinCounter() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinRepeat() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinPause() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
}
