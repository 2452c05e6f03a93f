/*
 * Holds a fixed lookup from dotted keys to display strings, filled once when the class loads and
 * never changed afterwards.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing;

import java.util.HashMap;
import java.util.Map;

public class WritingUtils {
    private static Map<String, String> stringMap = new HashMap<>();

    static {
        stringMap.put("zhang.san", "张三");
        stringMap.put("wang.wu", "王五");
        stringMap.put("zhao.liu", "赵六");
        stringMap.put("qian.qi", "钱七");
        stringMap.put("sun.ba", "孙八");
        stringMap.put("zheng.jiu", "郑九");
        stringMap.put("wu.shi", "吴十");
    }

    /**
     * Returns null for a null key or any key not in the table.
     */
    public static String getContent(String tetle) {
        return stringMap.get(tetle);
    }
}
