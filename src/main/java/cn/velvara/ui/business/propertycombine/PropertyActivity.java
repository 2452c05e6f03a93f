/*
 * Hosts the asset management screen with four tabs: fixed asset approval, low-value consumables,
 * asset borrowing and office supplies, each backed by a fragment placed in content_layout. Tapping
 * a header recolours the headers, rebuilds the fragments and commits the chosen one. It also
 * records currentPageIndex, which the shared approve button in the title bar reads. The approval
 * fragments drive that button through initApproveButton, setTextState, setApproveButtonVisible and
 * setApproveButtonColor. Pending counts are fetched on worker threads and passed to the
 * main-thread handler as messages whose what field is the tab index, and the handler updates the
 * matching badge.
 */
package cn.velvara.ui.business.propertycombine;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.WorkCount;
import cn.velvara.entity.mark.AssetApplication;
import cn.velvara.entity.mark.AssetUse;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

//资产审批和资产借用和办公用品
public class PropertyActivity extends BaseActivity {

    private TextView title;
    private Button approveButton;
    private PropertyApproveFragment lowValueFragment;
    private RelativeLayout rl_first_title_four;
    private RelativeLayout rl_second_title_four;
    private RelativeLayout rl_three_title_four;
    private RelativeLayout rl_four_title_four;
    private TextView lowValueCountFour;
    private TextView borrowCountFour;
    private TextView officeApplyCountFour;
    private TextView lowValue;
    private TextView borrowTextFour;
    private TextView officeApplyTextFour;
    private ImageView lowValueIndicatorFour;
    private ImageView propertyBorrowIndicatorFour;
    private ImageView officeApplyIndicatorFour;
    /**
     * Latest low-value pending count, written by the handler on message 1; it stays 0 until that
     * reply arrives.
     */
    public int lowValueAppWaitCount = 0;
    private PropertyApproveFragment approveFragment;
    private PropertyBorrowFragment borrowFragment;
    private OfficeSupplyApplyFragment officeSupplyApplyFragment;
    /**
     * Tab index 0 to 3, set by SwicthListener; the approve button acts only while it is 0 or 1.
     */
    private int currentPageIndex = 0;
    private int lastApproveButtonVisible;
    private FragmentManager fragmentManager;
    private TextView approveCountFour;
    private TextView approveTextFour;
    private ImageView propertyApproveIndicatorFour;
    /**
     * Latest fixed asset pending count, written by the handler on message 0; it stays 0 until that
     * reply arrives.
     */
    public int propertyAppWaitCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_combine);
        initViews();
        initViewState();
        // Fires four independent background requests, one per badge. Replies may arrive in any
        // order, and each one updates only its own badge.
        getCount(0);
        getCount(1);
        getCount(2);
        getCount(3);
        // Opens on fixed assets by calling setFragment directly, so header colours stay as laid
        // out until the first tap goes through setViewChanged.
        setFragment(0);
    }

    private void initViews() {
        title = (TextView) findViewById(R.id.tv_common_title);
        approveButton = (Button) findViewById(R.id.home_edit);
        rl_first_title_four = (RelativeLayout) findViewById(R.id.rl_first_title_four);
        rl_second_title_four = (RelativeLayout) findViewById(R.id.rl_second_title_four);
        rl_three_title_four = (RelativeLayout) findViewById(R.id.rl_three_title_four);
        rl_four_title_four = (RelativeLayout) findViewById(R.id.rl_four_title_four);

        approveTextFour = (TextView) findViewById(R.id.tv_first_title_four);
        // Header ids first, second, three and four map to tab indexes 0 to 3 (fixed assets,
        // low-value, borrowing, office supplies). SwicthListener, setViewChanged and the count
        // messages all use that same order.
        approveTextFour.setText("固定资产");
        borrowTextFour = (TextView) findViewById(R.id.tv_three_title_four);
        borrowTextFour.setText("资产借用");
        lowValue = (TextView) findViewById(R.id.tv_second_title_four);
        lowValue.setText("低值易耗");
        officeApplyTextFour = (TextView) findViewById(R.id.tv_four_title_four);
        officeApplyTextFour.setText("办公用品");
        approveCountFour = (TextView) findViewById(R.id.tv_first_title_count_four);
        lowValueCountFour = (TextView) findViewById(R.id.tv_second_title_count_four);
        borrowCountFour = (TextView) findViewById(R.id.tv_three_title_count_four);
        officeApplyCountFour = (TextView) findViewById(R.id.tv_four_title_count_four);
        propertyApproveIndicatorFour = (ImageView) findViewById(R.id.iv_first_title_bottom_four);
        lowValueIndicatorFour = (ImageView) findViewById(R.id.iv_second_title_bottom_four);
        propertyBorrowIndicatorFour = (ImageView) findViewById(R.id.iv_three_title_bottom_four);
        officeApplyIndicatorFour = (ImageView) findViewById(R.id.iv_four_title_bottom_four);

    }

    private void initViewState() {
        title.setText("资产管理");
        rl_first_title_four.setOnClickListener(SwicthListener);
        rl_second_title_four.setOnClickListener(SwicthListener);
        rl_three_title_four.setOnClickListener(SwicthListener);
        rl_four_title_four.setOnClickListener(SwicthListener);
    }

    /**
     * Builds all four fragments anew on every call, but commits only one. approveFragment and
     * lowValueFragment therefore always point to the newest instances. Any index other than 0, 1 or 2
     * opens office supply.
     */
    private void setFragment(int index) {
        fragmentManager = getSupportFragmentManager();
        approveFragment = new PropertyApproveFragment();
        Bundle approveBundle = new Bundle();
        approveBundle.putInt("position", 0);
        approveFragment.setArguments(approveBundle);
        lowValueFragment = new PropertyApproveFragment();
        Bundle lowValueBundle = new Bundle();
        lowValueBundle.putInt("position", 1);
        lowValueFragment.setArguments(lowValueBundle);
        borrowFragment = new PropertyBorrowFragment();
        officeSupplyApplyFragment = new OfficeSupplyApplyFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (index == 0) {
            transaction.replace(R.id.content_layout, approveFragment);
        } else if (index == 1) {
            transaction.replace(R.id.content_layout, lowValueFragment);
        } else if (index == 2) {
            transaction.replace(R.id.content_layout, borrowFragment);
        } else {
            transaction.replace(R.id.content_layout, officeSupplyApplyFragment);
        }
        transaction.commit();
    }

    /**
     * Exactly one header gets the click colour and a visible indicator. For example, index 2
     * colours borrowTextFour and shows propertyBorrowIndicatorFour, while the other three are set
     * to the unclick colour with indicators GONE.
     */
    private void setViewChanged(int index) {
        Resources resource = getResources();
        int colorClick = resource.getColor(R.color.title_textview_click);
        int colorUnClick = resource.getColor(R.color.title_textview_unclick);
        approveTextFour.setTextColor(index == 0 ? colorClick : colorUnClick);
        propertyApproveIndicatorFour.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        lowValue.setTextColor(index == 1 ? colorClick : colorUnClick);
        lowValueIndicatorFour.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        borrowTextFour.setTextColor(index == 2 ? colorClick : colorUnClick);
        propertyBorrowIndicatorFour.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        officeApplyTextFour.setTextColor(index == 3 ? colorClick : colorUnClick);
        officeApplyIndicatorFour.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        // The button is hidden after the switch, so every tab opens with it invisible. A newly
        // attached approval fragment also resets it later through initApproveButton.
        setFragment(index);
        approveButton.setVisibility(View.INVISIBLE);
    }

    // 四个页面的点击事件监听器
    private View.OnClickListener SwicthListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Maps each header id to its tab index; clicks from any other view do nothing.
            switch (v.getId()) {
                case R.id.rl_first_title_four:
                    currentPageIndex = 0;
                    setViewChanged(currentPageIndex);
                    break;

                case R.id.rl_second_title_four:
                    currentPageIndex = 1;
                    setViewChanged(currentPageIndex);
                    break;

                case R.id.rl_three_title_four:
                    currentPageIndex = 2;
                    setViewChanged(currentPageIndex);
                    break;
                case R.id.rl_four_title_four:
                    currentPageIndex = 3;
                    setViewChanged(currentPageIndex);
                    break;
                default:
                    break;

            }
        }

    };

    /**
     * Called by each PropertyApproveFragment from onActivityCreated. The listener reads
     * currentPageIndex at click time and forwards to the fixed asset or low-value fragment, so on
     * tabs 2 and 3 a click does nothing.
     */
    public void initApproveButton() {
        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPageIndex == 0) {
                    if (approveFragment != null) {
                        approveFragment.onApprovalButtonClick();
                    }
                } else if (currentPageIndex == 1) {
                    if (lowValueFragment != null) {
                        lowValueFragment.onApprovalButtonClick();
                    }
                }
            }
        });

        approveButton.setVisibility(View.INVISIBLE);
        approveButton.setText("批审");
    }

    /**
     * Mirrors the approval fragment's mode: "取消" while isApproval is true and "批审" otherwise,
     * which is the same label initApproveButton sets.
     */
    public void setTextState(boolean isApproval) {
        if (isApproval) {
            approveButton.setText("取消");
        } else {
            approveButton.setText("批审");
        }
    }

    /**
     * PropertyApproveFragment uses this to set GONE on every tab switch; the visibility read back
     * from the button is kept in lastApproveButtonVisible.
     */
    public void setApproveButtonVisible(int visible) {
        approveButton.setVisibility(visible);
        lastApproveButtonVisible = approveButton.getVisibility();
    }

    public void setApproveButtonColor(int color) {
        approveButton.setTextColor(color);
    }


    /**
     * Every branch swaps the UserID entry for userCode, so the request carries userCode, plus
     * assetType for positions 0 and 1. Positions 0 and 1 share the asset application endpoint and
     * differ only in assetType "1" or "2". Position 2 asks for borrow tasks, and any other value,
     * such as 3, asks for office supplies.
     */
    public void getCount(int position) {
        Map map = new HashMap();
        map.put("UserID", StaticTag.getUserAccount());

        //开启子线程，连接网络后台数据

        if (position == 0) {
            //获取固定资产申请数量
            map.remove("UserID");
            map.put("userCode", StaticTag.getUserAccount());
            map.put("assetType", "1");
            assetApplication(map, position);

        } else if (position == 1) {
            //获取资产低值易耗申请数量
            map.remove("UserID");
            map.put("userCode", StaticTag.getUserAccount());
            map.put("assetType", "2");
            assetApplication(map, position);
        } else if (position == 2) {
            //获取资产借用申请数量
            map.remove("UserID");
            map.put("userCode", StaticTag.getUserAccount());
            assetUseTaskListCount(map);
        } else {
            //获取办公用品申请数量
            map.remove("UserID");
            map.put("userCode", StaticTag.getUserAccount());
            getOfficeSupplyCount(map);
        }
    }

    /**
     * posi is echoed as message.what, so a call with 0 updates the fixed asset badge and a call
     * with 1 the low-value badge.
     */
    private void assetApplication(Map map, int posi) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取资产申请数量
                String assetApplicationURL = ReverseProxy.getInstance().ASSETAPPLICATION_Count;
                // The blocking HTTP call runs on this worker thread; only the parsed count crosses
                // to the UI, through the handler.
                String object = MyApplication.requestHome.HttpRequestDefault(
                        assetApplicationURL, map, true);
                AssetApplication assetApplication = JsonParser.paserObject(object, AssetApplication.class);
                //解析资产申请数量
                if (assetApplication != null) {
                    // Reached only when parsing gave a non-null result, so a failed or unparsable
                    // reply posts nothing and the badge keeps its previous value.
                    Message message = handler.obtainMessage();
                    message.what = posi;
                    message.obj = assetApplication.getPreCcount();
                    message.sendToTarget();
                }
            }
        }).start();
    }

    private void assetUseTaskListCount(Map map) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取资产借用申请数量
                String assetApplicationURL = ReverseProxy.getInstance().ASSET_USE_TASK_LIST_COUNT;
                String object = MyApplication.requestHome.HttpRequestDefault(
                        assetApplicationURL, map, true);
                AssetUse assetUse = JsonParser.paserObject(object, AssetUse.class);
                //解析资产借用申请数量
                if (assetUse != null) {
                    Message message = handler.obtainMessage();
                    // The borrow count is always tagged 2, the third badge.
                    message.what = 2;
                    message.obj = assetUse.getPreCcount();
                    message.sendToTarget();
                }
            }
        }).start();
    }

    private void getOfficeSupplyCount(Map map) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取办公用品待办数量
                String OfficeSupplyCountURL = ReverseProxy.getInstance().OFFICESUPPLYCOUNTURL;
                String object = MyApplication.requestHome.HttpRequestDefault(
                        OfficeSupplyCountURL, map, true);
                WorkCount workCount = JsonParser.paserObject(object, WorkCount.class);
                //解析办公用品待办数量
                if (workCount != null) {
                    Message message = handler.obtainMessage();
                    // Tagged 3, the office supply badge.
                    message.what = 3;
                    message.obj = workCount.getPreCcount();
                    message.sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * messages are handled on the main looper where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // A null count, for example when getPreCcount returns null, is dropped; any other obj
            // must be an Integer or the cast throws.
            if (msg.obj == null) return;
            int count = (Integer) msg.obj;
            switch (msg.what) {
                case 0://获取固定资产申请数量
                    setWaitCountView(approveCountFour, count);
                    // Only tabs 0 and 1 also keep their counts in public fields alongside the
                    // badge update.
                    propertyAppWaitCount = count;
                    break;
                case 1:
                    setWaitCountView(lowValueCountFour, count);
                    lowValueAppWaitCount = count;
                    break;
                case 2:
                    setWaitCountView(borrowCountFour, count);
                    break;
                case 3:
                    setWaitCountView(officeApplyCountFour, count);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Zero or negative hides the view but still writes the number; 1 to 99 are shown as they are;
     * anything above 99 shows "99+". For example, 150 gives "99+" and 0 gives an invisible "0".
     */
    private void setWaitCountView(TextView textView, int count) {
        try {
            if (count <= 0) {
                //不大于0，隐藏数量
                textView.setVisibility(View.INVISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }

            //设置文本
            if (count > 99) {
                textView.setText("99+");
            } else {
                textView.setText(String.valueOf(count));
            }

        } catch (Exception e) {
            // Any exception while updating hides the badge instead of propagating.
            e.printStackTrace();
            //设置失败就隐藏
            textView.setVisibility(View.INVISIBLE);
        }
    }
}
