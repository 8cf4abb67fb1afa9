package com.belvilix.thirtydayfighterchallenge;

/**
 * Raw file ids; these files are kept uncompiled and opened with Resources.openRawResource(id).
 */
public final class R$raw {
    public static final int start_exercise = 0x7f050000;
    public static final int stop_exercise1 = 0x7f050001;
    public static final int stop_exercise2 = 0x7f050002;
}
