package cn.velvara.ui.business.seal;

/**
 * @desc ： 用印申请详情接口
 */
@Deprecated
public interface ISealDetailsPresenter {

}
