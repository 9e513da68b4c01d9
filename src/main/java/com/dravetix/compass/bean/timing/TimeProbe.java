/*
 * A stateless holder of clock probes: many of its methods take System.currentTimeMillis() once,
 * compare it against later readings and print which way the clock moved. Alongside them sit
 * getters that return a new Date, methods that always fail with a RuntimeException wrapping a
 * checked Exception, and public static printers that write Hello. There are no fields and no calls
 * between members, so each method can be invoked alone and in any order.
 */
package com.dravetix.compass.bean.timing;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so instances carry no configuration.
 */
public class TimeProbe {
    
    /**
     * The second reading is compared with <, and only if it is not smaller is a third reading
     * compared with ==, so the chosen branch can depend on two different later samples. Example:
     * stored 10, second 10 and third 11 print forward.
     */
    void checkTimeMonotonic() {
        // These are wall-clock milliseconds since the epoch; the system may step this value,
        // unlike a monotonic timer.
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            // Reached only if the clock was set back between the stored read and the second read.
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            // Both later reads landed in the same millisecond as the stored one, since the value
            // counts whole milliseconds.
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkTimeOrder() {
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
     * A fresh Date is built on each call, so the returned object is never shared between callers.
     */
    Date getCurrentDate() {
        return new Date();
    }
    
    void checkTimeStillness() {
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
     * Prints Hello regardless of args, which is never dereferenced, so null is acceptable.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTimeForward() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkTimeTravel() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Control always leaves through the catch block: the checked Exception is wrapped so the
     * method needs no throws clause, and the caller sees a RuntimeException whose cause carries
     * the message Failed.
     */
    void throwWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedError() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    
    Date getAnchorDate() {
        return new Date();
    }
    
    void checkTimeSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkTimeJitter() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void throwWrappedException() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkTimeResolution() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void throwWrappedAlarm() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkTimeDelta() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    void throwWrappedFault() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
