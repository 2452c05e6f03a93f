/*
 * Tracks which list positions are checked during a batch operation. It keeps a map of per-position
 * ALLBatchTrial entries, a set of checked positions and a running selectCount, which is compared
 * against countAll. select toggles one position, and selectAll and cancelAll set every position
 * below a count. After each change the helper sends NO_SELECT, PART_SELECT or ALL_SELECT to the
 * listener, if one is set. setCountAll must be called before the no-argument variants are used and
 * before select can ever report ALL_SELECT.
 */
package cn.velvara.module.helper;

import cn.velvara.module.bean.ALLBatchTrial;
import cn.velvara.module.interfaces.IAllBatchTrialListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AllBatchTrialHelper {
    /**
     * These codes are the values passed to IAllBatchTrialListener.stateChange.
     */
    public static final int NO_SELECT = 274;
    public static final int PART_SELECT = 275;
    public static final int ALL_SELECT = 273;

    private boolean isBatchState;
    private boolean isALLBatchTrial;// 判断是否是批量操作或全选
    /**
     * Entries are created lazily, on the first select, selectAll or cancelAll that reaches a
     * position.
     */
    private Map<Integer, ALLBatchTrial> batchTrialMap = new HashMap<>();// 保存每个位置的选中状态
    /**
     * The getter returns this live set, so callers see later changes and their own edits change
     * the helper's state.
     */
    private Set<Integer> selectPosition = new HashSet<>();//选中的位置

    public Set<Integer> getSelectPosition() {
        return selectPosition;
    }

    private IAllBatchTrialListener batchTrialListener;

    public boolean isBatchState() {
        return isBatchState;
    }

    public void setBatchState(boolean batchState) {
        isBatchState = batchState;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    private boolean isDefault = false;//是否默认选中

    /**
     * 设置批量操作全选、反选监听
     *
     * @param batchTrialListener
     */
    public void setBatchTrialListener(IAllBatchTrialListener batchTrialListener) {
        this.batchTrialListener = batchTrialListener;
    }

    /**
     * Only the map is emptied; selectPosition and selectCount are kept, so the next select on a
     * cleared position takes the first-touch branch.
     */
    public void clear() {
        batchTrialMap.clear();
    }

    public boolean isALLBatchTrial() {
        return isALLBatchTrial;
    }

    public void setALLBatchTrial(boolean ALLBatchTrial) {
        isALLBatchTrial = ALLBatchTrial;
    }

    public Map<Integer, ALLBatchTrial> getBatchTrialMap() {
        return batchTrialMap;
    }

    public void setBatchTrialMap(Map<Integer, ALLBatchTrial> batchTrialMap) {
        this.batchTrialMap = batchTrialMap;
    }

    public int getCountAll() {
        return countAll;
    }

    public void setCountAll(int countAll) {
        this.countAll = countAll;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    private int countAll;//总条数
    private int selectCount;//选中的条数

    /**
     * 单选选择某一个
     *
     * @param position
     */
    public void select(int position) {
        ALLBatchTrial ALLBatchTrial = batchTrialMap.get(position);
        boolean mIsSelect;
        //默认选中只有第一次选择时可以操作
        if (ALLBatchTrial == null) {
            ALLBatchTrial = new ALLBatchTrial();
            ALLBatchTrial.setPosition(position);
            ALLBatchTrial.setSelect(true);
            mIsSelect = !isDefault;
        } else {
            ALLBatchTrial.setPosition(position);
            //上一个状态取反
            mIsSelect = !ALLBatchTrial.isSelect();
            ALLBatchTrial.setSelect(mIsSelect);
        }
        if (mIsSelect) {
            selectPosition.add(position);
            selectCount++;
        } else {
            selectCount--;
            selectPosition.remove(position);
        }
        batchTrialMap.put(position, ALLBatchTrial);
        // PART_SELECT fires whenever the count is positive, and ALL_SELECT follows it when the
        // count reaches countAll. For example, with countAll 3, the third check sends PART_SELECT
        // and then ALL_SELECT.
        if (selectCount > 0) {
            setBatchTrialListener(PART_SELECT);
            if (selectCount == countAll) {
                setBatchTrialListener(ALL_SELECT);
            }
        } else {
            setBatchTrialListener(NO_SELECT);
        }
    }

    /**
     * 通知批量选择状态变化
     *
     * @param type
     */
    private void setBatchTrialListener(int type) {
        if (batchTrialListener != null) {
            batchTrialListener.stateChange(type);
        }
    }

    /**
     * 全选
     *
     * @param countAll
     */
    public void selectAll(int countAll) {
        // The loop runs up to the argument, but selectCount is then set from the countAll field,
        // not from the argument.
        for (int i = 0; i < countAll; i++) {
            ALLBatchTrial ALLBatchTrial = batchTrialMap.get(i);
            if (ALLBatchTrial == null) {
                ALLBatchTrial = new ALLBatchTrial();
            }
            ALLBatchTrial.setPosition(i);
            ALLBatchTrial.setSelect(true);
            batchTrialMap.put(i, ALLBatchTrial);
            selectPosition.add(i);
        }
        //初始化选中的size为总条数
        selectCount = this.countAll;
        setBatchTrialListener(ALL_SELECT);
    }

    /**
     * Uses the stored countAll, so setCountAll must have been called first.
     */
    public void selectAll() {
        selectAll(countAll);
    }

    /**
     * 取消全部勾选
     *
     * @param countAll
     */
    public void cancelAll(int countAll) {
        for (int i = 0; i < countAll; i++) {
            ALLBatchTrial bean = batchTrialMap.get(i);
            if (bean == null) {
                bean = new ALLBatchTrial();
            }
            bean.setPosition(i);
            bean.setSelect(false);
            batchTrialMap.put(i, bean);
        }
        // Map entries are kept but flagged false, so the next select on any of them flips it back
        // to true.
        selectCount = 0;
        selectPosition.clear();
        setBatchTrialListener(NO_SELECT);
    }

    public void cancelAll() {
        cancelAll(countAll);
    }
}
