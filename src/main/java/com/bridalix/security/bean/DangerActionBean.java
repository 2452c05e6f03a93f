/*
 * Turns the code strings from a scan result into display labels using five static lookup tables.
 * parseVirusTypes fills virusTypes from virusTypeNames, and parseRisks fills risks from the other
 * four tables. virusLevel, description and riskName are set directly by the caller and have no
 * parsing step. Both parse methods clear their list first, so each call replaces the result of the
 * last one instead of adding to it.
 */
package com.bridalix.security.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * DangerActionBean:危险项内部对象
 */

public final class DangerActionBean {
    /**
     * Maps privacy-theft codes to labels. parseRisks checks this table third, after adActionNames
     * and dangerSoftwareNames.
     */
    private static Map<String, String> privacyActions = new HashMap<String, String>() {
        {
            this.put("BOOKMARK", "窃取浏览器书签、历史纪录");
            this.put("LOCATION", "窃取地理位置信息 ");
            this.put("SMS", "窃取短信息");
            this.put("AUDIOVIDEO", "窃取音频、视频信息，包含通话录音");
            this.put("CONTACT", "窃取联系人信息");
            this.put("CALENDAR", "窃取日程信息");
            this.put("IDENTITY", "窃取用户身份信息，如本机电话号码、IMEI/IMSI");
        }
    };
    /**
     * Starts empty and is filled by the static block further down. Static initializers run in
     * source order, so this map exists before that block writes to it.
     */
    private static Map<String, String> virusTypeNames = new HashMap();
    /**
     * Maps ad-behaviour codes to labels. parseRisks checks this table first, so a code found here
     * never reaches the other tables.
     */
    private static Map<String, String> adActionNames = new HashMap<String, String>() {
        {
            this.put("BANNERAD", "普通内嵌Banner广告");
            this.put("OFFERWALLAD", "积分墙广告");
            this.put("POPAD", "浮窗广告");
            this.put("NOTIFICATIONAD", "通知栏广告");
            this.put("SHORTCUTAD", "桌面图标广告");
        }
    };
    /**
     * Its keys contain spaces and are matched against the whole upper-cased code, so "leak device
     * info" finds "LEAK DEVICE INFO". parseRisks checks this table last.
     */
    private static Map<String, String> riskActionNames = new HashMap<String, String>() {
        {
            this.put("MODIFY HOMEPAGE OR BOOKMARK", "篡改浏览器主页或书签");
            this.put("LEAK PHONE NUMBER", "窃取手机号码");
            this.put("WRITE SPAM SMS TO INBOX", "伪造短信推送广告");
            this.put("DOWNLOAD APPS SILENTLY", "静默下载应用");
            this.put("POPUP BANNER ADS", "弹出广告条");
            this.put("POPUP ADS WINDOW", "弹出浮窗广告");
            this.put("POPUP OFFERWALL ADS", "弹出积分墙广告");
            this.put("DOWNLOAD APPS WHEN YOU CLICK ADS", "点击广告直接下载应用");
            this.put("COLLECT YOUR GPS LOCATION", "收集精确位置信息");
            this.put("LEAK DEVICE INFO", "获取设备信息");
            this.put("PUSH NOTIFICATION ADS", "推送通知栏广告");
            this.put("CREATE SHORTCUT", "创建快捷方式");
            this.put("POPUP VIDEO ADS", "弹出视频广告");
        }
    };
    /**
     * Maps risk-category codes to labels. parseRisks checks this table second.
     */
    private static Map<String, String> dangerSoftwareNames = new HashMap<String, String>() {
        {
            this.put("DXLJM", "短信拦截马");
            this.put("QQROOTQX", "请求root权限（本身不具备root能力）");
            this.put("ZDROOT", "自动root（本身具备root能力）");
            this.put("QQWIFIMM", "窃取wifi密码");
            this.put("XLWIFIMM", "泄露WIFI密码");
            this.put("APPAZQ", "App安装器");
            this.put("HMCX", "后门程序");
            this.put("JSCX", "僵尸程序");
            this.put("KFCX", "扣费程序（如游戏app的道具自动扣费或者提示不明显）");
            this.put("DXXF", "电信吸费（吸费电话或者短信）");
            this.put("DJQZCX", "点击欺诈程序（后台模拟广告点击行为，消耗手机流量）");
            this.put("SJXL", "可能造成敏感数据库泄露（非恶意窃取数据，或由程序缺陷导致）");
            this.put("HFJKRJ", "合法监控软件（父母监控还在等）");
            this.put("JDRJ", "间谍软件（恶意窃取数据）");
            this.put("GZRJ", "跟踪软件（间谍软件的一种）");
            this.put("QTRJ", "窃听软件（间谍软件的一种）");
            this.put("LDLYRJ", "漏洞利用软件");
            this.put("FGFQDDAPP", "非官方去到的app");
            this.put("ZDQFDX", "自动群发短信");
            this.put("ZDFSLJYJ", "自动发送垃圾邮件");
            this.put("RC", "蠕虫");
            this.put("BD", "病毒");
            this.put("MM", "木马");
            this.put("EYTCGG", "恶意弹框广告");
            this.put("BHJJDGGXW", "包含激进的广告行为(如推送通知栏广告,桌面图标广告等) ");
            this.put("YBFXRJ", "一般风险软件(不能归类到其他风险分类的) ");
            this.put("QZBXYDRJ", "潜在不需要的软件(不能归类到其他风险分类的,且危险程度不及一般风险软件) ");
            this.put("GWXTLD", "高危系统漏洞(该设备存在高危系统漏洞,可以被利用提权到 root 或 system) ");
            this.put("YBXTLD", "一般系统漏洞 ");
            this.put("SQRJ\u2028", "色情软件\u2028");
            this.put("DYRJ\u2028", "钓鱼软件\u2028");
            this.put("LSRJ", "勒索软件 ");
            this.put("JMXZ", "静默下载 ");
            this.put("FSDX\u2028", "发送短信\u2028");
            this.put("LJDX\u2028", "拦截短信\u2028");
            this.put("YCTB\u2028", "隐藏图标\u2028");
            this.put("JHSBGLQ", "激活设备管理器 ");
            this.put("SCGRYSXX", "删除个人隐私信息 ");
            this.put("FWQFSYSXX", "服务器发送隐私信息 ");
            this.put("YXFSYSXX", "邮箱发送隐私信息 ");
            this.put("DXFSYSXX", "短信发送隐私信息 ");
        }
    };
    /**
     * Each instance creates these lists once and only ever clears and refills them, so a list
     * returned by a getter keeps showing the latest parse result.
     */
    public List<String> virusTypes = new ArrayList();
    public List<String> risks = new ArrayList();
    public int virusLevel;
    public String description;
    public String riskName;

    static {
        virusTypeNames.put("PRIVACY", "隐私窃取");
        virusTypeNames.put("PAYMENT", "恶意扣费");
        virusTypeNames.put("REMOTE", "远程控制");
        virusTypeNames.put("SPREAD", "恶意传播");
        virusTypeNames.put("EXPENSE", "资源消耗");
        virusTypeNames.put("SYSTEM", "系统破坏");
        virusTypeNames.put("FRAUD", "诱骗欺诈");
        virusTypeNames.put("ROGUE", "流氓行为");
    }


    public final String getRiskName() {
        return this.riskName;
    }

    /**
     * Upper-cases each code with Locale.ROOT so the match does not depend on the device locale;
     * for example "payment" becomes "PAYMENT" and maps to "恶意扣费". A code with no entry makes get
     * return null, and that null is added, so the output keeps one entry per input in the same
     * order. A null or empty list leaves virusTypes empty.
     */
    public final void parseVirusTypes(List<String> vt) {
        this.virusTypes.clear();
        if (vt != null && vt.size() > 0) {
            for (String s : vt) {
                String key = s.toUpperCase(Locale.ROOT);
                this.virusTypes.add(virusTypeNames.get(key));
            }
        }

    }

    /**
     * Clears risks, then goes through every list passed in order and adds one label for each known
     * code. Unknown codes are dropped and repeated codes are added again. Null or empty lists are
     * skipped, and the method is synchronized on this object.
     */
    public final synchronized void parseRisks(List<String>... risks) {
        this.risks.clear();
        new Object();

        for (List<String> risk : risks) {
            if (risk != null && risk.size() > 0) {
                for (String s : risk) {
                    String key = s.toUpperCase(Locale.ROOT);
                    // The outer test lets unknown codes through without adding anything. The inner
                    // chain picks the first table that holds the key, so a key found in more than
                    // one table takes the label from the earliest one.
                    if (adActionNames.containsKey(key) || dangerSoftwareNames.containsKey(key) || privacyActions.containsKey(key) || riskActionNames.containsKey(key)) {
                        if (adActionNames.containsKey(key)) {
                            this.risks.add(adActionNames.get(key));
                        } else if (dangerSoftwareNames.containsKey(key)) {
                            this.risks.add(dangerSoftwareNames.get(key));
                        } else if (privacyActions.containsKey(key)) {
                            this.risks.add(privacyActions.get(key));
                        } else if (riskActionNames.containsKey(key)) {
                            this.risks.add(riskActionNames.get(key));
                        }
                    }
                }
            }
        }


    }


    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the live list; the next parseVirusTypes call clears and refills it in place.
     */
    public final List<String> getVirusTypes() {
        return this.virusTypes;
    }

    /**
     * Returns the live list; the next parseRisks call clears and refills it in place.
     */
    public final List<String> getRisks() {
        return this.risks;
    }

    public final int getVirusLevel() {
        return this.virusLevel;
    }

    @Override
    public final String toString() {
        return "DangerActionBean{virusTypes=" + virusTypes + ", risks=" + risks + ", virusLevel=" + virusLevel + ", description='" + description + '\'' + ", riskName='" + riskName + '\'' + '}';
    }


}
