package cn.velvara.project.service;

/**
 * Result callback used by PermissionRequest. For multi-permission results, permissions holds only
 * the denied entries.
 */
public interface IPermissionListener {
    /**
     *
     * @param code 结果码（200 已授予，100 被拒绝）
     * @param requestCode 回调码
     * @param permissions 权限数组
     * @param shouldShow 是否显示
     */
    void permission(int code, int requestCode, String[] permissions, boolean shouldShow);
}
