/*
 * Lists the contacts of one customer, passed in as a serialized BeanQueryCustomer, with a search
 * box and paged loading. onCreate runs initView, parseIntentData, then initData, which starts the
 * first refresh. Every refresh (first load, each text change, the search key) resets to page 0 and
 * increments queryGeneration. Each refresh then calls queryContact, which asks
 * CustomerKanbanController for one page. The callback drops answers from older generations,
 * replaces the list on page 0, and appends on later pages. A non-refresh load asks for the next
 * page only when the previous page came back full.
 */
package cn.velvara.activity.operationnews.customerkanban.third;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.CustomerKanbanController;
import cn.velvara.activity.operationnews.customerkanban.adapter.CustomerKanbanCustomerContactAdapter;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerContact;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomerContactList;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerKanbanContactSeeMoreActivity extends BaseActivity implements TextWatcher {
    private static final String INTENT_KEY_ITEM_BEAN = "intent_key_item_bean";

    public static void goToActivity(Context context, BeanQueryCustomer itemBean) {
        Intent intent = new Intent(context, CustomerKanbanContactSeeMoreActivity.class);
        intent.putExtra(INTENT_KEY_ITEM_BEAN, itemBean);
        context.startActivity(intent);
    }

    private EditText etSearch;
    private ImageButton ibClear;
    private List<BeanCustomerContact> dataSource = new ArrayList<>();
    private CustomerKanbanCustomerContactAdapter adapter;
    private BeanQueryCustomer itemBean;
    /**
     * Zero-based page index sent with each query.
     */
    private int pageNumber = 0;
    private int pageSize = 10;
    /**
     * Set after each successful page. A full page of 10 means another page may exist, and a page
     * of 7 means the list is complete.
     */
    private boolean isHaveMore = false;
    /**
     * Incremented on every refresh, so responses to queries sent before it are ignored.
     */
    private int queryGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_kanban_contact_see_more);
        ActivityStackControlUtil.add(this);
        initView();
        parseIntentData();
        initData();
    }

    private void initData() {
        loadingData(true);
    }

    private void parseIntentData() {
        Intent intent = getIntent();
        // A missing extra becomes an empty bean, so queryContact always has a non-null itemBean to
        // pass.
        itemBean = (BeanQueryCustomer) intent.getSerializableExtra(INTENT_KEY_ITEM_BEAN);
        if (itemBean == null) {
            itemBean = new BeanQueryCustomer();
        }
    }

    private void initView() {
        ibClear = (ImageButton) findViewById(R.id.ibClear);
        etSearch = (EditText) findViewById(R.id.etSearch);
        etSearch.setHint("请输入客户姓名");
        etSearch.setFocusable(true);
        ibClear.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        // 关键点：监听搜索键时间用到了该方法
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 点击搜索键执行的动作
                switch (actionId) {
                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The search key acts directly. An unspecified action only counts when it
                        // comes with a key event, such as a hardware Enter. Returning false keeps
                        // the default editor handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                            loadingData(true);
                            // 先隐藏键盘
                            UiUtils.hideKeyboard(etSearch);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        initPullRecyclerView();
        // The adapter shares dataSource, so the callback's changes appear after
        // notifyDataSetChanged.
        adapter = new CustomerKanbanCustomerContactAdapter(this.dataSource, this);
        if (mPullRecyclerView != null) {
            mPullRecyclerView.setAdapter(adapter);
        }
        if (mLoadingDialog != null) {
            mLLRootLoading.setText("暂无数据");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.ibClear) {
            etSearch.setText("");
            // 先隐藏键盘
            UiUtils.hideKeyboard(etSearch);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke starts a fresh page-0 query. Answers for earlier text are discarded by
        // the generation check in queryContact.
        loadingData(true);
        String searchKeywords = getSearchKeywords();
        if (TextUtils.isEmpty(searchKeywords)) {
            ibClear.setVisibility(View.INVISIBLE);
        } else {
            ibClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private String getSearchKeywords() {
        return etSearch.getText().toString().trim();
    }

    @Override
    protected void loadingData(boolean isRefresh) {
        super.loadingData(isRefresh);
        if (isRefresh) {
            pageNumber = 0;
            queryGeneration++;
        } else {
            // No request is sent when the last page was short; the user only gets a toast.
            if (isHaveMore) {
                pageNumber++;
            } else {
                ToastUtils.show(getResources().getString(R.string.have_no_more_data));
                return;
            }
        }
        queryContact();
    }

    private void queryContact() {
        showDialog();
        // Page and generation are captured at send time because both fields may change before the
        // answer arrives.
        final int requestPage = pageNumber;
        final int requestGeneration = queryGeneration;
        CustomerKanbanController.queryCustomerContactList(this,itemBean, pageNumber, pageSize, getSearchKeywords(),
                new ICommonHandlerListener<NetResult<BeanQueryCustomerContactList>>() {
                    @Override
                    public void handlerResult(NetResult<BeanQueryCustomerContactList> result) {
                        // The dialog is closed before the staleness check. Even a discarded answer
                        // therefore hides the loading indicator.
                        closeDialog();
                        // Typing "a" then "ab" sends generations 1 and 2. If the answer for 1
                        // arrives last, it is ignored and cannot overwrite the results for "ab".
                        if (requestGeneration != queryGeneration) {
                            return;
                        }
                        BeanQueryCustomerContactList t = result.getT();
                        if (t == null) {
                            // A missing payload becomes an empty bean and goes through the same
                            // result check as a real one.
                            t = new BeanQueryCustomerContactList();
                        }
                        int result1 = t.getResult();
                        // Only a result of 1 is handled as success; any other value shows the
                        // server message.
                        if (result1 == 1) {
                            List<BeanCustomerContact> data = null;
                            BeanQueryCustomerContactList.DataValueBean dataValue = t.getDataValue();
                            if (dataValue != null) {
                                data = dataValue.getData();
                            }
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            // Page 0 replaces the list, and later pages append to it.
                            if (requestPage == 0) {
                                dataSource.clear();
                            }
                            isHaveMore = data.size() == pageSize;
                            dataSource.addAll(data);
                            adapter.notifyDataSetChanged();
                            // 设置无数据提示
                            if (mLLRootLoading != null) {
                                // The empty-state view depends on the merged list, not on the size
                                // of this page.
                                mLLRootLoading.setViewVisibility(dataSource.size() == 0 ? View.VISIBLE : View.GONE);
                            }

                        } else {
                            // A failed load-more rolls the page back so the next attempt asks for
                            // the same page. This happens only if no other load has changed
                            // pageNumber since this one was sent.
                            if (requestPage > 0 && requestPage == pageNumber) {
                                pageNumber--;
                            }
                            ToastUtils.show(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public String titleName() {
        return "客户联系人";
    }
}
