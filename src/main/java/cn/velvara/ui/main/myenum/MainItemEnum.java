/*
 * Lists the main screen's entry items, each pairing a display name with an appID string. The
 * inline comments group the items into sections. All but one constant give a fixed name as escaped
 * text with a literal ID. The exception reads both values from string resources through
 * ResourcesUtils when the enum is first initialised. Callers read the pair with getName and
 * getAppID, and the setters change the shared constant for every user of it.
 */
package cn.velvara.ui.main.myenum;

import cn.velvara.R;
import cn.velvara.util.ResourcesUtils;

public enum MainItemEnum {
    //    首页
    //    资讯
    news_xinwenzixun("\u65b0\u95fb\u8d44\u8baf", "00"),
    news_yingkeshichuang("\u4f01\u4e1a\u89c6\u7a97", "02"),
    news_jingyingxinxi("\u7ecf\u8425\u4fe1\u606f", "03"),
    news_chanpindongtai("\u4ea7\u54c1\u540d\u5f55", "04"),

    //    公文
    office_feiyongbaoxiao("\u8d39\u7528\u62a5\u9500", "10"),
    /**
     * Both values here come from string resources and are resolved once, during the enum's static
     * initialisation. If that lookup throws, initialising MainItemEnum fails, and so does every
     * use of any of its constants. Nothing checks that the ID it gets differs from the other
     * constants' IDs.
     */
    office_jiufeiyongbaoxiao(ResourcesUtils.getString(R.string._used_Reimbursement_name),
            ResourcesUtils.getString(R.string._used_Reimbursement)),
    office_hetongshenpi("\u5408\u540c\u5ba1\u6279", "11"),
    /**
     * IDs are not in order within a group. This one is "500", which falls in the same range as the
     * purchasing group below.
     */
    office_hetongchaxun("\u5408\u540c\u67e5\u8be2", "500"),
    office_gongshishenpi("\u5de5\u65f6\u5ba1\u6279", "13"),
    office_qingjiashenpi("\u8bf7\u5047\u5ba1\u6279", "14"),
    office_shouquanshenqing("\u6388\u6743\u7533\u8bf7", "15"),
    office_chailvshenqing("\u5dee\u65c5\u7533\u8bf7", "16"),
    office_yinzhangguanli("\u5370\u7ae0\u7ba1\u7406", "19"),
    office_gongyingshangguanli("\u4f9b\u5e94\u5546\u7ba1\u7406", "27"),
    office_liuchengzhidu("\u6d41\u7a0b\u5236\u5ea6", "47"),
    office_zhaopinguanli("\u62db\u8058\u7ba1\u7406", "113"),
    office_duigongzhifu("\u5bf9\u516c\u4ed8\u6b3e", "120"),
    office_zichangunli("\u8d44\u4ea7\u7ba1\u7406", "114"),
    office_shangwuguanli("\u5546\u52a1\u7ba1\u7406", "115"),
    office_dubanyewu("\u7763\u529e\u4e1a\u52a1", "116"),
    office_caigouguanli("\u91c7\u8d2d\u7ba1\u7406", "118"),
    office_shouwenguanli("\u6536\u6587\u7ba1\u7406", "119"),
    office_laodonghetongxuqian("\u4eba\u529b\u81ea\u52a9", "121"),

    //    项目
    pms_xiangmuqidong("\u9879\u76ee\u542f\u52a8", "44"),
    pms_xiangmubiangeng("\u9879\u76ee\u53d8\u66f4", "45"),
    //    客户
    crm_jucegongzuopingtai("\u51b3\u7b56\u5de5\u4f5c\u5e73\u53f0", "46"),
    crm_toubiaoqidongshenqing("\u6295\u6807\u542f\u52a8\u7533\u8bf7", "20"),
    crm_yufukuanshenqing("\u9884\u4ed8\u6b3e\u7533\u8bf7", "21"),
    crm_toubiaobaojia("\u6295\u6807\u62a5\u4ef7", "23"),
    crm_shangjiguanli("\u5546\u673a\u7ba1\u7406", "24"),
    crm_xiaoshoufenxi("\u9500\u552e\u5206\u6790", "25"),
    crm_kehuguanli("\u5ba2\u6237\u7ba1\u7406", "26"),
    crm_kaoqinguanli("\u8003\u52e4\u7ba1\u7406", "33"),
    crm_goumaibiaoshu("\u8d2d\u4e70\u6807\u4e66", "201"),
    crm_shouqianpinggu("\u552e\u524d\u8bc4\u4f30", "202"),

    //    工具
    tool_qiyetongxunlu("\u4f01\u4e1a\u901a\u8baf\u5f55", "30"),
    tool_huiyishichakan("\u4f1a\u8bae\u5ba4\u67e5\u770b", "31"),
    tool_saomazhanwei("\u626b\u7801\u5c55\u4f4d", "32"),
    tool_kaipiaoxinxi("\u5f00\u7968\u4fe1\u606f", "34"),
    tool_saomachapiao("\u626b\u7801\u67e5\u7968", "35"),

    // 外协采购
    waixicaigou("\u5916\u534f\u91c7\u8d2d", "501"),
    caigoujieguo("\u91c7\u8d2d\u7ed3\u679c", "502"),
    liuchengshengpi("\u6d41\u7a0b\u5ba1\u6279", "503"),
    lizhishengpi("\u79bb\u804c\u5ba1\u6279", "504"),
    shiyongzhuangzheng("\u8bd5\u7528\u671f\u8f6c\u6b63", "505"),
    jiabanguanli("\u52a0\u73ed\u7ba1\u7406", "506");

    /**
     * appID is a string, so it has to be compared with equals and not by number. "02" and "2"
     * count as different IDs.
     */
    private String name;
    private String appID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String id) {
        this.appID = id;
    }

    /**
     * Enum constructors are implicitly private. Each constant above calls this once, with the
     * display name first and the appID second.
     */
    MainItemEnum(String name, String appID) {
        this.name = name;
        this.appID = appID;
    }
}
