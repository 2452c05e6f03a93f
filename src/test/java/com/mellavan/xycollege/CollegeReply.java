package com.mellavan.xycollege;

import com.mellavan.lib_common.mvp.BaseSubscriber;
import com.mellavan.lib_common.mvp.IBaseRequestCallBack;
import com.mellavan.lib_common.utils.DESUtil;

import java.lang.reflect.Field;

import okhttp3.ResponseBody;

/**
 * The college's web service (Retrofit to the fixed Constant.HOST_URL, which no setting moves) answers a
 * screen's request here as it would on a device: the DES-hex body of an ASMX string reply goes through
 * BaseSubscriber to the screen's presenter under the request's code.
 */
public final class CollegeReply {

    private CollegeReply() {
    }

    public static void deliver(Object screen, int requestCode, String json) {
        String body = DESUtil.encrypt("<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">"
                + json + "</string>");
        new BaseSubscriber(presenterOf(screen), requestCode).onNext(ResponseBody.create(null, body));
    }

    public static IBaseRequestCallBack presenterOf(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("mPresenter");
                field.setAccessible(true);
                return (IBaseRequestCallBack) field.get(screen);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(screen + " has no presenter");
    }
}
