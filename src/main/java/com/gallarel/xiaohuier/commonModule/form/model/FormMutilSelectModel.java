/*
 * Serializable settings for a multi-select form field: minimum and maximum selection counts, the
 * options, and the selected value, reusing the radio field's option type.
 */
package com.gallarel.xiaohuier.commonModule.form.model;

import java.io.Serializable;
import java.util.List;

public class FormMutilSelectModel implements Serializable {
    /**
     * Both limits default to 0 until set, and nothing here ties them to the size of options.
     */
    private int max_select_num; //	多选框最大选择数量
    private int min_select_num;//	多选框最少选择数量
    /**
     * Typed as one option bean, the same type as each element of options.
     */
    private FormRadioSelectModel.RadioOptionsBean value;//	已选中的值
    private List<FormRadioSelectModel.RadioOptionsBean> options;//	多选框选项

    public int getMax_select_num() {
        return max_select_num;
    }

    public void setMax_select_num(int max_select_num) {
        this.max_select_num = max_select_num;
    }

    public int getMin_select_num() {
        return min_select_num;
    }

    public void setMin_select_num(int min_select_num) {
        this.min_select_num = min_select_num;
    }

    public FormRadioSelectModel.RadioOptionsBean getValue() {
        return value;
    }

    public void setValue(FormRadioSelectModel.RadioOptionsBean value) {
        this.value = value;
    }

    public List<FormRadioSelectModel.RadioOptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<FormRadioSelectModel.RadioOptionsBean> options) {
        this.options = options;
    }
}
