/*
 * Shows stored announcements in a ListView, newest first, with an empty view when there are none.
 * Each onResume first lists what Realm already holds and then asks the server for the company's
 * list, stores it and lists again, so stored data shows before the network answers. loadLocalData
 * copies the rows out of Realm into mData, which is the adapter's only source. initData and
 * initEvent are left empty, and all loading happens in onResume.
 */
package com.gallarel.xiaohuier.module.announcement;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyAnnouncement;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Lists the company's announcements (公告), fetched from the server and stored, newest first. The
 * title bar's right button opens CreateAnnouncementActivity; the list is fetched again when the
 * screen comes back.
 */
public class AnnouncementListActivity extends MsgBaseActivity {
    private ListView mListView;
    private TextView mEmptyView;
    /**
     * A detached copy of the stored rows, refilled by each loadLocalData; the adapter reads only
     * this list.
     */
    private final List<MyAnnouncement> mData = new ArrayList<>();
    private final AnnouncementAdapter mAdapter = new AnnouncementAdapter();

    @Override
    protected int getActivityTag() {
        return R.integer.AnnouncementListActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_announcement_list;
    }

    @Override
    protected void initView() {
        setText(getString(R.string.app_name_announcement));
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText(getString(R.string.imscreens_create), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AnnouncementListActivity.this, CreateAnnouncementActivity.class));
            }
        });
        mListView = findViewById(R.id.announcement_list);
        mEmptyView = findViewById(R.id.announcement_empty);
        // The empty view is shown whenever the adapter's count is 0, including before the first
        // load.
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onResume() {
        // Runs on first show and whenever the screen returns, for example after creating an
        // announcement, so the list is refreshed each time.
        super.onResume();
        loadLocalData();
        // The company's announcements are fetched and stored, then listed again
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", GlobalVariableUtils.getCompanyId());
        // With a null error listener a failed request does nothing more, and the list keeps what
        // was stored.
        NetworkLayerApi.getAnnouncement(params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A response with no "list" key stores nothing, but the stored rows are still
                // listed again.
                if (response != null && response.containsKey("list")) {
                    DbHandler.addAll(response.getJSONArray("list").toJavaList(MyAnnouncement.class));
                }
                loadLocalData();
            }
        }, null);
    }

    private void loadLocalData() {
        Realm realm = DbHandler.getRealm();
        // created_at descending puts the newest first.
        RealmResults<MyAnnouncement> results = realm.where(MyAnnouncement.class).findAll().sort("created_at", Sort.DESCENDING);
        mData.clear();
        // copyFromRealm gives unmanaged objects, so the rows can still be read after the Realm is
        // closed on the next line.
        mData.addAll(realm.copyFromRealm(results));
        DbHandler.closeReadRealm(realm);
        mAdapter.notifyDataSetChanged();
    }

    class AnnouncementAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The announcement's own id becomes the row id.
            return mData.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and all three texts are set every time so a reused row keeps
            // nothing from its last item.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_announcement_list, parent, false);
            }
            // created_at is taken as seconds and multiplied by 1000L so the product is computed as
            // a long; for example 1,700,000,000 × 1000 is 1.7e12, beyond the int range.
            MyAnnouncement item = mData.get(position);
            ((TextView) convertView.findViewById(R.id.announcement_title)).setText(StringUtils.checkString(item.getText()));
            ((TextView) convertView.findViewById(R.id.announcement_content)).setText(StringUtils.checkString(item.getContent()));
            ((TextView) convertView.findViewById(R.id.announcement_time)).setText(DateUtils.format(item.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm"));
            return convertView;
        }
    }
}
