package com.baidu.security.avp.api;

/**
 * Options handed to the engine's init; callers pass null for the defaults.
 */
public class AvpEngineParam {
}
