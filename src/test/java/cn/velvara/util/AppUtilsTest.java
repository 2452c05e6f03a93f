/*
 * Checks that AppUtils keys three settings by account name: the default sign-in place, its on
 * switch, and the mark for edited often-used functions. A write for one account changes what that
 * account reads back, while another account still reads the unset values, null and false.
 */
package cn.velvara.util;

import cn.velvara.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Clock-in puts the account's saved default place first only while that account has switched it
 * on; both settings are kept per account.
 */
@RunWith(AppTestRunner.class)
public class AppUtilsTest {

    @Test
    public void defaultSignInPlaceIsKeptPerAccount() {
        assertNull(AppUtils.getSaveSignInPlace("zhangsan"));
        assertFalse(AppUtils.isOpenSignInPlace("zhangsan"));

        // Saving the place and switching it on are separate calls. The saved place id is read back
        // through getPlaceId on the returned bean.
        AppUtils.saveEditSignInPlace(new AppUtils.BeanSignInPlace("zhangsan", "P-17"));
        AppUtils.saveOpenSignInPlaceUser("zhangsan", true);

        assertEquals("P-17", AppUtils.getSaveSignInPlace("zhangsan").getPlaceId());
        assertTrue(AppUtils.isOpenSignInPlace("zhangsan"));
        assertNull(AppUtils.getSaveSignInPlace("lisi"));
        assertFalse(AppUtils.isOpenSignInPlace("lisi"));
    }

    @Test
    public void editedOftenUseFunctionsAreMarkedPerAccount() {
        assertFalse(AppUtils.isEditCustomOftenUseFunction("zhangsan"));
        AppUtils.saveEditCustomOftenUseFunctionUser("zhangsan");
        assertTrue(AppUtils.isEditCustomOftenUseFunction("zhangsan"));
        assertFalse(AppUtils.isEditCustomOftenUseFunction("lisi"));
    }
}
