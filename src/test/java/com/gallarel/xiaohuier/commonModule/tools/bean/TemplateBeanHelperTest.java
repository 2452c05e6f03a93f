/*
 * setInfoToDB stores a template's info JSON, one ToolsTemplateInfoModel row per view key.
 * ToolsUtils.getTemplateInfoData reads a value from it by a dotted path that starts with "info".
 * The store is emptied before each test, so the row counts cover only that test's writes.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

import com.gallarel.base.db.BaseDbHandler;
import com.gallarel.xiaohuier.commonModule.tools.model.ToolsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A form template's info: kept per view_key, then read by a dotted key such as info.batch.batch_type.
 */
@RunWith(AppTestRunner.class)
public class TemplateBeanHelperTest {

    @Before
    public void emptyStore() {
        BaseDbHandler.deleteAll();
    }

    @Test
    public void infoWithABatchIsKeptAndReadByKey() {
        TemplateBeanHelper.setInfoToDB("stock_in", "{\"batch\":{\"is_open\":1,\"batch_type\":\"fifo\"}}");
        // A second write under the same key replaces the first: one row remains and "lifo" is
        // read.
        TemplateBeanHelper.setInfoToDB("stock_in", "{\"batch\":{\"is_open\":1,\"batch_type\":\"lifo\"}}");

        assertEquals(1, BaseDbHandler.findAllCount(ToolsTemplateInfoModel.class));
        assertEquals("lifo", ToolsUtils.getTemplateInfoData("stock_in", "info.batch.batch_type"));
        // The numeric 1 is returned as the string "1".
        assertEquals("1", ToolsUtils.getTemplateInfoData("stock_in", "info.batch.is_open"));
        // A missing parent gives "", a missing leaf under an existing parent gives null, and a
        // path without the "info" prefix gives "".
        assertEquals("", ToolsUtils.getTemplateInfoData("stock_in", "info.none.x"));
        assertNull(ToolsUtils.getTemplateInfoData("stock_in", "info.batch.none"));
        assertEquals("", ToolsUtils.getTemplateInfoData("stock_in", "batch.batch_type"));
    }

    @Test
    public void infoWithoutABatchIsKeptToo() {
        TemplateBeanHelper.setInfoToDB("stock_out", "{\"object_data\":{\"stock_order\":\"desc\"}}");
        // Text that is not JSON leaves the earlier row as it was: the count stays 1 and "desc" is
        // still read.
        TemplateBeanHelper.setInfoToDB("stock_out", "not json");

        assertEquals(1, BaseDbHandler.findAllCount(ToolsTemplateInfoModel.class));
        assertEquals("desc", ToolsUtils.getTemplateInfoData("stock_out", "info.object_data.stock_order"));
    }
}
