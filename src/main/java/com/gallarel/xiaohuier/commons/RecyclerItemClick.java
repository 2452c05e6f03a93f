/*
 * Reports a click on a list item by its position.
 */
package com.gallarel.xiaohuier.commons;

/**
 * recycleview itemclick
 *
 */
public interface RecyclerItemClick {
    void onItemClick(int position);
}
