/*
 * Forwards OPPO pass-through data messages unchanged to the base DataMessageCallbackService and
 * adds no handling of its own.
 */
package cn.velvara.push.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

/**
 * OPPO推送使用的服务
 */
public class MyOppoDataMessageCallbackService extends DataMessageCallbackService {
    /**
     * OPPO 平台的透传消息
     *
     * @param context 上下文context
     * @param message 消息内容
     */
    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
    }
}
