package cn.velvara.ui.business.seal;

/**
 * @desc ： 用印申请详情接口实现类
 */
@Deprecated
public class SealDetailsPresenterImpl implements ISealDetailsPresenter {
}
