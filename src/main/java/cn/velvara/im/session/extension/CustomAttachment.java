/*
 * Base for custom message attachments: a subclass fixes an integer type through the constructor
 * and fills itself from JSON in parseData, which fromJson calls only for non-null data.
 */
package cn.velvara.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    @Override
    public String toJson(boolean b) {
        return "";
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    public int getType(){
        return type;
    }
}
