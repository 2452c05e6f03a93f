/*
 * Carries a list of FileItem objects to upload, and setData returns the event so it can be built
 * and posted in one expression.
 */
package com.gallarel.xiaohuier.module.documenCenter.ui;

import com.gallarel.xiaohuier.io.base.FileItem;

import java.util.List;

public class UploadEvent {
    private List<FileItem> data = null;
    public UploadEvent setData(List<FileItem> data) {
        this.data = data;
        return this;
    }

    public List<FileItem> getData() {
        return data;
    }
}
