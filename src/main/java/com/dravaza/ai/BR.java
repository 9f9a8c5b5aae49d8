package com.dravaza.ai;

/**
 * Binding ids of this module. The values match DataBinderMapperImpl.InnerBrLookup and the literal
 * ids that the binding classes pass to setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int cameraPermissionGranted = 1;

  public static final int country = 2;

  public static final int header = 3;

  public static final int showDivider = 4;

  public static final int viewModel = 5;
}
