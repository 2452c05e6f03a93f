/*
 * Shows a paged list of notifications fetched over the network, built on BaseListActivity, which
 * holds mListData and calls onRefresh with a page number. onRefresh asks makeParams for the query,
 * sends it through NetworkLayerApi, converts each JSON object with NotificationHelper and appends
 * the results to mListData. The inner view holder then renders rows straight from that shared
 * list. Page 1 clears the list and queries from time zero, while later pages send the last loaded
 * item's timestamp as max_time, so items must stay in the order the server returns them.
 */
package com.gallarel.xiaohuier.module.notification;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.Helper.NotificationHelper;
import com.gallarel.xiaohuier.db.model.New.MyNotification;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.BaseListActivity;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.widget.BaseWidget.NumberFormat;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyNotificationActivity extends BaseListActivity<MyNotification> {

    @Override
    protected int getActivityTag() {
        return R.integer.MyNotificationActivity;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected BaseViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Inflated without a parent, so layout parameters from the row XML are not resolved
        // against the list container.
        final View view = View.inflate(MyNotificationActivity.this, R.layout.system_noti_item, null);
        return new SystemNotificationViewHolder(view);

    }

    @Override
    protected String getMiddleTitleText() {
        return getString(R.string.sys_notify_string);
    }

    @Override
    public void onRefresh(final int page) {
        // Page 1 is a full reload: old rows are dropped and the empty list is shown before the
        // request goes out, so new results are never appended to stale data.
        if (page == 1) {
            mListData.clear();
            notifyDataSetChanged();
            onRefreshCompleted();
        }
        // The spinner stays on until the response arrives and is turned off first thing in
        // onResponse.
        setSwipeRefreshing(true);

        NetworkLayerApi.requestNotificationList(makeParams(page), new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                setSwipeRefreshing(false);
                // A null response appends nothing, but the status check below still runs.
                if (null != response) {
                    List<MyNotification> list = new ArrayList<MyNotification>();
                    for (int i = 0; i < response.size(); i++) {
                        // Elements are converted one by one in server order, which makeParams
                        // relies on when it reads the last item for the next page.
                        MyNotification dict = NotificationHelper.notificationWithDictionary(response.getJSONObject(i));
                        list.add(dict);
                    }
                    // An empty result means no more data; on page 1 this shows the toast over an
                    // already cleared list.
                    if (CollectionUtils.isNotEmpty(list)) {
                        mListData.addAll(list);
                        notifyDataSetChanged();
                        onRefreshCompleted();
                    } else {
                        toast(getString(R.string.is_data_no_more));
                    }

                }

                // Runs whether or not the response was null, so the status layout always reflects
                // the final contents of mListData.
                mListStatusLayout.checkListDataSetStatus(mListData, 1);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the rows already loaded are kept, and the status layout decides from
                // the error and the current data what to display.
                onRefreshCompleted();
                mListStatusLayout.checkListDataIsException(error, mListData);
            }
        });
    }

    /**
     * 填充网络请求参数
     */
    private Map<String, Object> makeParams(int page) {
        // Builds the query for one page of 10 items: since_time 0 for a first load, or max_time
        // taken from the oldest loaded row's date for later pages.
        Map<String, Object> param = new HashMap<>(16);
        long maxTime;
        param.put("count", 10);

        if (page == 1) {
            param.put("since_time", 0);

        } else {
            // A later page with nothing loaded falls back to the first-page query, so paging can
            // restart after an empty result.
            if (mListData.size() > 0) {
                MyNotification lastItem = mListData.get(mListData.size() - 1);
                // If the last item is null, neither since_time nor max_time is sent, only count.
                if (null != lastItem) {
                    double mdata =NumberFormat.doubleFormat(lastItem.getDate());
                    // Integer division by 1000 truncates, e.g. a converted value of 12345678 is
                    // sent as 12345.
                    maxTime = DateUtils.mDoubletoLong(mdata)/1000;
                    param.put("max_time", maxTime);

                }
            } else {
                param.put("since_time", 0);

            }

        }
        return param;
    }

    /**
     * Binds one row from the enclosing activity's mListData, so positions must match that list.
     */
    public class SystemNotificationViewHolder extends BaseViewHolder {

        public ImageView mArrowView;
        public TextView mTitleView;
        public TextView mSubTitleView;
        public TextView mTimeTextView;
        ImageView userVipLogoIv;
        ImageView iv_triangle;
        ImageView portrait;

        public SystemNotificationViewHolder(View itemView) {
            super(itemView);
            userVipLogoIv = (ImageView) itemView.findViewById(R.id.user_vip_logo_iv);
            portrait = (ImageView) itemView.findViewById(R.id.user_logo_imageview);
            mArrowView = (ImageView) itemView.findViewById(R.id.notif_iv_triangle);
            mTitleView = (TextView) itemView.findViewById(R.id.title);
            mSubTitleView = (TextView) itemView.findViewById(R.id.subtitle);
            mTimeTextView = (TextView) itemView.findViewById(R.id.time);
            iv_triangle = (ImageView) itemView.findViewById(R.id.notif_iv_triangle);

        }

        @Override
        protected void onBindViewHolder(int position) {
            final MyNotification systemNotificationModel = mListData.get(position);

            // System notifications load the sender's avatar only when their link module is post
            // and otherwise show the fixed placeholder icon; non-system notifications always load
            // the sender's avatar.
            if (systemNotificationModel.is_system()) {
                if (systemNotificationModel.getLink_module().equals(MyNotificationUtil.MODIFY_POST)) {
                    // 头像
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.mx_more_wx_logo);
                    // Uses the application context, so the image request is not bound to this
                    // activity's lifecycle.
                    Glide.with(MessageApplication.getInstance().getContext()).load(systemNotificationModel.getSender().getProfile_image_url())
                            .apply(options).transition(new DrawableTransitionOptions().crossFade()).into(portrait);

                } else {
                    // 头像
                    portrait.setImageResource(R.mipmap.mx_more_wx_logo);
                }

            } else {
                // 头像
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.mx_more_wx_logo);
                Glide.with(MessageApplication.getInstance().getContext()).load(systemNotificationModel.getSender().getProfile_image_url())
                        .apply(options).transition(new DrawableTransitionOptions().crossFade()).into(portrait);
            }

            userVipLogoIv.setVisibility(View.GONE);

            userVipLogoIv.setVisibility(View.GONE);
            mTitleView.setText(systemNotificationModel.getTitle());
            mSubTitleView.setText(systemNotificationModel.getText());
            // The listener is set again on every bind so that a recycled row opens the sender of
            // the item it now shows.
            portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a system notification's avatar are ignored.
                    if (!systemNotificationModel.is_system()) {
                        Intent intent = new Intent();
                        intent.setClass(MyNotificationActivity.this, UserViewActivity.class);
                        // Only the sender's id is passed; UserViewActivity is expected to load the
                        // rest.
                        intent.putExtra(UserViewActivity.PARAM_USER_ID, systemNotificationModel.getSender().getId());
                        startActivity(intent);

                    }

                }
            });

            // The arrow appears only for the link modules that MyNotificationUtil recognizes.
            if (MyNotificationUtil.isVisbleAdapterArrows(systemNotificationModel.getLink_module())) {
                iv_triangle.setVisibility(View.VISIBLE);
            } else {
                iv_triangle.setVisibility(View.GONE);
            }

            // The stored date is parsed to a double before DateUtils formats it for display.
            mTimeTextView.setText(DateUtils.getStatusFormatDate(NumberFormat.doubleFormat(systemNotificationModel.getDate())));
        }

        /**
         * Row taps do nothing; only the avatar tap is handled.
         */
        @Override
        protected void onItemClick(View view, int position) {

        }
    }

}
