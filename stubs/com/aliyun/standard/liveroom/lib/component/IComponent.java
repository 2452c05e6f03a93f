// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.component.IComponent): a part
// of the live room screen.
package com.aliyun.standard.liveroom.lib.component;

import com.aliyun.standard.liveroom.lib.LiveContext;

public interface IComponent {
    void onInit(LiveContext liveContext);

    /** True when the component handled the back key. */
    boolean interceptBackKey();
}
