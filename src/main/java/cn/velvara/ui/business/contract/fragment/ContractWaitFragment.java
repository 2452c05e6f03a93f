/*
 * Shows a pageable, pull-to-refresh list of contracts fetched from the server as XML, with a popup
 * filter by contract type and a batch-approval mode. List loads run on a worker thread that posts
 * the raw reply and its page number to a handler, which parses it in setValue and either replaces
 * or extends the adapter's rows. A filter choice made in the popup is posted back after a short
 * delay, kept as theSelectedItem and sent as the contractType of every later request; the key "20"
 * shows the batch button. Batch approval copies the selected positions into a queue and submits
 * one item at a time, starting the next only after the previous reply is handled, then reloads
 * page one.
 */
package cn.velvara.ui.business.contract.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.helper.AllBatchTrialHelper;
import cn.velvara.module.interfaces.IAllBatchTrialListener;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.callback.http.OnNetFinishListener;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.widget.AllBatchTrialLinearLayout;
import cn.velvara.request.HttpsRequest;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.contract.activity.ContractDetailActivity;
import cn.velvara.ui.business.contract.activity.ContractListActivity;
import cn.velvara.ui.business.contract.adapter.AdapterSelectContractPopup;
import cn.velvara.ui.business.contract.adapter.ContractAdapter;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.ui.business.contract.model.list.ListRoot;
import cn.velvara.ui.business.contract.model.list.RadioButtonList;
import cn.velvara.ui.business.contract.xml.XMLParserServer;
import cn.velvara.ui.business.purchasemanagement.activity.shop.helper.ShopApprovalHelper;
import cn.velvara.util.DESUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.SelectContractPopupWindow;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.dialog.CurrencyCustomDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 合同列表 fragment，支持按类型筛选和批量审批
 */
public class ContractWaitFragment extends Fragment implements
        AdapterView.OnItemClickListener {

    private final String pageSize = "10";
    /**
     * Current page number as text; it is parsed and incremented on load-more, reset to "1" on
     * refresh, resume and filter change, and mirrored into paramValue under "pageIndex".
     */
    private String pageIndex = "1";

    private static final String TAG = "ContractDoneFragment";
    private View view;
    private ContractListActivity contractListActivity;
    private LoadingDialog dialog;
    private PulldownRefreshListView listView;
    /**
     * Raw reply of the latest list request, set by the handler just before setValue parses it.
     */
    private String result;

    private TextView prompt_textView;

    /**
     * Rows shown by the adapter; page one replaces it and later pages append to it, and batch
     * positions index into it.
     */
    private ArrayList<ArticleItem> listArti;
    private ContractAdapter adapter;
    private ListRoot root;

    private LinearLayout mLLFilter;
    private SelectContractPopupWindow selectContractView = null;

    private Button home_edit;
    private ImageView im_loading;
    private CurrencyCustomDialog mDialog;
    private TextView tv_loading;
    /**
     * Filter choices parsed from each list reply; the popup opens only while it holds at least one
     * item.
     */
    private RadioButtonList radioRoot;
    private View.OnClickListener clickListenerFilter = null;
    private View.OnClickListener clickListenerFilterItem = null;
    private AdapterView.OnItemClickListener itemClickListenerPopupGrid = null;
    /**
     * Index of the grid cell highlighted in the filter popup; it survives between popups so a
     * reopened popup preselects it.
     */
    private int gridWhichOne = 0;
    private Handler handlerPopup = null;
    /**
     * Filter that has been applied; its key becomes contractType in each request, and null means
     * no type.
     */
    private Item theSelectedItem = null;

    private Button bt_select_all;
    private Button bt_select;
    private RelativeLayout rl_tab;
    private RelativeLayout loading_view;
    private TextView mTvProgress;

    /**
     * Base request parameters, rebuilt on every onResume; getData copies it before each request.
     */
    private Map<String, String> paramValue = null;

    /**
     * 全部审核判断帮助类
     */
    private AllBatchTrialHelper allBatchTrialHelper;
    private ShopApprovalHelper shopApprovalHelper;

    /**
     * 全部审核布局
     */
    private AllBatchTrialLinearLayout mAllBatchTrialLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across calls, so a second onCreateView reuses the same layout
        // and its children.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_leave_done, container,
                    false);
        }
        // The batch button lives in the host activity's layout, not in this fragment's view.
        home_edit = (Button) getActivity().findViewById(R.id.home_edit);
        home_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeState();
            }
        });

        mAllBatchTrialLayout = (AllBatchTrialLinearLayout) view.findViewById(R.id.mAllBatchTrialLayout);

        // initView must run first because it creates listArti and the list listeners; initData
        // then creates allBatchTrialHelper, which changeState and onItemClick rely on.
        initView();
        initData();
        return view;
    }

    /**
     * 状态切换
     */
    private void changeState() {
        // Leaving batch mode hides the bar and sets the label back to "批审"; entering shows the bar
        // and sets "取消". Both flags on the helper are flipped together, and the selection is
        // cleared either way so no checks carry over.
        boolean isALLBatchTrial = allBatchTrialHelper.isALLBatchTrial();
        if (isALLBatchTrial) {
            home_edit.setText("批审");
            mAllBatchTrialLayout.setVisibility(View.GONE);
            allBatchTrialHelper.setBatchState(false);
        } else {
            home_edit.setText("取消");
            mAllBatchTrialLayout.setVisibility(View.VISIBLE);
            allBatchTrialHelper.setBatchState(true);
        }
        allBatchTrialHelper.cancelAll();
        allBatchTrialHelper.setALLBatchTrial(!isALLBatchTrial);
        adapter.notifyDataSetChanged();
    }


    /**
     * 全部审核
     */
    private void initData() {

        // The bar's listener reads allBatchTrialHelper when clicked, so it can be registered
        // before the helper is created two lines below.
        mAllBatchTrialLayout.setAllListener(new AllBatchTrialLinearLayout.IAllListener() {
            @Override
            public void onAllClick(AllBatchTrialLinearLayout.OnItemFlag viewId) {
                if (viewId == AllBatchTrialLinearLayout.OnItemFlag.CheckAllButton) {
                    allBatchTrialHelper.selectAll();
                    adapter.notifyDataSetChanged();
                } else if (viewId == AllBatchTrialLinearLayout.OnItemFlag.ApprovalButton) {
                    sendApproval();
                }
            }
        });
        allBatchTrialHelper = new AllBatchTrialHelper();
        allBatchTrialHelper.setBatchTrialListener(new IAllBatchTrialListener() {
            @Override
            public void stateChange(int size) {
                // Each change in the helper's selection count is forwarded so the bar can show the
                // new count.
                mAllBatchTrialLayout.stateChange(size);
            }
        });
    }

    /**
     * 全部审核提交
     */
    private void sendApproval() {

        // Positions here are indices into listArti, recorded by onItemClick after subtracting the
        // list offset.
        Set<Integer> hashSet = allBatchTrialHelper.getSelectPosition();
        if (hashSet.isEmpty()) {
            ToastUtils.show("没有选中审批数据");
            return;
        }

        // The confirm dialog shows how many rows are loaded and how many are selected, for example
        // "20" and "3".
        int countAll = listArti == null ? 0 : listArti.size();
        final int selectSize = hashSet.size();

        AlertUtils.showDialog_Allapproval(getActivity(), "" + countAll, "" + selectSize, new AlertUtils.DiaLogButtonListener() {
            @Override
            public void onFirstClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onSecondClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                // A new approval helper per batch starts its success and failure counts at zero.
                shopApprovalHelper = new ShopApprovalHelper();
                // showWindow must run before sendApprovalAll, because it assigns mTvProgress,
                // which sendApprovalAll writes.
                showWindow();
                // The selection is copied into a list that serves as a queue: each reply removes
                // its head until it is empty.
                mSelectList = new ArrayList<>(allBatchTrialHelper.getSelectPosition());
                sendApprovalAll();
            }
        });


    }


    /**
     * Queue of listArti positions still to submit in the current batch.
     */
    private List<Integer> mSelectList;

    private String isAgreeStr = "agree";//是否同意
    private String opinion = "拟同意，已审核";//审核意见

    /**
     * 服务端合同提交全部
     */
    private void sendApprovalAll() {

        //一个一个处理。
        int currentPosition = mSelectList.get(0);
        // Counts the item being sent as done plus one: with 3 selected and 2 still queued, 3 - 2 +
        // 1 gives 2, shown as item 2 of 3.
        int progressPosition = allBatchTrialHelper.getSelectPosition().size() - mSelectList.size() + 1;
        String progress = String.format(ResourcesUtils.getString(R.string.Approval_PROGRESS_TIP), String.valueOf(progressPosition), String.valueOf(allBatchTrialHelper.getSelectPosition().size()));
        mTvProgress.setText(progress);

        // The row is looked up by its stored position, so listArti must not be reloaded while a
        // batch is running.
        ArticleItem item = listArti.get(currentPosition);

        /*--------------------------------------------伟大的分割线，下面处理网络------------------------------------------------------------*/

        Map<String, String> params = new NetHashMap();

        StringBuffer mSbXmlParams = new StringBuffer();

        mSbXmlParams.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        mSbXmlParams.append("<root>");
        mSbXmlParams.append("<submitItem>");
        // Each submission carries one item: its message id, the fixed result "agree" and the fixed
        // opinion text.
        mSbXmlParams.append("<Item>" + "<paraName>ItemID</paraName>" + "<value>" + item.getMsgID() + "</value>" + "</Item>");
        mSbXmlParams.append("<Item>" + "<paraName>checkResult</paraName>" + "<value>" + isAgreeStr + "</value>" + "</Item>");
        mSbXmlParams.append("<Item>" + "<paraName>idea</paraName>" + "<value>" + opinion.trim() + "</value>" + "</Item>");

        mSbXmlParams.append("</submitItem>");
        mSbXmlParams.append("</root>");
        params.put("SubmitResult", mSbXmlParams.toString());

        String CON_SUBMIT = ReverseProxy.getInstance().CON_SUBMIT;
        NetRequest.sendPost(getActivity(), CON_SUBMIT, params, new OnNetFinishListener() {
            @Override
            public void onFinish(String result) {
                // The reply's outer wrapper is stripped and the body decrypted; if decryption
                // throws, the undecrypted text is passed on as it stands.
                result = HttpsRequest.removeResultShell(result);
                try {
                    result = DESUtil.decrypt2(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handlerResult(result);
            }

            @Override
            public void onError(Exception e) {
                // A network error is handled as an empty reply, so the queue still advances and
                // the batch finishes.
                handlerResult("");
            }
        });
    }


    private void handlerResult(String result) {
        Activity activity = getActivity();
        // When the host activity is gone, the method returns before dequeuing, so the rest of the
        // queue is not sent and the progress dialog is not closed here.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // The helper judges the reply and adds it to its success or failure count.
        shopApprovalHelper.handlerContractSuccess(result);

        mSelectList.remove(0);
        if (CollectionUtil.isEmpty(mSelectList)) {
            // With no failures a short success toast is shown; otherwise a long toast shows the
            // success and failure counts, for example 2 and 1.
            if (shopApprovalHelper.getFailCount() == 0) {
                ToastUtils.show("审批成功");
            } else {
                String content = String.format(ResourcesUtils.getString(R.string.Approval_TIP), String.valueOf(shopApprovalHelper.getSuccessCount()), String.valueOf(shopApprovalHelper.getFailCount()));
                Toast.makeText(getActivity(), content, Toast.LENGTH_LONG).show();
            }
            closeWindow();
            updateData();
        } else {  //递归处理队列里面的任务
            // The next request starts only from this callback, so submissions run one after
            // another and never overlap.
            sendApprovalAll();
        }
    }

    /**
     * 审批之后，更新数据
     */
    private void updateData() {
        // Leaves batch mode the way changeState does, so the button label, the bar and both helper
        // flags match again before page one is fetched anew.
        home_edit.setText("批审");
        allBatchTrialHelper.cancelAll();
        mAllBatchTrialLayout.setVisibility(View.GONE);
        allBatchTrialHelper.setBatchState(false);
        allBatchTrialHelper.setALLBatchTrial(false);
        adapter.notifyDataSetChanged();

        //重新获取网络
        prompt_textView.setVisibility(View.VISIBLE);
        // The reload starts again from page one, because approved items may now be gone from the
        // list.
        pageIndex = "1";
        paramValue.put("pageIndex", pageIndex);
        getData();
    }


    /**
     * 批量审批弹窗
     */
    private void showWindow() {
        // Builds the progress dialog whose text view sendApprovalAll updates as each item is sent.
        View contentView = View.inflate(getActivity(), R.layout.dialog_approval, null);
        mTvProgress = (TextView) contentView.findViewById(R.id.mTvProgress);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.mIvLoading);

        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(getActivity());
        builder.setContentView(contentView);
        builder.setActivityBack(true);
        mDialog = builder.createDialog();
        // Touching outside does not close the dialog; it closes only through closeWindow when the
        // queue is empty.
        mDialog.setCanceledOnTouchOutside(false);
        Animation a = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the loading icon turning at a steady speed with no easing.
        a.setInterpolator(lin);
        imageView.startAnimation(a);
        mDialog.show();
    }

    private void closeWindow() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ContractListActivity; any other activity makes this cast throw.
        contractListActivity = (ContractListActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The parameters are rebuilt and page one is fetched on every resume, so returning from
        // the detail screen shows a fresh list. getData's request copy later replaces "module"
        // with an empty value.
        paramValue = new HashMap<String, String>();
        paramValue.put("module", "合同订立");
        pageIndex = "1";
        paramValue.put("pageIndex", pageIndex);

        // The prompt is shown before each load; it is hidden only when a later page comes back
        // empty.
        prompt_textView.setVisibility(View.VISIBLE);

        getData();

    }

    private void initView() {
        // The filter bar and the tab both open the same popup with the same guard, preselecting
        // gridWhichOne.
        mLLFilter = (LinearLayout) getActivity().findViewById(R.id.mLLFilter);
        mLLFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No popup opens until a reply has filled radioRoot with at least one choice.
                if (radioRoot == null || radioRoot.getItems() == null
                        || radioRoot.getItems().size() == 0) {
                    return;
                } else {
                    selectContractView = new SelectContractPopupWindow(
                            getActivity(), clickListenerFilterItem,
                            itemClickListenerPopupGrid,
                            radioRoot.getItems(), gridWhichOne);
                    selectContractView.showAsDropDown(getActivity().findViewById(R.id.rl_tab));
                    selectContractView.getGridContainer().requestFocus();
                    selectContractView.getGridContainer()
                            .setSelection(gridWhichOne);
                }
            }
        });

        rl_tab = (RelativeLayout) getActivity().findViewById(R.id.rl_tab);
        rl_tab.setClickable(true);
        rl_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioRoot == null || radioRoot.getItems() == null
                        || radioRoot.getItems().size() == 0) {
                    return;
                } else {
                    selectContractView = new SelectContractPopupWindow(
                            getActivity(), clickListenerFilterItem,
                            itemClickListenerPopupGrid,
                            radioRoot.getItems(), gridWhichOne);
                    selectContractView.showAsDropDown(getActivity().findViewById(R.id.rl_tab));
                    selectContractView.getGridContainer().requestFocus();
                    selectContractView.getGridContainer()
                            .setSelection(gridWhichOne);
                }
            }
        });

        bt_select_all = (Button) getActivity().findViewById(R.id.bt_select_all);
        // Both buttons start grey; setValue gives them darker colours once a reply arrives.
        bt_select_all.setTextColor(getResources().getColor(R.color.selected_no));
        bt_select_all.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_select_gray, 0);

        bt_select = (Button) getActivity().findViewById(R.id.bt_select);
        bt_select.setTextColor(getResources().getColor(R.color.selected_no));

        prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);

        listArti = new ArrayList<ArticleItem>();
        listView = (PulldownRefreshListView) view
                .findViewById(R.id.lv_leave_done);
        listView.setOnItemClickListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
            @Override
            public void onRefresh() {
                prompt_textView.setVisibility(View.VISIBLE);
                pageIndex = "1";
                paramValue.put("pageIndex", pageIndex);
                getData();
                // The reload runs on a worker thread, so the pull header closes at once, before
                // the reply comes back.
                listView.onRefreshComplete(new Date());
            }

            @Override
            public void onLoadMore() {

                // The page is advanced before the request; if that page fails, the handler steps
                // it back so the next load-more asks for it again.
                int index = Integer.parseInt(pageIndex);
                index += 1;
                pageIndex = String.valueOf(index);
                paramValue.put("pageIndex", pageIndex);
                getData();

                listView.onLoadMoreComplete();
            }

        });

        initClickListenerFilterItem();
        initClickListenerFilter();
        initItemClickListenerPopupGrid();
    }

    private void initClickListenerFilter() {
        clickListenerFilter = new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                switch (arg0.getId()) {
                    default:
                        break;
                }
                if (radioRoot == null) {
                    return;
                }
                if (radioRoot.getItems() == null
                        || radioRoot.getItems().size() == 0) {
                    return;
                }
            }
        };
    }

    private void initItemClickListenerPopupGrid() {
        // Message 100 carries the chosen filter item: the popup is dismissed, theSelectedItem is
        // replaced, the batch button is shown only for key "20", and page one is fetched with the
        // new contractType.
        handlerPopup = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100: {
                        if (selectContractView != null
                                && selectContractView.isShowing() == true) {
                            selectContractView.dismiss();
                        }
                        theSelectedItem = (Item) msg.obj;

                        // ------------------待批/已批tab页显示与消失
                        if ("20".equals(theSelectedItem.getKey())) {
                            home_edit.setVisibility(View.VISIBLE);
                            home_edit.setText("批审");
                        } else {
                            home_edit.setVisibility(View.GONE);
                        }

                        prompt_textView.setVisibility(View.VISIBLE);
                        pageIndex = "1";
                        paramValue.put("pageIndex", pageIndex);
                        getData();
                    }
                    break;
                    default:
                        break;
                }
            }
        };

        // Tapping a grid cell only records and highlights the choice; nothing is applied until the
        // finish button is pressed.
        itemClickListenerPopupGrid = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (selectContractView == null) {
                    return;
                }
                if (selectContractView.getGridContainer() == null) {
                    return;
                }
                gridWhichOne = position;
                ((AdapterSelectContractPopup) selectContractView
                        .getGridContainer().getAdapter())
                        .setWhichOne(position);
                ((AdapterSelectContractPopup) selectContractView
                        .getGridContainer().getAdapter()).notifyDataSetChanged();
            }
        };

    }

    private void initClickListenerFilterItem() {
        clickListenerFilterItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_finish:
                        // The chosen item is sent to handlerPopup as message 100 after 300 ms, and
                        // the popup is dismissed at once.
                        Message msg = handlerPopup
                                .obtainMessage(
                                        100,
                                        radioRoot.getItems().get(
                                                gridWhichOne));
                        handlerPopup.sendMessageDelayed(
                                msg,
                                300);
                        selectContractView.dismiss();
                        break;
                    // This button closes the popup without changing the applied filter.
                    case R.id.buttonBottomNullSelectContract:
                        selectContractView.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };

    }

    private void setValue() {
        // Darkens the selection buttons once a reply has arrived.
        bt_select_all.setTextColor(Color.parseColor("#666666"));
        bt_select_all.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_select_black, 0);

        bt_select.setTextColor(Color.parseColor("#888888"));

        Log.i("AMain", "ContractDoneFragment  setValue: "+result);
        // When the network flag is set, the reply is not parsed and the list keeps its rows.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        if (result != null && !"".equals(result)) {
            try {
                ByteArrayInputStream backstream = null;
                ArrayList<ArticleItem> listArticle = null;
                listArticle = new ArrayList<ArticleItem>();
                // The reply is parsed twice from two separate streams: once for the filter choices
                // and once for the article list, because each parse consumes its stream.
                backstream = new ByteArrayInputStream(result.getBytes());
                view.setVisibility(View.VISIBLE);
                radioRoot = XMLParserServer.getInstance(backstream)
                        .getRadioButtonListItem();
                backstream = new ByteArrayInputStream(result.getBytes());
                root = XMLParserServer.getInstance(backstream)
                        .getCheckListResult();

                // The handler sets pageIndex to the reply's own page before this call, so this
                // test matches the page that was requested rather than one asked for later.
                if (pageIndex.equals("1")) {
                    listArti = (ArrayList<ArticleItem>) root.getArticleList()
                            .getListArticle();
                    adapter = new ContractAdapter(listArti, getActivity());
                    adapter.setAllBatchTrialHelper(allBatchTrialHelper);
                    listView.setAdapter(adapter, 0);
                } else {
                    listArticle = (ArrayList<ArticleItem>) root
                            .getArticleList().getListArticle();
                    int addCount = listArticle.size();
                    // An empty later page leaves the rows unchanged, hides the prompt and returns
                    // before the batch count below is updated.
                    if (addCount == 0) {
                        prompt_textView.setVisibility(View.GONE);
                        ToastUtils.show("没有更多数据了");
                        return;
                    }
                    listArti.addAll(listArticle);
                    adapter = new ContractAdapter(listArti, getActivity());
                    adapter.setAllBatchTrialHelper(allBatchTrialHelper);
                    listView.setAdapter(adapter, 0);
                    // Scrolls to just before the previous end: with 20 rows already loaded and 20
                    // new, 40 - 20 - 2 gives position 18.
                    listView.setSelection(listArti.size() - addCount - 2);
                }

                // 待批类型下记录可批审的总条数，无数据时隐藏批审按钮
                if (theSelectedItem != null && "20".equals(theSelectedItem.getKey())) {
                    if (!CollectionUtil.isEmpty(listArti)) {
                        allBatchTrialHelper.setCountAll(listArti.size());
                    } else {
                        home_edit.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Created when the fragment is constructed, so it runs on that thread's looper. It dismisses
     * the loading dialog and then parses result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            // pageIndex is swapped for the reply's page during setValue and then put back, so a
            // reply that arrives after the user has moved to another page does not overwrite the
            // current page.
            String currentPage = pageIndex;
            result = (String) msg.obj;
            pageIndex = String.valueOf(msg.arg1);
            setValue();
            pageIndex = currentPage;
            // A later page that failed to load is asked for again by the next load-more.
            if ((NetWorkUtil.NO_NETWORK || TextUtils.isEmpty(result)) && msg.arg1 > 1
                    && currentPage.equals(String.valueOf(msg.arg1))) {
                // For example, if page 3 comes back empty while pageIndex is still "3", it becomes
                // "2", and the next load-more asks for 3 again; if the user has already refreshed
                // to "1", nothing is changed.
                pageIndex = String.valueOf(msg.arg1 - 1);
                paramValue.put("pageIndex", pageIndex);
            }
        }
    };

    private void getData() {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        // A new loading dialog is created only when none is held. The handler dismisses it and
        // clears the reference when the response arrives.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // The worker thread uses its own copy of the parameters taken at call time.
        final Map<String, String> paramValue = new HashMap<String, String>(this.paramValue);
        // 合同订立 -- 获取远程合同
        try {
            new Thread() {
                public void run() {
                    // These values overwrite the copy's entries, so each request asks for 20 rows
                    // with empty dates, keyword and module.
                    paramValue.put("pageSize", "20");
                    paramValue.put("startDate", "");
                    paramValue.put("endDate", "");
                    paramValue.put("keyword", "");
                    paramValue.put("module", "");
                    // theSelectedItem is read on the worker thread when it runs; a null item or an
                    // empty key sends an empty contractType.
                    if (theSelectedItem == null) {
                        paramValue.put("contractType", "");
                    } else {
                        if (TextUtils.isEmpty(theSelectedItem.getKey())) {
                            paramValue.put("contractType", "");
                        } else {
                            paramValue.put("contractType",
                                    theSelectedItem.getKey());
                        }
                    }

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Type", "0");

                    StringBuffer sb = new StringBuffer();
                    sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
                    sb.append("<root>");
                    sb.append("<submitItem>");
                    // 获取Map中的属性，拼接到sb中
                    Set<String> getKeySet = paramValue.keySet();
                    // Each entry of the copy becomes one Item element; HashMap iteration sets
                    // their order, which is unspecified.
                    for (String KeyName : getKeySet) {
                        sb.append("<Item>" + "<paraName>"
                                + KeyName
                                + "</paraName>" + "<value>"
                                + paramValue.get(KeyName) + "</value>"
                                + "</Item>");

                    }
                    sb.append("</submitItem>");
                    sb.append("</root>");
                    String strXML = sb.toString();
                    params.put("RequestSearch", strXML);

                    String baseUrl = ReverseProxy.getInstance().CONTRACT_LIST;
                    // This runs on the worker thread. The reply and its page index are carried by
                    // message 1 to setValue on the handler's thread.
                    String result = MyApplication.requestHome.HttpRequestDefault(
                            baseUrl, params, false);
                    Log.d("AMain", "Result ***** = " + result);
                    // Message 1 carries the reply as obj and its page as arg1, parsed from the
                    // copy's "pageIndex".
                    handler.sendMessage(handler.obtainMessage(1,
                            Integer.parseInt(paramValue.get("pageIndex")), 0, result));
                }
            }.start();
        } catch (Exception e) {
            Log.i("ContractDoneFragment", "getData: " + e);
        }
        try {
            // The host activity is asked to refresh its contract counts at once, alongside the
            // list request; any exception from that call is only printed.
            contractListActivity.getContractCount();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Positions from the list are one above listArti indices, so position 1 is the first row;
        // position - 1 maps a tap to its row.
        boolean batchState = allBatchTrialHelper.isBatchState();
        if (batchState) {
            // In batch mode a tap toggles that row's selection instead of opening it.
            allBatchTrialHelper.select(position - 1);
            adapter.notifyDataSetChanged();
        } else {
            ArticleItem item = listArti.get(position - 1);
            Intent intent = new Intent(getActivity(), ContractDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen receives the tapped row, the state "0" and the row's title.
            bundle.putSerializable("ContractTask", listArti.get(position - 1));
            bundle.putString("state", "0");
            bundle.putString("contract_title", item.getTitle());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 结束处理事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed so it is not left showing over an activity that is going away.
        if (selectContractView != null && selectContractView.isShowing()) {
            selectContractView.dismiss();
        }
    }
}
