/*
 * Serializable data holder for one group of apps: compId, groupId and groupName identify the
 * group, and list holds its AppBean entries, each with package name, links, callback settings and
 * integer flags.
 */
package cn.velvara.ui.business.businessPro.bean;

import java.io.Serializable;
import java.util.List;

public class ThirdAppBean implements Serializable {

    public int compId;
    public int groupId;
    public String groupName;
    public List<AppBean> list;

    /**
     * Static nested class, so an AppBean needs no enclosing ThirdAppBean and serializes on its
     * own; every field is public and is set without any checks.
     */
    public static class AppBean implements Serializable{
        public String androidPackageName;
        public String appIcon;
        public String appDesc;
        public String callBackEncodingAESKey;
        public String callBackToken;
        public String callBackUrl;
        public int appType;
        public int baseAppSign;
        public int appStatus;
        public int canDelete;
        public int canUpdate;
        public int compId;
        public String homepageLink;
        public int id;
        public int isHidden;//是否隐藏
        public String name;
        public String pcHomepageLink;
        public String applicationDownload;
        public String countUrl;
        public int scopesIdentify;
        public String visibleScopes;
        public String visibleScopesUser;
        public String ompLink;
    }
}
