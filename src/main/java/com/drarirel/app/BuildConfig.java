package com.drarirel.app;

/** The build's constants as the Android build generates them (a release build); only DEBUG is read. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
