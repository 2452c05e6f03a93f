/*
 * Keeps the contact list in static state: setData sorts a copy with LanguageComparator, derives
 * the index letters, and replaces both lists together at the end. The getters return the stored
 * lists themselves, not copies.
 */
package cn.velvara.util;

import cn.velvara.ui.tools.yellowpages.model.Person;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通讯录人员按姓名拼音排序，并给出右侧索引的字母
 */
public class NameUtil {

    /** 排好序的人员 */
    private static List<Person> p2List = new ArrayList<Person>();
    /** 索引字母（大写），按排序后第一次出现的先后 */
    private static List<String> tempAssort = new ArrayList<String>();

    /**
     * 按 LanguageComparator 排序 persons（不改动传入的列表），索引字母取每人姓名拼音首字母的大写，不重复
     */
    public static void setData(List<Person> persons) {
        List<Person> sorted = new ArrayList<Person>();
        if (persons != null) {
            sorted.addAll(persons);
        }
        Collections.sort(sorted, new LanguageComparator());
        List<String> assort = new ArrayList<String>();
        for (Person person : sorted) {
            // Letters keep their first-seen order, which after sorting is display order; an empty
            // letter is skipped.
            String letter = LanguageComparator.getPinYin(person.getName()).toUpperCase();
            if (!"".equals(letter) && !assort.contains(letter)) {
                assort.add(letter);
            }
        }
        p2List = sorted;
        tempAssort = assort;
    }

    public static List<String> getTempAssort() {
        return tempAssort;
    }

    public static List<Person> getP2List() {
        return p2List;
    }
}
