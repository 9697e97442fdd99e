package com.lzx.easyfloat;

public final class R {

    private R() {
    }
}
