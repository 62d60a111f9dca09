/*
 * Integer ids for bindable variables; setVariable and the field-change checks compare against
 * them.
 */
package com.dorlarex.app.lfy;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int viewModel = 3;
}
