/*
 * Integer ids for data-binding variables, with _all at 0 as the catch-all.
 */
package com.dorlarex.components;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int viewModel = 3;
}
