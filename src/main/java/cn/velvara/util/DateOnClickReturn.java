package cn.velvara.util;

/**
 * 日历中点击某一天的回调，date 格式为 年/月/日
 */
public interface DateOnClickReturn {
    void onClick(String date);
}
