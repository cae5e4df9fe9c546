package com.zalvimex.device;

public final class R {
    private R() {}
    public static final class string {
        public static final int app_name = 0x7f140036;

        private string() {}
    }
}
