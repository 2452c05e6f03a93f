/*
 * Event object carrying a single refresh flag.
 */
package com.gallarel.xiaohuier.event;

public class HomeModelEvent {
    /**
     * Boxed Boolean, so it may be null, which throws when unboxed.
     */
    public Boolean isRefursh;

    public HomeModelEvent(Boolean isRefursh){
        this.isRefursh = isRefursh;
    }
}
