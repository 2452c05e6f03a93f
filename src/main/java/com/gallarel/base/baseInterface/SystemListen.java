package com.gallarel.base.baseInterface;

/**
 * Implemented by the host application; the IM module calls it when the user must sign in again.
 */
public interface SystemListen {
    void loginOut();
}
