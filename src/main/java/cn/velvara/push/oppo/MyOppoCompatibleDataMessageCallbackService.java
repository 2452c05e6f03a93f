/*
 * Handles OPPO compatible-mode data messages by passing them to the base service with the
 * application context in place of the given one.
 */
package cn.velvara.push.oppo;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

/**
 * OPPO推送使用的服务
 */
public class MyOppoCompatibleDataMessageCallbackService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context.getApplicationContext(), dataMessage);
        dataMessage.getContent();
    }
}
