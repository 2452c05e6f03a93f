/*
 * Declares three callbacks: one passes an apply state, one an invite state, and one requests a
 * count.
 */
package cn.velvara.ui.business.recruitbase;

public interface FragmentCallBack {

    void setApplyState(int state);

    void Count();

    void setInviteState(int state);

}
