/*
 * Gives an ExtraFileView two lists in turn. It checks that only the second list's single row
 * remains, and that the first list the caller passed is left unchanged.
 */
package cn.velvara.view;

import cn.velvara.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The attachment list shows one row per file name given to setData.
 */
@RunWith(AppTestRunner.class)
public class ExtraFileViewTest {

    @Test
    public void aNewListLeavesTheEarlierListsNamesToItsOwner() {
        ExtraFileView view = new ExtraFileView(RuntimeEnvironment.getApplication());
        ArrayList<String> first = new ArrayList<>(Arrays.asList("合同.pdf", "报价单.xlsx"));
        view.setData(first);
        view.setData(new ArrayList<>(Arrays.asList("说明.docx")));

        assertEquals(1, view.getChildCount());
        assertEquals(Arrays.asList("合同.pdf", "报价单.xlsx"), first);
    }
}
