package com.melvolio.all;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
