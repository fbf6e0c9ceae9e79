/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixlevex.subscriptionsapp;

public class DataBindingTriggerClass {
}
