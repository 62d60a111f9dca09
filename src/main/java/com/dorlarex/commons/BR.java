/*
 * Declares four fixed integer IDs, 0 through 3, one for each named variable.
 */
package com.dorlarex.commons;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int viewModel = 3;
}
