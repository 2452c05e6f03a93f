/*
 * Describes one knowledge entry in a list: id, name, date, knowledge number, author and keyword,
 * each a string stored as given. ItemRoot collects these entries.
 */
package cn.velvara.ui.information.knowledge.model;

import java.io.Serializable;

public class KnowledgeItem implements Serializable {


    /**
     * Explicit so compatible class changes keep old serialized data readable.
     */
    private static final long serialVersionUID = -3077860260367202992L;
    /**
     * Static, so it is not part of the serialized form.
     */
    private static final String TAG = "KnowledgeItem";

    private String Id;
    private String Name;
    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String Date;
    private String KnowledgeNumber;
    private String Author;
    private String KeyWord;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    public String getKnowledgeNumber() {
        return KnowledgeNumber;
    }

    public void setKnowledgeNumber(String knowledgeNumber) {
        this.KnowledgeNumber = knowledgeNumber;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        this.Author = author;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        this.KeyWord = keyWord;
    }


}
