package com.pn.pncommonlib;

public final class R {
    private R() {}

    public static final class xml {
        public static final int pn_paths = 0x7f140009;
        private xml() {}
    }
}
