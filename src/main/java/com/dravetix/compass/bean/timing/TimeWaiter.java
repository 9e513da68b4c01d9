/*
 * None of the methods sleeps or blocks. The clock checks compare System.currentTimeMillis()
 * readings and print one of three lines, the getters return a new Date, and one method always
 * throws a wrapped exception. Four static methods print Hello, and five methods run empty ten-step
 * loops. There are no fields, so each method is independent of the others and of call order.
 */
package com.dravetix.compass.bean.timing;

import java.util.Date;

public class TimeWaiter {
    
    /**
     * Every call creates its own Date for the current instant rather than reusing one.
     */
    Date getWaitDate() {
        return new Date();
    }
    
    /**
     * Exits only by exception: the Exception with message Failed is caught and rethrown inside a
     * RuntimeException whose cause is that original.
     */
    void throwWrappedWait() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date getWaitTime() {
        return new Date();
    }
    
    /**
     * Prints exactly one line per call, chosen by how later clock reads compare with the stored
     * one. For example, with stored 3000, a second read of 3001 skips the backward branch, a third
     * read of 3001 fails the equality test, and the forward line prints.
     */
    void checkWaitOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            // Possible only if the system clock is moved back between reads.
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    Date getWaitStamp() {
        return new Date();
    }
    
    void checkWaitForward() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkWaitStillness() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkWaitJitter() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkWaitDrift() {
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
     * args is ignored, so null and an empty array behave the same.
     */
    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }
    
    void checkWaitSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }
    
    Date getWaitMoment() {
        return new Date();
    }
    
    /**
     * Runs ten empty iterations; with no sleep or clock read, it does not wait for any set time.
     */
    void spinWait() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinTicks() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinRounds() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinLaps() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinSteps() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
}
