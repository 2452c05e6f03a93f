/*
 * Hosts the document-management home screen as three tabs on BaseTabListActivity: incoming
 * document management, document sign-off and dispatch management. getFragment and getTabTitles
 * build their lists in the same order, so entry i of one belongs to entry i of the other. Each of
 * the three count methods fetches one tab's pending count for the current user account. The first
 * two parse the response themselves and post the number to countHandler as a Message. The third
 * hands the count directly to setWritingWaitCount.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;

import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.ui.business.receivedocmanage.bean.WritingWaitCount;
import cn.velvara.ui.business.receivedocmanage.fragment.ReceiveDocListFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.signdoc.SignDocListFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.WritingListFragment;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocCountEntity;
import cn.velvara.ui.business.receivedocmanage.model.SignDocCountEntity;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 公文管理首页
 *
 */
public class ReceiveDocManageActivity extends BaseTabListActivity {
    private static final String TAG = ReceiveDocManageActivity.class.getSimpleName();
    /**
     * These references are reassigned each time getFragment runs, so they always point at the
     * instances most recently handed to the base class.
     */
    private ReceiveDocListFragment receiveDocListFragment;
    private WritingListFragment writingListFragment;
    private SignDocListFragment signDocListFragment;
    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Fragment> getFragment() {
        // The order is receive, sign-off, dispatch, matching the titles in getTabTitles;
        // reordering one without the other puts the wrong title over a fragment.
        List<Fragment> fragments = new ArrayList<>();
        receiveDocListFragment = new ReceiveDocListFragment();
        signDocListFragment = new SignDocListFragment();
        writingListFragment = new WritingListFragment();
        fragments.add(receiveDocListFragment);
        fragments.add(signDocListFragment);
        fragments.add(writingListFragment);
        return fragments;
    }

    @Override
    public String[] getTabTitles() {
        // A new array is built on every call and also stored in titles.
        titles = new String[]{"收文管理", "文件签收", "发文管理"};
        return titles;
    }

    @Override
    public boolean isShowTab() {
        return true;
    }

    @Override
    public void getFirstTabCount() {
        HttpClient.getReceiveDocManagerCount(this,
                StaticTag.getUserAccount(), new StringXmlDecryptCallback() {
                    // A failure is swallowed: no message is posted, so this method leaves the
                    // first tab's count untouched.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The decrypted response text is parsed into ReceiveDocCountEntity; a null
                        // parse ends the callback without posting anything.
                        ReceiveDocCountEntity receiveDocCount = JsonParser.paserObject(response, ReceiveDocCountEntity.class);
                        if (null == receiveDocCount) {
                            return;
                        }
                        // obtainMessage targets countHandler, so sendToTarget delivers the
                        // entity's getResult value in obj under what code 11; the sign-off count
                        // uses 22.
                        Message message = countHandler.obtainMessage();
                        message.obj = receiveDocCount.getResult();
                        message.what = 11;
                        message.sendToTarget();
                    }
                });
    }

    @Override
    public void getSecondTabCount() {
        HttpClient.getSignDocManagerCount(this, StaticTag.getUserAccount(),
                new StringXmlDecryptCallback() {

                    // As with the first tab, an error is ignored and nothing is posted.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SignDocCountEntity signDocCount = JsonParser.paserObject(response,
                                SignDocCountEntity.class);
                        if (null == signDocCount) {
                            return;
                        }
                        Message message = countHandler.obtainMessage();
                        // The sign-off entity's number is taken from getCount rather than
                        // getResult.
                        message.obj = signDocCount.getCount();
                        message.what = 22;
                        message.sendToTarget();
                    }
                });
    }

    @Override
    public void getThreeTabCount() {
        // Unlike the two counts above, this goes through NetRequest.sendPostEncrypt with a form
        // map, and an XmlCallBack yields a typed WritingWaitCount, so there is no manual
        // JsonParser step.
        String addr = ReverseProxy.getInstance().getPreCountByUserCode;
        Map<String, String> map = new HashMap<>();
        map.put("userCode", StaticTag.getUserAccount());
        // userDept is sent empty and systemId as "1"; ReceiveDocManageNewActivity sends the same
        // three fields for its dispatch count.
        map.put("userDept", "");
        map.put("systemId", "1");
        NetRequest.sendPostEncrypt(this, addr, map, new XmlCallBack<WritingWaitCount>(
                WritingWaitCount.class) {

            @Override
            protected void onFinish(NetResult<WritingWaitCount> netResult) {
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {

                    @Override
                    public void resultListener() {
                        // The count is read inside the listener given to
                        // NetCommentHandlerService.handlerResult and goes straight to
                        // setWritingWaitCount, bypassing countHandler.
                        String writingCount=netResult.getT().getCount();
                        setWritingWaitCount(writingCount);
                    }
                });
            }
        });
    }

    @Override
    public String getActivityTitle() {
        return "公文管理";
    }
}
