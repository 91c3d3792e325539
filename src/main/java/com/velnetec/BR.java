/*
 * Integer ids for data-binding variables; MainActivity binds its view model through viewModel.
 */
package com.velnetec;

public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
