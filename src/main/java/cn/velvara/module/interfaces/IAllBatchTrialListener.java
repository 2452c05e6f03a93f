/*
 * Callback receiving an int state value when a state change is reported.
 */
package cn.velvara.module.interfaces;

public interface IAllBatchTrialListener {
    void stateChange(int i);
}
