package cn.velvara.inter;

/**
 * One callback serves both the start and the end date pickers.
 */
public interface OnGetDateChange {
    /**
     * @param hint  描述
     * @param state 0选择的“开始时间” 1选择的“结束时间”
     */
    void getDate(String hint, int state);
}
