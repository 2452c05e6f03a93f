/*
 * A Serializable category of the app store. It holds a type code, a numeric id, a display name and
 * the list of AppMarketDetailModel entries in that category. AppMarketModel carries a list of
 * these objects. There is no logic here beyond getters and setters, so the list and the strings
 * are returned exactly as they were set, and they are null when nothing was set.
 */
package com.gallarel.xiaohuier.module.application.model;

import java.io.Serializable;
import java.util.List;

/**
 * 应用商店分类
 */

public class AppCategoryModel implements Serializable {
    /**
     * A camel-case name, unlike the snake_case fields beside it; any name-based mapping from input
     * data has to match it exactly.
     */
    private String modelType;
    private int id;
    private String model_type_name;
    /**
     * The same list reference that setModels stored is returned by getModels, so callers that
     * change it change this category's content.
     */
    private List<AppMarketDetailModel> models;

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModel_type_name() {
        return model_type_name;
    }

    public void setModel_type_name(String model_type_name) {
        this.model_type_name = model_type_name;
    }

    public List<AppMarketDetailModel> getModels() {
        return models;
    }

    public void setModels(List<AppMarketDetailModel> models) {
        this.models = models;
    }

    /**
     * One app entry in a category. It must be Serializable because the outer class's Serializable
     * list holds these objects, and serializing a category with a non-empty list would otherwise
     * fail with NotSerializableException.
     */
    public static class AppMarketDetailModel implements Serializable{

        private int id;
        private int company_id;
        private int application_id;
        private String name;
        /**
         * These two fields repeat type data at entry level; nothing here keeps them in step with
         * the enclosing category's modelType and model_type_name.
         */
        private String model_type;
        private String model_type_name;
        private String system_type;
        private String detail_url;
        /**
         * An int with a default of 0; this class does not sort anything by it.
         */
        private int sort_order;
        /**
         * The default is 0 when unset; no lookup of the id is done here.
         */
        private int drawableResId;
        /**
         * Stored as an int with a default of 0; no method in this class reads or interprets the
         * value.
         */
        private int disable;
        private String img;
        /**
         * Held only as a String; nothing here loads or resolves it.
         */
        private String clazz;

        public String getClazz() {
            return clazz;
        }

        public void setClazz(String clazz) {
            this.clazz = clazz;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getApplication_id() {
            return application_id;
        }

        public void setApplication_id(int application_id) {
            this.application_id = application_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getModel_type() {
            return model_type;
        }

        public void setModel_type(String model_type) {
            this.model_type = model_type;
        }

        public String getModel_type_name() {
            return model_type_name;
        }

        public void setModel_type_name(String model_type_name) {
            this.model_type_name = model_type_name;
        }

        public String getSystem_type() {
            return system_type;
        }

        public void setSystem_type(String system_type) {
            this.system_type = system_type;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public int getSort_order() {
            return sort_order;
        }

        public void setSort_order(int sort_order) {
            this.sort_order = sort_order;
        }

        public int getDrawableResId() {
            return drawableResId;
        }

        public void setDrawableResId(int drawableResId) {
            this.drawableResId = drawableResId;
        }

        public int getDisable() {
            return disable;
        }

        public void setDisable(int disable) {
            this.disable = disable;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
