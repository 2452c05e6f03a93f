/*
 * A TextView that concatenates a list of text segments into one SpannableStringBuilder. Each
 * segment gets its own colour and optional underline, unless its text exactly matches a key in
 * imageTypeMaps, in which case an inline image covers it. If a listener is set before init, each
 * segment also gets a clickable span that reports its list index. Callers set the params and the
 * listener, then call init; the text is rebuilt only when init runs.
 */
package com.mellavan.lib_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mellavan.lib_common.BaseApplication;
import com.mellavan.lib_common.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * function: 带点击事件的定制化富文本
 */
public class RichTextView extends AppCompatTextView {

    /**
     * The getter returns this live list, so edits made through it take effect at the next init.
     */
    private List<RichTextPrams> richTextParams = new ArrayList<>();
    private SpannableStringBuilder builder;
    private MyRichViewClickListener listener;

    public static String TYPE_IMAGE_NEW = "[new]";
    /**
     * Static and shared by all instances; keys are compared against whole segment strings.
     */
    public static HashMap<String, Integer> imageTypeMaps = new HashMap<>();


    static {
        imageTypeMaps.put(TYPE_IMAGE_NEW, R.drawable.icon_tag_new);
    }


    public RichTextView(Context context) {
        super(context);
    }


    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public RichTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(MyRichViewClickListener listener) {
        // The listener is only used inside init, so it must be set before init for segments to
        // become clickable.
        setClickable(true);
        this.listener = listener;
    }

    public List<RichTextPrams> getRichTextParams() {
        return richTextParams;
    }

    /**
     * 设置带有颜色意数据
     *
     * @param richTextParams
     */
    public void setRichTextParams(List<RichTextPrams> richTextParams) {
        // A null argument is treated as empty, which just clears the stored segments.
        if (richTextParams == null) {
            richTextParams = new ArrayList<>();
        }
        // Copying first keeps the data when the caller passes back the list from
        // getRichTextParams, because clear would otherwise empty that same list before addAll.
        List<RichTextPrams> copy = new ArrayList<>(richTextParams);
        this.richTextParams.clear();
        this.richTextParams.addAll(copy);
    }


    public void init() {

        // Cleared first so that an empty segment list leaves the view blank instead of showing
        // older text.
        setText("");
        if (richTextParams.size() == 0) {
            return;
        }
        builder = new SpannableStringBuilder();

        String string;
        Integer color;
        boolean isAddUnderLine;
        int start, end;

        for (int index = 0; index < richTextParams.size(); index++) {
            string = richTextParams.get(index).string;
            color = richTextParams.get(index).color;
            isAddUnderLine = richTextParams.get(index).isAddUnderLine;

            // Offsets cover exactly this segment: with segments "ab" and "cde", the second spans 2
            // to 5.
            start = builder.length();
            builder.append(string);
            end = builder.length();
            //点击事件
            if (listener != null) {
                // The span carries the list index as its position, and LinkMovementMethod is
                // needed for touches to reach ClickableSpan.onClick.
                builder.setSpan(new MyClickableSpan(listener, index), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setMovementMethod(LinkMovementMethod.getInstance());
            }

            // An image segment gets no colour or underline; its characters are drawn as the mapped
            // drawable instead.
            if(imageTypeMaps.containsKey(string)) {
                MyImageSpan span = new MyImageSpan(BaseApplication.getApplication().getBaseContext(), imageTypeMaps.get(string));
                span.setGravity(MyImageSpan.GRAVITY_CENTER);
                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                //设置字体颜色
                builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //下滑线
                if (isAddUnderLine) builder.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Hides the highlight LinkMovementMethod would otherwise paint over a tapped segment.
        setHighlightColor(Color.TRANSPARENT);

        setText(builder);
    }


    class MyClickableSpan extends ClickableSpan {
        private final MyRichViewClickListener listener;
        private int position;

        public MyClickableSpan(MyRichViewClickListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            listener.onMyRichViewClick(widget, position);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Turns off ClickableSpan's default link underline, so underlines come only from
            // segments that asked for one.
            ds.setUnderlineText(false);
        }
    }


    public interface MyRichViewClickListener {
        /**
         * 文本中的点击事件
         *
         * @param widget
         * @param position 点击哪一段
         */
        void onMyRichViewClick(View widget, int position);
    }

    public static class RichTextPrams implements Serializable {
        private String string;
        private Integer color;
        private boolean isAddUnderLine;

        /**
         * @param string 分句
         * @param color  颜色
         */
        public RichTextPrams(String string, Integer color) {
            // This constructor leaves isAddUnderLine false.
            this.string = string;
            this.color = color;
        }

        public RichTextPrams(String string, Integer color, boolean isAddUnderLine) {
            this.string = string;
            this.color = color;
            this.isAddUnderLine = isAddUnderLine;
        }

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }

        public Integer getColor() {
            return color;
        }

        public void setColor(Integer color) {
            this.color = color;
        }
    }

}
