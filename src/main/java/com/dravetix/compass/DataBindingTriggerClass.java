/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dravetix.compass;

public class DataBindingTriggerClass {
}
