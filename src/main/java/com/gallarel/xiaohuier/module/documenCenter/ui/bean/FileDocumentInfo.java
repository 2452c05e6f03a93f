/*
 * Holds one node of the document tree as a serializable bean: its id, type, title, permission and
 * child flags, the file details for file nodes, and a link to its parent node. The adapter reads
 * allType, perm, has_children and isExpanded to pick a row's look, and getLevel to indent it.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui.bean;

import com.gallarel.base.utils.MSOCUtil;

import java.io.Serializable;
import java.util.List;

public class FileDocumentInfo implements Serializable {
    private long id;
    private int allType;
    private String title;
    private int has_children;
    private int perm;
    private int type;
    private long parent_id;
    private String icon;
    private long pid;
    private long parent;
    private FileInfo file_data;
    private long file_id;
    private boolean isExpanded;
    private List<Long> chilesId;
    /**
     * Parent node in memory; null for a top-level node. As a non-transient field of a Serializable
     * bean, it is serialized along with this node, so the whole chain of ancestors travels too.
     */
    private FileDocumentInfo parentFile;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    /**
     * The stored field holds what setTitle passed through MSOCUtil.encryptString; this getter
     * passes it through decryptString on every read.
     */
    public String getTitle() {
        return MSOCUtil.decryptString(title);
    }

    public void setTitle(String title) {
        this.title = MSOCUtil.encryptString(title);
    }

    public int getHas_children() {
        return has_children;
    }

    public void setHas_children(int has_children) {
        this.has_children = has_children;
    }

    public int getPerm() {
        return perm;
    }

    public void setPerm(int perm) {
        this.perm = perm;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public FileInfo getFile_data() {
        return file_data;
    }

    public void setFile_data(FileInfo file_data) {
        this.file_data = file_data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getFile_id() {
        return file_id;
    }

    public void setFile_id(long file_id) {
        this.file_id = file_id;
    }

    public int getAllType() {
        return allType;
    }

    public void setAllType(int allType) {
        this.allType = allType;
    }

    /**
     * Permission levels compared against perm; the adapter treats anything above PERM_NO as
     * access.
     */
    public static int PERM_NO = 0;// 无权限
    public static int PERM_VIEW = 1;// 查看
    public static int PERM_DOWNLOAD = 2;// 下载
    public static int PERM_UPLOAD = 3;// 上传
    public static int PERM_MANAGER = 9;// 管理员
    public long getParent() {
        return parent;
    }

    public void setParent(long parent) {
        this.parent = parent;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public List<Long> getChilesId() {
        return chilesId;
    }

    public void setChilesId(List<Long> chilesId) {
        this.chilesId = chilesId;
    }

    public FileDocumentInfo getParentFile() {
        return parentFile;
    }

    public void setParentFile(FileDocumentInfo parentFile) {
        this.parentFile = parentFile;
    }

    /**
     * Depth is counted by walking parentFile up to the top: a root is 0, its child 1, a grandchild
     * 2. The chain must end in null, since a loop would recurse without end.
     */
    public int getLevel() {
        return parentFile == null? 0: parentFile.getLevel() + 1;
    }
}
