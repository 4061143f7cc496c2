/*
 * Declares an empty public class with no fields or methods.
 */
package com.selravik.alfuttaim.store;

public class DataBindingTriggerClass {
}
