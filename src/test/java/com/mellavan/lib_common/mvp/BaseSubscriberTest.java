/*
 * Feeds replies and failures straight into BaseSubscriber and checks what it reports to a
 * recording presenter. Every report is appended to told as "requestCode ok result" or "requestCode
 * error code message", and told is cleared between cases so each assertion sees one report.
 * Success cases cover a DES-encrypted shelled body and a plain one. Failure cases cover a refused
 * connection, HTTP status errors, other exceptions and a body whose reading fails.
 */
package com.mellavan.lib_common.mvp;

import cn.velvara.AppTestRunner;

import com.mellavan.lib_common.utils.DESUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;

/**
 * Every college reply passes BaseSubscriber: a body is DES-decrypted and stripped of its ASMX shell
 * (unless the call says it is plain), and a failure reaches the presenter as a code and a message.
 */
@RunWith(AppTestRunner.class)
public class BaseSubscriberTest {

    /**
     * The XML string wrapper; %s takes the json, so {"state":1} becomes <string
     * ...>{"state":1}</string> before encryption.
     */
    private static final String SHELL = "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">%s</string>";

    /** What the presenter is told, in the order it was told. */
    private final StringBuilder told = new StringBuilder();

    private final IBaseRequestCallBack presenter = new IBaseRequestCallBack() {
        @Override
        public void beforeRequest() {
        }

        @Override
        public void requestError(int errorCode, String error, int requestCode) {
            // Reports are appended without a separator, so two reports in one case would form one
            // longer string and fail the equality checks.
            told.append(requestCode).append(" error ").append(errorCode).append(' ').append(error);
        }

        @Override
        public void requestSuccess(String result, int requestCode, boolean isCache) {
            told.append(requestCode).append(" ok ").append(result);
        }
    };

    @Test
    public void encryptedAndPlainRepliesReachThePresenterWithoutTheirShell() {
        new BaseSubscriber(presenter, 1000).onNext(ResponseBody.create(null,
                DESUtil.encrypt(String.format(SHELL, "{\"state\":1}"))));
        assertEquals("1000 ok {\"state\":1}", told.toString());

        told.setLength(0);
        // The third argument false marks the reply as plain: the shell is removed but no
        // decryption is done.
        new BaseSubscriber(presenter, 1026, false).onNext(ResponseBody.create(null, String.format(SHELL, "{\"code\":0}")));
        assertEquals("1026 ok {\"code\":0}", told.toString());
    }

    @Test
    public void failuresAreToldAsCodeAndMessage() {
        // The expected mapping: a connection failure becomes -100, an HTTP error keeps its status
        // code with a fixed message per status (500 and 413 differ), and anything else becomes
        // -200 with the exception's toString.
        new BaseSubscriber(presenter, 1005).onError(new ConnectException("refused"));
        assertEquals("1005 error -100 网络连接异常，请检查网络", told.toString());

        told.setLength(0);
        new BaseSubscriber(presenter, 1005).onError(new HttpException(Response.error(500, ResponseBody.create(null, "x"))));
        assertEquals("1005 error 500 服务器异常", told.toString());

        told.setLength(0);
        new BaseSubscriber(presenter, 1013).onError(new HttpException(Response.error(413, ResponseBody.create(null, "x"))));
        assertEquals("1013 error 413 图片文件过大", told.toString());

        told.setLength(0);
        new BaseSubscriber(presenter, 1005).onError(new IllegalStateException("bad json"));
        assertEquals("1005 error -200 java.lang.IllegalStateException: bad json", told.toString());
    }

    /** A reply whose body breaks off while it is read, as on a dropped connection. */
    private static ResponseBody brokenBody() {
        return new ResponseBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return -1;
            }

            @Override
            public BufferedSource source() {
                // Every read throws, so whoever reads the body gets the IOException at once.
                return Okio.buffer(new Source() {
                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        throw new IOException("connection reset");
                    }

                    @Override
                    public Timeout timeout() {
                        return Timeout.NONE;
                    }

                    @Override
                    public void close() {
                    }
                });
            }
        };
    }

    @Test
    public void replyThatBreaksOffIsToldAsAnErrorNotAsData() {
        new BaseSubscriber(presenter, 1000).onNext(brokenBody());

        // A read failure inside onNext is reported through requestError with -200, not passed on
        // as an empty success.
        assertEquals("1000 error -200 java.io.IOException: connection reset", told.toString());
    }

    @Test
    public void serverErrorWithUnreadableBodyIsToldOnce() {
        new BaseSubscriber(presenter, 1005).onError(new HttpException(Response.error(500, brokenBody())));

        // Exactly one report for the 500: the unreadable error body adds no second error.
        assertEquals("1005 error 500 服务器异常", told.toString());
    }
}
