package com.evrimex.modifyPosition;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
