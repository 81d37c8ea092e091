/*
 * Two fixed binding ids: 0 addresses every variable at once, and 1 is showEmptyView.
 */
package com.example.baselibrary;

/**
 * Ids of the base library's binding variables, as in its mapper's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int showEmptyView = 1;
}
