/*
 * Base adapter for course rows, where the subclass switches keyword highlighting on or off through
 * isHighLightKeywords. Each bind passes the course name to dealRichText, which either sets plain
 * text or splits the name around the keyword into normal and highlighted rich text pieces.
 * dealCourseNameTag then reuses that piece list to put the TYPE_IMAGE_NEW tag in front. The
 * lecturer name takes the same highlighting path and the other fields are set directly; the
 * keyword comes from notifyRichTextKeywords, and taps go to MyOnItemClickListener.
 */
package com.mellavan.xycollege.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * @description: 通用课程列表适配器
 */
public abstract class CommonCourseListAdapter extends BaseRecyclerAdapter<BeanHomeCourse> {

    private MyOnItemClickListener listener;
    private XYBaseActivity activity;

    /**
     * 是否需要高亮关键字（课程搜索结果页面需要）
     */
    private boolean isHighLightKeywords = false;

    /**
     * 当前课程名字的关键字，主要用在搜索结果页面，将名字里面的关键字高亮
     */
    private String richTextKeywords = null;

    /**
     * Both colors are read once per adapter: the normal color is used for plain pieces and the
     * tag, the highlight color only for keyword pieces.
     */
    private int richTextColorNormal = UIUtils.getColor(R.color.black);
    private int richTextColorHighLight = UIUtils.getColor(R.color.search_list_keywords_high_light);

    public CommonCourseListAdapter(List<BeanHomeCourse> dataSource, MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource);
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Only stores the keyword; rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public void notifyRichTextKeywords(String keywords) {

        this.richTextKeywords = keywords;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {

        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_course_normal, parent, false);

        AppUtils.addShadowStyle(view, R.dimen.dp_2, R.color.shadowDefault);

        // Cached so dealCourseNameTag can read it; dealRichText refreshes it again on each bind.
        isHighLightKeywords = isHighLightKeywords();

        return new ViewHolder(view, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanHomeCourse data = dataSource.get(position);

        String courseName = data.getV_Name();
        // The name must go through dealRichText before dealCourseNameTag, since the tag step reads
        // the piece list that highlighting has just built.
        dealRichText(viewHolder.tvCourseName, courseName);

        // 课程简介
        viewHolder.tvCourseIntroduce.setText(data.getV_Info());

        // 新课程名字前面要加上一个[new]小图标
        dealCourseNameTag(viewHolder, data);

        // 授课老师
        dealRichText(viewHolder.tvLectureName, data.getT_TeacherName());

        // 播放次数
        viewHolder.tvViewTimes.setText(data.getV_DianJi() + "次");

        // 封面图片
        ImageLoaderUtils
                .with(activity)
                .load(data.getV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(viewHolder.roundedImageViewCourseCover);
    }

    /**
     * 新课程名字前面加上一个[new]标志
     *
     * @param holder 列表ViewHolder
     * @param data   课程数据
     */
    private void dealCourseNameTag(ViewHolder holder, BeanHomeCourse data) {

        // In highlight mode this holds the pieces dealRichText just built for the name, and it is
        // empty when the name or keyword was empty, which sends such rows to the else branch
        // below.
        List<RichTextView.RichTextPrams> richTextPrams = holder.tvCourseName.getRichTextParams();
        // A value of "0" from getIsNoNew means no tag: the name stays as dealRichText left it, and
        // init() is skipped.
        boolean isCourseWatched = TextUtils.equals("0", data.getIsNoNew());
        if (isCourseWatched) {
            return;
        }

        if (isHighLightKeywords && richTextPrams.size() > 0) {

            // Guards against a second tag when the first piece already is the tag marker;
            // otherwise the tag goes in front of the keyword pieces.
            if (!TextUtils.equals(richTextPrams.get(0).getString(), RichTextView.TYPE_IMAGE_NEW)) {
                richTextPrams.add(0,
                        new RichTextView.RichTextPrams(RichTextView.TYPE_IMAGE_NEW, richTextColorNormal));
            }
        } else {
            // Without highlighting, or with no keyword pieces, the name is rebuilt in the holder's
            // own list as two pieces, the tag and then the whole name, both in the normal color.
            holder.richTextPrams.clear();
            holder.richTextPrams.add(new RichTextView.RichTextPrams(RichTextView.TYPE_IMAGE_NEW, richTextColorNormal));
            holder.richTextPrams.add(new RichTextView.RichTextPrams(data.getV_Name(), richTextColorNormal));
            holder.tvCourseName.setRichTextParams(holder.richTextPrams);
        }

        holder.tvCourseName.init();
    }

    /**
     * 处理关键字高亮功能，课程搜索结果页面使用
     *
     * @param richTextView RichTextView
     * @param text         要显示的文字
     */
    private void dealRichText(RichTextView richTextView, String text) {
        isHighLightKeywords = isHighLightKeywords();

        if (!isHighLightKeywords) {
            richTextView.setText(text);
            return;
        }

        List<RichTextView.RichTextPrams> richTextParams = richTextView.getRichTextParams();
        // Cleared first so pieces from the row's previous course never carry over; on the
        // plain-text return just below, the list is left empty.
        richTextParams.clear();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(richTextKeywords)) {
            richTextView.setText(text);
            return;
        }

        // 关键字按字面文字切分，不当作正则表达式
        String[] split = text.split(Pattern.quote(richTextKeywords), -1);
        if (split.length > 0) {

            // The limit of -1 keeps trailing empty parts, so a keyword at either end is still
            // highlighted. For example, "Java and Java" with keyword "Java" splits into "", " and
            // ", "", which gives the pieces "", Java (highlighted), " and ", Java (highlighted),
            // "". Matching is case-sensitive.
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                richTextParams.add(new RichTextView.RichTextPrams(s, richTextColorNormal));
                // Keywords go only between parts, so n parts yield n-1 highlighted pieces.
                if (i != split.length - 1) {
                    richTextParams.add(new RichTextView.RichTextPrams(richTextKeywords, richTextColorHighLight));
                }
            }

            richTextView.init();
        } else {
            richTextView.setText(text);
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

        List<RichTextView.RichTextPrams> richTextPrams = new ArrayList<>();

        MyOnItemClickListener listener;

        @BindView(R2.id.roundedImageViewCourseCover)
        RoundedImageView roundedImageViewCourseCover;

        @BindView(R2.id.tvCourseName)
        RichTextView tvCourseName;

        @BindView(R2.id.tvCourseIntroduce)
        TextView tvCourseIntroduce;

        @BindView(R2.id.tvLectureName)
        RichTextView tvLectureName;

        @BindView(R2.id.tvViewTimes)
        TextView tvViewTimes;

        ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);

            // Must run before the listener lines below, because the view fields are null until
            // binding.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
            tvLectureName.setOnClickListener(this);
            roundedImageViewCourseCover.setScaleType(AppUtils.IMAGE_SCALE_TYPE);
        }

        @Override
        public void onClick(View v) {
            // A tap on the lecturer name reports the lecturer callback, and a tap on the item view
            // reports the item callback. Both pass the position from the base adapter's
            // getRealPosition, and taps do nothing when the listener is null.
            if (v.getId() == R.id.tvLectureName) {
                if (listener != null) {
                    listener.onCourseItemLecturerClick(v, adapter.getRealPosition(this));
                }
            } else {
                if (listener != null) {
                    listener.onCourseItemClick(v, adapter.getRealPosition(this));
                }
            }
        }
    }

    /**
     * 是否高亮关键字
     * 课程搜索结果页面需要返回true
     *
     * @return 是否高亮文字
     */
    protected abstract boolean isHighLightKeywords();

    /**
     * Receivers of row taps, each given the tapped view and the row position.
     */
    public interface MyOnItemClickListener {

        void onCourseItemClick(View v, int position);

        void onCourseItemLecturerClick(View v, int position);
    }

}
