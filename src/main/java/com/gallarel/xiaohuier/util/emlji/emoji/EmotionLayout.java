/*
 * Builds a scrolling grid of emoji keys, one per MoonUtils.EMOJIS entry in that map's order,
 * followed by a delete key. An emoji key writes its bracket code into the EditText, not the emoji
 * it shows. Both the EditText and the listener are set after construction, and each is skipped
 * while it is null.
 */
package com.gallarel.xiaohuier.util.emlji.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

/**
 * The emoji panel under the chat input: tapping an emoji puts its code at the cursor of the
 * attached EditText and tells the listener; the last key deletes before the cursor.
 */
public class EmotionLayout extends ScrollView {
    private static final int COLUMNS = 7;
    private EditText editText;
    private IEmotionSelectedListener listener;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        // Each key is a 44 dp square converted to pixels; at density 2.0 this gives 88 px.
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        // The map keeps the table's order, so its 30 codes plus the delete key fill seven-column
        // rows: four full rows and three keys in the fifth.
        for (final Map.Entry<String, String> entry : MoonUtils.EMOJIS.entrySet()) {
            grid.addView(key(context, entry.getValue(), size, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    insert(entry.getKey());
                }
            }));
        }
        grid.addView(key(context, "\u232B", size, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    // A down and up pair acts as one Delete press, removing the selection or the
                    // character before the cursor.
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
            }
        }));
        addView(grid);
    }

    private TextView key(Context context, String text, int size, OnClickListener click) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(22);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        tv.setOnClickListener(click);
        return tv;
    }

    private void insert(String key) {
        if (editText != null) {
            // A missing cursor gives -1, which is clamped to 0. A backward selection has start
            // greater than end, so min and max reorder them.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), key);
        }
        if (listener != null) {
            listener.onEmojiSelected(key);
        }
    }

    public void setEmotionSelectedListener(IEmotionSelectedListener listener) {
        this.listener = listener;
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }
}
