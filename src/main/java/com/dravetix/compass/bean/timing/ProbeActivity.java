/*
 * An Android Activity that, when created, only shows a fixed layout; none of its other members is
 * called from onCreate. Those members fall into four kinds: clock checks that compare
 * System.currentTimeMillis() readings and print one of three messages, getters that return a fresh
 * Date, methods that always throw a RuntimeException wrapping a checked Exception, and static
 * printers that write Hello. The class has no fields, so the methods share no state and can be
 * called in any order.
 */
package com.dravetix.compass.bean.timing;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

/**
 * 无net的空Activity
 */
public class ProbeActivity extends Activity {
    
    /**
     * super.onCreate must run before setContentView, because Android throws
     * SuperNotCalledException when an Activity's onCreate skips the super call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window; no views are looked up afterwards.
        setContentView(R.layout.acom_yydd_compass_bean_enzqnb1_activity_ifmnmp15);
    }
    
    /**
     * Ignores args entirely, so a null or empty array is accepted; it prints Hello followed by a
     * line break to standard output.
     */
    public static void printProbeHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Each call allocates a new mutable Date set to the current instant, so a caller can change it
     * without affecting later calls.
     */
    Date getProbeDate() {
        return new Date();
    }
    
    Date getProbeTime() {
        return new Date();
    }
    
    /**
     * Reads the wall clock up to three times: one stored reading, a second for the backward test,
     * and a third only when the second was not smaller. Example: stored 1000, second read 1000 and
     * third read 1001 print the forward message, even though the first two readings matched.
     */
    void checkProbeOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        // The system can set the wall clock back, so a later reading smaller than the stored one
        // is possible and selects this branch.
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkProbeStillness() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printProbeNote(String[] args) {
        System.out.println("Hello");
    }
    
    void checkProbeForward() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printProbeTip(String[] args) {
        System.out.println("Hello");
    }
    
    Date getProbeStamp() {
        return new Date();
    }
    
    void checkProbeDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printProbeLine(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose getCause() is that Exception with message Failed, so no
     * throws clause is needed.
     */
    void throwWrappedProbe() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkProbeJitter() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printProbeGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    void checkProbeDelta() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void throwWrappedCheck() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Counts i from 0 to 9 with an empty body; the loop changes no state and returns nothing.
     */
    void spinProbe() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinProbeOnce() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinProbeTwice() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinProbeThrice() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
}
