package com.gallarel.xiaohuier.util.wheel;

/**
 * One row of a single-choice wheel: its text, its index in the source list, and whether it is
 * the chosen one (the wheel opens on the chosen row).
 */
public class SingleSelectInfo {
    private String name;
    private int id;
    private boolean selected;

    public SingleSelectInfo(String name, int id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
