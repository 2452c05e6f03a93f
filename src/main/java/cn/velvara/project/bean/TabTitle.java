/*
 * Holds the look of a tab title bar: tab count, title texts, selected and unselected text colors,
 * a background color and a bottom drawable. Values are gathered in the nested Build, whose chained
 * setters each return the same Build, and builder() copies them into a new TabTitle through the
 * constructor. getDefaultBuild supplies a preset Build that callers can adjust before building,
 * and getDefault builds that preset unchanged. After construction the fields can still be changed
 * through the TabTitle setters.
 */
package cn.velvara.project.bean;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import cn.velvara.R;
import cn.velvara.util.ResourcesUtils;

public class TabTitle {
    private int tabCount;
    private String[] titleName;
    private int highlightColor;
    private int noSelectColor;
    private int bgColor;
    /**
     * Holds a Drawable, not a color int; the default preset loads it from a drawable resource.
     */
    private Drawable bottomColor;

    /**
     * 默认
     */
    public static TabTitle getDefault(){
        return getDefaultBuild().builder();
    }

    /**
     * Each call returns a new Build with its own two-slot title array, so edits to one preset
     * never reach another. The array's entries start as null. Its length matches the preset
     * tabCount of 2, but setTabCount never resizes it.
     */
    public static Build getDefaultBuild(){
        return new Build()
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setTabCount(2)
                .setHighlightColor(ResourcesUtils.getColor(R.color.title_textview_click))
                .setNoSelectColor(ResourcesUtils.getColor(R.color.title_textview_unclick))
                .setBottomColor(ResourcesUtils.getDrawable(R.drawable.list_title_bottom_line_four))
                .setTitleName(new String[2])
                ;
    }

    public int getTabCount() {
        return tabCount;
    }

    /**
     * Returns this, as setTitleName does, while the four color and drawable setters return void.
     */
    public TabTitle setTabCount(int tabCount) {
        this.tabCount = tabCount;
        return this;
    }

    /**
     * Copies each field from the Build. The title array is shared by reference, so later edits to
     * its entries through the Build show here too.
     */
    public TabTitle(Build build) {
        this.tabCount = build.tabCount;
        this.titleName = build.titleName;
        this.highlightColor = build.highlightColor;
        this.noSelectColor = build.noSelectColor;
        this.bgColor = build.bgColor;
        this.bottomColor = build.bottomColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public int getNoSelectColor() {
        return noSelectColor;
    }

    public void setNoSelectColor(int noSelectColor) {
        this.noSelectColor = noSelectColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public Drawable getBottomColor() {
        return bottomColor;
    }

    public void setBottomColor(Drawable bottomColor) {
        this.bottomColor = bottomColor;
    }

    public String[] getTitleName() {
        return titleName;
    }

    public TabTitle setTitleName(String[] titleName) {
        this.titleName = titleName;
        return this;
    }

    public static class Build{
        private int tabCount;
        private String[] titleName;
        private int highlightColor;
        private int noSelectColor;
        private int bgColor;
        private Drawable bottomColor;

        public int getTabCount() {
            return tabCount;
        }

        public Build setTabCount(int tabCount) {
            this.tabCount = tabCount;
            return this;
        }

        public String[] getTitleName() {
            return titleName;
        }

        public Build setTitleName(String[] titleName) {
            this.titleName = titleName;
            return this;
        }

        public int getHighlightColor() {
            return highlightColor;
        }

        public Build setHighlightColor(int highlightColor) {
            this.highlightColor = highlightColor;
            return this;
        }

        public int getNoSelectColor() {
            return noSelectColor;
        }

        public Build setNoSelectColor(int noSelectColor) {
            this.noSelectColor = noSelectColor;
            return this;
        }

        public int getBgColor() {
            return bgColor;
        }

        public Build setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Drawable getBottomColor() {
            return bottomColor;
        }

        public Build setBottomColor(Drawable bottomColor) {
            this.bottomColor = bottomColor;
            return this;
        }

        /**
         * Can be called more than once; each TabTitle gets the Build's values at that moment and
         * shares the same title array.
         */
        public TabTitle builder(){
            return new TabTitle(this);
        }
    }
}
