/*
 * Fills one RecyclerView card per MyPost with a two-line text preview, the post's source, its
 * creation time, and praise and comment counts. bindData reads the post at the given position from
 * the inherited mData. It writes into a FlowViewHolder, whose views were looked up once when the
 * holder was created. Holders are recycled, so each bind clears the preview container and sets the
 * visibility of the praise and comment areas on both branches.
 */
package com.gallarel.xiaohuier.commons;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.view.logwidget.LogTextView;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsMobileFixedModel;
import com.gallarel.xiaohuier.db.model.New.MyPost;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.Utils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.TagDataLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: StatusAdapter
 * @Description: 点子管理适配器
 */
public class StatusAdapter extends BaseRecyclerViewAdapter<MyPost> {
    /**
     * Used to read strings and colours and to build the preview views; the praise icon and its
     * colours come from the application context instead.
     */
    private Context context;

    public StatusAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getViewResId() {
        return R.layout.act_status_cart_item_layout;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        // The only place holders are created, which is why bindData can cast every holder to
        // FlowViewHolder.
        return new FlowViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        FlowViewHolder flowViewHolder = (FlowViewHolder) holder;


        MyPost mActObject = mData.get(position);
        ToolsMobileFixedModel mActivityMobileFlow = new ToolsMobileFixedModel();



        MyUser user = mActObject.getUser();

        if (user != null) {
            mActivityMobileFlow.setLeftIvUrl(user.getProfile_image_url());
            mActivityMobileFlow.setCenterTopStr(user.getName());
        }

        //设置简介
        // Clears the views left by this recycled holder's previous item, whether or not there is
        // new content to add.
        flowViewHolder.taskMobileCustomLayout.removeAllViews();
        // The HTML content passes through Utils.fromHtml and is then flattened with toString, so
        // only plain text reaches the preview. A null content leaves the container empty.
        if (mActObject.getContent() != null) {
            CharSequence content = Utils.fromHtml(mActObject.getContent());
            LinearLayout linearLayout = initContentView(content.toString());
            flowViewHolder.taskMobileCustomLayout.addView(linearLayout);
        }

        String title = mActObject.getTitle();
        flowViewHolder.stateFormTv.setText(context.getString(R.string.is_from) + mActObject.getSource());
        flowViewHolder.mStateLastUpdateTv.setText(DateUtils.getStatusFormatDate(mActObject.getCreated_at()) + context
                .getString(R.string.is_initiate));

        //得到底部的赞评论
        if (mActObject.getPraises() != 0) {
            // The else branch uses INVISIBLE rather than GONE, so the praise area keeps its space
            // and cards line up whether or not a post has praises. The comment area below uses
            // GONE and collapses.
            flowViewHolder.mTagDataLayout.setVisibility(View.VISIBLE);
            flowViewHolder.mPraiseViewTextView.setText(mActObject.getPraises() + "");
            // Both branches set the icon and the text colour together. When praising is allowed it
            // shows the un_praise icon with the status colour; otherwise it shows the yes_praise
            // icon with colorPrimary. A recycled card therefore never mixes the two.
            if (mActObject.isIf_can_praise()) {
                //true为可点赞
                flowViewHolder.mPraiseViewIcon.setImageDrawable(MessageApplication.getInstance().getContext()
                        .getResources().getDrawable(R.mipmap.icon_jw_un_praise));
                flowViewHolder.mPraiseViewTextView.setTextColor(MessageApplication.getInstance().getContext()
                        .getResources().getColor(R.color.status_from_text_color));
            } else {
                flowViewHolder.mPraiseViewIcon.setImageDrawable(MessageApplication.getInstance().getContext()
                        .getResources().getDrawable(R.mipmap.icon_jw_yes_praise));
                flowViewHolder.mPraiseViewTextView.setTextColor(MessageApplication.getInstance().getContext()
                        .getResources().getColor(R.color.colorPrimary));
            }


        } else {
            flowViewHolder.mTagDataLayout.setVisibility(View.INVISIBLE);
        }

        // Visibility is set on the count's parent view, so everything inside that parent, not only
        // the number, appears or collapses.
        if (mActObject.getComments() != 0) {
            ((View) flowViewHolder.commentTv.getParent()).setVisibility(View.VISIBLE);
            flowViewHolder.commentTv.setText(mActObject.getComments() + "");
        } else {
            ((View) flowViewHolder.commentTv.getParent()).setVisibility(View.GONE);
        }

    }

    //根据附件、图片、语音得到图标
    private int[] getImageRes(MyPost mActObject) {

        List<Integer> iconsList = new ArrayList<>();
        if ((mActObject.getFiles() != null) && (mActObject.getFiles().size() != 0)) {
            iconsList.add(R.mipmap.icon_jw_status_attachment);
        }
        if ((mActObject.getPictures() != null) && (mActObject.getPictures().size() != 0)) {
            if (mActObject.getPictures().size() == 1) {
                iconsList.add(R.mipmap.icon_jw_status_picture);
            } else {
                iconsList.add(R.mipmap.icon_jw_status_multi_picture);
            }
        }
        //语音图标
        if ((mActObject.getSound_url() != null) && !mActObject.getSound_url().equals("")) {
            iconsList.add(R.mipmap.mx_jw_media_play_logo);
        }

        int[] imgInt = new int[iconsList.size()];
        for (int i = 0; i < iconsList.size(); i++) {
            imgInt[i] = iconsList.get(i);
        }
        return imgInt;
    }

    /**
     * Holds the views of one card, found once per inflated layout, so binding does not repeat
     * findViewById calls.
     */
    private class FlowViewHolder extends BaseViewHolder {

        private TextView mPraiseViewTextView;
        private ImageView mPraiseViewIcon;
        private TagDataLayout mTagDataLayout;//底部数据信息布局
        private LogTextView stateFormTv;//来源
        private LogTextView mStateLastUpdateTv;//最后更新时间
        private TextView commentTv;//评论数
        private LinearLayout taskMobileCustomLayout;

        public FlowViewHolder(View itemView) {
            super(itemView);
            taskMobileCustomLayout = (LinearLayout) itemView.findViewById(R.id.task_mobile_custom_layout);
            stateFormTv = (LogTextView) itemView.findViewById(R.id.status_from_textview);
            mStateLastUpdateTv = (LogTextView) itemView.findViewById(R.id.status_lastupdatetime_textview);
            //底部点赞评论图标
            mTagDataLayout = (TagDataLayout) itemView.findViewById(R.id.reading_detail_layout);
            //评论数
            commentTv = (TextView) itemView.findViewById(R.id.status_comment_count_textview);
            //赞数量
            mPraiseViewTextView = (TextView) itemView.findViewById(R.id.praises);
            //赞图标
            mPraiseViewIcon = (ImageView) itemView.findViewById(R.id.praise_icon);

        }
    }

    //动态设置布局 设置简洁布局
    private LinearLayout initContentView(String title) {
        // Builds a fresh container on every bind, holding one TextView with a 10dp top margin
        // converted by ViewUtils.dip2px and 12sp text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);

        //设置简介
        TextView introductionTextView = new TextView(context);
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.setMargins(0, ViewUtils.dip2px(10), 0, 0);
        // setLines(2) fixes the height at two lines even for short text, and the END ellipsis cuts
        // longer text after the second line; valueOf("END") resolves to TextUtils.TruncateAt.END.
        introductionTextView.setLines(2);
        introductionTextView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        introductionTextView.setLayoutParams(textViewLayoutParams);
        introductionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        introductionTextView.setTextColor(context.getResources().getColor(R.color.black1_666666));
        introductionTextView.setText(title);
        linearLayout.addView(introductionTextView);

        return linearLayout;
    }
}
