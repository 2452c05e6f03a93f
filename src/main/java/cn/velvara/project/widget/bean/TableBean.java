package cn.velvara.project.widget.bean;

/**
 * TableLinearLayout 的一行数据
 */
public class TableBean {
}
