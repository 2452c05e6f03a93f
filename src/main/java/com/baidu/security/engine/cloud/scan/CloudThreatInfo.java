/*
 * Holds one resolved threat for a scanned package: its name, an integer rating and five string
 * lists. The lists have no setters; the getters return the live lists, which CloudScanEngine
 * clears and fills in place.
 */
package com.baidu.security.engine.cloud.scan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudThreatInfo implements Serializable {
    private String name;
    /**
     * Parsed from the server's rating string; 0 until setRating is called.
     */
    private int rating;
    /**
     * The lists start empty and are never replaced, so the getters never return null.
     */
    private List<String> privacies = new ArrayList<>();
    private List<String> risks = new ArrayList<>();
    private List<String> styles = new ArrayList<>();
    private List<String> actions = new ArrayList<>();
    private List<String> behaviors = new ArrayList<>();


    public List<String> getStyles() {
        return styles;
    }

    public List<String> getActions() {
        return actions;
    }

    public List<String> getBehaviors() {
        return behaviors;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public List<String> getPrivacies() {
        return privacies;
    }

    public List<String> getRisks() {
        return risks;
    }


    /**
     * The null checks print an empty string for a missing name or list.
     */
    @Override
    public String toString() {
        return "CloudThreatInfo{" +
                "name='" + (name != null ? name.toString() : "") + '\'' +
                ", rating=" + rating + '\'' +
                ", privacies=" + (privacies != null ? privacies.toString() : "") +
                ", risks=" + (risks != null ? risks.toString() : "") +
                ", styles=" + (styles != null ? styles.toString() : "") +
                ", actions=" + (actions != null ? actions.toString() : "") +
                ", behaviors=" + (behaviors != null ? behaviors.toString() : "") +
                '}';
    }
}
