package com.abc.educationalgamesforkids;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
