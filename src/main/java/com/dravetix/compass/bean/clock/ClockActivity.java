/*
 * Shows a fixed layout when Android creates the activity, and also carries several groups of
 * independent helpers. The date getters stamp the current time, and the clock checks compare later
 * wall-clock reads with an earlier one and print the result. The thrower methods wrap a checked
 * exception in an unchecked one, and the static printers write a fixed line. The class declares no
 * fields, so the helpers share no state and can be called in any order. Only onCreate is a
 * lifecycle step; every other member runs only when code calls it directly.
 */
package com.dravetix.compass.bean.clock;

import android.app.Activity;
import android.os.Bundle;

import com.dravetix.compass.R;

import java.util.Date;

public class ClockActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because the Android framework fails the activity if
        // it is skipped; savedInstanceState is null on a first launch and holds saved state on
        // re-creation.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and installs it as the activity's view hierarchy, so any
        // view lookup has to happen after this line.
        setContentView(R.layout.acom_yydd_compass_bean_yyntwp15_activity_tovqwm12);
    }

    /**
     * Each call builds a new Date from the current wall-clock milliseconds, so callers own the
     * object, and changing it never affects another call's result.
     */
    Date getOpenedDate() {
        return new Date();
    }

    /**
     * The loop body is empty, so i runs from 0 to 9 and the method returns with no field, output
     * or return value changed.
     */
    void loopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getFocusDate() {
        return new Date();
    }

    /**
     * startedAt is read once, but each condition reads the clock again, so two separate later
     * reads decide the branch; for example, with startedAt = 1000, a first re-read of 1000 fails
     * "<", a second re-read of 1001 fails "==", and "moving forward" prints.
     */
    void compareClockSkew() {
        long startedAt = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is taken only if the clock is adjusted backwards between the two reads.
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so a null or empty array gives the same single "Hello" line on standard
     * output.
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }


    Date getPauseDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed, and callers receive an unchecked exception
     * whose getCause() carries the message "Failed".
     */
    void throwOuter() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as compareClockSkew; because the clock keeps ticking between
     * reads, repeated calls can print different lines.
     */
    void checkClockBias() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockPhase() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwOuter, this never returns normally; a caller that catches RuntimeException can
     * unwrap the original with getCause().
     */
    void throwRootCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwInner() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockRate() {
        long startedAt = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLate() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwLast() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }

    }



  /**
   * Static, so it needs no activity instance; the final modifier on args only stops reassignment
   * inside the method and changes no behaviour.
   */
  public static void sayHello(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Here the baseline is named start and declared final, but the branching is the same: a "<"
   * result needs the wall clock to be set back, and "==" needs the second re-read to fall in the
   * same millisecond as start.
   */
  void checkClockOrder() {
    final long start = System.currentTimeMillis();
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

  /**
   * Returns a fresh Date at call time; two calls in the same millisecond give distinct objects
   * that still compare equal with equals().
   */
  Date currentDate() {
    return new Date();
  }

  void throwWrappedFailure() {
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

  /**
   * Ten empty iterations with x from 0 to 9; the method has no effect a caller can see.
   */
  void spinTenTimes() {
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
