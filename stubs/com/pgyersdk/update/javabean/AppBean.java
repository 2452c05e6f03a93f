// Stand-in for Pgyer (com.pgyersdk.update.javabean.AppBean): a published version of the app.
package com.pgyersdk.update.javabean;

public class AppBean {
    private String versionCode;
    private String releaseNote;
    private String downloadURL;

    public String getVersionCode() {
        return versionCode;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
