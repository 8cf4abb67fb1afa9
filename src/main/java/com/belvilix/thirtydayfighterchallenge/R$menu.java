package com.belvilix.thirtydayfighterchallenge;

/**
 * Menu resource ids for MenuInflater.inflate, entries 0x0000 to 0x0005.
 */
public final class R$menu {
    public static final int about = 0x7f0d0000;
    public static final int count_down_timer = 0x7f0d0001;
    public static final int day = 0x7f0d0002;
    public static final int day01 = 0x7f0d0003;
    public static final int main = 0x7f0d0004;
    public static final int tutorial = 0x7f0d0005;
}
