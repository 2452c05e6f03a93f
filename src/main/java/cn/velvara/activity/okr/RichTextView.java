/*
 * A TextView that builds its text from ordered segments, given either as separate string and
 * colour lists for init or as RichTextParams for initByParams. Both paths end in show, which
 * appends each segment, adds a colour span when a colour is present and, only if a listener is
 * already set, a click span carrying the segment's index. The listener must therefore be set
 * before either init method is called.
 */
package cn.velvara.activity.okr;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分段着色、可点击的富文本：每段一个颜色，点击时回调段的序号
 */
public class RichTextView extends AppCompatTextView {

    /**
     * setStrings stores the caller's list itself, so later changes to that list show up on the
     * next init.
     */
    private List<String> strings = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    /**
     * Unlike strings and colors, this is a private copy refilled by setRichTextParams.
     */
    private List<RichTextParams> richTextParams = new ArrayList<>();
    private MyRichViewClickListener listener;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 在 init() 之前设置
     */
    public void setListener(MyRichViewClickListener listener) {
        // Also makes the view clickable. Spans are only added during show, so setting the listener
        // afterwards has no effect until init runs again.
        setClickable(true);
        this.listener = listener;
    }

    /**
     * 分句，与 setColors 的颜色按序号一一对应，init() 使用
     */
    public void setStrings(List<String> strings) {
        // A null list becomes empty, so init then shows empty text.
        this.strings = strings == null ? new ArrayList<String>() : strings;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<Integer>() : colors;
    }

    /**
     * 设置分段文字，initByParams() 使用
     */
    public void setRichTextParams(List<RichTextParams> richTextParams) {
        // Clearing and copying means later changes to the caller's list have no effect, and
        // passing null simply clears the segments.
        this.richTextParams.clear();
        if (richTextParams != null) {
            this.richTextParams.addAll(richTextParams);
        }
    }

    /**
     * 按 setStrings / setColors 显示；缺颜色的分句不着色
     */
    public void init() {
        List<RichTextParams> list = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            // Missing colours become null and extra colours are ignored; for example, three
            // strings with two colours leave the third segment uncoloured.
            list.add(new RichTextParams(strings.get(i), i < colors.size() ? colors.get(i) : null));
        }
        show(list);
    }

    /**
     * 按 setRichTextParams 显示
     */
    public void initByParams() {
        show(richTextParams);
    }

    private void show(List<RichTextParams> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int index = 0; index < list.size(); index++) {
            RichTextParams params = list.get(index);
            // start and end are read around the append, so each span covers exactly its own
            // segment; for example, "Ab" then "cde" give the ranges [0,2) and [2,5).
            int start = builder.length();
            // A null string adds nothing, but it still takes up an index, so click positions stay
            // in step with the list.
            builder.append(params.string == null ? "" : params.string);
            int end = builder.length();
            if (listener != null) {
                builder.setSpan(new MyClickableSpan(listener, index), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // ClickableSpan only receives taps when the text uses LinkMovementMethod.
                setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (params.color != null) {
                builder.setSpan(new ForegroundColorSpan(params.color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // A transparent highlight hides the background flash when a segment is tapped.
        setHighlightColor(Color.TRANSPARENT);
        // Replaces the whole text, so each call rebuilds every segment from scratch.
        setText(builder);
    }

    /**
     * Each span keeps its own listener and index, so changing the view's listener later does not
     * affect spans that already exist.
     */
    class MyClickableSpan extends ClickableSpan {
        private final MyRichViewClickListener listener;
        private final int position;

        MyClickableSpan(MyRichViewClickListener listener, int position) {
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
            // Clickable segments are drawn without the usual link underline.
            ds.setUnderlineText(false);
        }
    }

    public interface MyRichViewClickListener {
        /**
         * @param position 点击哪一段
         */
        void onMyRichViewClick(View widget, int position);
    }

    /**
     * A null color means the segment gets no colour span.
     */
    public static class RichTextParams implements Serializable {
        private String string;
        private Integer color;

        /**
         * @param string 分句
         * @param color  颜色
         */
        public RichTextParams(String string, Integer color) {
            this.string = string;
            this.color = color;
        }

        public String getString() {
            return string;
        }

        public Integer getColor() {
            return color;
        }
    }
}
