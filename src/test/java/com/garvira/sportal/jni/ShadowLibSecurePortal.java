package com.garvira.sportal.jni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Binds LibSecurePortal's native methods to the stand-in core (stubs/.../SecurePortalCore) in
 * tests, and skips its System.loadLibrary.
 */
@Implements(LibSecurePortal.class)
public class ShadowLibSecurePortal {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int nativeExeCmd(String cmdStr, String argsJson, byte[] dataBuf, int dataLen) {
        return SecurePortalCore.exeCmd(cmdStr, argsJson, dataBuf, dataLen);
    }

    @Implementation
    protected static int nativeGetPort(int mode, String remoteHost, int remotePort) {
        return SecurePortalCore.getPort(mode, remoteHost, remotePort);
    }
}
