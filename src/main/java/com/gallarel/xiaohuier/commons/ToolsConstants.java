/*
 * Declares no constants or methods, so implementing it adds nothing.
 */
package com.gallarel.xiaohuier.commons;

public interface ToolsConstants {
}
