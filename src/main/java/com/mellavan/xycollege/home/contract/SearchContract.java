/*
 * Links a paged course search view to its presenter; the view hands over the keywords that each
 * page request searches for.
 */
package com.mellavan.xycollege.home.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

public interface SearchContract {

    interface View extends XYIBaseListView<BeanHomeCourse>{

        String getSearchKeywords();
    }

    interface Presenter extends XYIBaseListPresenter{

    }
}
