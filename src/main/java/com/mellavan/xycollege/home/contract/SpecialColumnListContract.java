/*
 * Binds a paged list of special columns to its presenter, using only the shared base list view and
 * presenter contracts.
 */
package com.mellavan.xycollege.home.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeSpecialColumn;

public interface SpecialColumnListContract {

    interface View extends XYIBaseListView<BeanHomeSpecialColumn>{

    }

    interface Presenter extends XYIBaseListPresenter{

    }
}
