package com.gallarel.xiaohuier.hybrid.param;

/**
 * What a web page asks to share (mx://share).
 */
public class HybridShareParam extends BaseHybridParam {
}
