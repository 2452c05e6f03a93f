/*
 * Builds an approval form at runtime from the Submit object passed in the intent, sends the user's
 * choices as an XML document, and closes with the server's result. init walks the routers, their
 * options and each option's items, creating option, input and text views that share one
 * SubmitOptionHome, plus an optional text board section. The submit click reads the chosen result,
 * per-input values and typed idea back from that home, and getData posts them on a worker thread.
 * dataUpdate then parses the reply on the main thread. Users picked on another screen return
 * through onActivityResult and are pushed to the current SubmitInputObservable.
 */
package cn.velvara.ui.business.contract.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.business.contract.model.department.ContractUser;
import cn.velvara.ui.business.contract.model.detail.process.submit.Router;
import cn.velvara.ui.business.contract.model.detail.process.submit.Submit;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.OperationList;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Option;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.XMLTextView;
import cn.velvara.ui.business.contract.model.detail.table.content.Item;
import cn.velvara.ui.business.contract.model.list.ArticleItem;
import cn.velvara.ui.business.contract.model.submit.SubmitRoot;
import cn.velvara.ui.business.contract.xml.XMLParserServer;
import cn.velvara.util.OnDataUpdateListener;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.xml.submit.SubmitEdit;
import cn.velvara.view.xml.submit.SubmitInput;
import cn.velvara.view.xml.submit.SubmitInputObservable;
import cn.velvara.view.xml.submit.SubmitOption;
import cn.velvara.view.xml.submit.SubmitOptionHome;
import cn.velvara.view.xml.submit.SubmitTextView;
import cn.velvara.view.xml.submit.SubmitTextViewHome;
import cn.velvara.view.xml.submit.SubmitTitle;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoSubmitContractActivity extends BaseActivity implements OnDataUpdateListener {
    private static final String TAG = DoSubmitContractActivity.class.getSimpleName();
    /**
     * Shared by every router's SubmitOption, so after init it is the one place onClick reads the
     * chosen result, the inputs and the comment text from.
     */
    private SubmitOptionHome soh;
    private LinearLayout contentLayout;
    private ArticleItem task;
    private Submit submitEntity;
    private HashMap<String, ContractUser> mapUser;
    /**
     * Replaced for every router, so once init ends it holds the last router's observable; the text
     * board section and onActivityResult both use that one. With no routers it stays null.
     */
    private SubmitInputObservable sio;
    /**
     * Replaced for every option; each one owns the item views of a single option and later yields
     * that option's submitted value.
     */
    private SubmitTextViewHome tvh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.do_contract_submit_activity);
        title = (TextView) findViewById(R.id.title);
        title.setText("合同细则待办事项 ");
        dialog = new LoadingDialog(DoSubmitContractActivity.this);
        submit = (TextView) findViewById(R.id.submit);
        submit.setText("提交");
        submit.setVisibility(View.VISIBLE);
        submit.setOnClickListener(this);
        // The task's ItemID is sent with every submit.
        task = (ArticleItem) this.getIntent().getExtras().get("task");
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        img_back = ((ImageButton) findViewById(R.id.back));
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back button reports result code 0 to the caller.
                setResult(0);
                finish();
            }
        });
        // getData must run first because init reads submitEntity.
        getData();
        init();
    }

    private void getData() {
        submitEntity = (Submit) getIntent().getExtras().get("submit");
    }

    @Override
    public void dataUpdate(String xml, String url) {
        // A null or empty reply is ignored and the screen stays open. The result code is the
        // reply's numeric result, where "1" means success; a non-numeric result leaves it unset.
        if (xml != null && xml.length() > 0) {
            // The reply bytes are taken in the platform default charset before parsing.
            SubmitRoot submit = XMLParserServer.getInstance(new ByteArrayInputStream(xml.getBytes()))
                    .getSubmitResult();
            // 返回结果
            try {
                setResult(Integer.valueOf(submit.getResult()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if ("1".equals(submit.getResult())) {
                Toast.makeText(DoSubmitContractActivity.this, "审批成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(DoSubmitContractActivity.this, "审批失败", Toast.LENGTH_SHORT).show();
            }
            // The screen closes after any non-empty reply, successful or not.
            finish();
        }
    }

    private void init() {

        List<Router> routers = null;
        List<Option> options = null;
        List<Item> items = null;
        // On-screen order follows the data: heading, then one block per router, then the optional
        // text board.
        String title = submitEntity.getRouters().getTitle();// 标题
        SubmitTitle st = new SubmitTitle(this);
        contentLayout.addView(st.getView(title));// 标题1

        routers = submitEntity.getRouters().getRouters();// 操作列表集合

        soh = new SubmitOptionHome();
        for (int i = 0; i < routers.size(); i++) {// 操作列表观察者

            sio = new SubmitInputObservable();
            SubmitOption so = soh.getSubmitOption(this);
            Router currentRouter = routers.get(i);
            so.setTitle(currentRouter.getCaption().getValue(), currentRouter.getKey().getValue());
            OperationList operationList = currentRouter.getOperationList();
            options = operationList.getOptions().getOptions();

            for (int j = 0; j < options.size(); j++) {// 选项观察者
                SubmitInput si = sio.getSubmitInput(this);
                Option currentOption = options.get(j);
                items = currentOption.getItems().getItems();
                si.setTitle(options.get(j).getCaption(), options.get(j).getParaName());// 当前项的标题
                tvh = new SubmitTextViewHome(currentOption.getMultiple());
                si.setSTH(tvh);
                for (int k = 0; k < items.size(); k++) {
                    Item item = items.get(k);
                    SubmitTextView stv = tvh.getTextView(this);
                    stv.setTitle(item.getValue(), item.getKey());
                    // The first item of every option starts checked, so an option with items has a
                    // selection even if the user changes nothing; an option with no items gets
                    // none.
                    if (k == 0) {
                        stv.setCheck(true);
                    }
                    si.addView(stv.getView());
                }
                // Called once per option, but every call passes this router's observable.
                so.setSIO(sio);
                so.addView(si.getView(options.get(j).getContacts()));

            }
            // Each router block ends with one edit box whose title, default text and locution come
            // from the operation list's XMLTextView.
            SubmitEdit se = new SubmitEdit(this);
            XMLTextView xmlText = operationList.getXmlTexts();
            se.setValue(xmlText.getTitle(), xmlText.getDefaultValue());
            so.addEditView(se.getView(xmlText.getLocution()));

            contentLayout.addView(so.getView());
        }

        // The text board is optional; it shows one item as a checked row with its check box
        // hidden, added straight to the page rather than to a router block, with no parameter
        // name.
        if (submitEntity.getTextBoard() != null) {
            String textBoardTitle = submitEntity.getTextBoard().getTitle();// 标题
            SubmitTitle st1 = new SubmitTitle(this);
            contentLayout.addView(st1.getView(textBoardTitle));// 标题1
            Item textBoardItem = submitEntity.getTextBoard().getItem();// 抄送额外的内容
            SubmitInput si = sio.getSubmitInput(this);
            si.setTitle(textBoardItem.getTitle(), null);// 当前项的标题
            tvh = new SubmitTextViewHome(null);
            SubmitTextView stv = tvh.getTextView(this);
            stv.setTitle(textBoardItem.getSubTitle(), null);
            stv.setCheck(true);
            stv.setCheckVisibility(View.GONE);
            si.addView(stv.getView());
            contentLayout.addView(si.getView(null));
        }
        // Closes the loading dialog if it is still showing once the form is built.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 marks a return from the user picker; data must then carry extras holding
        // map, which is pushed to the last router's observable.
        if (resultCode == 1) {// 回抄送人页面选择
            mapUser = (HashMap<String, ContractUser>) data.getExtras().get("map");
            sio.notifyChanged(mapUser);
        }
    }

    @Override
    public void onClick(View v) {
        // Assembles <root><submitItem>…</submitItem></root> with Item entries in this order:
        // checkResult, one per input that has a key, ItemID, then idea, each as
        // <Item><paraName>name</paraName><value>v</value></Item>.
        Map<String, String> Params = new HashMap<String, String>();
        Params.put("Type", "0");
        StringBuffer submitSb = new StringBuffer();
        submitSb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><root><submitItem>");
        submitSb.append("<Item><paraName>checkResult</paraName><value>" + soh.getParamName() + "</value></Item>");
        // The null check sits in the loop condition, so when soh has no observable only the fixed
        // items are written; inputs with a null key are skipped.
        for (int i = 0; soh.getSIO() != null && i < soh.getSIO().getSiList().size(); i++) {
            if (soh.getSIO().getSiList().get(i).getKey() != null) {
                submitSb.append("<Item><paraName>" + soh.getSIO().getSiList().get(i).getKey() + "</paraName><value>"
                        + soh.getSIO().getSiList().get(i).getSTH().getParamValue() + "</value></Item>");
                soh.getSIO().getSiList().get(i).getSTH().getParamValue();
            }
        }
        submitSb.append("<Item><paraName>ItemID</paraName><value>" + task.getItemID() + "</value></Item>");
        // The typed idea is escaped so characters such as < or & cannot break the surrounding XML.
        submitSb.append("<Item><paraName>idea</paraName><value>" + escapeXml(soh.getEditString()) + "</value></Item>");

        submitSb.append("</submitItem></root>");
        Params.put("SubmitResult", submitSb.toString());
        getData(Params, ReverseProxy.getInstance().CON_SUBMIT);
    }

    /**
     * 转义用户输入中的XML特殊字符
     */
    private static String escapeXml(String text) {
        // Null passes through as null. & is replaced first so the ampersands added by the later
        // replacements are not escaped again; for example, a<b & c becomes a&lt;b &amp; c.
        if (text == null) {
            return null;
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    private void getData(final Map<String, String> Params, final String url) {
        // The request runs off the main thread; its reply goes to dataUpdate on the main thread.
        new Thread() {
            public void run() {
                // A null reply is passed on unchanged, and dataUpdate then ignores it.
                final String xml = MyApplication.requestHome.HttpRequestDefault(url, Params, false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dataUpdate(xml, url);
                    }
                });
            }
        }.start();
    }
}
