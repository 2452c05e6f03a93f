// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.component.ComponentHolder): a
// View that carries a component.
package com.aliyun.standard.liveroom.lib.component;

public interface ComponentHolder {
    IComponent getComponent();
}
