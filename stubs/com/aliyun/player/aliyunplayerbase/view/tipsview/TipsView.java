// Stand-in for the Aliyun player UI (com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView): the tip
// overlay of the player (error, replay, network); its buttons call OnTipClickListener.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

import android.content.Context;
import android.widget.RelativeLayout;

public class TipsView extends RelativeLayout {
    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    public TipsView(Context context) {
        super(context);
    }
}
