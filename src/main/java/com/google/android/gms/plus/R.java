package com.google.android.gms.plus;

public final class R {

  private R() {}

  public static final class drawable {

    private drawable() {}

    /** Image asset. */
    public static final int ic_plusone_medium_off_client = 2131165727;
    /** Image asset. */
    public static final int ic_plusone_small_off_client = 2131165728;
    /** Image asset. */
    public static final int ic_plusone_standard_off_client = 2131165729;
    /** Image asset. */
    public static final int ic_plusone_tall_off_client = 2131165730;

  }
}
