/*
 * Wraps one private SharedPreferences file, share_data, with put/get helpers that dispatch on the
 * value's runtime type. Two JSON-cached lists and two JSON-stored user beans are built on top of
 * these helpers. Every write passes through SharedPreferencesCompat, which calls Editor.apply
 * found by reflection or falls back to commit. The context-free overloads and the status and bean
 * helpers use getApplicationContext. The list helpers parse the stored JSON, change it and save it
 * back under the same key, so each call both returns and persists its result.
 */
package cn.velvara.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.velvara.base.MyApplication;
import cn.velvara.module.home.bean.GetUserBean;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.bean.BeanMineUser;
import cn.velvara.ui.tools.yellowpages.model.Person;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SharedPreference工具类
 */
public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    /**
     * Public but always throws, so the class is used only through its static methods.
     */
    public SPUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void put(Context context, String key, Object object) {

        // The value's runtime type picks the editor method. An unlisted type, such as a Double
        // 1.5, is stored as its toString text "1.5" and reads back only as a String. object must
        // be non-null, because the fallback calls toString().
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();


        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // The change is saved with apply when that method was found, and with commit otherwise.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void put(String key, Object object) {
        // Same as the Context form, using getApplicationContext.
        put(getApplicationContext(), key, object);
    }

    /**
     * 得到保存数据的方法，我们更具默认值得到数据的类型，然后调用相应的方法得到值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's runtime type decides which getter runs, so it must match the stored type:
        // a key saved as Integer must be read with an Integer default. Any other default,
        // including null, returns null without reading.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    /**
     * Context-free form of get, using getApplicationContext.
     */
    public static Object get(String key, Object defaultObject) {
        return get(getApplicationContext(), key, defaultObject);
    }


    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Drops every key in share_data, including the cached lists and user beans below.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Each key maps to a value of the type it was saved with.
        return sp.getAll();
    }


    /**
     * Returns the HomeItems list stored under "OffenList" and writes it back. With a stored
     * non-empty list and an updateItem, the item moves to the end of the first group typed "常用功能".
     * With no stored text, the groups of that type from WaitService.getDynamicWorkBenchData() seed
     * the list, and updateItem is not applied.
     */
    public static List<HomeItems> getOffenList(Context context, Item updateItem) {

        if (contains(context, "OffenList")) {
            String localHome = (String) get(context, "OffenList", "");
            if (!"".equalsIgnoreCase(localHome)) {
                List<HomeItems> homeItem = GSONUtil.json2Bean(localHome, new TypeToken<List<HomeItems>>() {
                }.getType());
                // With no update, the parsed list is serialised again and saved unchanged before
                // returning.
                if (updateItem == null) {
                    put(context, "OffenList", GSONUtil.toJson(homeItem));
                    return homeItem;
                }else{
                    for (int i = 0; i < homeItem.size(); i++) {
                        if ("常用功能".equalsIgnoreCase(homeItem.get(i).getType())) {
                            List<Item> items = homeItem.get(i).getItemList();
                            for (int j = 0; j < items.size(); j++) {
                                // Only the first item with the same name is removed, so re-adding
                                // an existing item moves it to the end instead of duplicating it.
                                if (TextUtils.equals(items.get(j).getName(), updateItem.getName())) {
                                    items.remove(j);
                                    break;
                                }

                            }
                            items.add(updateItem);
                            // Trims only at exactly five, so a group of four plus a new item drops
                            // its first entry: [A,B,C,D] plus E gives [B,C,D,E]. A group already
                            // longer than four is not trimmed.
                            if (items.size() == 5) {
                                items.remove(0);
                            }
                            break;
                        }
                    }
                }
                put(context, "OffenList", GSONUtil.toJson(homeItem));
                return homeItem;
            }
            else{
                // When the stored text is empty, seed from the dynamic workbench data filtered by
                // type, as in the missing-key case.
                List<HomeItems> list = new ArrayList<>();
                List<HomeItems> listDynamicWorkBenchData = WaitService.getDynamicWorkBenchData();
                for(int k = 0; k< listDynamicWorkBenchData.size(); k++){
                    if ("常用功能".equalsIgnoreCase(listDynamicWorkBenchData.get(k).getType())) {
                        list.add(listDynamicWorkBenchData.get(k));
                    }
                }
                put(context, "OffenList", GSONUtil.toJson(list));
                return list;
            }
        } else {
            List<HomeItems> items = new ArrayList<>();
            List<HomeItems> listDynamicWorkBenchData = WaitService.getDynamicWorkBenchData();
            for(int k = 0; k< listDynamicWorkBenchData.size(); k++){
                if ("常用功能".equalsIgnoreCase(listDynamicWorkBenchData.get(k).getType())) {
                    items.add(listDynamicWorkBenchData.get(k));
                }
            }
            put(context, "OffenList", GSONUtil.toJson(items));
            return items;
        }
    }

    /**
     * Returns the people list stored under "MostPeople" and always saves the result back.
     * updatePerson is appended when it is non-null and not already present by Person.equals, and
     * the list has no size limit.
     */
    public static List<Person> getMostPeopleList(Context context, Person updatePerson) {

        List<Person> people = new ArrayList<>() ;

        if (contains(context, "MostPeople")) {
            String localHome = (String) get(context, "MostPeople", "");
            // Stored text that is empty or contains "null" anywhere is discarded, and the list
            // restarts with only updatePerson, if any.
            if (!"".equalsIgnoreCase(localHome)&&!localHome.contains("null")) {
                people = GSONUtil.json2Bean(localHome, new TypeToken<List<Person>>() {
                }.getType());
                if(updatePerson!=null&&!people.contains(updatePerson)){
                    people.add(updatePerson);
                }
                put(context, "MostPeople", GSONUtil.toJson(people));
            }
            else{
                if(updatePerson!=null){
                    people.add(updatePerson);
                }
                put(context, "MostPeople", GSONUtil.toJson(people));
            }
        } else {
            if(updatePerson!=null){
                people.add(updatePerson);
            }
            put(context, "MostPeople", GSONUtil.toJson(people));
        }
        return people;
    }


    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the nested class loads; null if Editor has no public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            // apply saves asynchronously. Any reflection failure is swallowed and falls through to
            // the synchronous commit below.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }

    /**
     * Returns the stored context when set, otherwise MyApplication's context.
     */
    public static Context getApplicationContext() {
        if (applicationContext != null)
            return applicationContext;
        return MyApplication.getContext();
    }

    private static Context applicationContext;

    /**
     * 保存合同登陆状态
     */
    public static void putContractLoginStatus(boolean loginStatus) {
        put(getApplicationContext(), "contractLoginStatus", loginStatus);
    }

    /**
     * 获取合同登陆状态
     */
    public static boolean getContractLoginStatus() {
        // A missing key yields the false default, and the cast unboxes the Boolean.
        Object object = get(getApplicationContext(), "contractLoginStatus", false);
        return (boolean) object;
    }

    /**
     * 保存首页用户信息
     */
    public static void putHomeUserBean(GetUserBean getUserBean) {
        // A null bean removes the key, so getHomeUserBean then reads the "" default.
        if (getUserBean == null) {
            remove(getApplicationContext(), "beanHomeUser");
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(getUserBean);
        put(getApplicationContext(), "beanHomeUser", json);
    }

    /**
     * 获取首页用户信息
     */
    public static GetUserBean getHomeUserBean() {
        Object object = get(getApplicationContext(), "beanHomeUser", "");
        String json = (String) object;
        GetUserBean getUserBean = null;
        try {
            Gson gson = new Gson();
            // Gson returns null for the empty default and throws on malformed JSON, which is
            // caught here, so callers must handle a null bean.
            getUserBean = gson.fromJson(json, GetUserBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getUserBean;
    }

    /**
     * 保存我的-用户信息
     */
    public static void putMineUserBean(BeanMineUser beanMineUser) {
        // Same null-removes-key rule as putHomeUserBean, under "beanMineUser".
        if (beanMineUser == null) {
            remove(getApplicationContext(), "beanMineUser");
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(beanMineUser);
        put(getApplicationContext(), "beanMineUser", json);
    }

    /**
     * 获取我的-用户信息
     */
    public static BeanMineUser getMineUserBean() {
        Object object = get(getApplicationContext(), "beanMineUser", "");
        String json = (String) object;
        BeanMineUser beanMineUser = null;
        try {
            Gson gson = new Gson();
            // As in getHomeUserBean, a missing key or bad JSON yields null.
            beanMineUser = gson.fromJson(json, BeanMineUser.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanMineUser;
    }
}
