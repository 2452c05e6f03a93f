/*
 * Holds a title, content text, a position, two flags and a file id as one Serializable value, with
 * a getter and setter for each field.
 */
package cn.velvara.ui.business.seal.model;

import java.io.Serializable;

public class ApplyInfo implements Serializable
{
    private String titleName;
    private String content;
    /**
     * Defaults to -1, not 0, so an object whose position was never set can be told apart from one
     * at the first index.
     */
    private int position = -1;
    /**
     * Both flags start false, and their setters are named setIsOther and setIsLine.
     */
    private boolean isOther = false;
    private boolean isLine = false;
    /**
     * Has no initializer, so it reads 0 until setFileId is called.
     */
    private  int fileId;

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public boolean isLine()
    {
        return isLine;
    }

    public void setIsLine(boolean isLine)
    {
        this.isLine = isLine;
    }

    public boolean isOther()
    {
        return isOther;
    }

    public void setIsOther(boolean isOther)
    {
        this.isOther = isOther;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public String getTitleName()
    {
        return titleName;
    }

    public void setTitleName(String titleName)
    {
        this.titleName = titleName;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
