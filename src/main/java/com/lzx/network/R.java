package com.lzx.network;

public final class R {

  private R() {}

}
