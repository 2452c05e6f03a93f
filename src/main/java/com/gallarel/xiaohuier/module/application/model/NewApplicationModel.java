/*
 * A Realm-stored description of one application entry. It holds display data (title, name, img,
 * logo, drawableResId), routing data (url, detail_url, view keys, view level and type), ownership
 * ids, and third-party hybrid-app data such as the download url, version and the local version
 * number num. Every getter and setter goes through a realmGet$/realmSet$ pair, so a Realm proxy
 * subclass can override them to read the database. The one getter with logic is getModel_type: it
 * reports a fixed type string for entries whose type is 2, whatever model_type holds.
 */
package com.gallarel.xiaohuier.module.application.model;

import io.realm.NewApplicationModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class NewApplicationModel extends RealmObject implements NewApplicationModelRealmProxyInterface {
    private String detail_url;
    /**
     * Kept as a String, not a number; this class never compares or parses it.
     */
    private String sort_order;
    /**
     * A raw String; no date parsing happens in this class.
     */
    private String last_modify_date;
    private String object_key;
    private String view_key;
    private String root_view_key;
    /**
     * A primitive int with a default of 0 when unset.
     */
    private int view_type;
    private String img;
    private int drawableResId;
    private String title;
    private String url;
    private String logo;
    private String appid;
    private String classX;
    private String model;
    /**
     * id is a String while application_id is an int; the two are separate fields, and this class
     * never ties one to the other.
     */
    private String id;
    private String is_my_app; // 是否是我的应用
    /**
     * AppMarketDetailModel also has an int application_id, but this class holds its own copy with
     * no link to it.
     */
    private int application_id;
    private String name;
    private String model_type;
    private String model_type_name;
    private String system_type;// 外面的字段,标记类型
    /**
     * A long here, while AppMarketDetailModel.company_id is an int; copying a value outside int
     * range into that field would need a narrowing cast.
     */
    private long company_id;
    private String view_level;
    private String data_id;// 用户信息id
    private String down_mix_app_url; // 下载的第三方混合应用地址
    private String app_version; // 应用版本
    /**
     * getModel_type checks only the value 2 of this field; any other value, including the default
     * 0, leaves model_type as stored.
     */
    private int type; // 标记类型的字段,第三方混合应用 type=2

    // 这个字段判断是否可以点击,如果是true,可以点击,反之不行
    private boolean if_can_click_app;
    /**
     * Stored as is; nothing here reads it to decide whether the app can be clicked.
     */
    private String click_app_error_msg;
    /**
     * A long with a default of 0; it is separate from the app_version string, and nothing here
     * compares the two.
     */
    private long num;// 第三方混合的版本号，本地的版本号

    public NewApplicationModel() {
        // Only a Realm proxy subclass runs this injection; a `new NewApplicationModel()` stays
        // unmanaged and keeps its values in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isIf_can_click_app() {
        return realmGet$if_can_click_app();
    }

    public void setIf_can_click_app(boolean if_can_click_app) {
        realmSet$if_can_click_app(if_can_click_app);
    }

    public String getClick_app_error_msg() {
        return realmGet$click_app_error_msg();
    }

    public void setClick_app_error_msg(String click_app_error_msg) {
        realmSet$click_app_error_msg(click_app_error_msg);
    }

    public long getNum() {
        return realmGet$num();
    }

    public void setNum(long num) {
        realmSet$num(num);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getApp_version() {
        return realmGet$app_version();
    }

    public void setApp_version(String app_version) {
        realmSet$app_version(app_version);
    }

    public String getDown_mix_app_url() {
        return realmGet$down_mix_app_url();
    }

    public void setDown_mix_app_url(String down_mix_app_url) {
        realmSet$down_mix_app_url(down_mix_app_url);
    }

    public String getData_id() {
        return realmGet$data_id();
    }

    public void setData_id(String data_id) {
        realmSet$data_id(data_id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public long getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(long company_id) {
        realmSet$company_id(company_id);
    }

    public int getApplication_id() {
        return realmGet$application_id();
    }

    public void setApplication_id(int application_id) {
        realmSet$application_id(application_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getClassX() {
        return realmGet$classX();
    }

    public void setClassX(String classX) {
        realmSet$classX(classX);
    }

    public String getModel() {
        return realmGet$model();
    }

    public void setModel(String model) {
        realmSet$model(model);
    }

    public String getIs_my_app() {
        return realmGet$is_my_app();
    }

    public void setIs_my_app(String is_my_app) {
        realmSet$is_my_app(is_my_app);
    }

    /**
     * The result depends on type at call time, not on when model_type was set. For example,
     * model_type "web" with type 0 returns "web", but setting type to 2 later makes it return
     * "third_max_app" while "web" stays stored.
     */
    public String getModel_type() {
        if (realmGet$type() == 2) {
            // 第三方混合应用单独处理下
            return "third_max_app";
        }
        // This path is reached for every type except 2, and it returns the stored value unchanged,
        // null included.
        return realmGet$model_type();
    }

    /**
     * This stores the value even when type is 2; the stored value stays hidden behind
     * getModel_type until type changes.
     */
    public void setModel_type(String model_type) {
        realmSet$model_type(model_type);
    }

    public String getModel_type_name() {
        return realmGet$model_type_name();
    }

    public void setModel_type_name(String model_type_name) {
        realmSet$model_type_name(model_type_name);
    }

    public String getSystem_type() {
        return realmGet$system_type();
    }

    public void setSystem_type(String system_type) {
        realmSet$system_type(system_type);
    }

    public String getView_level() {
        return realmGet$view_level();
    }

    public void setView_level(String view_level) {
        realmSet$view_level(view_level);
    }

    public String getDetail_url() {
        return realmGet$detail_url();
    }

    public void setDetail_url(String detail_url) {
        realmSet$detail_url(detail_url);
    }

    /**
     * This returns the String form as stored; callers that order entries must parse it themselves.
     */
    public String getSort_order() {
        return realmGet$sort_order();
    }

    public void setSort_order(String sort_order) {
        realmSet$sort_order(sort_order);
    }

    public String getLast_modify_date() {
        return realmGet$last_modify_date();
    }

    public void setLast_modify_date(String last_modify_date) {
        realmSet$last_modify_date(last_modify_date);
    }

    public String getObject_key() {
        return realmGet$object_key();
    }

    public void setObject_key(String object_key) {
        realmSet$object_key(object_key);
    }

    public String getView_key() {
        return realmGet$view_key();
    }

    public void setView_key(String view_key) {
        realmSet$view_key(view_key);
    }

    public String getRoot_view_key() {
        return realmGet$root_view_key();
    }

    public void setRoot_view_key(String root_view_key) {
        realmSet$root_view_key(root_view_key);
    }

    public int getView_type() {
        return realmGet$view_type();
    }

    public void setView_type(int view_type) {
        realmSet$view_type(view_type);
    }

    public String getImg() {
        return realmGet$img();
    }

    public void setImg(String img) {
        realmSet$img(img);
    }

    public int getDrawableResId() {
        return realmGet$drawableResId();
    }

    public void setDrawableResId(int drawableResId) {
        realmSet$drawableResId(drawableResId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public String getAppid() {
        return realmGet$appid();
    }

    public void setAppid(String appid) {
        realmSet$appid(appid);
    }

    /**
     * These overrides serve unmanaged instances and read the backing fields directly with no
     * substitution.
     */
    @Override
    public String realmGet$app_version() {
        return app_version;
    }

    @Override
    public String realmGet$appid() {
        return appid;
    }

    @Override
    public int realmGet$application_id() {
        return application_id;
    }

    @Override
    public String realmGet$classX() {
        return classX;
    }

    @Override
    public String realmGet$click_app_error_msg() {
        return click_app_error_msg;
    }

    @Override
    public long realmGet$company_id() {
        return company_id;
    }

    @Override
    public String realmGet$data_id() {
        return data_id;
    }

    @Override
    public String realmGet$detail_url() {
        return detail_url;
    }

    @Override
    public String realmGet$down_mix_app_url() {
        return down_mix_app_url;
    }

    @Override
    public int realmGet$drawableResId() {
        return drawableResId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$if_can_click_app() {
        return if_can_click_app;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public String realmGet$is_my_app() {
        return is_my_app;
    }

    @Override
    public String realmGet$last_modify_date() {
        return last_modify_date;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    /**
     * Unlike getModel_type, this returns the raw stored value with no type==2 check, so code
     * reading through the proxy interface sees the real model_type.
     */
    @Override
    public String realmGet$model_type() {
        return model_type;
    }

    @Override
    public String realmGet$model_type_name() {
        return model_type_name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$num() {
        return num;
    }

    @Override
    public String realmGet$object_key() {
        return object_key;
    }

    @Override
    public String realmGet$root_view_key() {
        return root_view_key;
    }

    @Override
    public String realmGet$sort_order() {
        return sort_order;
    }

    @Override
    public String realmGet$system_type() {
        return system_type;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * The value read here is the one getModel_type checks against 2.
     */
    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$view_key() {
        return view_key;
    }

    @Override
    public String realmGet$view_level() {
        return view_level;
    }

    @Override
    public int realmGet$view_type() {
        return view_type;
    }

    @Override
    public void realmSet$app_version(String app_version) {
        this.app_version = app_version;
    }

    @Override
    public void realmSet$appid(String appid) {
        this.appid = appid;
    }

    @Override
    public void realmSet$application_id(int application_id) {
        this.application_id = application_id;
    }

    @Override
    public void realmSet$classX(String classX) {
        this.classX = classX;
    }

    @Override
    public void realmSet$click_app_error_msg(String click_app_error_msg) {
        this.click_app_error_msg = click_app_error_msg;
    }

    @Override
    public void realmSet$company_id(long company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$data_id(String data_id) {
        this.data_id = data_id;
    }

    @Override
    public void realmSet$detail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    @Override
    public void realmSet$down_mix_app_url(String down_mix_app_url) {
        this.down_mix_app_url = down_mix_app_url;
    }

    @Override
    public void realmSet$drawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$if_can_click_app(boolean if_can_click_app) {
        this.if_can_click_app = if_can_click_app;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public void realmSet$is_my_app(String is_my_app) {
        this.is_my_app = is_my_app;
    }

    @Override
    public void realmSet$last_modify_date(String last_modify_date) {
        this.last_modify_date = last_modify_date;
    }

    @Override
    public void realmSet$logo(String logo) {
        this.logo = logo;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$model_type(String model_type) {
        this.model_type = model_type;
    }

    @Override
    public void realmSet$model_type_name(String model_type_name) {
        this.model_type_name = model_type_name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$num(long num) {
        this.num = num;
    }

    @Override
    public void realmSet$object_key(String object_key) {
        this.object_key = object_key;
    }

    @Override
    public void realmSet$root_view_key(String root_view_key) {
        this.root_view_key = root_view_key;
    }

    @Override
    public void realmSet$sort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    @Override
    public void realmSet$system_type(String system_type) {
        this.system_type = system_type;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * Writing 2 here changes what getModel_type reports, without any change to the stored
     * model_type.
     */
    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$view_key(String view_key) {
        this.view_key = view_key;
    }

    @Override
    public void realmSet$view_level(String view_level) {
        this.view_level = view_level;
    }

    @Override
    public void realmSet$view_type(int view_type) {
        this.view_type = view_type;
    }
}
