/*
 * Shows one contract approval item and lets a pending item be approved or rejected. onCreate reads
 * the item and the mode from the intent, and getData/sendRequest fetch the detail XML on a worker
 * thread. The main-thread handler then parses that XML into a DetailRoot (message, top table,
 * process body, submit routes), and init builds the views from it. The decision arrives through
 * isAgree, and submit posts an XML form on another worker thread. subHandler hands the reply to
 * parseJsonData, which sets the activity result and closes the screen. Worker threads pass results
 * back only by writing result or returnData and then sending an empty message to the matching
 * handler.
 */
package cn.velvara.ui.business.contract.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.StartNewAtyUtil;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.contract.bean.PersonBean;
import cn.velvara.ui.business.contract.model.detail.DetailRoot;
import cn.velvara.ui.business.contract.model.detail.process.Group;
import cn.velvara.ui.business.contract.model.detail.process.ProcessRow;
import cn.velvara.ui.business.contract.model.detail.process.Section;
import cn.velvara.ui.business.contract.model.detail.process.XMLProcess;
import cn.velvara.ui.business.contract.model.detail.table.Column;
import cn.velvara.ui.business.contract.model.detail.table.Header;
import cn.velvara.ui.business.contract.model.detail.table.Table;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.ui.business.contract.model.detail.table.content.XMLTableRow;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.ui.business.contract.model.submit.SubmitRoot;
import cn.velvara.ui.business.contract.xml.XMLParserServer;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DpUtils;
import cn.velvara.util.FileUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StringUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.xml.ContractSectionContentView;
import cn.velvara.view.xml.ContractSectionTitleView;
import cn.velvara.view.xml.ContractTableText;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dialog, title and img_back are not declared here, so they are inherited from
 * ApproveBaseActivity, which also calls isAgree and the enquiry hooks.
 */
public class ContractDetailActivity extends ApproveBaseActivity implements View.OnClickListener {
    private static final String TAG = "TaskContractActivity";
    /**
     * Route key that marks a cooperative review; in that mode submit also sends it as the
     * checkResult value in place of agree or reject.
     */
    private static final String CHECK_TYPE_COAGREE = "coAgree";
    private static final String CHECK_TYPE_NORMAL = "normal";
    /**
     * Static, so the value outlives this activity. Only init() writes it: it resets it to normal
     * and sets coAgree for a cooperative review.
     */
    private static String CHECK_TYPE = CHECK_TYPE_NORMAL;
    /**
     * The list item from the "ContractTask" extra. It supplies the fallback message id, the ItemID
     * of the submission and the approval attachment, and it is forwarded to ContractApproval.
     */
    private ArticleItem task;
    private ImageView home_set;
    /**
     * "0" is the pending mode that shows the action area, and "1" also draws the top-level table.
     * onCreate overwrites the default with the intent extra, so a missing extra leaves null, which
     * matches neither mode.
     */
    private String state = "0";
    /**
     * Created anew by every submit() call and dismissed and cleared by subHandler.
     */
    private LoadingDisposeDialog disposeDialog;
    private Map<String, String> stringMap;
    /**
     * Form for the detail request, built in getData and read by the worker thread that sendRequest
     * starts.
     */
    private Map<String, String> params;
    /**
     * Both are written on worker threads and read on the main thread only after the matching
     * handler message arrives.
     */
    private String returnData, result;
    private String opinion;
    /**
     * Set to "agree" or "reject" by isAgree; submit replaces it with coAgree when the item is a
     * cooperative review.
     */
    private String isAgreeStr;
    /**
     * User id sent as backUserId when a rejection is submitted.
     */
    private String disAppkey;
    private String location;
    /**
     * Runs on the main thread after submit()'s worker thread has stored returnData. It dismisses and
     * drops the dialog, so each submit() must create a new one.
     */
    private Handler subHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            disposeDialog.dismiss();
            disposeDialog = null;
            if (TextUtils.isEmpty(returnData)) {
                ToastUtils.show("提交失败");
            } else {
                parseJsonData();
            }
        }
    };
    /**
     * Stays null until a detail response parses fully; the home_set click and the reject path both
     * read it.
     */
    private DetailRoot root;
    /**
     * Runs on the main thread after sendRequest's worker stored result. It dismisses the loading
     * dialog that getData showed before handing the text to setView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dialog.dismiss();
            dialog = null;
            setView(result);
        }
    };
    /**
     * Holds the return and enquiry actions; it stays hidden until init decides the mode.
     */
    private LinearLayout ll_root = null;
    /**
     * Taken from the intent. getData replaces an empty value with the task's id, and the flow
     * chart button forwards it.
     */
    private String messageId = "";
    private String contract_title = "";
    private String f_state = "";
    private HeaderNewView mInquiryHeader;
    private TableLayout tableLayout;
    private Button home_edit;
    private LinearLayout content_layout;
    /**
     * Filled by requestHistoryList with the approvers returned for this message.
     */
    private List<PersonBean> personBeanList = new ArrayList<>();

    /**
     * 获取审批人列表
     */
    private void requestHistoryList() {
        // Nothing is requested and no loading window appears when no task was passed.
        if (task == null) return;
        displayWindow();
        String url = ReverseProxy.getInstance().GetCheckHistoryList;
        final Map<String, String> params = new NetHashMap();
        params.put("messageId", task.getMsgID());
        // The response is parsed as a PersonBean list, and isDecrypt returning false has the
        // callback read it without decryption.
        NetRequest.sendPost(mContext, url, params, new XmlCallBack<PersonBean>(PersonBean.class) {
            @Override
            protected void onFinish(NetResult<PersonBean> result) {
                closeWindow();
                // Cleared before the result is checked, so a failed or empty reply leaves no stale
                // approvers from an earlier call.
                personBeanList.clear();
                List<PersonBean> list = result.getList();
                if (CollectionUtil.isEmpty(list)) {
                    ToastUtils.show("审批人列表信息获取失败");
                    return;
                }
                personBeanList.addAll(list);
                List<String> userIds = new ArrayList<>();
                for (int i = 0; i < personBeanList.size(); i++) {
                    userIds.add(personBeanList.get(i).getUserId());
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_contract_detail_activity);
        mInquiryHeader = (HeaderNewView) this.findViewById(R.id.mInquiryHeader);
        // The header layout is inflated without a parent and then added into the HeaderNewView
        // container.
        View mHeadView = View.inflate(this, R.layout.header_inquiry, null);
        mInquiryHeader.addView(mHeadView);
        ActivityStackControlUtil.add(this);
        // The task must come as a serializable "ContractTask" extra; getData falls back to its id
        // when no messageId extra is given.
        task = (ArticleItem) this.getIntent().getExtras().get("ContractTask");
        state = this.getIntent().getStringExtra("state");
        contract_title = this.getIntent().getStringExtra("contract_title");
        f_state = this.getIntent().getStringExtra("f_state");
        messageId = this.getIntent().getStringExtra("messageId");
        content_layout = (LinearLayout) this.findViewById(R.id.content_layout);
        tableLayout = (TableLayout) this.findViewById(R.id.table);
        title = (TextView) this.findViewById(R.id.tv_common_title);
        home_set = (ImageView) this.findViewById(R.id.home_set);
        home_edit = (Button) this.findViewById(R.id.home_edit);
        // The header's edit button is reused as the flow chart entry; onClick handles its id.
        home_edit.setVisibility(View.VISIBLE);
        home_edit.setText("流程图");
        home_edit.setOnClickListener(this);
        ll_root = (LinearLayout) this.findViewById(R.id.ll_root);
        View ll_enquiry = ll_root.findViewById(R.id.ll_enquiry);
        ll_enquiry.setVisibility(View.VISIBLE);
        // The action area starts hidden, and init shows it only in pending mode once the detail
        // has parsed.
        ll_root.setVisibility(View.GONE);
        if ("0".equals(state)) {
            home_set.setOnClickListener(this);
            title.setText("合同详情");
        } else {
            title.setText("合同详情");
        }
        // This listener replaces any set above, for every state. A click does nothing until root
        // is parsed, then passes the submit routes and the task to ContractApproval with request
        // code 1.
        home_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (root == null) return;
                Intent intent = new Intent(ContractDetailActivity.this, ContractApproval.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("submit", root.getSubmit());
                bundle.putSerializable("task", task);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            }
        });

        img_back = (ImageButton) this.findViewById(R.id.back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The IM approval layout is set up before the data request starts.
        initIMApprovalLayout();
        MyApplication.add(this);
        // Starts the detail load; the page is filled when handler receives the response.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void isAgree(String opinion, String type) {
        this.opinion = opinion;
        if ("1".equals(type)) {//同意
            if (TextUtils.isEmpty(opinion)) {
                this.opinion = "拟同意，已审核";
            }
            this.isAgreeStr = "agree";
            submit();
        } else if ("2".equals(type)) {
            return;
        } else {// 拒绝
            this.isAgreeStr = "reject";
            // The reject path reads route index 1, then its first option and that option's first
            // item key. So root must be loaded and hold at least two routes, or this line throws
            // before submit runs.
            disAppkey = root.getSubmit().getRouters().getRouters().get(1).getOperationList().getOptions().getOptions().get(0).getItems().getItems().get(0).getKey();
            submit();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // This dialog stays up until handler dismisses it after the response arrives.
        dialog = new LoadingDialog(this);
        dialog.show();
        params = new HashMap<>();
        // The server gets the same mode value this screen uses to pick its layout.
        params.put("Type", state);
        // An explicit messageId extra takes precedence; only an empty or missing one falls back to
        // the task.
        if (TextUtils.isEmpty(messageId)) {
            messageId = task.getMsgID();
        }
        params.put("msgid", messageId);
        location = ReverseProxy.getInstance().CON_DITAIL_PAGE;
        sendRequest();
    }

    /**
     * 设置view
     */
    public void setView(String result) {
        Log.i(TAG, "---+++result  :  " + result);
        // When the network flag is set, the method returns before parsing, so root keeps any
        // earlier value.
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        if (!TextUtils.isEmpty(result)) {
            try {
                // A fresh DetailRoot per response, so no parts from an earlier load carry over.
                root = new DetailRoot();
                XMLParserServer server;
                cn.velvara.ui.business.contract.model.Message message;

                // A ByteArrayInputStream is used up as it is read, so each of the four parses gets
                // its own new stream over the same bytes.
                server = XMLParserServer.getInstance(new ByteArrayInputStream(result.getBytes()));
                message = server.getMsgResult();

                // The message element is optional; without it root keeps a null message and no
                // toast is shown.
                if (message != null) {
                    root.setMessage(message.getMessage());
                }
                server = XMLParserServer.getInstance(new ByteArrayInputStream(result.getBytes()));

                //掺入table数据
                root.setTable(server.getCheckviewresult());
        /*摄入body数据*/
                server = XMLParserServer.getInstance(new ByteArrayInputStream(result.getBytes()));
                root.setProcess(server.getCheckviewresultBody());
        /*摄入submit数据*/
                server = XMLParserServer.getInstance(new ByteArrayInputStream(result.getBytes()));
                root.setSubmit(server.getCheckviewresultSubmit());

                // init() runs only if all four parses succeed; on any exception root is cleared,
                // the action area is hidden and a failure message is shown.
                init();
            } catch (Exception e) {
                // Because init runs inside this try, a view-building error also lands here and
                // clears root.
                e.printStackTrace();
                root = null;
                ll_root.setVisibility(View.GONE);
                ToastUtils.show("数据加载失败");
            }
        }
        // A server message is shown as a toast even when the rest of the detail parsed and was
        // drawn.
        if (root != null) {
            if (root.getMessage() != null) {
                ToastUtils.show(root.getMessage());
            }
        }
    }

    /**
     * 初始化界面
     */
    private void init() {
        // Reset on every load, so a cooperative item viewed earlier does not leave the static flag
        // set.
        CHECK_TYPE = CHECK_TYPE_NORMAL;
        if ("0".equals(state)) {
            // Cooperative mode needs exactly one route whose key value is coAgree. With two routes
            // the item stays normal even if the first is coAgree. The cooperative mode hides both
            // the return and enquiry actions.
            if (root.getSubmit().getRouters().getRouters().size() == 1
                    && TextUtils.equals(root.getSubmit().getRouters().getRouters().get(0).getKey().getValue(), CHECK_TYPE_COAGREE)) {
                CHECK_TYPE = CHECK_TYPE_COAGREE;
                ll_root.findViewById(R.id.ll_return).setVisibility(View.GONE);
                ll_root.findViewById(R.id.ll_enquiry).setVisibility(View.GONE);
                ToastUtils.show("此待办为协同审查合同");
            } else {
                ll_root.findViewById(R.id.ll_enquiry).setVisibility(View.VISIBLE);
            }
            ll_root.setVisibility(View.VISIBLE);
        } else {
            ll_root.setVisibility(View.GONE);
        }
        // The top-level table is drawn only in mode "1"; pending mode "0" shows just the process
        // sections.
        if (root.getTable() != null) {
            //掺入table头
            if ("1".equals(state)) {
                addHeaderView(tableLayout, root.getTable());
                addTableContent(tableLayout, root.getTable());
            }
        }
        // Runs in every mode; a null process throws into setView's catch, which clears root and
        // hides the actions.
        addProcessView(root.getProcess());
    }

    /**
     * Walks each section's groups, then the groups directly under the process, and adds one titled
     * block per group to content_layout. A group is skipped only when it has neither rows nor
     * tables.
     */
    private void addProcessView(XMLProcess process) {
        final String[] icons = getResources().getStringArray(R.array.detial_menuicon);
        for (int i = 0; i < process.getSectionList().size(); i++) {
            Section section = process.getSectionList().get(i);
            for (int j = 0; j < section.getGroupList().size(); j++) {
                Group group = section.getGroupList().get(j);
                if (group.getRows() == null || group.getRows().size() <= 0) {
                    if (group.getTable() == null || group.getTable().size() <= 0) {
                        continue;
                    }
                }
                List<ProcessRow> rows = group.getRows();
                ContractSectionTitleView titleView = new ContractSectionTitleView(this);
                titleView.setTableTitle(group.getName());
                // j counts groups within the current list, so the first group of each section and
                // of the top-level list never gets this call.
                if (j > 0) {
                    titleView.setVisible(View.VISIBLE);
                }
                try {
                    // Icons are chosen by group index and wrap only once. With 4 icons, j=1 uses
                    // icons[1], j=5 uses icons[5-4]=icons[1], and j=9 gets no icon call. A bad
                    // icon name is caught here and only logs.
                    if (j < icons.length) {
                        setMenuIcon(titleView, icons[j]);
                    } else if (j - icons.length < icons.length) {
                        setMenuIcon(titleView, icons[j - icons.length]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rows alternate colours by index: k=0 and other even rows use item_content_bg,
                // and odd rows are white.
                for (int k = 0; rows != null && k < rows.size(); k++) {
                    ContractSectionContentView contentView = new ContractSectionContentView(this, rows.get(k));
                    TableRow tableRow = contentView.getView();
                    if (k % 2 == 0) {//灰色
                        tableRow.setBackgroundColor(getResources().getColor(R.color.item_content_bg));
                    } else {//白色
                        tableRow.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    titleView.addTableRow(tableRow);
                }
                List<Table> table = group.getTable();
                // Each nested table draws its header row and then its content rows into the
                // block's own table layout. That layout gets the divider colour, which shows
                // through the cell margins.
                for (int m = 0; table != null && m < table.size(); m++) {
                    TableLayout tableLayout = titleView.getTableLayout();
                    tableLayout.setBackgroundColor(getResources().getColor(R.color.devider_line));
                    addHeaderView(tableLayout, table.get(m));
                    addTableContent(tableLayout, table.get(m));
                }
                content_layout.addView(titleView.getView());
            }
        }
        // Top-level groups follow the same rules, with j starting again at 0 for divider and icon
        // choice.
        for (int j = 0; j < process.getGroups().size(); j++) {
            Group group = process.getGroups().get(j);
            if (group.getRows() == null || group.getRows().size() <= 0) {
                if (group.getTable() == null || group.getTable().size() <= 0) {
                    continue;
                }
            }
            List<ProcessRow> rows = group.getRows();
            ContractSectionTitleView titleView = new ContractSectionTitleView(this);
            titleView.setTableTitle(group.getName());
            if (j > 0) {
                titleView.setVisible(View.VISIBLE);
            }
            try {
                if (j < icons.length) {
                    setMenuIcon(titleView, icons[j]);
                } else if (j - icons.length < icons.length) {
                    setMenuIcon(titleView, icons[j - icons.length]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int k = 0; rows != null && k < rows.size(); k++) {
                ContractSectionContentView contentView = new ContractSectionContentView(this, rows.get(k));
                TableRow tableRow = contentView.getView();
                if (k % 2 == 0) {//灰色
                    tableRow.setBackgroundColor(getResources().getColor(R.color.item_content_bg));
                } else {//白色
                    tableRow.setBackgroundColor(getResources().getColor(R.color.white));
                }
                titleView.addTableRow(tableRow);
            }
            List<Table> table = group.getTable();
            for (int m = 0; table != null && m < table.size(); m++) {
                TableLayout tableLayout = titleView.getTableLayout();
                tableLayout.setBackgroundColor(getResources().getColor(R.color.devider_line));
                addHeaderView(tableLayout, table.get(m));
                addTableContent(tableLayout, table.get(m));
            }
            content_layout.addView(titleView.getView());
        }
    }

    private void setMenuIcon(ContractSectionTitleView titleView, String icon) {
        // Keeps the text between the last '/' and the first '.', so "a/b/icon_x.png" becomes
        // "icon_x". A name without a '.', or with its first '.' before the last '/', makes
        // substring throw, and the caller catches that.
        String res = icon.substring(icon.lastIndexOf("/") + 1, icon.indexOf("."));
        // getIdentifier returns 0 when no drawable of that name exists in this package.
        int id = this.getResources().getIdentifier(res, "drawable", this.getPackageName());
        titleView.setLeftIcon(id);
    }

    /**
     * 添加内容 table(头，尾) 行开始，行结束
     */
    private void addTableContent(TableLayout tableLayout, Table table) {
        if (table == null) return;
        Header header = table.getHeader();
        if (header == null) return;
        List<Column> columns = header.getColumn();
        // The same test as addHeaderView, so header and body use the same layout. Equal-width
        // cells are used when there are no Column entries or the first one has no width; otherwise
        // the weighted path runs.
        if (CollectionUtil.isEmpty(columns) || TextUtils.isEmpty(columns.get(0).getWidth())) {
            if (table.getContent() == null) return;
            List<XMLTableRow> rows = table.getContent().getRows();//获取到tablerow集合
            // One LayoutParams is shared by every cell: each has weight 1 with zero base width, so
            // cells split the row evenly. The 1px left, right and bottom margins leave the gaps
            // that form grid lines.
            TableRow.LayoutParams param = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            param.weight = 1;
            param.setMargins(1, 0, 1, 1);
            for (int i = 0; i < rows.size(); i++) {
                TableRow row = new TableRow(this);
                List<Item> items = rows.get(i).getItems();//每个Tablerow中的item集合
                for (int j = 0; j < items.size(); j++) {
                    ContractTableText contractTableText = new ContractTableText(this);
                    // A row with a single item gets FIRST_VALUE, because j == 0 is tested before
                    // the last-item case; the row index i is passed too.
                    if (j == 0) {//每行的首个单元格
                        contractTableText.putTableView(row, items.get(j), param, i, FIRST_VALUE);
                    } else if (j == items.size() - 1) {
                        contractTableText.putTableView(row, items.get(j), param, i, END_VALUE);
                    } else {
                        contractTableText.putTableView(row, items.get(j), param, i, OTHER_VALUE);
                    }
                }
                tableLayout.addView(row);
            }
        } else {
            addTableWidthContent(tableLayout, table);
        }
    }

    /**
     * 添加含有比例的内容
     */
    private void addTableWidthContent(TableLayout tableLayout, Table table) {
        // Requires a non-null header, since callers reach this only after checking it. Column j's
        // width weights item j, so a row with more items than header columns throws.
        if (table.getContent() == null) return;
        List<XMLTableRow> rows = table.getContent().getRows();//获取到tablerow集合
        Header header = table.getHeader();
        List<Column> columns = header.getColumn();
        for (int i = 0; i < rows.size(); i++) {
            TableRow row = new TableRow(this);
            List<Item> items = rows.get(i).getItems();//每个Tablerow中的item集合
            for (int j = 0; j < items.size(); j++) {
                // The weight is the int StringUtils.handler returns for the column width. Because
                // the base width is 0, weights 2, 1, 1 give the first cell half the row and the
                // others a quarter each.
                int widthVa = StringUtils.handler(columns.get(j).getWidth());
                // Each cell needs its own params here, since weights differ per column.
                TableRow.LayoutParams param = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                param.setMargins(1, 0, 1, 1);
                param.weight = widthVa;
                ContractTableText contractTableText = new ContractTableText(this);
                if (j == 0) {//每行的首个单元格
                    contractTableText.putTableView(row, items.get(j), param, i, FIRST_VALUE);
                } else if (j == items.size() - 1) {
                    contractTableText.putTableView(row, items.get(j), param, i, END_VALUE);
                } else {
                    contractTableText.putTableView(row, items.get(j), param, i, OTHER_VALUE);
                }
            }
            tableLayout.addView(row);
        }
    }

    /**
     * 添加table的head-头
     */
    private void addHeaderView(TableLayout tableLayout, Table table) {
        if (table == null) return;
        Header header = table.getHeader();
        if (header == null) return;
        List<Column> columns = header.getColumn();
        // The equal-width header takes its labels from getColumns(), while the weighted header
        // uses each Column's value.
        if (CollectionUtil.isEmpty(columns) || TextUtils.isEmpty(columns.get(0).getWidth())) {
            List<String> strings = table.getHeader().getColumns();
            TableRow row = new TableRow(this);
            TableRow.LayoutParams param = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            param.weight = 1;
            // Header cells keep a top margin as well, while body cells leave it out, so the first
            // body row sits under the header with a single gap.
            param.setMargins(1, 1, 1, 1);
            for (int i = 0; i < strings.size(); i++) {
                if (i == 0) {
                    putView(row, strings.get(i), param, COLOR_TAB_RIGHT, FIRST_VALUE);
                } else if (i == strings.size() - 1) {
                    putView(row, strings.get(i), param, COLOR_TAB_RIGHT, END_VALUE);
                } else {
                    putView(row, strings.get(i), param, COLOR_TAB_RIGHT, OTHER_VALUE);
                }
            }
            tableLayout.addView(row);
        } else {
            addWidthHeaderView(tableLayout, table);
        }
    }

    /**
     * 创建含有比例的首行
     */
    private void addWidthHeaderView(TableLayout tableLayout, Table table) {
        // Reached only when the first column has a width; every column's width is then turned into
        // a weight, and a column with no width string still goes through StringUtils.handler.
        List<Column> columns = table.getHeader().getColumn();
        TableRow row = new TableRow(this);
        for (int i = 0; i < columns.size(); i++) {
            String content = columns.get(i).getValue();
            int widthVa = StringUtils.handler(columns.get(i).getWidth());
            TableRow.LayoutParams param = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            param.setMargins(1, 1, 1, 1);
            param.weight = widthVa;
            if (i == 0) {
                putViewExtend(row, content, param, COLOR_TAB_RIGHT, FIRST_VALUE);
            } else if (i == columns.size() - 1) {
                putViewExtend(row, content, param, COLOR_TAB_RIGHT, END_VALUE);
            } else {
                putViewExtend(row, content, param, COLOR_TAB_RIGHT, OTHER_VALUE);
            }
        }
        tableLayout.addView(row);
    }

    /**
     * FIRST_VALUE, OTHER_VALUE and END_VALUE mark a cell's place in its row for padding.
     * COLOR_TAB_RIGHT is passed as putView's position argument, where both branches set a white
     * background.
     */
    private static int COLOR_TAB_RIGHT = 1;
    private static int FIRST_VALUE = 0;
    private static int END_VALUE = 2;
    private static int OTHER_VALUE = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // FileUtil.deleteFile() is called every time this screen leaves the foreground, not only
        // when it closes.
        FileUtil.deleteFile();
    }

    /**
     * 发送网络请求
     */
    private void sendRequest() {
        try {
            // The blocking request runs off the main thread. The try around it covers only
            // creating and starting the thread, not errors inside run.
            new Thread() {
                public void run() {
                    // Reads the detail URL again here instead of using the location field; params
                    // must already hold Type and msgid.
                    String location = ReverseProxy.getInstance().CON_DITAIL_PAGE;
                    result = MyApplication.requestHome.HttpRequestDefault(location, params, false);
                    // The message content is ignored; handler only needs the signal that result
                    // has been written.
                    handler.sendEmptyMessage(1);
                }

                ;
            }.start();
        } catch (Exception e) {
            Log.i(TAG, "sendRequest: " + e);
        }
    }

    /**
     * 创建普通的 title
     */

    public void putView(TableRow row, String title, LinearLayout.LayoutParams param, int position, int pos) {
        // The first cell gets 15dp of padding on its leading side and the last cell 15dp on its
        // trailing side; all other sides are 5dp. The params are attached with setLayoutParams
        // before the view is added.
        TextView tv = new TextView(this);
        if (position == 0) {
            tv.setBackgroundResource(R.color.white);
        } else {
            tv.setBackgroundResource(R.color.white);
        }
        tv.setText(title);
        tv.setLayoutParams(param);
        int top = DpUtils.dip2Px(5, this);
        int start = DpUtils.dip2Px(15, this);
        if (pos == FIRST_VALUE) {
            tv.setPadding(start, top, top, top);
        } else if (pos == END_VALUE) {
            tv.setPadding(top, top, start, top);
        } else {
            tv.setPadding(top, top, top, top);
        }
        tv.setTextSize(12);
        tv.setTextColor(getResources().getColor(R.color.table_title_color));
        tv.setGravity(Gravity.CENTER);
        row.addView(tv);
    }

    /**
     * Same styling as putView, except the params are given to addView, which is how the weighted
     * header passes its per-column weight.
     */
    public void putViewExtend(TableRow row, String title, LinearLayout.LayoutParams param, int position, int pos) {
        TextView tv = new TextView(this);
        if (position == 0) {
            tv.setBackgroundResource(R.color.white);
        } else {
            tv.setBackgroundResource(R.color.white);
        }
        tv.setText(title);
        int top = DpUtils.dip2Px(5, this);
        int start = DpUtils.dip2Px(15, this);
        if (pos == FIRST_VALUE) {
            tv.setPadding(start, top, top, top);
        } else if (pos == END_VALUE) {
            tv.setPadding(top, top, start, top);
        } else {
            tv.setPadding(top, top, top, top);
        }
        tv.setTextSize(12);
        tv.setTextColor(getResources().getColor(R.color.table_title_color));
        tv.setGravity(Gravity.CENTER);
        row.addView(tv, param);
    }

    /**
     * 提交审批结果
     */

    public void submit() {
        // A new dialog on each call, because subHandler dismisses it and sets the field to null.
        disposeDialog = new LoadingDisposeDialog(this);
        disposeDialog.show();
        try {
            new Thread() {
                public void run() {
                    Map<String, String> params = new HashMap<>();
                    StringBuffer stringbuffer = new StringBuffer();
                    // Builds root/submitItem with ItemID, checkResult and idea items, plus
                    // backUserId only on rejection. An agree with an empty opinion sends
                    // checkResult agree and the default approval text as idea.
                    stringbuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><root><submitItem>");
                    stringbuffer.append("<Item><paraName>ItemID</paraName><value>" + task.getMsgID() + "</value></Item>");
                    // This check comes before the reject test below, so in cooperative mode even a
                    // rejection is sent as coAgree and carries no backUserId.
                    if (TextUtils.equals(CHECK_TYPE, CHECK_TYPE_COAGREE)) {
                        isAgreeStr = CHECK_TYPE_COAGREE;
                    }
                    stringbuffer.append("<Item><paraName>checkResult</paraName><value>" + isAgreeStr + "</value></Item>");
                    // 意见为用户输入，需转义后再写入 XML
                    stringbuffer.append("<Item><paraName>idea</paraName><value>" + TextUtils.htmlEncode(opinion.trim()) + "</value></Item>");
                    if ("reject".equals(isAgreeStr)) {
                        stringbuffer.append("<Item><paraName>backUserId</paraName><value>" + disAppkey + "</value></Item>");
                    }
                    stringbuffer.append("</submitItem></root>");
                    params.put("SubmitResult", stringbuffer.toString());
                    Log.i(TAG, "stringbuffer: " + stringbuffer.toString());
                    String url = ReverseProxy.getInstance().CON_SUBMIT;
                    // Blocks this worker thread; subHandler reads returnData only after the
                    // message below is sent.
                    returnData = MyApplication.requestHome.HttpRequestDefault(url, params, false);
                    Log.d("ContractApproval", "ReturnData = ********* = " + returnData);
                    subHandler.sendEmptyMessage(1);
                }

                ;
            }.start();

        } catch (Exception e) {
            Log.i(TAG, "submit: " + e);
        }
    }

    /**
     * Parses the submission reply in returnData as XML. When the network flag is set, it only
     * shows a toast and the screen stays open.
     */
    private void parseJsonData() {
        if (NetWorkUtil.NO_NETWORK) {
            ToastUtils.show("失去网络连接");
            return;
        }
        if (returnData != null && returnData.length() > 0) {
            XMLParserServer server = XMLParserServer.getInstance(new ByteArrayInputStream(returnData
                    .getBytes()));
            // getSubmitResult supplies the result code compared against "1" below.
            SubmitRoot root = server.getSubmitResult();
            // The server result is passed to the caller as the result code; a non-numeric code
            // leaves it unset. Only "1" counts as success; every outcome closes this screen.
            try {
                this.setResult(Integer.valueOf(root.getResult()));
            } catch (NumberFormatException e) {
                Log.i(TAG, "parseJsonData: " + e);
            }
            if ("1".equals(root.getResult())) {
                ToastUtils.show("审批成功");
                MyApplication.destroyActivity();
                finish();
            } else {
                ToastUtils.show("审批失败");
                MyApplication.destroyActivity();
                finish();
            }
        } else {
            ToastUtils.show("审批失败");
            MyApplication.destroyActivity();
            finish();
        }


    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; this class adds only the flow chart button.
        super.onClick(v);
        if (v.getId() == R.id.home_edit) {
            Bundle bundle = new Bundle();
            // The flow chart screen receives the message id under the key stored in R.string.KEY.
            bundle.putString(ResourcesUtils.getString(R.string.KEY), messageId);
            StartNewAtyUtil.startNewAty(mContext, bundle, ContractFlowAty.class);
        }
    }

    @Override
    public boolean isCustomEnquiryClick() {
        return myCustomImEnquiryClick();
    }

    /**
     * 重写即可自定义实现
     */
    @Override
    public boolean myCustomImEnquiryClick() {
        requestHistoryList();
        return true;
    }

    @Override
    protected ApprovalAttachment generateApprovalAttachment() {
        return new ApprovalAttachment().generateHeTongShenPiAttachment(task);
    }
}
