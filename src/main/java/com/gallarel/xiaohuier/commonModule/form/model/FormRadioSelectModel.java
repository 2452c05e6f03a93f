package com.gallarel.xiaohuier.commonModule.form.model;

/**
 * The radio field of a form; its options are also those of the multi-select field
 * (FormMutilSelectModel).
 */
public class FormRadioSelectModel {

    /** One option of a radio or multi-select field. */
    public static class RadioOptionsBean {
    }
}
