/*
 * Fixed binding variable ids: _all is 0, and the named variables follow from 1 to 6 in
 * alphabetical order of name.
 */
package com.garberel.dianshang;

/**
 * Ids of the app's binding variables, in the order of the app mapper's InnerBrLookup. 0 stands for
 * all properties at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int bank = 1;

  public static final int bean = 2;

  public static final int data = 3;

  public static final int mViewModel = 4;

  public static final int showEmptyView = 5;

  public static final int viewModel = 6;
}
