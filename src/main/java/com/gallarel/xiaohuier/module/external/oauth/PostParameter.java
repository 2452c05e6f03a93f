package com.gallarel.xiaohuier.module.external.oauth;

/**
 * One name/value pair of a request, as signed by OAuth.
 */
public class PostParameter implements Comparable<PostParameter> {
    private final String name;
    private final String value;

    public PostParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /** OAuth orders parameters by name, then by value. */
    @Override
    public int compareTo(PostParameter o) {
        int c = name.compareTo(o.name);
        return c != 0 ? c : value.compareTo(o.value);
    }
}
