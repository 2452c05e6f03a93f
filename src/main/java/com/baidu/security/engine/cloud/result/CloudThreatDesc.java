package com.baidu.security.engine.cloud.result;

/**
 * Name and description of a virus, from the cloud's virus-detail reply.
 */
public class CloudThreatDesc {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
