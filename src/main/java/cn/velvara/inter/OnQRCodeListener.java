/*
 * Receives a parsed QR code result on success, or a bare fail call.
 */
package cn.velvara.inter;

import cn.velvara.entity.QRCodeResult;

public interface OnQRCodeListener {
    void handlerResult(QRCodeResult grcCodeResult);

    void fail();
}
