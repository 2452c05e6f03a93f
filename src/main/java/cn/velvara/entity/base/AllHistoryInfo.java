package cn.velvara.entity.base;

//进度
public class AllHistoryInfo {
}
