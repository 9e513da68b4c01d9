/*
 * Offers field-free probes: wrapped-exception throwing, several identical current-time Date
 * factories, clock-ordering checks that print a verdict, static Hello printers and empty loops. No
 * state is shared, so calls are independent.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class TimeProbe {

  /**
   * Always ends by throwing a RuntimeException that wraps a checked Exception with the message
   * Failed.
   */
  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  /**
   * Returns a new Date on each call, so two results are never the same object.
   */
  Date currentDate() {
    return new Date();
  }

  Date currentDateAgain() {
    return new Date();
  }

  void checkClockOrder() {
    // The equality branch takes a fresh reading, so a clock tick between the two comparisons sends
    // control to the last branch.
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void checkClockOrderAgain() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and ignores args; prints Hello on standard output.
   */
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(final String[] args) {
    System.out.println("Hello");
  }

  Date currentDateOnce() {
    return new Date();
  }

  Date currentDateTwice() {
    return new Date();
  }

  public static void sayHelloOnce(final String[] args) {
    System.out.println("Hello");
  }

  Date currentDateThrice() {
    return new Date();
  }

  public static void sayHelloTwice(final String[] args) {
    System.out.println("Hello");
  }

  Date currentDateLater() {
    return new Date();    
  }

  Date currentDateLast() {
    return new Date();    
  }

  public static void sayHelloThrice(final String[] args) {
    System.out.println("Hello");
  }
  
  void spinTenTimes() {
    // Empty body: ten iterations with no effect.
    for(int x = 0;x<10;x++){
      
    }
  }

  void spinTenTimesAgain() {
    for(int x = 0;x<10;x++){
      
    }
  }

  void spinTenTimesOnce() {
    for(int x = 0;x<10;x++){
      
    }
  }

  void spinTenTimesTwice() {
    for(int x = 0;x<10;x++){
      
    }
  }

  void spinTenTimesThrice() {
    for(int x = 0;x<10;x++){
      
    }
  }

}
