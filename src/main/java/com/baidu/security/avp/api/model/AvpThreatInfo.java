/*
 * A plain bean for one threat in a scan result: its name, description and rating, plus lists of
 * risks, behaviors, actions, privacies and styles.
 */
package com.baidu.security.avp.api.model;

import java.util.List;

/**
 * One threat found in a scanned file.
 */
public class AvpThreatInfo {
    private String name;
    /**
     * Filled by the engine's getThreatInfoDetail, which AvpScanEngine.synchoniseVirusDescription
     * calls on every result's threats.
     */
    private String description;
    /**
     * AvpResultFilter checks it against the policy's av_scan_filter (default 7) when results are
     * filtered.
     */
    private int rating;
    /**
     * These list fields start as null, unlike AvpScanResult's threat list, so readers must check
     * for null before iterating.
     */
    private List<String> risks;
    private List<String> behaviors;
    private List<String> actions;
    private List<String> privacies;
    private List<String> styles;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getRating() { return rating; }
    public void setRating(int rating) { this.rating = rating; }
    public List<String> getRisks() { return risks; }
    public void setRisks(List<String> risks) { this.risks = risks; }
    public List<String> getBehaviors() { return behaviors; }
    public void setBehaviors(List<String> behaviors) { this.behaviors = behaviors; }
    public List<String> getActions() { return actions; }
    public void setActions(List<String> actions) { this.actions = actions; }
    public List<String> getPrivacies() { return privacies; }
    public void setPrivacies(List<String> privacies) { this.privacies = privacies; }
    public List<String> getStyles() { return styles; }
    public void setStyles(List<String> styles) { this.styles = styles; }
}
