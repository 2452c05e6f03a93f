/*
 * Wraps a list of KnowledgeItem entries that starts empty; getListKnow hands out that same list,
 * so edits through it change this holder.
 */
package cn.velvara.ui.information.knowledge.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemRoot implements Serializable {


    private static final long serialVersionUID = -7372117108658513580L;

    private List<KnowledgeItem> listKnow = new ArrayList<>();


    public List<KnowledgeItem> getListKnow() {
        return listKnow;
    }

    /**
     * Appends at the end; null and repeated items are accepted.
     */
    public void addListKnow(KnowledgeItem item) {
        listKnow.add(item);
    }


}
