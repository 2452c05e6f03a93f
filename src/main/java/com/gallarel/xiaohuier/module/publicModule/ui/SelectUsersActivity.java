/*
 * Hosts two user-picking tabs, by friends and by address book, in a ViewPager2 that cannot be
 * swiped, and returns the ids of all chosen users. Both tab fragments receive one shared
 * id-to-name map, which may be seeded from the SELECT_NAME extra. Each fragment reports additions
 * and removals through its OnSelectedClickListener. Those callbacks update the shared map, a
 * per-tab map and the tab titles with counts. Confirming sends the shared map's keys back and
 * refuses an empty selection.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.publicModule.ui.adapter.SelectedFriendAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SelectUsersActivity extends MsgBaseActivity implements View.OnClickListener {

    public static final String SELECT_ID = "has_select_id";
    public static final String TITLE = "title";
    public static final String SELECT_NAME = "has_select_name";
    /**
     * Boolean extra read in initData and passed only to the address-book fragment.
     */
    public static final String SELECT_NAME_ISTEMP = "has_select_temp";
    /**
     * Butter Knife assigns these non-private fields in SelectUsersActivity_ViewBinding.
     */
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_text_clear_iv)
    ImageView searchTextClearIv;
    @BindView(R.id.selected_user_layout)
    RecyclerView mSelectedUsersViewLayout;
    private ViewPager2 main_tab_viewpager;
    private TabLayout main_tab_layout;

    private SelectedFriendAdapter mHeaderAdapter;

    /**
     * Built in initData. Index 0 is the friend fragment and index 1 the address-book fragment,
     * matching the labels in tabs.
     */
    List<Fragment> fragments = new ArrayList<>();
    String[] tabs = new String[]{"按好友选", "按通讯录选"};

    /**
     * Ids of every stored FriendBean, loaded in initData whenever the selection map is non-null.
     */
    List<Long> friendIds = new ArrayList<>();

    /**
     * Counts choices made on the friend tab only, and feeds the tab 0 title.
     */
    private HashMap<Long, String> mSelectFriendName = new HashMap<>();
    /**
     * Choices reported by the address-book tab.
     */
    private HashMap<Long, String> mSelectUserName = new HashMap<>();
    /**
     * The union both fragments read and write. Its keys become the result, and its size is the tab
     * 1 count.
     */
    private HashMap<Long, String> mSelectAllName = new HashMap<>();

    private boolean isTempMessage = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.selectusers_main_layout;
    }

    @Override
    protected int getActivityTag() {
        return R.integer.SelectUsersActivity;
    }

    @Override
    protected void initView() {
        setText("用户选择");
        setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Keys come from the map, so a user picked in both tabs is returned once.
                if (mSelectAllName.size() > 0) {
                    ArrayList<Long> list = new ArrayList<>(mSelectAllName.keySet());
                    intent.putExtra("extra.param.obj.key", (Serializable) list);
                    setResult(RESULT_OK, intent);
                    finish();
                }else
                    ToastUtils.showLong("未选择人员，无法创建群聊。请重新选择");
            }
        });
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        main_tab_viewpager = findViewById(R.id.main_tab_viewpager);
        // With swiping off, pages change only through the tab bar that the mediator links to the
        // pager.
        main_tab_viewpager.setUserInputEnabled(false);
        main_tab_layout = findViewById(R.id.main_tab_layout);
    }

    @Override
    protected void initEvent() {

        // Adds one tab per label. attach in initData rebuilds the tabs from the pager adapter and
        // sets their text from tabs.
        for (String tab : tabs) {
            main_tab_layout.addTab(main_tab_layout.newTab());
        }
        // 监听Tab 变化;
        main_tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

            initRecylerView(R.layout.select_friend_item);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The cast is unchecked. A null extra leaves the map null, and the else branch below
        // replaces it with an empty map.
        if (intent.hasExtra(SELECT_NAME)) {
            mSelectAllName = (HashMap<Long, String>) intent.getSerializableExtra(SELECT_NAME);
        }
        if (intent.hasExtra(SELECT_NAME_ISTEMP)){
            isTempMessage = intent.getBooleanExtra(SELECT_NAME_ISTEMP, false);
        }
        if (mSelectAllName != null) {
            List<FriendBean> friendBeanList = DbHandler.findAll(FriendBean.class);
            // Streams need API level 24 (N). Older devices use the loop, which builds the same ids
            // in the same order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                friendIds = friendBeanList.stream().map(new Function<FriendBean, Long>() {
                    @Override
                    public Long apply(FriendBean bean) {
                        return bean.getId();
                    }
                }).collect(Collectors.toList());
            } else {
                for (FriendBean bean : friendBeanList) {
                    friendIds.add(bean.getId());
                }

            }
        } else {
            mSelectAllName = new HashMap<>();
        }
        if (intent.hasExtra(TITLE)) {
            setText(intent.getStringExtra(TITLE));
        }

        // The same map instance goes to both fragments, so a pick in one tab is visible to the
        // other through getSelectAll.
        fragments.add(SelectFriendFragment.newInstance(mSelectAllName,new OnSelectedClickListener() {
            @Override
            public void onAddSelected(long id, String name) {
                mSelectAllName.put(id, name);
                mSelectFriendName.put(id, name);
                // Both titles change, because the tab 1 count is the size of the shared map, which
                // this add also grows.
                main_tab_layout.getTabAt(0).setText(getTitle(0));
                main_tab_layout.getTabAt(1).setText(getTitle(1));

            }

            @Override
            public void onRemoveSelected(long id) {
                mSelectAllName.remove(id);
                mSelectFriendName.remove(id);
                main_tab_layout.getTabAt(0).setText(getTitle(0));
                main_tab_layout.getTabAt(1).setText(getTitle(1));
            }

            // Clears only the friend-tab count. The shared map keeps its entries.
            @Override
            public void cleanFriend() {
                mSelectFriendName.clear();
                main_tab_layout.getTabAt(0).setText(getTitle(0));

            }

            @Override
            public HashMap<Long, String> getSelectAll() {
                return mSelectAllName;
            }

        }));
        // This listener refreshes only the tab 1 title, because it never changes
        // mSelectFriendName.
        fragments.add(SelectGroupFragment.newInstance(mSelectAllName,isTempMessage,new OnSelectedClickListener() {
            @Override
            public void onAddSelected(long id, String name) {
                mSelectAllName.put(id, name);
                mSelectUserName.put(id, name);
                main_tab_layout.getTabAt(1).setText(getTitle(1));


            }

            @Override
            public void onRemoveSelected(long id) {
                mSelectAllName.remove(id);
                mSelectUserName.remove(id);
                main_tab_layout.getTabAt(1).setText(getTitle(1));
            }

            @Override
            public HashMap<Long, String> getSelectAll() {
                return mSelectAllName;
            }

            @Override
            public void cleanFriend() {

            }
        }));
        main_tab_viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        //TabLayout和ViewPager2关联;
        new TabLayoutMediator(main_tab_layout, main_tab_viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles start as plain labels. Counts appear once a listener callback calls
                // getTitle.
                tab.setText(tabs[position]);
            }
        }).attach();

    }

    /**
     * Tab 0 counts friend-tab picks, and every other position counts the whole shared map.
     * Example: 2 picks on the friend tab and 1 on the address-book tab give label(2) and label(3).
     */
    private String getTitle(int position){
        if (position == 0){
            if (mSelectFriendName.size()  == 0){
                return tabs[0];
            }else {
                return tabs[0]+"("+mSelectFriendName.size()+")";
            }
        }else {
            if (mSelectAllName.size()  == 0){
                return tabs[1];
            }else {
                return tabs[1]+"("+mSelectAllName.size()+")";
            }
        }
    }

    @Override
    protected void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
    }

    /**
     * Butter Knife routes the clear icon's click here. Emptying the search field is the only
     * action.
     */
    @OnClick({R.id.search_text_clear_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_text_clear_iv:
                searchEt.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().beginTransaction().remove(SelectGroupFragment.newInstance());
        getSupportFragmentManager().beginTransaction().remove(SelectFriendFragment.newInstance());
        SelectFriendFragment.setIntance(null);
        SelectGroupFragment.setIntance(null);
        super.onDestroy();

    }
    /**
     * Returns the prebuilt fragment instances by position instead of creating new ones. Its count
     * is the size of the list it was given.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * Contract between each tab fragment and this activity. getSelectAll hands out the live shared
     * map, not a copy.
     */
    public interface OnSelectedClickListener {
        void onAddSelected(long id, String name);
        void onRemoveSelected(long id);
        HashMap<Long, String> getSelectAll();
        void cleanFriend();
    }

}
