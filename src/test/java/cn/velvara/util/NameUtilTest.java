package cn.velvara.util;

import cn.velvara.AppTestRunner;
import cn.velvara.ui.tools.yellowpages.model.Person;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The yellow-pages list is shown in pinyin order with one index letter per first letter.
 */
@RunWith(AppTestRunner.class)
public class NameUtilTest {

    private static Person person(String name) {
        Person p = new Person();
        p.setName(name);
        return p;
    }

    @Test
    public void peopleAreSortedAndIndexedByFirstLetter() {
        List<Person> given = new ArrayList<>(Arrays.asList(person("Wang"), person("ann"), person("Bob"), person("bill")));
        NameUtil.setData(given);

        List<String> names = new ArrayList<>();
        for (Person p : NameUtil.getP2List()) {
            names.add(p.getName());
        }
        assertEquals(Arrays.asList("ann", "bill", "Bob", "Wang"), names);
        assertEquals(Arrays.asList("A", "B", "W"), NameUtil.getTempAssort());
        // the list given stays in its own order
        assertEquals("Wang", given.get(0).getName());
    }
}
