package com.syvalio.mechFire;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
