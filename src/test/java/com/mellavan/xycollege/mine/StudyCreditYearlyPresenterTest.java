package com.mellavan.xycollege.mine;

import cn.velvara.AppTestRunner;

import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.mine.bean.BeanStudyCreditListYearly;
import com.mellavan.xycollege.mine.presenter.StudyCreditYearlyPresenter;


import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The yearly credit list groups the courses of a page by the day they were credited.
 */
@RunWith(AppTestRunner.class)
public class StudyCreditYearlyPresenterTest {

    private static BeanHomeCourse course(String id, String addTime) {
        BeanHomeCourse course = new BeanHomeCourse();
        course.setV_Id(id);
        course.setDF_AddTime(addTime);
        return course;
    }

    @Test
    public void coursesAreGroupedByDayInFirstSeenOrder() {
        StudyCreditYearlyPresenter presenter = new StudyCreditYearlyPresenter(null);

        List<BeanStudyCreditListYearly> groups = presenter.dealListResult(Arrays.asList(
                course("a", "2024-03-01"), course("b", "2024-02-11"), course("c", "2024-03-01")));

        assertEquals(2, groups.size());
        assertEquals("2024-03-01", groups.get(0).getDate());
        assertEquals(2, groups.get(0).getCourseList().size());
        assertEquals("c", groups.get(0).getCourseList().get(1).getV_Id());
        assertEquals("2024-02-11", groups.get(1).getDate());
    }

    @Test
    public void noCoursesGiveNoGroups() {
        assertEquals(0, new StudyCreditYearlyPresenter(null).dealListResult(null).size());
    }
}
