// Stand-in for the Aliyun player UI (com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener).
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public interface OnTipsViewBackClickListener {
    void onBackClick();
}
