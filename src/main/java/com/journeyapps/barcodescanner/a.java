/*
 * Provides one static method that accepts a callback and result points, then ignores both.
 */
package com.journeyapps.barcodescanner;

import java.util.List;

public final class a {

    public static void a(BarcodeCallback callback, List resultPoints) {
        // Intentionally does nothing.
    }
}
