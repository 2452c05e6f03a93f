/*
 * Serializable response with an int code and a ResultBean that holds ocr_data_list, a list of
 * OcrDataListBean entries. Each entry is a key, description and value triple. Only value has a
 * setter, so a caller can rewrite an entry's value in place while its key and description stay as
 * read.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;
import java.util.List;

public class CardBean implements Serializable {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private List<OcrDataListBean> ocr_data_list;

        public List<OcrDataListBean> getOcr_data_list() {
            return ocr_data_list;
        }

        public static class OcrDataListBean implements Serializable {
            private String key;
            private String description;
            private String value;

            public String getKey() {
                return key;
            }

            public String getDescription() {
                return description;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
