/*
 * Shows one product entry's detail fields and its attachment name, fetched with the id the list
 * screen put in the intent. getData requests the detail on a background thread and hands the reply
 * string to dataHandler. dataHandler's dataUpdate parses the reply into root and fills the text
 * views. root stays null until a reply parses, and clicking the attachment starts a download only
 * once root is set.
 */
package cn.velvara.ui.information.knowledge.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.information.knowledge.model.DetailRoot;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.xml.XMLContext;
import cn.velvara.xml.XMLKonwledgeDetailHandler;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

/**
 * 产品名录详情
 *
 */
public class KnowlegeDetailActivity extends BaseActivity{
    /**
     * TAG LOG
     */
    private static final String TAG = "KnowledgeFragment";
    /**
     * 根节点
     */
    private DetailRoot root;
    /**
     * 名称
     */
    private TextView Name;
    /**
     * 编号
     */
    private TextView KnowledgeNumber;
    /**
     * 分类
     */
    private TextView Classification;
    /**
     * 发布单位
     */
    private TextView IssuingUnit;
    /**
     * 作者
     */
    private TextView Author;
    /**
     * 上传人
     */
    private TextView UploadPerson;
    /**
     * 上传部门
     */
    private TextView Department;
    /**
     * 上传时间
     */
    private TextView UploadTime;
    /**
     * 附件 超链接
     */
    private TextView File;
    
    private TextView keyWord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_detail);
        // Clicks go to this class's onClick override of the BaseActivity handler, which covers
        // back and the attachment link.
        img_back = (ImageButton) findViewById(R.id.back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(this);
        Name = (TextView) findViewById(R.id.Name);
        KnowledgeNumber = (TextView) findViewById(R.id.KnowledgeNumber);
        Classification = (TextView) findViewById(R.id.Classification);
        IssuingUnit = (TextView) findViewById(R.id.IssuingUnit);
        Author = (TextView) findViewById(R.id.Author);
        UploadPerson = (TextView) findViewById(R.id.UploadPerson);
        Department = (TextView) findViewById(R.id.Department);
        UploadTime = (TextView) findViewById(R.id.UploadTime);
        File = (TextView) findViewById(R.id.File);
        // This text view works as a download link for the attachment, handled in onClick.
        File.setOnClickListener(this);
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText("产品动态详情");
        keyWord = (TextView) findViewById(R.id.keyWord);
        // The dialog is shown before the request and dismissed on every branch of dataUpdate,
        // including the error and catch paths.
        dialog = new LoadingDialog(this);
        dialog.show();
        getData();

    }

    /**
     * 后台网络请求
     * 获取数据
     */
    private void getData() {
        new Thread() {

            @Override
            public void run() {
                String url = ReverseProxy.getInstance().URL_KNOWLEDGE_DETAIL;

                HashMap<String, String> params = new HashMap<String, String>();// 填入请求参数
                // Reads the "id" extra that KnowledgeActivity.onItemClick puts into the intent.
                params.put("ID", getIntent().getStringExtra("id"));
                String result = MyApplication.requestHome.HttpRequestDefault(url, params,
                        false); // 请求数据
                Message msg = dataHandler.obtainMessage();
                msg.obj = result;
                dataHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 消息句柄
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            dataUpdate(result);
        }
    };

    /**
     * 把缓存的XML数据，交给Handler 进行解析
     *
     * @param result
     */
    public void dataUpdate(String result) {
        Log.i(TAG, "result " + result);
        // The null check is needed here because this error test runs before the null/"None" branch
        // below.
        if (result != null && result.contains("与服务器连接失败")) {
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
		try {
            // 解析返回的XML数据
            if (null == result || "None".equals(result)) {
                dialog.dismiss();
                ToastUtils.show("数据为空");
                return;
            } else {
                XMLContext<DetailRoot> xmlContext = new XMLContext<DetailRoot>(
                        new XMLKonwledgeDetailHandler());
                root = xmlContext.getRoot(new ByteArrayInputStream(result
                        .getBytes())); // 获取数据
                // Reads the attachments right after parsing. If a field is missing, the resulting
                // exception goes to the catch below, which closes the screen.
                Log.i(TAG, "root  " + root.getAttachments().getFileName());
                Name.setText(root.getName());
                KnowledgeNumber.setText(root.getKnowledgeNumber());
                Classification.setText(root.getClassification());
                IssuingUnit.setText(root.getIssuingUnit());
                Author.setText(root.getAuthor());
                //  TextView  通过html文本设置下划线    <u>   </u>
                File.setText(Html.fromHtml("<u>" + root.getAttachments().getFileName().trim() + "</u>"));
                UploadPerson.setText(root.getUploadPerson());
                Department.setText(root.getDepartment());
                UploadTime.setText(root.getUploadTime());
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            ActivityStackControlUtil.remove(this);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // root is null until a reply has parsed, for example when the user leaves before the data
        // arrives.
        if (root != null) {
            Log.i(TAG, "root.getName()   " + root.getAttachments().getFileName());
        }
        if (R.id.back == v.getId()) {
            // Deletes a file through FileUtil before the screen closes.
            FileUtil.deleteFile();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
        } else if (v.getId() == R.id.File && root != null) {
            DownLoadUtil mDownLoadUtil = new DownLoadUtil(KnowlegeDetailActivity.this,
                    root.getAttachments().getFileName());// 2、构造下载工具对象
            // The full download address is the fixed prefix from ReverseProxy joined with the
            // relative file path from the reply.
            String fileURL = ReverseProxy.getInstance().URL_FILEFROM_LOCATION
                    + root.getAttachments().getFileUrl();
            mDownLoadUtil.getLocation(fileURL);// 4、开始启动下载

        }

    }
}
