/*
 * Gathers independent probes: print a fixed greeting, return the current time as a Date, compare
 * successive clock readings and print a verdict, throw a wrapped exception, or run an empty loop.
 * The class has no fields, so calls share no state and need no order. Methods whose names share a
 * stem have identical bodies.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class DateProbe {
  
  /**
   * Ignores args, so null is accepted. Since the name is not main, the JVM will not launch the
   * class through it.
   */
  public static void sayHelloThrice(final String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailure() {
    // The checked Exception is caught at once, so every call ends with a RuntimeException whose
    // cause carries the message Failed.
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  /**
   * Each call returns a new Date holding the current time in milliseconds.
   */
  Date currentDate() {
    return new Date();
  }

  void throwWrappedFailureThrice() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void checkClockOrder() {
    final long start = System.currentTimeMillis();
    // Each test reads the clock anew. A second read below start, e.g. 999 against 1000, prints the
    // first message. The equality test takes a third read, so start 1000, second 1000 and third
    // 1001 print the moving-forward message.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHelloAgain(final String[] args) {
    System.out.println("Hello");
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

  Date currentDateAgain() {
     return new Date();
  }

  void throwWrappedFailureOnce() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  public static void sayHelloOnce(final String[] args) {
    System.out.println("Hello");
  }

  Date currentDateOnce() {
     return new Date();
  }

  void checkClockOrderOnce() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureTwice() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  public static void sayHelloTwice(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrderTwice() {
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  // Do nothing.
  void spinTenTimes() {
    // Ten empty iterations, x from 0 to 9, with no side effect.
    for(int x = 0; x< 10; x++){      
      // Do nothing.
    }
  }
  
  // Do nothing.
  void spinTenTimesAgain() {
    for(int x = 0; x< 10; x++){      
      // Do nothing.
    }
  }
  
  // Do nothing.
  void spinTenTimesOnce() {
    for(int x = 0; x< 10; x++){      
      // Do nothing.
    }
  }
  
  // Do nothing.
  void spinTenTimesTwice() {
    for(int x = 0; x< 10; x++){      
      // Do nothing.
    }
  }
  
  // Do nothing.
  void spinTenTimesThrice() {
    for(int x = 0; x< 10; x++){      
      // Do nothing.
    }
  }
}
