/*
 * Empty parameter bean that carries only the inherited JavaScript callback name.
 */
package com.gallarel.xiaohuier.hybrid.param;

public class HybridBackParam extends BaseHybridParam {
}
