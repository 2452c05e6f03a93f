/*
 * Lazily created singleton that reads and replaces each account's saved list of common function
 * names in the greenDAO table. The save path deletes the account's current rows and then inserts
 * the new names in order, and the read path returns them sorted by id, so the order of insertion
 * is the order of display.
 */
package cn.velvara.db.helper;

import cn.velvara.base.MyApplication;
import cn.velvara.db.CustomOftenUseFunctionEntityDao;
import cn.velvara.db.model.CustomOftenUseFunctionEntity;

import java.util.List;

/**
 * 自定义工作台常用功能的数据库操作：按账号保存、读取功能名称列表
 */
public class CustomOftenUseFunctionDBHelper {

    private static CustomOftenUseFunctionDBHelper mInstance;

    private CustomOftenUseFunctionDBHelper() {
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls still end up with
     * one instance.
     */
    public static CustomOftenUseFunctionDBHelper getInstance() {
        if (mInstance == null) {
            synchronized (CustomOftenUseFunctionDBHelper.class) {
                if (mInstance == null) {
                    mInstance = new CustomOftenUseFunctionDBHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Looked up from the application on every call instead of being cached in a field.
     */
    private CustomOftenUseFunctionEntityDao getDao() {
        MyApplication application = (MyApplication) MyApplication.getApplication();
        return application.getXYBGDaoSession().getCustomOftenUseFunctionEntityDao();
    }

    /**
     * 用新的功能名称列表替换该账号原来保存的列表
     */
    public void addModels(String userAccount, List<String> functionNameList) {
        CustomOftenUseFunctionEntityDao dao = getDao();
        // Deletes the account's existing rows first, so saving replaces the list instead of adding
        // to it; an empty list simply clears it.
        dao.deleteInTx(getCustomOftenUseFunctionList(userAccount));
        // A null list throws here, after the old rows are already gone; duplicate names are stored
        // twice.
        for (String functionName : functionNameList) {
            // A null id lets the database assign the next auto-increment key, which sets the
            // order. Saving [A, B] might give ids 7 and 8, so they are read back as A, B.
            dao.insert(new CustomOftenUseFunctionEntity(null, userAccount, functionName));
        }
    }

    /**
     * 该账号保存的功能，按保存顺序
     */
    public List<CustomOftenUseFunctionEntity> getCustomOftenUseFunctionList(String userAccount) {
        // Sorting by ascending id returns names in the order they were inserted; an account with
        // no rows gets an empty list.
        return getDao().queryBuilder()
                .where(CustomOftenUseFunctionEntityDao.Properties.UserAccount.eq(userAccount))
                .orderAsc(CustomOftenUseFunctionEntityDao.Properties.Id)
                .list();
    }
}
