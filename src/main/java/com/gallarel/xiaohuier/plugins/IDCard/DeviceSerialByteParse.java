/*
 * Decodes one frame from the reader's serial port into an IDCardInfo. parse checks the type byte
 * at offset 4 and reads little-endian 16-bit fields at offsets 6, 8 and 10. When the length field
 * is non-zero, it takes the length byte at offset 15 and hands the bytes after it to parseData,
 * which splits them into GBK text fields. bytesToHexString is also used by the plugin to pre-check
 * frames.
 */
package com.gallarel.xiaohuier.plugins.IDCard;

import com.gallarel.base.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DeviceSerialByteParse {

    /**
     * Compared with the two-digit hex form of byte 4, so it matches only the byte value 0x90.
     */
    private static final String RECIVER_DATA_BYTE_STR_FLAG = "90";//读卡数据标识

    private static final byte SPACING_BYTE_FLAG = 0x2f;//分隔标识

    private static final boolean isPrintLog = true;

    /**
     * 字节数组解析
     *
     * @param bd 要解析的字节数组
     * @return 解析结果，消息类型不符时返回 null
     **/
    public static IDCardInfo parse(byte[] bd) {
        IDCardInfo deviceInfo = new IDCardInfo();
        // Indices below 4 are never read, and a frame of 4 bytes or fewer returns an empty
        // IDCardInfo rather than null. Each branch sets i to the last byte it consumed, so the
        // loop's i++ lands on the next field's start.
        for (int i = 0; i < bd.length; i++) {//解析数组
            if (i == 4) {
                byte b = bd[4];
                if (!RECIVER_DATA_BYTE_STR_FLAG.equals(bytesToHexString(b))) {
                    return null;
                }
                log("MSGType: " + bytesToHexString(b));
            }
            if (i == 5) {
                log("eDevType: " + bytesToHexString(bd[5]));
            }

            if (i == 6) {
                byte[] byt = new byte[2];
                System.arraycopy(bd, 6, byt, 0, 2);
                // getShort is little-endian: bytes 0x34, 0x12 give 0x1234 = 4660, stored as the
                // string "4660".
                short s = getShort(byt, 0);
                deviceInfo.setDevNo(s + "");
                log("eDevID：" + s);
                i = 7;
            } else if (i == 8) {
                byte[] byt = new byte[2];
                System.arraycopy(bd, 8, byt, 0, 2);
                short s = getShort(byt, 0);
                deviceInfo.setDevId(s + "");
                log("mDevID： " + bytesToHexString(byt));
                i = 9;
            } else if (i == 10) {
                byte[] byt = new byte[2];
                System.arraycopy(bd, 10, byt, 0, 2);

                short s = getShort(byt, 0);
                log("dataLen：" + bytesToHexString(byt));
                if (s == 0) {
                    return deviceInfo;
                }
                i = 11;
            } else if (i == 12) {
                byte[] byt = new byte[3];
                System.arraycopy(bd, 12, byt, 0, 3);
                i = 14;
                log("frameSum,Datatype：" + bytesToHexString(byt));
            } else if (i == 15) {
                byte b = bd[15];
                // b is a signed byte, so only lengths 1 to 127 that also fit after offset 16 are
                // parsed. Otherwise the loop runs on without matching, and the partly filled
                // object is returned.
                if (b > 0 && b <= bd.length - 16) {//数据长度
                    byte[] byt = new byte[b];
                    System.arraycopy(bd, 16, byt, 0, b);
                    parseData(deviceInfo, byt);
                    return deviceInfo;
                }
            }
        }
        return deviceInfo;
    }

    /**
     * 解析Data数据
     *
     * @param deviceInfo
     * @param byt
     */
    private static void parseData(IDCardInfo deviceInfo, byte[] byt) {
        List<int[]> list = new ArrayList<>();
        int start = 0;
        for (int i = 0, len = byt.length; i < len; i++) {
            byte b;
            // A separator is two consecutive 0x2f bytes. Each separator closes the segment [start,
            // i) if it is non-empty and moves start past the pair. Bytes after the last separator
            // never form a segment, e.g. "AB//CD//EF" yields only "AB" and "CD".
            if ((len - i) > 1 && (b = byt[i]) == SPACING_BYTE_FLAG && b == byt[i + 1]) {
                if (start != i) {
                    list.add(new int[]{start, i});
                }
                start = i + 2;
            }
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                int[] ints = list.get(i);
                byte[] b = new byte[ints[1] - ints[0]];
                System.arraycopy(byt, ints[0], b, 0, b.length);
                try {
                    String s = new String(b, "gbk");
                    // Segments map by position to name, status and district; any beyond the third
                    // are decoded and then discarded.
                    if (i == 0) {
                        deviceInfo.setDevName(s);
                    } else if (i == 1) {
                        deviceInfo.setDevStatus(s);
                    } else if (i == 2) {
                        deviceInfo.setDevDistrictInfo(s);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Convert byte[] to hex string.这里我们可以将byte转换成int，然后利用Integer.toHexString(int)来转换成16进制字符串。
     *
     * @param src byte[] data
     * @return hex string
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns the signed byte into 0-255, and a single hex digit gets a
            // leading zero, so (byte) 0x05 gives "05" and (byte) -112 gives "90".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    public static String bytesToHexString(Byte src) {
        if (src == null) {
            return null;
        }
        return bytesToHexString(new byte[]{src});
    }

    public static short getShort(byte[] b, int index) {
        //byte高八位 和 byte低八位 做运算
        return (short) (((b[index + 1] << 8) | b[index + 0] & 0xff));
    }

    private static void log(String msg) {
        Logger.d(DeviceSerialByteParse.class.getSimpleName(), msg);
    }
}
