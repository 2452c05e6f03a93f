package com.dorrorix.integration;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
