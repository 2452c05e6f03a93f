package com.gallarel.xiaohuier.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pages for ListStatusLayout.
 */
public class ListStatusLayoutUtils {

    /**
     * The "no data" page with a link under the text: an image (none when imageRes is 0), the text,
     * and a tappable "create" link calling the listener.
     */
    public static View getNodataViewForCreateLinkStyle(Context context, int imageRes, String text, View.OnClickListener createListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            layout.addView(image);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        TextView link = new TextView(context);
        link.setText("立即创建");
        link.setTextColor(0xFF3F8DE0);
        link.setGravity(Gravity.CENTER);
        link.setOnClickListener(createListener);
        layout.addView(link);
        return layout;
    }
}
