/*
 * Holds standalone probes with no fields: greeting printers, current-time Date factories, a
 * clock-ordering check that prints one of three messages, wrapped-exception throwers and empty
 * loops. Calls share no state and may come in any order. Methods with the same stem repeat one
 * body, so a change to one does not reach the others.
 */
package com.dravetix.compass.bean.clock;

import java.util.Date;

public class FailureProbe {
  
  /**
   * Wraps the checked Exception so the method always exits with an unchecked RuntimeException;
   * getCause() returns the original, with message Failed.
   */
  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }
  
  /**
   * args is never read, so any array or null works; the output is Hello and a line separator on
   * standard output.
   */
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Returns a fresh, mutable Date per call, so one caller can change its copy without touching
   * another's.
   */
  Date currentDate() {
    return new Date();
  }
  
  public static void sayHelloAgain(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder() {
    final long start = System.currentTimeMillis();
    // A later read below start, e.g. 999 against 1000, means the clock went back. The equality
    // test below reads the clock again rather than reusing this value.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached when the third reading still equals start, so no millisecond tick was seen.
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

  void throwWrappedFailureAgain() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }
  
  public static void sayHelloOnce(final String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureOnce() {
    try {
      throw new Exception("Failed");
    } catch (final Exception exc) {
      throw new RuntimeException(exc);
    }
  }
  
  public static void sayHelloTwice(final String[] args) {
    System.out.println("Hello");
  }

  Date currentDateAgain() {
    return new Date();
  }
  
  Date currentDateLast() {
    return new Date();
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
  void spinTenTimesAgain() {
    // The loop body is empty; only the local counter x changes, and it is discarded on return.
    for(int x = 0; x< 10; x++){      
      // Do nothing.
    }
  }

  // Do nothing.
  void spinTenTimesOnce() {
    for(int x = 0; x< 10; x++){      
      // Do nothing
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

  // Do nothing.
  void spinTenTimesLater() {
    for(int x = 0; x< 10; x++){      
      // Do nothing.
    }
  }

  // Do nothing.
  void spinTenTimesLast() {
    for(int x = 0; x< 10; x++){      
      // DO nothing.
    }
  }

}
