/*
 * Shows a purchase task screen: a row of tabs sits over a MyViewPager with swiping turned off, so
 * the page changes only when onClick recolors the tabs and calls setFragment. Four fragments back
 * the pager, and a selected page is refreshed when it is a LazyLoadFragment. getCount starts four
 * separate pending-count requests. Three of them post their number to a main-thread Handler keyed
 * by the STATE_ constants; the shop count is written straight to its badge through setWaitCount.
 * Every badge hides on "0", shows "99+" above 99 and hides on text that will not parse.
 */
package cn.velvara.ui.business.purchasemanagement.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.TaskAllCount;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.purchase.fragment.MyViewPager;
import cn.velvara.ui.business.purchasemanagement.activity.shop.ShopListFragment;
import cn.velvara.ui.business.purchasemanagement.adapter.MyAdapter;
import cn.velvara.ui.business.purchasemanagement.fragment.LazyLoadFragment;
import cn.velvara.ui.business.purchasemanagement.fragment.RequirementChange.RequirementChangeListFragment;
import cn.velvara.ui.business.purchasemanagement.fragment.needfragment.NeedApprovalListFragment;
import cn.velvara.ui.business.purchasemanagement.fragment.resultfragment.ResultVerificationListFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Relies on BaseActivity for the title field and for the click handling that onClick extends; the
 * activity itself is passed as the listener to each tab container.
 */
public class PurchaseManagementActivity extends BaseActivity {
    private RelativeLayout rl_need, rl_result, rl_outsource, supplier;
    /**
     * STATE_NEED, STATE_CHANGE and STATE_RESULT serve twice: as Message.what codes that
     * handleMessage switches on, and, through setFragment, as page indices into fragmentList.
     */
    private final int STATE_NEED = 0;
    private final int STATE_CHANGE = 1;
    private final int STATE_RESULT = 3;
    private TextView outsource_count;
    private TextView result_count, need_count, supplier_count;
    private List<Fragment> fragmentList;
    private ImageView iv_bottom_result, iv_bottom_need, iv_bottom_supplier, iv_bottom_outsource, mIvShopSource;
    private TextView tv_result, tv_need, tv_supplier, tv_outsource, mTvShopOutsource, mTvShopCount;
    private MyViewPager viewpager;
    public int outsourceWaitCount = 0;
    /**
     * resultWaitCount is set only in the STATE_RESULT branch of the handler, and only after the
     * reply parses as an integer.
     */
    public int resultWaitCount = 0;
    /**
     * Holds the raw totalNum text of the shop count, which may be null or empty because it is
     * stored before setWaitCount checks it.
     */
    public String shopWait;
    private RelativeLayout mRLShopOutsource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_management_viewpager);
        ActivityStackControlUtil.add(this);
        // initView must run first, because initData writes to title and configures viewpager, and
        // both are looked up there; with the order reversed those fields would still be null.
        initView();
        initData();
    }

    private void initData() {
        title.setText("采购需求");
        // List position is the pager index, so 0 is need approval, 1 requirement change, 2 result
        // verification and 3 shop orders; onClick and the STATE_ constants depend on these
        // positions.
        fragmentList = new ArrayList<>();
        fragmentList.add(new NeedApprovalListFragment());
        fragmentList.add(new RequirementChangeListFragment());
        fragmentList.add(new ResultVerificationListFragment());
        fragmentList.add(new ShopListFragment());//商城采购订单
        viewpager.setOffscreenPageLimit(0);
        // Swiping is off, so page changes come from setFragment; each time a page is selected, a
        // LazyLoadFragment on it gets refresh(), while other fragments are left as they are.
        viewpager.setOnPageChangeListener(new MyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = fragmentList.get(position);
                if (fragment instanceof LazyLoadFragment) {
                    ((LazyLoadFragment) fragment).refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is attached last, after the fragment list and the page listener exist.
        viewpager.setAdapter(new MyAdapter(getSupportFragmentManager(), fragmentList));
    }

    private void initView() {
        // title is inherited from BaseActivity and is assigned here before initData sets its text.
        title = (TextView) findViewById(R.id.tv_common_title);
        tv_need = (TextView) findViewById(R.id.tv_need);
        need_count = (TextView) findViewById(R.id.need_count);
        tv_result = (TextView) findViewById(R.id.tv_result);
        result_count = (TextView) findViewById(R.id.result_count);
        tv_outsource = (TextView) findViewById(R.id.tv_outsource);
        outsource_count = (TextView) findViewById(R.id.outsource_count);
        tv_supplier = (TextView) findViewById(R.id.tv_supplier);
        supplier_count = (TextView) findViewById(R.id.supplier_count);
        rl_need = (RelativeLayout) findViewById(R.id.rl_need);
        rl_result = (RelativeLayout) findViewById(R.id.rl_result);
        rl_outsource = (RelativeLayout) findViewById(R.id.rl_outsource);
        supplier = (RelativeLayout) findViewById(R.id.supplier);
        iv_bottom_need = (ImageView) findViewById(R.id.iv_bottom_need);
        iv_bottom_result = (ImageView) findViewById(R.id.iv_bottom_result);
        iv_bottom_outsource = (ImageView) findViewById(R.id.iv_bottom_outsource);
        iv_bottom_supplier = (ImageView) findViewById(R.id.iv_bottom_supplier);
        mRLShopOutsource = findViewById(R.id.mRLShopOutsource);
        mTvShopOutsource = findViewById(R.id.mTvShopOutsource);
        mTvShopCount = findViewById(R.id.mTvShopCount);
        mIvShopSource = findViewById(R.id.mIvShopSource);
        // The activity is the single click listener for all tabs; onClick tells them apart by view
        // id.
        mRLShopOutsource.setOnClickListener(this);
        supplier.setOnClickListener(this);
        rl_need.setOnClickListener(this);//采购审批
        rl_result.setOnClickListener(this);//采购结果审核
        rl_outsource.setOnClickListener(this);//采购过程变更
        // Paging is disabled so the user moves between lists only through the tab clicks handled
        // in onClick.
        viewpager = findViewById(R.id.viewpager);
        viewpager.setPagingEnabled(false);
        // Only the need and supplier tabs stay visible. The result, outsource and shop containers
        // are hidden, though their click handling and badges remain wired.
        mRLShopOutsource.setVisibility(View.GONE);
        rl_outsource.setVisibility(View.GONE);
        rl_result.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // BaseActivity sees the click first, then the id switch runs; ids not listed fall to
        // default and do nothing here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_need://采购审批
                // Each branch first sets every tab label to the unclick color and hides its
                // underline, then highlights only the clicked tab, so after each handled click one
                // tab looks selected.
                tv_result.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_result.setVisibility(View.GONE);
                tv_supplier.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_supplier.setVisibility(View.GONE);
                tv_outsource.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_outsource.setVisibility(View.GONE);
                tv_need.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_bottom_need.setVisibility(View.VISIBLE);
                mTvShopOutsource.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                mIvShopSource.setVisibility(View.GONE);
                setFragment(STATE_NEED);
                break;
            case R.id.rl_result://采购结果审核
                tv_result.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_bottom_result.setVisibility(View.VISIBLE);
                tv_supplier.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_supplier.setVisibility(View.GONE);
                tv_outsource.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_outsource.setVisibility(View.GONE);
                tv_need.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_need.setVisibility(View.GONE);
                mTvShopOutsource.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                mIvShopSource.setVisibility(View.GONE);
                // Passes STATE_RESULT, whose value is 3, and setFragment uses it directly as the
                // pager index.
                setFragment(STATE_RESULT);
                break;
            case R.id.supplier://供应商
                tv_result.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_result.setVisibility(View.GONE);
                tv_supplier.setTextColor(getResources().getColor(R.color.title_textview_click));
                iv_bottom_supplier.setVisibility(View.VISIBLE);
                tv_outsource.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_outsource.setVisibility(View.GONE);
                tv_need.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_need.setVisibility(View.GONE);
                mTvShopOutsource.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                mIvShopSource.setVisibility(View.GONE);
                // STATE_NEED + 1 is 1, the requirement change list. That list's pending count
                // arrives as STATE_CHANGE and lands in supplier_count, the badge on this same tab.
                setFragment(STATE_NEED + 1);
                break;
            case R.id.mRLShopOutsource:
                tv_result.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_result.setVisibility(View.GONE);
                tv_supplier.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_supplier.setVisibility(View.GONE);
                tv_outsource.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_outsource.setVisibility(View.GONE);
                tv_need.setTextColor(getResources().getColor(R.color.title_textview_unclick));
                iv_bottom_need.setVisibility(View.GONE);
                mTvShopOutsource.setTextColor(getResources().getColor(R.color.title_textview_click));
                mIvShopSource.setVisibility(View.VISIBLE);
                setFragment(4);//商城采购订单
                break;
            default:
                break;
        }
    }

    /**
     * 显示fragment
     *
     * @param STATE
     */
    private void setFragment(int STATE) {
        // Jumps without the scroll animation; the value is used unchanged as the pager index.
        viewpager.setCurrentItem(STATE, false);
    }


    /**
     * Starts all four count requests without waiting for any of them. They finish in any order,
     * each updates only its own badge, and a request that fails or returns nothing leaves its
     * badge as it was.
     */
    public void getCount() {
        getNeedResultCount();
        getResultVerifyCount();//采购结果审批
        getReuirementChangeCount();//采购过程变更
        getShopWaitCount();//商城采购
    }

    /**
     * 商城采购待办
     */
    private void getShopWaitCount() {
        // Queries the same PMS count endpoint that the threaded counters use, but with the shop
        // bill type and the user's account.
        String mUrl = ReverseProxy.getInstance().URL_PMS_COUNT;
        Map<String, String> taskMap = new HashMap<>();
        taskMap.put("empno", StaticTag.getUserAccount());
        taskMap.put("billtype", ResourcesUtils.getString(R.string.bill_type_CAIGOUJIEGUO));
        NetRequest.sendPostEncrypt(this, mUrl, taskMap, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {
            @Override
            protected void onFinish(NetResult<TaskAllCount> response) {
                // handlerResult decides whether resultListener is called; only then are shopWait
                // and the shop badge updated.
                NetCommentHandlerService.handlerResult(response, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // getT() is read without a null check, so a result passed on by
                        // handlerResult is expected to carry a TaskAllCount.
                        String totalNum = response.getT().getTotalNum();
                        shopWait = totalNum;
                        setWaitCount(mTvShopCount, totalNum);
                    }
                });
            }
        });
    }

    /**
     * Shared badge rule: a null or empty num returns without touching the badge, and "0" hides it.
     * A number up to 99 is shown as it is, anything above 99 shows "99+", and text that fails to
     * parse hides the badge. For example "150" gives "99+", "42" gives "42", and "4a" throws
     * NumberFormatException and hides the badge.
     */
    public void setWaitCount(TextView count, String num) {
        if (TextUtils.isEmpty(num)) {
            return;
        }
        if ("0".equals(num)) {
            count.setVisibility(View.GONE);
        } else {
            count.setVisibility(View.VISIBLE);
            try {
                // Negative values pass this check and are displayed as given, for example "-1".
                if (Integer.parseInt(num) > 99) {
                    count.setText("99+");
                } else {
                    count.setText(num);
                }
            } catch (Exception e) {
                e.printStackTrace();
                count.setVisibility(View.GONE);
            }
        }
    }

    private void getNeedResultCount() {
        // Runs on a new thread because HttpRequestDefault returns the response body directly and
        // so blocks. No view is touched here; the result goes to the main-thread handler instead.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> contractParams = new HashMap<>();
                contractParams.put("empno", StaticTag.getUserAccount());
                contractParams.put("billtype", getResources().getString(R.string.need_detail_billtype));
                String contractUrl = ReverseProxy.getInstance().URL_PMS_COUNT;
                Log.i("TAG", "zxx contractUrl--" + contractUrl);
                String contractString = MyApplication.requestHome.HttpRequestDefault(contractUrl, contractParams, true);
                Log.i("TAG", "zxx contractResult--" + contractString);
                // A null parse result sends nothing, so the badge keeps its last state; a null
                // totalNum is sent but then dropped by the handler's null check.
                TaskAllCount crmEntityBidoffer = JsonParser.paserObject(contractString, TaskAllCount.class);
                Log.i("TAG", "zxx crmEntityBidoffer--" + crmEntityBidoffer);
                if (crmEntityBidoffer != null) {
                    // obtainMessage tags the message with STATE_NEED, so handleMessage routes it
                    // to need_count.
                    Message contractMessage = handler.obtainMessage(STATE_NEED);
                    contractMessage.obj = crmEntityBidoffer.getTotalNum();
                    contractMessage.sendToTarget();
                }
            }
        }).start();
    }

    private void getResultVerifyCount() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> contractParams = new HashMap<>();
                contractParams.put("empno", StaticTag.getUserAccount());
                // Same flow as getNeedResultCount, but with the result verification bill type and
                // the STATE_RESULT code, which also records resultWaitCount.
                contractParams.put("billtype", getResources().getString(R.string.result_verification_billtype));
                String contractUrl = ReverseProxy.getInstance().URL_PMS_COUNT;
                Log.i("TAG", "zxx contractUrl--" + contractUrl);
                String contractString = MyApplication.requestHome.HttpRequestDefault(contractUrl, contractParams, true);
                Log.i("TAG", "zxx contractResult--" + contractString);
                TaskAllCount crmEntityBidoffer = JsonParser.paserObject(contractString, TaskAllCount.class);
                Log.i("TAG", "zxx crmEntityBidoffer--" + crmEntityBidoffer);
                if (crmEntityBidoffer != null) {
                    Message contractMessage = handler.obtainMessage(STATE_RESULT);
                    contractMessage.obj = crmEntityBidoffer.getTotalNum();
                    contractMessage.sendToTarget();
                }
            }
        }).start();
    }

    /**
     * 需求变更待办
     */
    private void getReuirementChangeCount() {
        // The count arrives through a callback, but it is still routed through handler, so the
        // badge update runs on the main thread whichever thread calls onResponse.
        HttpClient.getRequirementChangeCount(this, StaticTag.getUserAccount(), new StringXmlDecryptCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                Log.d(TAG, "供应商:" + response);
                // This reply maps to TaskCount and its tasknum, unlike the TaskAllCount totalNum
                // used by the other count requests.
                TaskCount taskCount = JsonParser.paserObject(response, TaskCount.class);
                if (taskCount != null) {
                    Message message = handler.obtainMessage(STATE_CHANGE);
                    message.obj = taskCount.getTasknum();
                    message.sendToTarget();
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor during field initialization on the main thread, so it
     * is bound to the main Looper and handleMessage may update views. As an anonymous inner class
     * it keeps a reference to the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // While NetWorkUtil.NO_NETWORK is set, every count message is discarded and the badges
            // keep their current state.
            if (NetWorkUtil.NO_NETWORK) {
                return;
            }
            if (msg.obj != null) {
                // The payload is turned into text; an empty result is ignored just like a null
                // payload.
                String info = String.valueOf(msg.obj);
                if (TextUtils.isEmpty(info))
                    return;

                // Each branch repeats setWaitCount's rule for its own badge: "0" hides it,
                // anything above 99 shows "99+", and text that will not parse hides it.
                switch (msg.what) {
                    case STATE_NEED:
                        if ("0".equals(info)) {
                            need_count.setVisibility(View.GONE);
                        } else {
                            need_count.setVisibility(View.VISIBLE);
                            try {
                                if (Integer.parseInt(info) > 99) {
                                    need_count.setText("99+");
                                } else {
                                    need_count.setText(info);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                need_count.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case STATE_CHANGE:
                        if ("0".equals(info)) {
                            supplier_count.setVisibility(View.GONE);
                        } else {
                            supplier_count.setVisibility(View.VISIBLE);
                            try {
                                if (Integer.parseInt(info) > 99) {
                                    supplier_count.setText("99+");
                                } else {
                                    supplier_count.setText(info);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                supplier_count.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case STATE_RESULT:
                        if ("0".equals(info)) {
                            result_count.setVisibility(View.GONE);
                        } else {
                            result_count.setVisibility(View.VISIBLE);
                            try {
                                int nums = Integer.parseInt(info);
                                // Updated only when the text parses, so a "0" reply, which takes
                                // the hide branch, leaves resultWaitCount at its previous value.
                                resultWaitCount = nums;
                                if (nums > 99) {
                                    result_count.setText("99+");
                                } else {
                                    result_count.setText(info);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                result_count.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                }
            }
        }
    };

    /**
     * Sets clickability on the need, result, outsource and supplier containers together; their
     * visibility and highlight state stay unchanged.
     */
    public void setModuleClickable(boolean enable) {
        rl_need.setClickable(enable);
        rl_result.setClickable(enable);
        rl_outsource.setClickable(enable);
        supplier.setClickable(enable);
    }


}
