/*
 * Cordova plugin that drives a card reader over a serial port. execute routes five actions: init
 * opens the port through SerialPortUtil and registers a listener, while getCardInfo and a polling
 * task write read requests. Each frame the read thread delivers is decoded by
 * DeviceSerialByteParse and sent back from the UI thread as a kept-open callback result. The
 * callbackContext field is overwritten by every call, so frames and not-initialized errors go to
 * whichever JavaScript call came last.
 */
package com.gallarel.xiaohuier.plugins.IDCard;

import android.os.SystemClock;
import android.text.TextUtils;

import com.gallarel.base.thread.ThreadPoolManager;
import com.gallarel.xiaohuier.plugins.BaseCordovaPlugin;

import org.apache.cordova.libsSource.CallbackContext;
import org.apache.cordova.libsSource.CordovaArgs;
import org.apache.cordova.libsSource.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份证读卡器插件.
 */
public class IDCardReaderPlugin extends BaseCordovaPlugin {
    /**
     * sendReadCommand writes these two back to back, VALID_COMMAND first.
     */
    private static final byte[] VALID_COMMAND = new byte[]{0x59, 0x49, 0x52, 0x49, (byte) 0x81, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xF3, 0x37};
    private static final byte[] READ_COMMAND = new byte[]{0x59, 0x49, 0x52, 0x49, (byte) 0x99, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xF3, (byte) 0x9D};
    private static final String RECIVER_DATA_BYTE_STR_FLAG = "90";//读卡数据标识

    private static final String ACTION_FOR_INIT = "init";
    private static final String ACTION_FOR_GET_CARD_INFO = "getCardInfo";
    private static final String ACTION_FOR_CLOSE = "close";
    private static final String ACTION_START_POLLING_MODE = "startPollingMode";
    private static final String ACTION_STOP_POLLING_MODE = "stopPollingMode";
    private volatile SerialPortUtil idCardSerialPortUtil;
    private volatile boolean isStartPollingModel;
    private volatile Runnable pollingTask;
    private CallbackContext callbackContext;//cordova 回调api


    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        this.callbackContext = callbackContext;
        if (ACTION_FOR_INIT.equals(action)) {
            initAction(args, callbackContext);
            return true;
        }
        if (ACTION_FOR_GET_CARD_INFO.equals(action)) {
            getCardInfo(args, callbackContext);
            return true;
        }
        if (ACTION_FOR_CLOSE.equals(action)) {
            destroyAction(args, callbackContext);
            return true;
        }

        if (ACTION_START_POLLING_MODE.equals(action)) {
            startPollingAction(args, callbackContext);
            return true;
        }

        if (ACTION_STOP_POLLING_MODE.equals(action)) {
            stopPollingAction(args, callbackContext);
            return true;
        }
        // Returning false for an unknown action lets Cordova report it as invalid.
        return false;
    }


    /**
     * 获取卡信息
     *
     * @param args
     * @param callbackContext
     */
    private void getCardInfo(CordovaArgs args, CallbackContext callbackContext) {
        // Nothing is sent back here on success; the reply comes later from onDataReceived, on the
        // stored callbackContext.
        if (!checkDeviceIsInit()) {
            return;
        }
        sendReadCommand();
    }

    /**
     * 检测设备是否已经初始化
     */
    private boolean checkDeviceIsInit() {
        if (idCardSerialPortUtil == null) {//没有初始化
            // The error goes to the stored callbackContext, which execute has just set to this
            // call's context.
            mainThreadExecute(new Runnable() {
                @Override
                public void run() {
                    callbackContext.error(generateErrorCallBackObj(RESPOSE_ERROR_CODE, "Please call the init() method initialization."));
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 发送读卡命令
     */
    private void sendReadCommand() {
        // Reading the volatile field once into a local means a concurrent closeSerialAction, which
        // nulls it, cannot cause a null dereference between the check and the writes.
        SerialPortUtil port = idCardSerialPortUtil;
        if (port == null) {
            return;
        }
        port.sendBuffer(VALID_COMMAND);
        port.sendBuffer(READ_COMMAND);
    }


    /**
     * 初始化串口相关操作
     */
    private void initAction(CordovaArgs args, final CallbackContext callbackContext) {
        // Any port from an earlier init is closed first, which clears its listener before a new
        // read thread starts feeding onDataReceived.
        closeSerialAction();
        idCardSerialPortUtil = new SerialPortUtil();
        if (args != null) {
            // A missing first argument, path or baudrate throws JSONException, and the port keeps
            // its defaults. Both values are applied only when path is non-empty and baudrate is
            // positive.
            try {
                if (args.getJSONObject(0) != null) {
                    JSONObject jsonObject = args.getJSONObject(0);
                    String path = jsonObject.getString("path");
                    int baudrate = jsonObject.getInt("baudrate");
                    if (!TextUtils.isEmpty(path) && baudrate > 0) {
                        idCardSerialPortUtil.setPath(path);
                        idCardSerialPortUtil.setBaudrate(baudrate);
                    }
                }
            } catch (JSONException e) {
            }
        }
        // The listener is attached after init has started the read thread, so bytes read before
        // this line are not delivered.
        idCardSerialPortUtil.init();//先 初始化读卡串口
        idCardSerialPortUtil.setOnDataReceiveListener(new SerialPortUtil.OnDataReceiveListener() {
            @Override
            public void onDataReceive(byte[] bytes, int size) {
                onDataReceived(bytes, size);
            }
        });// 串口接收到数据则调用onDataReceive接口
        // One read request is sent right away, so the first frame can arrive without a separate
        // getCardInfo call.
        sendReadCommand();
        mainThreadExecute(new Runnable() {
            @Override
            public void run() {
                callbackContext.success(generateCallBackObj(RESPOSE_SUCCESSED_CODE, RESPOSE_SUCCESSED_TEXT, null));
            }
        });
    }

    /**
     * 接收到串口数据
     *
     * @param data
     * @param size
     */
    private void onDataReceived(byte[] data, int size) {
        // Runs on SerialPortUtil's read thread; chunks whose byte 4 is not the data flag are
        // dropped before any parsing or callback.
        byte b = data[4];
        if (!RECIVER_DATA_BYTE_STR_FLAG.equals(DeviceSerialByteParse.bytesToHexString(b))) {
            return;
        }
        final IDCardInfo idCardInfo = DeviceSerialByteParse.parse(data);
        mainThreadExecute(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                PluginResult result = null;
                try {
                    if (idCardInfo == null) {
                        jsonObject = generateErrorCallBackObj(RESPOSE_ERROR_CODE, "Failed to get device information");
                        result = new PluginResult(PluginResult.Status.ERROR, jsonObject);
                    } else {
                        // Integer division truncates to whole seconds, e.g. 12,345 ms becomes 12.
                        idCardInfo.setTime(System.currentTimeMillis() / 1000);
                        jsonObject.put("device_name", idCardInfo.getDevName());
                        jsonObject.put("device_no", idCardInfo.getDevNo());
                        jsonObject.put("device_id", idCardInfo.getDevId());
                        jsonObject.put("device_district_info", idCardInfo.getDevDistrictInfo());
                        jsonObject.put("device_status", idCardInfo.getDevStatus());
                        jsonObject.put("time", idCardInfo.getTime());
                        JSONObject obj = generateCallBackObj(RESPOSE_SUCCESSED_CODE, RESPOSE_SUCCESSED_TEXT, jsonObject);
                        result = new PluginResult(PluginResult.Status.OK, obj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Keeping the callback open lets this one JavaScript callback receive every later
                // frame, including those produced by polling.
                result.setKeepCallback(true);
                callbackContext.sendPluginResult(result);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        closeSerialAction();
    }

    private void destroyAction(CordovaArgs args, final CallbackContext callbackContext) {
        closeSerialAction();
        mainThreadExecute(new Runnable() {
            @Override
            public void run() {
                callbackContext.success(generateCallBackObj(RESPOSE_SUCCESSED_CODE, RESPOSE_SUCCESSED_TEXT, null));
            }
        });
    }


    /**
     * 启动轮询模式.每400毫秒发送一次寻卡命令
     *
     * @param args
     * @param callbackContext
     */
    private void startPollingAction(CordovaArgs args, final CallbackContext callbackContext) {
        if (!checkDeviceIsInit()) {
            return;
        }
        // A new Runnable is created on each start. remove only drops the old one if it is still queued.
        if (pollingTask != null) {
            ThreadPoolManager.getLongRunThreadPool().remove(pollingTask);
            // The flag is set true again below, so an older loop that is already running is
            // stopped by its pollingTask == this check instead.
            isStartPollingModel = false;
        }
        pollingTask = new Runnable() {
            @Override
            public void run() {
                // Sends a read request every 400 ms until the flag is cleared, a newer task
                // replaces this one, or the port is seen closed.
                while (isStartPollingModel && pollingTask == this) {
                    if (idCardSerialPortUtil == null) {
                        isStartPollingModel = false;
                        return;
                    }
                    sendReadCommand();
                    // SystemClock.sleep does not throw on interrupt, so a stopped or replaced loop
                    // exits at its next check, within about 400 ms.
                    SystemClock.sleep(400);
                }
            }
        };
        isStartPollingModel = true;
        // No success callback is sent for this action; frames produced by polling arrive through
        // onDataReceived on the stored callbackContext.
        ThreadPoolManager.getLongRunThreadPool().execute(pollingTask);
    }

    private void stopPollingAction(CordovaArgs args, final CallbackContext callbackContext) {
        if (!checkDeviceIsInit()) return;
        // Clearing the flag lets a running loop finish its current sleep and then exit without
        // sending again.
        isStartPollingModel = false;
        if (pollingTask != null) {
            ThreadPoolManager.getLongRunThreadPool().remove(pollingTask);
        }
        mainThreadExecute(new Runnable() {
            @Override
            public void run() {
                callbackContext.success(generateCallBackObj(RESPOSE_SUCCESSED_CODE, RESPOSE_SUCCESSED_TEXT, null));
            }
        });
    }

    /**
     * 关闭串口
     */
    private void closeSerialAction() {
        if (idCardSerialPortUtil != null) {
            idCardSerialPortUtil.closeSerialPort();
            // Nulling the field makes checkDeviceIsInit fail and makes the polling loop stop
            // itself on its next pass.
            idCardSerialPortUtil = null;
        }
    }

    @Override
    public Object onMessage(String id, Object data) {
        // A "goBack" message closes the port and is still passed on to the base class.
        if ("goBack".equalsIgnoreCase(id)) {
            closeSerialAction();
        }
        return super.onMessage(id, data);
    }

}
