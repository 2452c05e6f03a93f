/*
 * Smoothly scrolls a RecyclerView to a target position, and a target that is already visible is
 * aligned to the top. A target below the visible children gets a second pass on the next
 * scroll-state change, and the pending target and flag are static, so every RecyclerView shares
 * them.
 */
package cn.velvara.util;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleScrollUtils {
    private static int mToPosition=0;
    private static boolean mShouldScroll;
    private static final RecyclerViewListener sScrollListener = new RecyclerViewListener();


    public static void  smoothMoveToPosition(RecyclerView recyclerView, int n) {
        //设置RecyclerView 的滚动监听
        recyclerView.removeOnScrollListener(sScrollListener);
        // Removing first keeps the shared listener from being registered twice.
        recyclerView.addOnScrollListener(sScrollListener);
       int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
       int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
       if (n < firstItem) {//判断 n  位置  对应childView  是否显示在屏幕上
           recyclerView.smoothScrollToPosition(n);
       } else if(n <= lastItem) {
           // For a visible target, scroll by its child's top offset; e.g. first=10 and n=12 scroll
           // by getChildAt(2).getTop().
           if(n-firstItem >= 0 && (n-firstItem) < recyclerView.getChildCount()){
               recyclerView.smoothScrollBy(0, recyclerView.getChildAt(n - firstItem).getTop());
               return;
           }
       } else {
           // Below the visible range: scroll until it appears, and flag a second call that then
           // takes the visible branch to align it.
           recyclerView.smoothScrollToPosition(n);
           mToPosition = n;
           mShouldScroll = true;
       }
    }

    static class RecyclerViewListener extends  RecyclerView.OnScrollListener{
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Cleared on the next scroll-state change, so the second pass runs once.
            if (mShouldScroll) {
                mShouldScroll = false;
                smoothMoveToPosition(recyclerView, mToPosition);
            }
        }
    }
}
