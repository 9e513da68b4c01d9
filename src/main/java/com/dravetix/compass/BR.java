/*
 * Holds one binding id constant, _all, with the value 0.
 */
package com.dravetix.compass;

public class BR {
  public static final int _all = 0;
}
