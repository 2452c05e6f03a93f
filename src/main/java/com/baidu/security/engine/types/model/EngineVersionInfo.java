/*
 * Holds the library and engine versions that AcsEngine saves with ScanCacheStore; init compares
 * both with the current ones and clears cached verdicts if either differs.
 */
package com.baidu.security.engine.types.model;

/**
 * Virus library and engine version last recorded by ScanCacheStore.
 */
public class EngineVersionInfo {
    private String libVersion;
    private String engineVersion;

    public String getLibVersion() {
        return libVersion;
    }

    public void setLibVersion(String libVersion) {
        this.libVersion = libVersion;
    }

    public String getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
    }
}
