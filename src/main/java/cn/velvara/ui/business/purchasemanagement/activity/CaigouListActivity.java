/*
 * Shows a title and two hand-built tabs, each a RelativeLayout with a title, a count badge and an
 * underline. Clicking a tab recolours both tabs and swaps the fragment below them. On create it
 * registers itself with ActivityStackControlUtil, looks up the views, shows the project result
 * fragment and sends two encrypted POST requests for pending counts. Each callback stores its
 * count in a public field and draws its badge through setWaitCount.
 */
package cn.velvara.ui.business.purchasemanagement.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.TaskAllCount;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.ui.business.purchasemanagement.activity.shop.ShopListFragment;
import cn.velvara.ui.business.purchasemanagement.fragment.resultfragment.ResultVerificationListFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

/**
 * 采购结果列表
 *
 */
public class CaigouListActivity extends BaseActivity
{

    private ImageButton back;
    private TextView title, tv_first_title, tv_second_title;
    private RelativeLayout rl_first_title, rl_second_title;
    private ImageView iv_first_title_bottom, iv_second_title_bottom;
    private TextView tv_first_title_count, tv_second_title_count;

    /**
     * This holds the raw string from the project count response. It stays null until the callback
     * in getReuirementChangeCount writes it.
     */
    public String reuirementWaitCount;//待办任务(项目)
    /**
     * This holds the raw string from the goods count response. It stays null until the callback in
     * getShopWaitCount writes it.
     */
    public String shopWait;//待办任务(商品)

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caigou_list);

        ActivityStackControlUtil.add(this);

        initView();
        initData();
        // The requests are sent only after initView because their callbacks write into
        // tv_first_title_count and tv_second_title_count. The two requests are independent and may
        // finish in either order.
        getReuirementChangeCount();
        getShopWaitCount();
    }

    private void initData()
    {
        title.setText(titleName());
        tv_first_title.setText("项目结果");
        tv_second_title.setText("商品结果");

        startFragment(new ResultVerificationListFragment());
    }

    private void initView()
    {
        title = (TextView) findViewById(R.id.tv_common_title);
        rl_first_title = (RelativeLayout) findViewById(R.id.rl_first_title);
        rl_first_title.setOnClickListener(this);
        rl_second_title = (RelativeLayout) findViewById(R.id.rl_second_title);
        rl_second_title.setOnClickListener(this);
        back = (ImageButton) findViewById(R.id.back);
        back.setOnClickListener(this);

        tv_first_title = (TextView) findViewById(R.id.tv_first_title);
        tv_second_title = (TextView) findViewById(R.id.tv_second_title);
        tv_first_title_count = (TextView) findViewById(R.id.tv_first_title_count);
        tv_second_title_count = (TextView) findViewById(R.id.tv_second_title_count);
        iv_first_title_bottom = (ImageView) findViewById(R.id.iv_first_title_bottom);
        iv_second_title_bottom = (ImageView) findViewById(R.id.iv_second_title_bottom);
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.rl_first_title:
                // Each tab branch first greys the other tab and hides its underline, then
                // highlights its own, so only one tab ever looks selected.
                tv_second_title.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_second_title_bottom.setVisibility(View.GONE);
                tv_first_title.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_first_title_bottom.setVisibility(View.VISIBLE);

                // A new fragment instance is started on every click, even when this tab is already
                // the one showing.
                startFragment(new ResultVerificationListFragment());
                break;
            case R.id.rl_second_title:
                tv_first_title.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                tv_second_title.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_first_title_bottom.setVisibility(View.GONE);
                iv_second_title_bottom.setVisibility(View.VISIBLE);
                startFragment(new ShopListFragment());
                break;
        }
    }

    public void getReuirementChangeCount()
    {
        // The endpoint is taken from the CRM_NUM field of the ReverseProxy singleton. The billtype
        // resource string selects which tasks are counted for the current user account.
        String CLASSWAIT = ReverseProxy.getInstance().CRM_NUM;

        Map<String, String> params = new HashMap<String, String>();
        params.put("empno", StaticTag.getUserAccount());
        params.put("billtype", ResourcesUtils.getString(R.string.result_verify_billtype));

        NetRequest.sendPostEncrypt(this, CLASSWAIT, params, new XmlCallBack<TaskCount>(TaskCount.class) {
            @Override
            protected void onFinish(final NetResult<TaskCount> result)
            {
                // The field and the badge are written only from inside resultListener, as
                // handlerResult invokes it for this result. The count is read with getTasknum.
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener()
                    {
                        String number = result.getT().getTasknum();
                        CaigouListActivity.this.reuirementWaitCount = number;
                        setWaitCount(tv_first_title_count, number);
                    }
                });
            }
        });
    }

    public void getShopWaitCount()
    {
        // This mirrors getReuirementChangeCount, but it uses URL_PMS_COUNT, a different billtype
        // resource, and TaskAllCount, whose count comes from getTotalNum.
        String CLASSWAIT = ReverseProxy.getInstance().URL_PMS_COUNT;

        Map<String, String> params = new HashMap<String, String>();
        params.put("empno", StaticTag.getUserAccount());
        params.put("billtype",ResourcesUtils.getString(R.string.bill_type_CAIGOUJIEGUO));

        NetRequest.sendPostEncrypt(this, CLASSWAIT, params, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {
            @Override
            protected void onFinish(final NetResult<TaskAllCount> result) {

                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        String number = result.getT().getTotalNum();
                        CaigouListActivity.this.shopWait = number;
                        setWaitCount(tv_second_title_count, number);
                    }
                });
            }
        });
    }

    /**
     * A null or empty number returns early and leaves the badge exactly as it was. The exact
     * string "0" hides the badge; any other value makes it visible first and is then parsed.
     */
    public void setWaitCount(TextView textView, String number)
    {
        if (TextUtils.isEmpty(number))
        {
            return;
        }
        // This is a plain string match, so "00" does not hide the badge. It parses to 0 and is
        // displayed as "00".
        if ("0".equals(number))
        {
            textView.setVisibility(View.GONE);
        }
        else
        {
            textView.setVisibility(View.VISIBLE);
            try
            {
                // Values above 99 are capped for display: "150" shows "99+", "42" shows "42", and
                // "-3" shows "-3".
                if (Integer.parseInt(number) > 99)
                {
                    textView.setText("99+");
                }
                else
                {
                    textView.setText(number);
                }
            }
            catch (Exception e)
            {
                // A number that is not an integer, such as "abc" or "1.5", throws here, and the
                // badge is hidden instead of showing the raw text.
                e.printStackTrace();
                textView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String titleName()
    {
        // This text becomes the heading through initData's title.setText call.
        return "PMS-采购结果";
    }
}
