/*
 * Loads one knowledge record by the "id" extra and fills a set of labelled text views from the
 * parsed DetailRoot. onCreate binds the views and shows the loading dialog, getData requests the
 * record on a worker thread, and dataHandler passes the response to dataUpdate on the main thread.
 * root stays null until a response parses, and onClick relies on that: the attachment link does
 * nothing before then, and afterwards it downloads the file named in the attachment. The back
 * button calls FileUtil.deleteFile(), dismisses the dialog and finishes.
 */
package cn.velvara.activity.infocenter.knowledge;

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
 * 通告公告详情
 * 
 */
public class KnowlegeDetailActivity extends BaseActivity
{
    /**
     * 单行数据
     */
    private DetailRoot root;

    /**
     * Log TAG
     */
    private static final String TAG = "KnowledgeFragment";

    
    /**
     * 通告名称
     */
    private TextView Name;

    /**
     * 通告编号
     */
    private TextView KnowledgeNumber;

    /**
     * 类型
     */
    private TextView Classification;

    
    private TextView keyWord;
    /**
     * 颁布单位
     */
    private TextView IssuingUnit;

    /**
     * 起草人
     */
    private TextView Author;

    /**
     * 上传人
     */
    private TextView UploadPerson;

    /**
     * 部门
     */
    private TextView Department;

    /**
     * 上传时间
     * 
     */
    private TextView UploadTime;

    /**
     * 附件
     */
    private TextView File;

    

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_detail);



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
        File.setOnClickListener(this);

        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText("产品动态详情");

        keyWord = (TextView)findViewById(R.id.keyWord);

        // The dialog is shown before getData starts the request, and every branch of dataUpdate
        // dismisses it.
        dialog = new LoadingDialog(this);
        dialog.show();
        getData();

    }

    private void getData()
    {

        new Thread()
        {

            public void run()
            {

                String url = ReverseProxy.getInstance().URL_KNOWLEDGE_DETAIL;

                HashMap<String, String> params = new HashMap<String, String>();

                // The "id" extra, which KnowledgeActivity's row click supplies, is read here on
                // the worker thread.
                params.put("ID", getIntent().getStringExtra("id"));

                String result = MyApplication.requestHome.HttpRequestDefault(url, params, false);

                Message message = dataHandler.obtainMessage();
                message.obj = result;
                dataHandler.sendMessage(message);
            }
        }.start();
    }

    /**
     * The no-argument constructor binds this handler to the main looper, so dataUpdate runs on the
     * thread that owns the views.
     */
    private Handler dataHandler = new Handler() {

        public void handleMessage(Message msg)
        {
            String result = (String) msg.obj;
            dataUpdate(result);

        }
    };

    public void dataUpdate(String result)
    {
        Log.i(TAG, "result " + result);
        
        // The connection-failure check comes before the null and "None" test, so that message is
        // toasted as is rather than reported as empty data.
        if (result != null && result.contains("与服务器连接失败")){
            Toast.makeText(KnowlegeDetailActivity.this, result, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
        
        try
        {
            if (result != null && !"None".equals(result))
            {

                root = (DetailRoot) new XMLContext<DetailRoot>(new XMLKonwledgeDetailHandler()).getRoot(new ByteArrayInputStream(result.getBytes()));

                // A null root or a missing attachment throws here and lands in the catch, which
                // closes the activity.
                Log.i(TAG, "root  " + root.getAttachments().getFileName());

                Name.setText(root.getName());

                KnowledgeNumber.setText(root.getKnowledgeNumber());

                Classification.setText(root.getClassification());

                IssuingUnit.setText(root.getIssuingUnit());

                Author.setText(root.getAuthor());
                // The trimmed file name is wrapped in <u> so the attachment reads as an underlined
                // link.
                File.setText(Html.fromHtml("<u>" + root.getAttachments().getFileName().trim() + "</u>"));

                UploadPerson.setText(root.getUploadPerson());

                Department.setText(root.getDepartment());

                UploadTime.setText(root.getUploadTime());

                dialog.dismiss();

            }
            else
            {
                dialog.dismiss();
                ToastUtils.show("数据为空");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dialog.dismiss();
            // Any parse or display failure shows a toast, unregisters the activity from the stack
            // and finishes it.
            Toast.makeText(KnowlegeDetailActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
            ActivityStackControlUtil.remove(KnowlegeDetailActivity.this);
            finish();
        }

    }

    @Override
    public void onClick(View v)
    {

        // Logging is guarded because clicks can arrive before any response has been parsed.
        if (root != null)
        {
            Log.i(TAG, "root.getName()   " + root.getAttachments().getFileName());
        }

        switch (v.getId())
        {

            case R.id.back:

                FileUtil.deleteFile();
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                finish();
                break;
                  
            case R.id.File:
                // Before a record has loaded, a tap on the attachment is ignored.
                if (root == null)
                {
                    break;
                }
                DownLoadUtil download = new DownLoadUtil(this, root.getAttachments().getFileName());

                // The download address is URL_FILEFROM_LOCATION with the record's file URL
                // appended directly; no separator is inserted between them.
                download.getLocation(ReverseProxy.getInstance().URL_FILEFROM_LOCATION + root.getAttachments().getFileUrl());
                break;

        }
    }



}
