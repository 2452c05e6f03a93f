/*
 * Checks that ProportionUtils.getTotalProjectData copies a cost line's type and money into a
 * TotalProjectData and gives as its proportion the money divided by the project total, as a
 * percentage with two decimals.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.fragment.service;

import org.junit.Test;

import cn.velvara.activity.pmscenter.ImplementationStart.bean.TotalProjectData;

import static org.junit.Assert.assertEquals;

/** PMS cost breakdown: each cost line's share of the project total. */
public class ProportionUtilsTest {

    @Test
    public void shareIsMoneyOverTotalAsPercent() {
        TotalProjectData data = ProportionUtils.getTotalProjectData("外协", "250", "1000");
        assertEquals("外协", data.getType());
        assertEquals("250", data.getMoney());
        // 250 / 1000 = 0.25, which is shown as 25.00%.
        assertEquals("25.00%", data.getProportion());
    }

    @Test
    public void zeroTotalGivesZeroShareAndBadNumbersGiveNone() {
        assertEquals("0.00%", ProportionUtils.getTotalProjectData("费用", "10", "0").getProportion());
        // A zero total gives 0.00% rather than a division, and a money value of null gives an
        // empty proportion instead of a percentage.
        assertEquals("", ProportionUtils.getTotalProjectData("费用", null, "100").getProportion());
    }
}
