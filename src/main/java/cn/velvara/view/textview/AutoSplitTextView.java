/*
 * Wraps text at character boundaries so long codes and mixed scripts fill each line. On each
 * measure with a bounded width, onMeasure keeps the caller's text in mRawText, asks autoSplitText
 * for a copy with newlines inserted wherever the next code point would overflow the padded width,
 * and sets that copy before the normal measure. mSplitText remembers the last copy set this way,
 * which lets onMeasure tell its own output from new text set by callers.
 */
package cn.velvara.view.textview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按字符而不是按单词换行的 TextView：长编码、中英文混排时每行尽量排满，不会因整词换行留下空白
 */
public class AutoSplitTextView extends AppCompatTextView {

    private boolean mEnabled = true;

    private CharSequence mRawText;

    private String mSplitText;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width gives no limit to wrap against, so the text is left as it is.
        if (mEnabled && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            CharSequence text = getText();
            // Text differing from the last split copy was set from outside and becomes the new
            // source; otherwise the stored raw text is re-split, so a new width re-wraps from the
            // original rather than from already-broken lines.
            if (!TextUtils.equals(text, mSplitText)) {
                mRawText = text;
            }
            String raw = mRawText.toString();
            String split = autoSplitText(raw, available);
            if (!TextUtils.equals(text, split)) {
                // 设置拆分后的文本时不再重复拆分
                mEnabled = false;
                mSplitText = split;
                // When nothing needed breaking, the original CharSequence is put back, keeping any
                // spans it carries; a split result is a plain String.
                setText(TextUtils.equals(raw, split) ? mRawText : split);
                mEnabled = true;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String autoSplitText(String rawText, int availableWidth) {
        if (availableWidth <= 0 || TextUtils.isEmpty(rawText)) {
            return rawText;
        }
        Paint paint = getPaint();
        // Removing \r and splitting with limit -1 keeps trailing empty lines: "a\n" gives ["a",
        // ""] and is rebuilt as "a\n".
        String[] lines = rawText.replaceAll("\r", "").split("\n", -1);
        StringBuilder sb = new StringBuilder();
        for (int l = 0; l < lines.length; l++) {
            String line = lines[l];
            // Lines that fit are copied whole; only overflowing lines are measured character by
            // character.
            if (paint.measureText(line) <= availableWidth) {
                sb.append(line);
            } else {
                float lineWidth = 0;
                for (int i = 0; i < line.length(); ) {
                    // Steps by code point so a surrogate pair is measured and placed as one
                    // character.
                    String ch = new String(Character.toChars(line.codePointAt(i)));
                    i += ch.length();
                    float w = paint.measureText(ch);
                    // The lineWidth > 0 test puts a character wider than the whole line alone on
                    // its line instead of adding an empty line. With width 100 and characters 40
                    // wide, the third character gives 80 + 40 > 100, so a newline goes before it.
                    if (lineWidth + w > availableWidth && lineWidth > 0) {
                        sb.append('\n');
                        lineWidth = 0;
                    }
                    lineWidth += w;
                    sb.append(ch);
                }
            }
            if (l < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
