package com.tortemex.zhongyi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
