/*
 * Turns the current form values into a map from database field name to value for submission, or
 * returns null when submission must stop. Notice entries are skipped, and a required module item
 * left without a value stops the whole build and shows a toast.
 */
package com.gallarel.xiaohuier.commonModule.form.view;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.commonModule.tools.bean.SelectKeyResultModel;
import com.gallarel.xiaohuier.commonModule.tools.bean.ToolsPostDataModel;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToolsViewCommonHelper {


    /**
     * Returns null at once when modulePostData is null or empty, without looking at
     * currentPostList. Value types 1 and 2, and any type other than 3, are copied as they are,
     * even when empty; a type 3 value is copied only when it is not blank.
     */
    public static Map<String, Object> judgeDataStandard(List<ToolsPostDataModel> modulePostData, List<SelectKeyResultModel> currentPostList) {

        if (CollectionUtils.isNotEmpty(modulePostData)) {
            Map<String, Object> dataMap = new HashMap<>();
            for (SelectKeyResultModel selectKeyResultModel : currentPostList) {
                if (selectKeyResultModel.isNotice()) {//选择人和视图公告不上传
                    continue;
                }

                int type = selectKeyResultModel.getValueType();
                if (type == 1 || type == 2) {

                    dataMap.put(selectKeyResultModel.getDb_field_name(), selectKeyResultModel.getValue());

                } else if (type == 3) {
                    String diyValue = selectKeyResultModel.getDb_field_name();
                    String value = selectKeyResultModel.getValue();
                    if (StringUtils.isNotBlank(value)) {
                        dataMap.put(diyValue, value);

                    } else {
                        // A blank type 3 value is looked up by item_key in modulePostData. Only
                        // the first module item with that key is checked, and if that item is
                        // marked necessary the method returns null.
                        String item_key = selectKeyResultModel.getItem_key();
                        if (StringUtils.isNotBlank(item_key)) {
                            for (ToolsPostDataModel toolsPostDataModel : modulePostData) {
                                String module_item_key = toolsPostDataModel.getItem_key();

                                if (StringUtils.isNotBlank(module_item_key) && module_item_key.equals(item_key)) {
                                    if (toolsPostDataModel.is_necessary()) {//必填，选择人和视图公共的value

                                        String notice_item_key = toolsPostDataModel.getNotice_item_key();//选人视图id
                                        // Before returning null, the toast names the value of the
                                        // notice entry whose item key equals the module item's
                                        // notice key; when no such entry exists, no message is
                                        // shown.
                                        for (SelectKeyResultModel selectKeyResultModel1 : currentPostList) {

                                            String selectKeyResult_item_key = selectKeyResultModel1.getItem_key();

                                            if (StringUtils.isNotBlank(selectKeyResult_item_key) && selectKeyResult_item_key.equals(notice_item_key)
                                                    && selectKeyResultModel1.isNotice()) {
                                                ToastUtils.showShort("请先填写" + selectKeyResultModel1.getValue());
                                                break;
                                            }

                                        }
                                        return null;
                                    }
                                    break;
                                }
                            }

                        }

                    }

                } else {
                    dataMap.put(selectKeyResultModel.getDb_field_name(), selectKeyResultModel.getValue());
                }

            }
            return dataMap;

        }

        return null;
    }
}
