/*
 * Parses a server JSON object into three lists of id and name pairs, one list each for the org,
 * group and project top-level keys. The three element types are inner, non-static classes, so each
 * instance needs an enclosing SelectGroupData; parse creates a fresh one per element only for that
 * purpose. A key missing from the input leaves its list null rather than empty, so callers check
 * for null before iterating.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

//<project> ... </project>     项目人员
//<org> ... </org>             组织人员
//<group> ... </group>         用户组
// 组织-项目-分组
public class SelectGroupData {

    /**
     * Null until parse finds the org key or setOrg is called; the other two lists follow the same
     * rule.
     */
    private List<org_2> org = null;
    private List<group> group = null;
    private List<project> project = null;


    /**
     * Returns null for a null input. Each array element must be an object. name is read with
     * getString, which gives null when absent, and id with getIntValue, which gives 0 when absent;
     * e.g. {"name":"X"} yields id 0.
     */
    public static SelectGroupData parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        SelectGroupData data = new SelectGroupData();
        //<org> ... </org>             组织人员
        if (jsonObject.containsKey("org")) {
            JSONArray org_arr = jsonObject.getJSONArray("org");
            List<org_2> org = new ArrayList<org_2>();
            for (int i = 0; i < org_arr.size(); i++) {
                JSONObject org_json = org_arr.getJSONObject(i);
                // The inner class needs an enclosing instance; this one is used for nothing else.
                SelectGroupData sgd = new SelectGroupData();
                org_2 g = sgd.new org_2();
                g.setName(org_json.getString("name"));
                g.setId(org_json.getIntValue("id"));
                org.add(g);
            }
            data.setOrg(org);
        }
        //<group> ... </group>         用户组
        if (jsonObject.containsKey("group")) {
            // Mirrors the org block for the group key; only the reused variable names mention org.
            JSONArray org_arr = jsonObject.getJSONArray("group");
            List<group> group = new ArrayList<group>();
            for (int i = 0; i < org_arr.size(); i++) {
                JSONObject org_json = org_arr.getJSONObject(i);
                SelectGroupData sgd = new SelectGroupData();
                group g = sgd.new group();
                g.setName(org_json.getString("name"));
                g.setId(org_json.getIntValue("id"));
                group.add(g);
            }
            data.setGroup(group);
        }
        //<project> ... </project>     项目人员
        if (jsonObject.containsKey("project")) {
            // Mirrors the org block for the project key.
            JSONArray org_arr = jsonObject.getJSONArray("project");
            List<project> project = new ArrayList<project>();
            for (int i = 0; i < org_arr.size(); i++) {
                JSONObject org_json = org_arr.getJSONObject(i);
                SelectGroupData sgd = new SelectGroupData();
                project g = sgd.new project();
                g.setName(org_json.getString("name"));
                g.setId(org_json.getIntValue("id"));
                project.add(g);
            }
            data.setProject(project);
        }

        return data;
    }

    public List<group> getGroup() {
        return group;
    }

    public void setGroup(List<group> group) {
        this.group = group;
    }

    public List<org_2> getOrg() {
        return org;
    }

    public void setOrg(List<org_2> org) {
        this.org = org;
    }

    public List<project> getProject() {
        return project;
    }

    public void setProject(List<project> project) {
        this.project = project;
    }


    /**
     * Builds an org_2 bound to this instance, for callers that need one without JSON.
     */
    public org_2 getNewOrg(int id, String name) {
        org_2 o = new org_2();
        o.setId(id);
        o.setName(name);
        return o;
    }


    /**
     * Id and name pair for one org entry; being inner, it can only be created through a
     * SelectGroupData instance.
     */
    public class org_2 {
        private int id;

        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * Id and name pair for one group entry, created the same way as org_2.
     */
    public class group {
        private int id;

        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Id and name pair for one project entry, created the same way as org_2.
     */
    public class project {
        private int id;

        private String name;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }


}
