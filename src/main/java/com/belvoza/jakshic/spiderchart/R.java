package com.belvoza.jakshic.spiderchart;

public final class R {
  private R() {
  }
}
