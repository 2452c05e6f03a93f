/*
 * Groups two enums: the states a scan engine can be in, and the result codes a scan can report.
 */
package com.baidu.security.engine.types;

public interface EngineApi {

    public enum EngineState {
        STATE_IDLE, // 引擎空闲
        STATE_SCANNING, // 正在扫描
        STATE_NOT_WORKING, // 未运行
        STATE_ENGINE_ERROR; // 引擎异常
    }

    enum ScanResult {
        SUCCESS, FAIL_ALREADY_INIT, FAIL_ENGINE_ERROR, FAIL_LOCAL_LIB_ERROR
    }

}
