/*
 * Declares four batch-examine actions, one of them selecting by name.
 */
package cn.velvara.activity.settings.voiceassistant;

public interface BusinessBatchExamineInterface {

    void allCheck();
    void allShow();
    void ApproalAll();
     void updateByName(String name);

}
