package com.ralderio.chimpanzee;

import h3.d_2;

import y4.f_2;

/** Provides an empty implementation of the consent form load failure listener. */
public final class EmptyConsentUpdateCallback implements f_2 {

  /** On consent form load failure. */
  @Override
  public void a(d_2 result) {
  }
}
