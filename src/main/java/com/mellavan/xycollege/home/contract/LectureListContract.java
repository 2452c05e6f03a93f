/*
 * Binds a paged lecturer list view to its presenter; both use only the shared base list contracts
 * and add no members.
 */
package com.mellavan.xycollege.home.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeLecture;

public interface LectureListContract {

    interface View extends XYIBaseListView<BeanHomeLecture>{

    }

    interface Presenter extends XYIBaseListPresenter{

    }
}
