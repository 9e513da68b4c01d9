/*
 * Collects unrelated probes that share no fields: a Date factory, clock-ordering checks that print
 * one of three messages, static greeting printers, methods that always throw a wrapped exception,
 * and empty ten-step loops. Nothing is kept between calls, so each method can be called alone and
 * in any order. Bodies whose names share a stem are copies of one another.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class MixedProbe {

  /**
   * A new Date is built per call from the system clock, so results shift if the clock is adjusted.
   */
  Date currentDate() {
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception is caught and rethrown inside a
   * RuntimeException, so the signature needs no throws clause.
   */
  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void checkClockOrder() {
    // start is fixed once; each comparison below reads the clock again, so the branch taken
    // depends on readings from different instants.
    final long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Printed when the second read is at or past start and the third differs from start, e.g.
      // start 1000, then reads 1000 and 1002.
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureAgain() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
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

  void throwWrappedFailureOnce() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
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

  /**
   * args is never read; the call only prints Hello to standard output.
   */
  public static void sayHelloLater(String[] args) {
    System.out.println("Hello");
  }
  
  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureTwice() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  public static void sayHelloOnce(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureThrice() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  void throwWrappedFailureLater() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }
  
  void throwWrappedFailureLast() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  // Do nothing.
  void spinTenTimes() {
    // Counts x from 0 to 9 doing nothing, so the call has no observable effect.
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
