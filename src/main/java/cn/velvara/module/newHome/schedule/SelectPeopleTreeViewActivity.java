/*
 * Lets the user pick people from a department tree or from a name search, then returns the picks
 * through EventBus. Picks live in one insertion-ordered map keyed by user code. That map is seeded
 * from the launching intent, handed by reference to the horizontal selected-people adapter, and
 * returned live by getSelectAll. The activity is registered as selection listener on the tree and
 * on the search adapter, and onAddSelected and onRemoveSelected update the map. Each change
 * refreshes both confirm labels and the selected strip. initView must run before parseIntentData,
 * because seeding calls updateRightConfirmBtn, which uses the adapter and buttons.
 */
package cn.velvara.module.newHome.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.MessageEventSelectPeople;
import cn.velvara.module.newHome.schedule.adapter.SelectPeopleListAdapter;
import cn.velvara.module.newHome.schedule.adapter.SelectPeopleSearchAdapter;
import cn.velvara.module.newHome.schedule.bean.BeanGetAllDepartmentList;
import cn.velvara.module.newHome.schedule.bean.BeanSelectPeopleTreeNode;
import cn.velvara.module.newHome.schedule.widget.treeview.AddressTreeNode;
import cn.velvara.module.newHome.schedule.widget.treeview.AndroidTreeView;
import cn.velvara.module.newHome.schedule.widget.treeview.IconTreeItem;
import cn.velvara.module.newHome.schedule.widget.treeview.IconTreeItemHolder;
import cn.velvara.module.newHome.schedule.widget.treeview.OnSelectedClickListener;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallarel.xiaohuier.help.MyTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPeopleTreeViewActivity extends BaseActivity implements OnSelectedClickListener, SelectPeopleListAdapter.MyOnItemClickListener {

    private RelativeLayout containerView;


    private RecyclerView searchList;
    private EditText searchEt;
    private ImageView searchTextClearIv;
    private FrameLayout search_layout;
    /**
     * Scratch list reused by onItemClick to turn a list position into a map key.
     */
    private final List<String> keyList = new ArrayList<>();
    private TextView search_no;
    private Button mHomeButton;
    private LinearLayout llSelectContainer;
    private RecyclerView recyclerViewSelect;
    private SelectPeopleListAdapter adapter;
    private Button btnConfirm;
    private AndroidTreeView tView;
    private AddressTreeNode rootTreeNode;
    private boolean mSelectable = true;
    private SelectPeopleSearchAdapter mSearchAdapter;
    /**
     *  选择的联系人列表
     */
    private LinkedHashMap<String, BeanSelectPeopleTreeNode> mSelectAllName = new LinkedHashMap<>();

    /**
     * The map travels as a Serializable extra under "selectMap". Passing null starts with an empty
     * selection.
     */
    public static void goToActivity(Context context, HashMap<String, BeanSelectPeopleTreeNode> selectedMap) {
        Intent intent = new Intent(context, SelectPeopleTreeViewActivity.class);
        intent.putExtra("selectMap", selectedMap);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_people_tree_view);
        initView();
        parseIntentData();
        initData();
    }

    private void parseIntentData() {
        // The result is null when no map was passed. putAll copies entries into the existing map
        // instead of replacing it, so the adapter's reference to that map stays valid.
        HashMap<String,BeanSelectPeopleTreeNode> selectMap = (HashMap<String, BeanSelectPeopleTreeNode>) getIntent().getSerializableExtra("selectMap");
        if(selectMap != null){
            mSelectAllName.putAll(selectMap);
        }
        updateRightConfirmBtn();
    }

    private void initData() {
        showDialog();
        // closeDialog runs for every result. The tree is built only when errcode is 0; otherwise
        // the container stays empty.
        ScheduleController.getAllDepartment(this, new ICommonHandlerListener<BeanGetAllDepartmentList>() {
            @Override
            public void handlerResult(BeanGetAllDepartmentList object) {
                closeDialog();
                if(object.getErrcode() == 0){
                    initAndroidTreeView(object.getResult());
                }
            }
        });
    }

    private void initAndroidTreeView(List<BeanSelectPeopleTreeNode> result) {
        // Each top-level department becomes a selectable child of the root with the organisation
        // icon. Its check-click listener expands the node through tView, which is assigned after
        // the loop but before any click can arrive. When result is null, no tree view is created
        // and tView stays null.
        rootTreeNode = AddressTreeNode.root();
        if(result != null){
            for(BeanSelectPeopleTreeNode bean : result){
                 IconTreeItem iconTreeItem = new IconTreeItem(bean,R.drawable.jituan_org_icon);
                 AddressTreeNode root = new AddressTreeNode(iconTreeItem,null);
                 root.setSelectable(true);
                 rootTreeNode.addChildren(root);
                 root.setmCheckClickListener(new AddressTreeNode.TreeNodeCheckClickListener() {
                     @Override
                     public void onCheckClick(AddressTreeNode addressTreeNode, AndroidTreeView.EXPAND_STATUS expand_status) {
                         tView.expandNode(addressTreeNode,false,expand_status,false);
                     }
                 });
            }
            tView = new AndroidTreeView(this, rootTreeNode);
            // Tree selections are reported to this activity's onAddSelected and onRemoveSelected.
            tView.setOnSelectedClickListener(this);
            tView.setDefaultAnimation(false);
            tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            tView.setDefaultViewHolder(IconTreeItemHolder.class);
            containerView.addView(tView.getView());
        }
    }


    private void initView() {
        containerView = findViewById(R.id.container);
        searchList = findViewById(R.id.search_list);
        searchEt = findViewById(R.id.search_et);
        searchTextClearIv = findViewById(R.id.search_text_clear_iv);
        search_layout = findViewById(R.id.search_layout);
        search_no = findViewById(R.id.search_no);

        mHomeButton = findViewById(R.id.mHomeButton);
        llSelectContainer = findViewById(R.id.llSelectContainer);
        recyclerViewSelect = findViewById(R.id.recyclerViewSelect);
        btnConfirm = findViewById(R.id.btnConfirm);

        mHomeButton.setText("确认");
        mHomeButton.setVisibility(View.VISIBLE);
        searchTextClearIv.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        mHomeButton.setOnClickListener(this);
        initSearchView();
        initSelectRecyclerView();
    }

    private void initSelectRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewSelect.setLayoutManager(layoutManager);

        // The adapter holds the same map object, so later changes only need notifyDataSetChanged,
        // not a new adapter.
        adapter = new SelectPeopleListAdapter(mSelectAllName, this);
        recyclerViewSelect.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is mapped to a user code by copying the map's keys in insertion order. This
        // relies on the adapter listing entries in that same order. For example, with keys A, B,
        // C, tapping position 1 yields "B".
        keyList.clear();
        keyList.addAll(mSelectAllName.keySet());
        String userCode = keyList.get(position);
        AddressTreeNode addressTreeNode = getTreeNodeByUserCode(rootTreeNode,userCode);
        // When the person has a tree node, only its checkbox is cleared here. The map entry is
        // removed directly only when no tree node matches. The search adapter is then refreshed so
        // its rows reflect the new selection.
        if(addressTreeNode != null){
            View countView = addressTreeNode.getViewHolder().getView();
            AppCompatCheckBox cb = countView.findViewById(R.id.checkBox);
            cb.setChecked(false);
        }else{
            onRemoveSelected(userCode);
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    // Depth-first search: each child is checked, then its subtree, before the next child
    private AddressTreeNode getTreeNodeByUserCode(AddressTreeNode parentNode,String userCode) {
        // Returns null for a null or childless parent and when nothing matches. Ids are compared
        // with TextUtils.equals, which accepts nulls, and the first match in traversal order wins.
        if(parentNode == null || parentNode.getChildren() == null || parentNode.getChildren().size() <= 0){
            return null;
        }else{
            List<AddressTreeNode> childNodes = parentNode.getChildren();
            for(AddressTreeNode node : childNodes){
                if(TextUtils.equals(node.getValue().id,userCode)){
                    return node;
                }
                AddressTreeNode temp = getTreeNodeByUserCode(node,userCode);
                if(temp != null){
                    return temp;
                }
            }
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        switch (vId) {
            // Emptying the text fires the watcher's empty branch, which hides the search panel and
            // shows the tree again.
            case R.id.search_text_clear_iv: {
                searchEt.setText("");
                break;
            }
            case R.id.btnConfirm:
            // Both confirm buttons behave the same way: they post the live selection map itself
            // and close the screen.
            case R.id.mHomeButton:{
                EventBus.getDefault().post(new MessageEventSelectPeople(mSelectAllName));
                finish();
                break;
            }
        }
    }

    private void initSearchView() {
        initSearchRecyclerView();
        searchList.setVisibility(View.GONE);
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only on the keyboard's search action. The results panel is shown
                // and the tree hidden before the request returns. Returning false lets the
                // editor's default handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTextClearIv.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.VISIBLE);
                    search_no.setVisibility(View.GONE);
                    search_layout.setVisibility(View.VISIBLE);
                    containerView.setVisibility(View.GONE);
                    searchUser(searchEt.getText().toString());
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only a change to empty text restores the tree and clears old results; typing
                // non-empty text starts no search.
                if (TextUtils.isEmpty(s)) {
                    searchTextClearIv.setVisibility(View.GONE);
                    searchList.setVisibility(View.GONE);
                    search_layout.setVisibility(View.GONE);
                    containerView.setVisibility(View.VISIBLE);
                    search_no.setVisibility(View.GONE);
                    mSearchAdapter.setNewData(new ArrayList<>());
                }
            }
        });
    }


    private void searchUser(String userName) {
        showDialog();
        // The dialog closes for any result. On a non-zero errcode the results panel keeps whatever
        // it showed before.
        ScheduleController.searchEmployee(this,userName,new ICommonHandlerListener<BeanGetAllDepartmentList>(){

            @Override
            public void handlerResult(BeanGetAllDepartmentList object) {
                closeDialog();
                if(object.getErrcode() == 0){
                    aboutSearchEmployeeResult(object.getResult());
                }
            }
        });
    }

    private void aboutSearchEmployeeResult(List<BeanSelectPeopleTreeNode> treeNodeList) {
        // A null or empty list hides the list and shows the no-result view, and the old adapter
        // data is kept.
        if(treeNodeList == null || treeNodeList.size() == 0){
            searchList.setVisibility(View.GONE);
            search_no.setVisibility(View.VISIBLE);
            return;
        }

        searchList.setVisibility(View.VISIBLE);
        search_no.setVisibility(View.GONE);
        mSearchAdapter.setNewData(treeNodeList);
    }

    private void initSearchRecyclerView() {
        searchList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        // Rows are always built as selectable because mSelectable is true and never changes.
        mSearchAdapter = new SelectPeopleSearchAdapter(R.layout.item_select_people_search_list,new ArrayList<>(),mSelectable);

        // Search picks therefore go through the same onAddSelected and onRemoveSelected as tree
        // picks.
        mSearchAdapter.setOnSelectedClickListener(this);
        searchList.setAdapter(mSearchAdapter);

        // Row taps only log the position; selection happens through the selection listener.
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.i(TAG, "on item click " + position);
            }
        });
    }

    /**
     * 保存被添加通讯录对象
     * */
    @Override
    public void onAddSelected(String userCode, BeanSelectPeopleTreeNode bean) {
        // Putting an existing code replaces its bean but keeps its original position, since
        // re-insertion does not change a LinkedHashMap's order.
        mSelectAllName.put(userCode, bean);
        updateRightConfirmBtn();
    }

    @Override
    public void onRemoveSelected(String userCode) {
        // Removing a code that is not present changes nothing, but the labels and strip are still
        // refreshed.
        mSelectAllName.remove(userCode);
        updateRightConfirmBtn();
    }

    @Override
    public void cleanFriend() {
        // Only refreshes the buttons and strip; the map itself is not cleared here.
        updateRightConfirmBtn();
    }

    @Override
    public HashMap<String, BeanSelectPeopleTreeNode> getSelectAll() {
        // Returns the live map rather than a copy, so changes a caller makes show up in this
        // screen's selection.
        return mSelectAllName;
    }


    /**
     * 更新 右上角提交按钮
     * */
    private void updateRightConfirmBtn() {
        // For example, with 3 people picked, both buttons read "确认(3)" and the strip is visible.
        // With 0 they read "确认" and the strip is hidden. The adapter is notified because it reads
        // the same map.
        int count = mSelectAllName.size();
        if (count > 0) {
            String content = "确认(" + count + ")";
            mHomeButton.setText(content);
            llSelectContainer.setVisibility(View.VISIBLE);
            btnConfirm.setText(content);
        } else {
            mHomeButton.setText("确认");
            btnConfirm.setText("确认");
            llSelectContainer.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public String titleName() {
        return "选择联系人";
    }

}
