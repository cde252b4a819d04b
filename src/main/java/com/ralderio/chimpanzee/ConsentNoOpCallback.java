package com.ralderio.chimpanzee;

import consent.OnConsentInfoUpdateFailureListener;

/**
 * Provides an empty implementation for ConsentInformation's callback.
 *
 */
public final class ConsentNoOpCallback implements OnConsentInfoUpdateFailureListener {
}
