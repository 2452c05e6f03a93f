/*
 * Shows a fixed card row: a round avatar, a title and a subtitle in the middle, a post-type label
 * at the top right, a text at the bottom right, and a vip logo reached through a getter. All three
 * constructors funnel into one that inflates the layout into this RelativeLayout and caches the
 * child views. setFixedViewData fills every slot from one model, and the smaller setters update
 * single slots afterwards.
 */
package com.gallarel.xiaohuier.module.listHold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.gallarel.base.utils.DeviceUtils;
import com.gallarel.base.view.logwidget.LogImageView;
import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsMobileFixedModel;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.PostTypeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 工具模块：fixed卡片
 */
public class ToolsMobileListFixedView extends RelativeLayout {
    private Context context;
    public CircleImageView leftIv; //左侧的图片
    private LogImageView vipView; //vip
    public LogTextView centerTopTv; //中间上面的文字
    public LogTextView centerBottomTv; //中间下面的文字
    public LogTextView rightBottomTv; //右侧下面的文字
    public PostTypeView rightTopPv; //右侧上面的文字框

    public ToolsMobileListFixedView(Context context) {
        // Chains down to the three-argument constructor, so inflation happens on every
        // construction path.
        this(context, null);
    }

    public ToolsMobileListFixedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolsMobileListFixedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 加载控件
     */
    private void initView() {
        // Passing this as the root attaches the inflated children to this layout, and the returned
        // view is this layout itself.
        View view = View.inflate(context, R.layout.tools_mobile_fixed_layout, this);
        leftIv = (CircleImageView) view.findViewById(R.id.mobile_fixed_left_iv);
        centerTopTv = (LogTextView) view.findViewById(R.id.mobile_fixed_center_top_tv);
        centerBottomTv = (LogTextView) view.findViewById(R.id.mobile_fixed_center_bottom_tv);
        rightBottomTv = (LogTextView) view.findViewById(R.id.mobile_fixed_right_bottom_tv);
        rightTopPv = (PostTypeView) view.findViewById(R.id.mobile_fixed_right_top_pv);
        vipView = (LogImageView) view.findViewById(R.id.cart_vip_logo_iv);
    }

    /**
     * 卡片赋值
     */
    public void setFixedViewData(ToolsMobileFixedModel m) {
        // A null model leaves every slot as it was.
        if (m != null){
            GlideUtils.loadUserCircle(m.getLeftIvUrl(), leftIv);
            // The title width is half the device width less 20 dip; for example, if dip2px(20)
            // gives 60 on a 1080-pixel screen, the width is (1080 - 60) / 2 = 510 pixels.
            centerTopTv.getLayoutParams().width = (DeviceUtils.getDeviceWidth(getContext()) - ViewUtils.dip2px(20)) / 2;
            String str = m.getCenterTopStr();
            // Titles over 16 characters keep the first 16 plus "...", so a 20-character title
            // shows as 19 characters; a null title goes straight to setText.
            if (str != null && str.length() > 16){
                StringBuffer buffer = new StringBuffer();
                buffer.append(str.subSequence(0,16)).append("...");
                centerTopTv.setText(buffer);
            }else {
                centerTopTv.setText(str);
            }
            // Here the grey title colour is applied whatever the title's length.
            centerTopTv.setTextColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.black1_666666));
            centerBottomTv.setText(m.getCenterBottomStr());
            rightTopPv.setText(m.getRightTopStr());
            rightBottomTv.setText(m.getRightBottomStr());
        }
    }

    /**
     * 刷新图片和文字
     */
    public void setPostTypeView(String str, int[] ArrayRes) {
        // Forwards the text and the int array unchanged to the top-right label.
        rightTopPv.setTextWithImageRes(str, ArrayRes);
    }

    /**
     * 设置中间上面的文字，超过16个字符时截断
     */
    public void setCenterTopTv(CharSequence str) {
        // Uses the same 16-character cut as setFixedViewData, but sets the grey colour only when
        // the text is cut; shorter text keeps its current colour.
        if (str != null && str.length() > 16){
            StringBuffer buffer = new StringBuffer();
            buffer.append(str.subSequence(0,16)).append("...");
            centerTopTv.setText(buffer);
            centerTopTv.setTextColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.black1_666666));
        }else {
            centerTopTv.setText(str);
        }

    }

    public PostTypeView getRightTopPv() {
        return rightTopPv;
    }

    /**
     * 设置右侧下面的文字
     */
    public void setRightBottomStr(CharSequence str) {
        rightBottomTv.setText(str);
    }

    /**
     * This class never fills the vip logo; callers load or show it through this getter.
     */
    public LogImageView getCardVipView() {
        return vipView;
    }


}
