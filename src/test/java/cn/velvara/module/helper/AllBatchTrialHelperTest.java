/*
 * Exercises AllBatchTrialHelper as plain JUnit, with no Android runtime. Each test records every
 * state the helper reports through its listener, sets the row total with setCountAll, and then
 * selects rows one by one or all at once. It then checks the reported states, the selected count,
 * the selected positions and the per-row map.
 */
package cn.velvara.module.helper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Batch approval of resource plans and working hours: the selection state the batch bar shows. */
public class AllBatchTrialHelperTest {

    @Test
    public void selectingEveryRowReportsPartThenAll() {
        AllBatchTrialHelper helper = new AllBatchTrialHelper();
        List<Integer> states = new ArrayList<>();
        // states::add keeps every reported state in the order reported, so the test can check the
        // whole sequence.
        helper.setBatchTrialListener(states::add);
        // Two rows in total, so the second selection completes the set.
        helper.setCountAll(2);

        helper.select(0);
        helper.select(1);

        // Two taps give three states: one PART_SELECT for each tap, plus an ALL_SELECT once the
        // selected count reaches the total of 2.
        assertEquals(Arrays.asList(AllBatchTrialHelper.PART_SELECT,
                AllBatchTrialHelper.PART_SELECT, AllBatchTrialHelper.ALL_SELECT), states);
        assertEquals(2, helper.getSelectCount());
        assertTrue(helper.getSelectPosition().containsAll(Arrays.asList(0, 1)));
    }

    @Test
    public void tappingASelectedRowAgainUnselectsIt() {
        AllBatchTrialHelper helper = new AllBatchTrialHelper();
        List<Integer> states = new ArrayList<>();
        helper.setBatchTrialListener(states::add);
        helper.setCountAll(3);

        helper.select(1);
        // A second tap on the same position toggles it off again, leaving no row selected.
        helper.select(1);

        assertEquals(0, helper.getSelectCount());
        assertTrue(helper.getSelectPosition().isEmpty());
        // Only the last reported state is checked, and it must be NO_SELECT.
        assertEquals(AllBatchTrialHelper.NO_SELECT, (int) states.get(states.size() - 1));
    }

    @Test
    public void selectAllThenCancelAll() {
        AllBatchTrialHelper helper = new AllBatchTrialHelper();
        List<Integer> states = new ArrayList<>();
        helper.setBatchTrialListener(states::add);
        helper.setCountAll(3);

        // selectAll marks positions 0 to 2 for a total of 3, and the map holds an entry for index
        // 2 that reads as selected.
        helper.selectAll();
        assertEquals(3, helper.getSelectCount());
        assertEquals(3, helper.getSelectPosition().size());
        assertTrue(helper.getBatchTrialMap().get(2).isSelect());

        helper.cancelAll();
        assertEquals(0, helper.getSelectCount());
        assertTrue(helper.getSelectPosition().isEmpty());
        assertEquals(false, helper.getBatchTrialMap().get(2).isSelect());
        // selectAll and cancelAll report exactly one state each, with no partial states in
        // between.
        assertEquals(Arrays.asList(AllBatchTrialHelper.ALL_SELECT, AllBatchTrialHelper.NO_SELECT), states);
    }
}
