/*
 * Narrows ItemTouchHelper's constructor to take only a DefaultItemTouchHelpCallback; attach it
 * with attachToRecyclerView.
 */
package cn.velvara.view.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 用 DefaultItemTouchHelpCallback 的 ItemTouchHelper
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {

    public DefaultItemTouchHelper(DefaultItemTouchHelpCallback callback) {
        super(callback);
    }
}
