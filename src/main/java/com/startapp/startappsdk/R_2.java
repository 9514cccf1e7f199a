/*
 * Exposes one integer resource identifier through a nested holder class.
 */
package com.startapp.startappsdk;

public final class R_2 {
    public static final class integer {
        public static final int com_startapp_sdk_aar = 0x7f0a0005;
    }
}
