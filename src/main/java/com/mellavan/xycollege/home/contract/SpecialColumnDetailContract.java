/*
 * Pairs a paged list of one special column's courses with its presenter, which reads the column id
 * from the view for each page.
 */
package com.mellavan.xycollege.home.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

public interface SpecialColumnDetailContract {

    interface View extends XYIBaseListView<BeanHomeCourse>{

        String getSpecialColumnId();

    }

    interface Presenter extends XYIBaseListPresenter{

    }
}
