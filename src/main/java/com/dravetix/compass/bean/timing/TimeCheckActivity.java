/*
 * An Android Activity that only displays a fixed layout in onCreate, bundled with standalone
 * helpers it never calls itself: Date getters that build the current instant, methods that always
 * throw a wrapped exception, static printers of Hello, two clock-ordering checks and two empty
 * counting loops. The class has no fields, so every helper is stateless.
 */
package com.dravetix.compass.bean.timing;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

/**
 * 无net的空Activity
 */
public class TimeCheckActivity extends Activity {
    
    /**
     * The super call comes before setContentView, as Android requires super.onCreate to be called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acom_yydd_compass_bean_enzqnb1_activity_icpcye4);
    }
    
    Date getActivityDate() {
        return new Date();
    }
    
    /**
     * Compares a stored reading with fresh ones: a fresh read below it prints travelling, a third
     * read equal to it prints stood still, and anything else prints forward. Stored 2000, then
     * 2000, then 2000 gives the still message.
     */
    void checkActivityOrder() {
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
     * Static and independent of any Activity instance; args is ignored.
     */
    public static void printActivityHello(String[] args) {
        System.out.println("Hello");
    }
    
    Date getActivityTime() {
        return new Date();
    }
    
    public static void printActivityNote(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Throws and catches a checked Exception inside one try block, then rethrows it as a
     * RuntimeException, so the method always exits by exception.
     */
    void throwWrappedActivity() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date getActivityStamp() {
        return new Date();
    }
    
    void throwWrappedTask() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printActivityTip(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printActivityLine(String[] args) {
        System.out.println("Hello");
    }
    
    Date getActivityInstant() {
        return new Date();
    }
    
    public static void printActivityMessage(String[] args) {
        System.out.println("Hello");
    }
    
    void throwWrappedStart() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedStop() {
        try{
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printActivityBanner(String[] args) {
        System.out.println("Hello");
    }
    
    Date getActivityMoment() {
        return new Date();
    }
    
    void checkActivityDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if( System.currentTimeMillis() < currentTimeMillis ) {
            System.out.println("Time travelling, woo hoo!");
        }else if( System.currentTimeMillis() == currentTimeMillis ) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
            
        }
    }
    
    public static void printActivityGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Runs ten empty iterations with i from 0 to 9; nothing is returned or stored.
     */
    void spinActivity() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
    
    void spinActivityOnce() {
        for( int i = 0; i < 10; i++ ) {
        }
    }
}
