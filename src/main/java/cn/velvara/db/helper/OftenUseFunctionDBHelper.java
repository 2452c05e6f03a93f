/*
 * Lazily created singleton that adds a common function for an account to the greenDAO table. It
 * skips the insert when that account already has a row with the same function name.
 */
package cn.velvara.db.helper;

import cn.velvara.base.MyApplication;
import cn.velvara.db.OftenUseFunctionEntityDao;
import cn.velvara.db.model.OftenUseFunctionEntity;

/**
 * 常用功能的数据库操作
 */
public class OftenUseFunctionDBHelper {

    private static OftenUseFunctionDBHelper mInstance;

    private OftenUseFunctionDBHelper() {
    }

    /**
     * Double-checked creation under the class lock yields one shared instance.
     */
    public static OftenUseFunctionDBHelper getInstance() {
        if (mInstance == null) {
            synchronized (OftenUseFunctionDBHelper.class) {
                if (mInstance == null) {
                    mInstance = new OftenUseFunctionDBHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 给该账号添加一条常用功能，已有同名的不重复添加
     */
    public void addOftenUseFunctionModel(String functionName, String userAccount) {
        MyApplication application = (MyApplication) MyApplication.getApplication();
        OftenUseFunctionEntityDao dao = application.getXYBGDaoSession().getOftenUseFunctionEntityDao();
        // Counts rows that match both the account and the name; matching one of the two is not
        // enough to block the insert.
        long count = dao.queryBuilder()
                .where(OftenUseFunctionEntityDao.Properties.UserAccount.eq(userAccount),
                        OftenUseFunctionEntityDao.Properties.FunctionName.eq(functionName))
                .count();
        if (count == 0) {
            // A null id makes the database assign the next auto-increment key.
            dao.insert(new OftenUseFunctionEntity(null, userAccount, functionName));
        }
    }
}
