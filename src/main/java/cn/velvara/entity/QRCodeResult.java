/*
 * Holds the decoded text of one scanned QR code as a String.
 */
package cn.velvara.entity;

/**
 * 扫码结果：二维码中的文字
 */
public class QRCodeResult {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
