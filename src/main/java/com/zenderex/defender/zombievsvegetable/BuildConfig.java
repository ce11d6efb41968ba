package com.zenderex.defender.zombievsvegetable;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
