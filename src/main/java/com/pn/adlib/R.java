package com.pn.adlib;

public final class R {
    private R() {
    }
}
