/*
 * Callbacks for starting a refresh, loading more, hint text changes and a width value.
 */
package cn.velvara.inter;

public interface RefreshListener {
    void startRefresh();

    void loadMore();

    void hintChange(String hint);

    void setWidthX(int widthX);
}
