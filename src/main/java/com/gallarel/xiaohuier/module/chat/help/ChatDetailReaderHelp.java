package com.gallarel.xiaohuier.module.chat.help;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.io.NetworkLayerApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the server how many members have not yet read each of the current user's messages in one
 * conversation, writes the counts into the shown messages and hands the answer to the listener.
 */
public class ChatDetailReaderHelp {

    public interface onUnreadNetFinishListerner {
        void onFinish(JSONArray messageId);
    }

    private final String linkId;
    private final onUnreadNetFinishListerner finishListerner;

    public ChatDetailReaderHelp(String linkId, onUnreadNetFinishListerner finishListerner) {
        this.linkId = linkId;
        this.finishListerner = finishListerner;
    }

    public void getUnReadMessageForNet(final List<MyMessage> data) {
        long userId = UserUtils.getUserId();
        JSONArray ids = new JSONArray();
        for (MyMessage message : data) {
            // Only messages the server has (id given by it) and sent by the current user have readers.
            if (message.getIsSystem() == 0 && message.getSendStatus() == 1
                    && (message.getSender() == null || message.getSender().getId() == userId)) {
                ids.add(message.getId());
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("linkId", linkId);
        param.put("messageIds", ids);
        NetworkLayerApi.chatUnReadMessage(param, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                if (response == null) {
                    return;
                }
                for (int i = 0; i < response.size(); i++) {
                    JSONObject object = response.getJSONObject(i);
                    long id = object.getLongValue("messageId");
                    for (MyMessage message : data) {
                        if (message.getId() == id) {
                            message.setUn_read(object.getIntValue("unread"));
                        }
                    }
                }
                if (finishListerner != null) {
                    finishListerner.onFinish(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
