package cn.velvara.ui.business.contract.bean;

//询价回复
public class InquiryReplyBean {
}
