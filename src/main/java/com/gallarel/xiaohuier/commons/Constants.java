/*
 * Re-exposes the base Constants interface under this package and adds nothing.
 */
package com.gallarel.xiaohuier.commons;

public interface Constants extends com.gallarel.base.commons.Constants {
}
