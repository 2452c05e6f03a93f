/*
 * A single callback carrying an AdapterView item click: parent, clicked view, position and row id.
 */
package cn.velvara.inter;

import android.view.View;
import android.widget.AdapterView;

public interface MyGridItemListener {
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
