/*
 * Integer ids that bindings use to name variables and property changes.
 */
package com.dorlarex.riskctrl;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int viewModel = 3;
}
