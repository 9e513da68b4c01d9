package com.dravetix.compass.bean.clock;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

/**
 * Screen with no state of its own; every helper below works only on the system clock or standard
 * output and touches no field.
 */
public class ClockActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout name is kept as it stands, so a renamed resource must be changed here too or the
    // build breaks.
    setContentView(R.layout.acom_yydd_compass_bean_yyntwp15_activity_wwrycb1);
  }

  /**
   * The args array is never read, so null or empty input changes nothing; it always prints one
   * line.
   */
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrder() {
    // Each comparison below reads the clock again, so the branches test two separate readings
    // against start, not one.
    final long start = System.currentTimeMillis();
    // currentTimeMillis is wall-clock time and can step backwards if the system clock is set back,
    // which is the only way this branch runs.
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

  public static void sayHelloOnce(final String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    // A new Date is built on every call, so two calls can differ by the milliseconds in between.
    return new Date();
  }

  void throwWrappedFailure() {
    try {
      // The checked exception is thrown and caught at once, so this method always ends by
      // throwing.
      throw new Exception("Failed");
    } catch (final Exception exc) {
      // Wrapping keeps the original as the cause while letting callers skip a throws clause.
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

  public static void sayHelloTwice(final String[] args) {
    System.out.println("Hello");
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

  public static void sayHelloThrice(final String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureAgain() {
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

  void checkClockOrderThrice() {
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

  public static void sayHelloLater(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockOrderLater() {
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

  void spinTenTimes() {
    // The loop body is empty, so the method only counts x from 0 to 9 and has no effect.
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
}
