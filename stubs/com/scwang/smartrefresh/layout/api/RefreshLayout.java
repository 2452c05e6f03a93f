// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh) api.RefreshLayout: the layout as the refresh
// listeners get it (the app calls nothing on it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
