package com.ralderio.chimpanzee;

import consent.FormError;

import consent.OnConsentFormLoadFailureListener;

/** Provides an empty implementation of the consent form load failure listener. */
public final class EmptyConsentUpdateCallback implements OnConsentFormLoadFailureListener {

  /** On consent form load failure. */
  @Override
  public void onConsentFormLoadFailure(FormError result) {
  }
}
