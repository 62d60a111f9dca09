// Stand-in for the BR class of BaseRecyclerViewAdapterHelper's data-binding module
// (com.github.CymChad:BaseRecyclerViewAdapterHelper): variable ids, the same as the app's BR.
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
