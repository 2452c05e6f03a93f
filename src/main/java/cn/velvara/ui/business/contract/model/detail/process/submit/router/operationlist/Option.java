/*
 * Serializable description of one selectable option, holding string settings such as type,
 * parameter name, caption and multiple, an optional Contacts object and an Items collection. The
 * strings are stored as given, and no check here relates multiple or isChoos to the items.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist;

import java.io.Serializable;

public class Option implements Serializable {

    private static final long serialVersionUID = -5274562579314153116L;

    private String type;

    private String paraName;

    private String isChoos;

    private String caption;

    private String multiple;

    private Contacts contacts;

    /**
     * Starts as an empty Items instance rather than null, so getItems returns an object before
     * setItems is called; setItems can still replace it with null.
     */
    private Items items = new Items();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParaName() {
        return paraName;
    }

    public void setParaName(String paraName) {
        this.paraName = paraName;
    }

    public String getIsChoos() {
        return isChoos;
    }

    public void setIsChoos(String isChoos) {
        this.isChoos = isChoos;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public Contacts getContacts() {
        return contacts;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }
}
