/*
 * An Android Activity whose onCreate only calls the superclass and sets a fixed content layout.
 * The rest of the class is a set of independent helpers with no shared fields: clock checks that
 * compare System.currentTimeMillis() readings and print one of three fixed lines, Date getters,
 * methods that always throw an unchecked wrapper exception, static Hello printers and ten-step
 * empty loops. None of them is called from onCreate, so their order does not matter to the
 * Activity's lifecycle.
 */
package com.dravetix.compass.bean.timing;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

/**
 * 无net的空Activity
 */
public class StatusActivity extends Activity {
    
    /**
     * savedInstanceState is null on a first launch and is passed through unchanged. The super call
     * must come first, because Android fails the launch with SuperNotCalledException when it is
     * skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acom_yydd_compass_bean_enzqnb1_activity_iqyasa0);
    }
    
    /**
     * The outcome depends on how three clock reads fall: a backward second read prints the
     * travelling line, an equal third read prints the still line, and anything later prints the
     * forward line. If all reads fall within one millisecond, for example all 5000, the still
     * message appears.
     */
    void checkStatusOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only a clock adjustment between the two reads can make the second one smaller, since
        // currentTimeMillis follows wall time rather than a monotonic source.
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkStatusStillness() {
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
     * Returns a newly built Date for the moment of the call; nothing is cached, so two calls can
     * differ by the elapsed milliseconds.
     */
    Date getStatusDate() {
        return new Date();
    }
    
    /**
     * args is never read, so any array or null works; the output is the single line Hello on
     * standard out.
     */
    public static void printStatusHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Never returns normally: the thrown Exception is caught by its own handler and rethrown
     * wrapped, so callers receive a RuntimeException whose cause has the message Failed.
     */
    void throwWrappedStatus() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkStatusForward() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    Date getStatusTime() {
        return new Date();
    }
    
    void checkStatusDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkStatusJitter() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void checkStatusSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    void throwWrappedNotice() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printStatusNote(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printStatusTip(String[] args) {
        System.out.println("Hello");
    }
    
    void throwWrappedAlert() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printStatusLine(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printStatusBanner(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The loop variable is local and the body is empty, so the method ends after ten iterations
     * with no effect outside itself.
     */
    void spinStatus() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinStatusOnce() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinStatusTwice() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinStatusThrice() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
}
