package com.ralderio.chimpanzee;

import y4.c_2;

/**
 * Provides an empty implementation for ConsentInformation's callback.
 *
 */
public final class ConsentNoOpCallback implements c_2 {
}
