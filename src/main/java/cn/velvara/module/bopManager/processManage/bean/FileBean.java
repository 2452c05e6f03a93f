/*
 * Holds one attachment's metadata as mutable fields with getters and setters: ids, server path,
 * URLs, name, author, times and the business record it belongs to. Length, times, download count
 * and the delete flag are all Strings, so no parsing or validation happens here; Type and Content
 * are Object and carry whatever value was set. Of all these fields, the file adapters above read
 * only getFileName.
 */
package cn.velvara.module.bopManager.processManage.bean;

public class FileBean {

    private String AttachmentId;
    private String IdentifyID;
    private String ServerPath;
    /**
     * A String, so any size arithmetic needs parsing by the caller, and a non-numeric or null
     * value must be handled there.
     */
    private String FileLength;
    private String URL;
    /**
     * Typed Object, so readers must check and cast before use; no type is enforced on set.
     */
    private Object Type;
    private String DownLoadTime;
    /**
     * Distinct from DownLoadTime just above despite the similar name; each has its own getter and
     * setter.
     */
    private String DownLoadTimes;
    private String DownloadUrl;
    private String LookUrl;
    /**
     * A String flag; this class defines no meaning for its values and performs no check.
     */
    private String IsDel;
    private String FileName;
    private String Author;
    private String AuthorId;
    private String CreateTime;
    /**
     * The getter and setter keep the same spelling, so renaming the field means renaming both
     * accessors and every caller.
     */
    private String ModefiedTime;
    /**
     * Stored as raw text; nothing here parses or validates it as JSON.
     */
    private String JsonContent;
    private String BusinessType;
    private String BusinessId;
    /**
     * Typed Object like Type, so callers must cast whatever was stored.
     */
    private Object Content;

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String AttachmentId) {
        this.AttachmentId = AttachmentId;
    }

    /**
     * This setter sits apart from its getter further down, as do the setters for DownLoadTimes and
     * IsDel.
     */
    public void setFileLength(String fileLength) {
        FileLength = fileLength;
    }

    public void setDownLoadTimes(String downLoadTimes) {
        DownLoadTimes = downLoadTimes;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String BusinessType) {
        this.BusinessType = BusinessType;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public Object getContent() {
        return Content;
    }

    public void setContent(Object Content) {
        this.Content = Content;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getAuthorId() {
        return AuthorId;
    }

    public void setAuthorId(String AuthorId) {
        this.AuthorId = AuthorId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getModefiedTime() {
        return ModefiedTime;
    }

    public void setModefiedTime(String ModefiedTime) {
        this.ModefiedTime = ModefiedTime;
    }

    public String getJsonContent() {
        return JsonContent;
    }

    public void setJsonContent(String JsonContent) {
        this.JsonContent = JsonContent;
    }

    public String getIdentifyID() {
        return IdentifyID;
    }

    public void setIdentifyID(String IdentifyID) {
        this.IdentifyID = IdentifyID;
    }

    public String getServerPath() {
        return ServerPath;
    }

    public void setServerPath(String ServerPath) {
        this.ServerPath = ServerPath;
    }

    public Object getType() {
        return Type;
    }

    public void setType(Object Type) {
        this.Type = Type;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }

    public String getLookUrl() {
        return LookUrl;
    }

    public void setLookUrl(String LookUrl) {
        this.LookUrl = LookUrl;
    }

    public String getFileLength() {
        return FileLength;
    }

    public String getDownLoadTime() {
        return DownLoadTime;
    }

    public void setDownLoadTime(String DownLoadTime) {
        this.DownLoadTime = DownLoadTime;
    }

    public String getDownLoadTimes() {
        return DownLoadTimes;
    }

    public String getIsDel() {
        return IsDel;
    }
}
