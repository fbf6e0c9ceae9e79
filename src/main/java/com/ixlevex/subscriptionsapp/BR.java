/*
 * Assigns fixed integer ids to the bindable names _all, arrayList and model.
 */
package com.ixlevex.subscriptionsapp;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int model = 2;
}
