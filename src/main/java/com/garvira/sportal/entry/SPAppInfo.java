/*
 * Holds one app entry's descriptive fields plus a list of launchers, each a label and class name
 * pair.
 */
package com.garvira.sportal.entry;

import java.util.ArrayList;
import java.util.List;

public class SPAppInfo {
    public int appid;
    public String app_identify;
    public String title;
    public String comment;
    public int downloads;
    public String version;
    public long filesize;
    public long mtime;
    public String pubtime;
    public String iconfile;
    public String appfile;
    public String pkgname;

    public List<Launcher> launchers = new ArrayList<Launcher>();

    public static class Launcher {
        public String label;
        public String clsname;
    }

    /**
     * True whenever at least one launcher has been added; false for an empty or null list.
     */
    public boolean isHidden() {
        return launchers != null && launchers.size() > 0;
    }

    public void addLauncher(String label, String clsname) {
        Launcher l = new Launcher();
        l.label = label;
        l.clsname = clsname;
        launchers.add(l);
    }
}
