/*
 * Lets a lecturer page show one lecturer's details plus a paged course list; the view's lecturer
 * id keys both the detail request and every page request.
 */
package com.mellavan.xycollege.home.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanGetLecturerDetail;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

public interface LecturerDetailContract {
    interface View extends XYIBaseListView<BeanHomeCourse>{

        String getLecturerId();

        void loadLecturerDetailInfo(BeanGetLecturerDetail lecturerDetailInfo);
    }

    interface Presenter extends XYIBaseListPresenter{

        void getLecturerDetail();
    }
}
