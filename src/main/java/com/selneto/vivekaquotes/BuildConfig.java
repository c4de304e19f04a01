package com.selneto.vivekaquotes;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
