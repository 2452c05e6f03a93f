package com.gallarel.xiaohuier.util.emlji.emoji;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji codes in message text ("[微笑]") and link/phone matching of message text.
 * The codes are shown as the matching Unicode emoji.
 */
public class MoonUtils {

    private static final Pattern EMOJI_PATTERN = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");
    private static final Pattern HTTP_PATTERN = Pattern.compile(
            "((https?|ftp)://|www\\.)[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-.,@?^=%&:/~+#!;()*$']*[\\w\\-@?^=%&/~+#])?",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern PHONE_PATTERN = Pattern.compile("(\\+?86)?1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");

    /** Emoji code → the character shown for it; also the order of the emoji panel. */
    static final Map<String, String> EMOJIS = new LinkedHashMap<>();

    static {
        String[][] table = {{"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE03"}, {"[呲牙]", "\uD83D\uDE01"},
                {"[偷笑]", "\uD83E\uDD2D"}, {"[可爱]", "\uD83D\uDE0A"}, {"[色]", "\uD83D\uDE0D"},
                {"[得意]", "\uD83D\uDE0E"}, {"[调皮]", "\uD83D\uDE1C"}, {"[害羞]", "\u263A"},
                {"[流泪]", "\uD83D\uDE22"}, {"[大哭]", "\uD83D\uDE2D"}, {"[发怒]", "\uD83D\uDE21"},
                {"[惊讶]", "\uD83D\uDE2E"}, {"[疑问]", "\uD83E\uDD14"}, {"[睡]", "\uD83D\uDE34"},
                {"[难过]", "\uD83D\uDE1E"}, {"[尴尬]", "\uD83D\uDE05"}, {"[再见]", "\uD83D\uDC4B"},
                {"[强]", "\uD83D\uDC4D"}, {"[弱]", "\uD83D\uDC4E"}, {"[握手]", "\uD83E\uDD1D"},
                {"[胜利]", "\u270C"}, {"[OK]", "\uD83D\uDC4C"}, {"[抱拳]", "\uD83D\uDE4F"},
                {"[爱心]", "\u2764"}, {"[心碎]", "\uD83D\uDC94"}, {"[玫瑰]", "\uD83C\uDF39"},
                {"[蛋糕]", "\uD83C\uDF82"}, {"[咖啡]", "\u2615"}, {"[太阳]", "\u2600"}};
        for (String[] row : table) {
            EMOJIS.put(row[0], row[1]);
        }
    }

    /**
     * The text with every known emoji code replaced by its emoji; unknown codes stay as written.
     */
    public static CharSequence replaceEmoticons(Context context, String content, float scale, int align) {
        if (content == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        Matcher m = EMOJI_PATTERN.matcher(content);
        int shift = 0;
        while (m.find()) {
            String emoji = EMOJIS.get(m.group());
            if (emoji != null) {
                builder.replace(m.start() - shift, m.end() - shift, emoji);
                shift += m.group().length() - emoji.length();
            }
        }
        return builder;
    }

    /**
     * Shows the text in the view with its emoji codes turned into emoji; an EditText keeps the
     * cursor at the end.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align, float scale) {
        CharSequence text = replaceEmoticons(context, value, scale, align);
        if (textView instanceof EditText) {
            EditText editText = (EditText) textView;
            editText.setText(text);
            editText.setSelection(text.length());
        } else if (textView instanceof TextView) {
            ((TextView) textView).setText(text);
        }
    }

    public static Matcher getMatcherHttp(String content) {
        return HTTP_PATTERN.matcher(content == null ? "" : content);
    }

    public static Matcher getMatcherPhoneNum(String content) {
        return PHONE_PATTERN.matcher(content == null ? "" : content);
    }
}
