/*
 * Opens a serial device with android_serialport_api and writes request bytes to it. A ReadThread
 * reads chunks of up to 64 bytes about every 30 ms and passes each one to the registered
 * OnDataReceiveListener. path and baudrate must be set before init, which reads them once;
 * closeSerialPort stops the thread and drops the listener.
 */
package com.gallarel.xiaohuier.plugins.IDCard;

import android_serialport_api.SerialPort;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 串口通信工具类
 */
public class SerialPortUtil {
    private String TAG = SerialPortUtil.class.getSimpleName();
    private static SerialPortUtil portUtil;
    private SerialPort mSerialPort;
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    private ReadThread mReadThread;


    /**
     * Defaults used when setPath and setBaudrate are not called before init.
     */
    private String path = "/dev/ttyMT2";
    private int baudrate = 115200;
    private OnDataReceiveListener onDataReceiveListener = null;
    private boolean isStop = false;


    public static SerialPortUtil getInstance() {
        // Lazily creates one shared instance opened with the default path and baud rate, separate
        // from instances made with new.
        if (null == portUtil) {
            portUtil = new SerialPortUtil();
            portUtil.init();
        }
        return portUtil;
    }

    public OutputStream getOtuputStream() {
        return mOutputStream;
    }


    public void setOnDataReceiveListener(OnDataReceiveListener dataReceiveListener) {
        onDataReceiveListener = dataReceiveListener;
    }


    public void init() {
        try {
            // A failure to open the device is only printed; the streams then stay null, so sends
            // return false and no read thread starts.
            mSerialPort = new SerialPort(new File(path), baudrate);
            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();

            /* Create a receiving thread */
            mReadThread = new ReadThread();
            isStop = false;
            mReadThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送指令
     *
     * @param data
     */
    public boolean sendCmds(String data) {
        boolean result = false;
        // The line ends with CR LF and is encoded with the platform default charset before
        // writing.
        data = data + "\r\n";
        byte[] rn = data.getBytes();
        try {
            if (mOutputStream != null) {
                mOutputStream.write(rn);
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Returns true only when the write completes; returns false when the port never opened or the
     * write threw.
     */
    public boolean sendBuffer(byte[] data) {
        boolean result = false;
        String str = "\r\n";
        byte[] rn = str.getBytes();
        byte[] buffer = new byte[data.length + rn.length];
        System.arraycopy(data, 0, buffer, 0, data.length);
        try {
            if (mOutputStream != null) {
                mOutputStream.write(buffer);
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 关闭串口
     */
    public void closeSerialPort() {
        // isStop and the interrupt both end the read loop at its next check or sleep, and clearing
        // the listener stops delivery of any data read afterwards.
        isStop = true;
        if (mReadThread != null) {
            mReadThread.interrupt();
        }
        if (mSerialPort != null) {
            mSerialPort.close();
        }
        onDataReceiveListener = null;
    }


    public void setPath(String path) {
        this.path = path;
    }

    public void setBaudrate(int baudrate) {
        this.baudrate = baudrate;
    }

    /**
     * 单开一线程，来读数据
     */
    private class ReadThread extends Thread {

        @Override
        public void run() {
            super.run();
            while (!isStop && !isInterrupted()) {
                int size;
                try {
                    if (mInputStream == null) return;
                    // A fresh buffer for each read lets the listener keep the array without it
                    // being overwritten; only the first size bytes hold data.
                    byte[] buffer = new byte[64];
                    size = mInputStream.read(buffer);
                    if (size > 0) {
                        if (null != onDataReceiveListener) {
                            onDataReceiveListener.onDataReceive(buffer, size);
                        }
                    }
                    Thread.sleep(30);//延时30ms
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }


    public interface OnDataReceiveListener {
        void onDataReceive(byte[] buffer, int size);
    }
}
