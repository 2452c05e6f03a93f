/*
 * Declares the home screen's view callbacks and presenter requests: the presenter fetches all home
 * data or one course list, then pushes each section's list to the view.
 */
package com.mellavan.xycollege.home.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.home.bean.BeanHomeBanner;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.home.bean.BeanHomeCourseSort;
import com.mellavan.xycollege.home.bean.BeanHomeLecture;
import com.mellavan.xycollege.home.bean.BeanHomeSpecialColumn;

import java.util.List;

public interface HomeContract {

    interface View extends IBaseView{

        void loadBannerListData(List<BeanHomeBanner> beanHomeBanners);

        void loadCourseSortListData(List<BeanHomeCourseSort> beanHomeCourseSorts);

        /**
         * Read by the presenter's getCourseListBySort as the key of the course list request.
         */
        String getSpecialColumnId();

        /**
         * Fed both by the home data reply and by the by-sort reply.
         */
        void loadCourseListData(List<BeanHomeCourse> beanHomeCourses);

        void loadSpecialColumnListData(
                List<BeanHomeSpecialColumn> beanHomeSpecialColumns);

        void loadLectureListData(List<BeanHomeLecture> beanHomeLectures);

        void setTitleCredit(String jiFen);
    }

    interface Presenter extends IBasePresenter{

        void getHomeData();

        void getCourseListBySort();
    }
}
