/*
 * Collects persons in an ArrayList in add order. getpList returns that live list, so changes a
 * caller makes show up here.
 */
package cn.velvara.ui.tools.yellowpages.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Persons of a yellow-pages reply.
 */
public class PersonRoot implements Serializable {

    private List<Person> pList = new ArrayList<Person>();

    public List<Person> getpList() {
        return pList;
    }

    public void addpList(Person person) {
        this.pList.add(person);
    }
}
