/*
 * A dropdown list of people whose names match a keyword. loadingData posts a query and keeps the
 * parsed response in searchBeanInfo. On a successful result, setAdapter copies the rows into mList
 * and either binds a new adapter or refreshes the existing one. A row click stores the person's
 * id, reports the name to the content listener and closes the window. showWindow must run before
 * any result arrives, because it creates the list view that setAdapter binds to.
 */
package cn.velvara.ui.business.contract.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.velvara.R;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.contract.adapter.OfferAdapter;
import cn.velvara.ui.business.contract.bean.SearchBeanInfo;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 条件选择窗
 */

public class SelectPopWindow extends PopupWindow {
    private Context mContext;
    private ListView mListView;
    private View mView;
    private OfferAdapter offerAdapter;

    /**
     * Set only by a row click and not cleared by later searches.
     */
    private String mRePersonId;
    private OnContentChangeListener onContentChangeListener;


    public String getRePersonId()
    {
        return mRePersonId;
    }



    public SelectPopWindow(Context context) {
        super(context);
        this.mContext=context;
    }


    /**
     * 显示窗体
     *
     * @param relative 相对于某个控件的位置（正左下方）
     */
    public SelectPopWindow showWindow(View relative, int width, int height) {
        // Each call inflates a fresh view and list; CustomPopWindow calls it only on first show.
        mView = View.inflate(mContext, R.layout.pop_window, null);
        mListView = (ListView) mView.findViewById(R.id.mListView);

        iniEvent();

        setContentView(mView);
        setBackgroundDrawable(new ColorDrawable(0x2F000000));
        setWidth(width);
        setHeight(height);

        showAsDropDown(relative);

        return this;
    }

    private void iniEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList, the data the adapter shows, so a click maps to the row shown.
                SearchBeanInfo.DataBean data = mList.get(position);
                mRePersonId=data.getOffereeId();

                // onContentChangeListener must be set before any row can be clicked, because it is
                // called without a null check.
                onContentChangeListener.contentChange(data.getOffereeName());
                dismiss();
            }
        });
    }

    // 根据关键字进行查询个人
    private SearchBeanInfo searchBeanInfo;
    public void loadingData(String key) {
        //关键字
        Map<String, String> map = new HashMap<>();
        map.put("offereeName",key);
        // Only the first page of at most ten matches is requested.
        map.put("pageIndex","1");
        map.put("pageSize","10");

        NetRequest.sendPost(mContext, ReverseProxy.getInstance().getOffereeList, map, new XmlCallBack<SearchBeanInfo>(SearchBeanInfo.class) {
            @Override
            protected boolean isDecrypt() {
                // The response is parsed as plain XML without decryption.
                return false;
            }

            @Override
            protected void onFinish(final NetResult<SearchBeanInfo> t) {
                // Stored before the result check so that setAdapter reads this response.
                searchBeanInfo = t.getT();

                NetCommentHandlerService.handlerResult(t, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // When responses to several keystrokes overlap, each one overwrites
                        // searchBeanInfo, so the list shows whichever arrived last.
                        setAdapter();
                    }
                });
            }
        });
    }



    private List<SearchBeanInfo.DataBean> mList = new ArrayList<>();
    public void setAdapter() {

        // The list is cleared and refilled in place because the adapter holds this same list
        // instance; if the response has no rows, the list stays empty.
        mList.clear();
        List<SearchBeanInfo.DataBean> data = searchBeanInfo.getData();
        if (!CollectionUtil.isEmpty(data)) {
            mList.addAll(data);
        }


        // The adapter is created and bound once, to the list built by the first showWindow; later
        // loads only notify it of the changed contents.
        if (offerAdapter == null) {
           offerAdapter = new OfferAdapter(mList, mContext);
            mListView.setAdapter(offerAdapter);
        } else {
            offerAdapter.notifyDataSetChanged();
        }

    }

    public void setOnContentChangeListener(OnContentChangeListener onContentChangeListener)
    {
        this.onContentChangeListener=onContentChangeListener;
    }



    /**
     * 关键字改变监听
     */
    public interface OnContentChangeListener
    {
            public void contentChange(String content);
    }
}
