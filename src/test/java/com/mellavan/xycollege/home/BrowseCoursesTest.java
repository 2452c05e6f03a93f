/*
 * Exercises the screens for finding courses from the college home: the course search, the special
 * columns, the lecturers, the course tab sorted newest or hottest, and a sort's see-more list.
 * Every test queues the service's replies before the step that asks for them, then takes each
 * recorded request to check its fields and idles until the list holds the expected rows. The next
 * helper turns the intent the last tap started into a built screen, and opensCourse checks that a
 * tapped row starts the course detail with the expected courseId. The paging tests treat a page of
 * 10 as full and a shorter page as the end of the list, and check that a refused or failed page
 * leaves the list as it was and is asked for again.
 */
package com.mellavan.xycollege.home;

import cn.velvara.Taps;
import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mellavan.xycollege.CollegeServer;
import com.mellavan.xycollege.MainActivity;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static com.mellavan.xycollege.CollegeServer.sent;
import static com.mellavan.xycollege.CollegeServer.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browse and search courses, columns and lecturers: from the college home, the search, the special
 * columns, the lecturers and the course tab list what the service replies, and a row opens its course.
 */
@RunWith(AppTestRunner.class)
public class BrowseCoursesTest {

    @Rule
    public final CollegeServer college = new CollegeServer();

    /**
     * Set by openHome, or directly by a test that builds its own home, and read by the test steps
     * after it.
     */
    private MainActivity main;

    /**
     * The home reply lists two sorts, two hot courses, two columns and two lecturers. A
     * GetVideoListByType reply is queued as well because the home asks for the first sort's
     * courses while opening. The home counts as drawn once the column name "新员工专栏" is shown.
     */
    private MainActivity openHome() throws Exception {
        college.reply("GetHome", "{\"state\":1,\"JiFen\":\"12\","
                + "\"VideoType\":[{\"VT_Id\":\"s1\",\"VT_Name\":\"管理\"},{\"VT_Id\":\"s2\",\"VT_Name\":\"技术\"}],"
                + "\"HeatVideo\":[{\"V_Id\":\"v1\",\"V_Name\":\"沟通技巧\"},{\"V_Id\":\"v2\",\"V_Name\":\"领导力\"}],"
                + "\"VideoZhuanTi\":[{\"ZT_Id\":\"z1\",\"ZT_Name\":\"新员工专栏\"},{\"ZT_Id\":\"z2\",\"ZT_Name\":\"管理专栏\"}],"
                + "\"Teacher\":[{\"T_Id\":\"t1\",\"T_TeacherName\":\"王老师\",\"V_Id\":\"v1\"},{\"T_Id\":\"t2\",\"T_TeacherName\":\"李老师\",\"V_Id\":\"v2\"}],"
                + "\"TuiJianVideo\":[]}");
        college.reply("GetVideoListByType", courses("VideoListByType", 2));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(main, "新员工专栏")));
        return main;
    }

    /**
     * The rows go under the given list key, since each action replies under its own name;
     * courses("VideoListByName", 2) gives v1 and v2, named 课程1 and 课程2, with lecturers t1 and t2.
     */
    private static String courses(String list, int size) {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= size; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"V_Id\":\"v").append(i).append("\",\"V_Name\":\"课程").append(i)
                    .append("\",\"T_Id\":\"t").append(i).append("\",\"T_TeacherName\":\"老师").append(i).append("\"}");
        }
        return "{\"state\":1,\"msg\":\"\",\"" + list + "\":[" + rows + "]}";
    }

    /** The course search opened on a full first page of 10 courses, whose request is taken. */
    private SearchCourseActivity searchShowingAFullPage() throws InterruptedException {
        // The search screen asks for courses as soon as it opens, so this full page must be queued
        // before it is built.
        college.reply("GetVideoListByName", courses("VideoListByName", 10));
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter().getItemCount() == 10));
        // That opening request is taken so a test's next take sees only the request its own step
        // sends.
        college.take("GetVideoListByName");
        return search;
    }

    /** The next screen the tap started, built as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Fails the test when the last started screen is not the expected one, before building
        // anything.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void opensCourse(Activity from, String courseId) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CoursePlayDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Only the intent's option extra is checked; the detail screen itself is not built.
        assertEquals(courseId, ((CoursePlayDetailActivity.Option) intent.getSerializableExtra("option")).courseId);
    }

    @Test
    public void searchListsTheFoundCoursesAndOpensTheChosenOne() throws Exception {
        openHome();
        Taps.view(main.findViewById(R.id.llSearchContainer));
        SearchCourseActivity search = next(main, SearchCourseActivity.class);
        // Opening the search sends a request of its own, which is taken here and not checked.
        college.take("GetVideoListByName");

        college.reply("GetVideoListByName", courses("VideoListByName", 2));
        ((EditText) search.findViewById(R.id.etSearch)).setText(" java ");
        Taps.view(search.findViewById(R.id.tvBtnSearch));
        RecordedRequest request = college.take("GetVideoListByName");
        assertEquals("java", sent(request, "V_Name"));
        // A new search starts again from page 1.
        assertEquals("1", sent(request, "CurPage"));

        RecyclerView list = search.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("相关“java”课程", ((TextView) search.findViewById(R.id.richTextView)).getText().toString());
        tapRow(list, 1);
        // Row 1 of the two found courses is v2.
        opensCourse(search, "v2");
    }

    @Test
    public void fullPagesLoadMoreUntilAShortPageEndsTheList() throws Exception {
        SearchCourseActivity search = searchShowingAFullPage();
        RecyclerView list = search.findViewById(R.id.baseListRecyclerView);

        // A short page of 3 after the full 10 gives 13 rows and marks the end of the list.
        college.reply("GetVideoListByName", courses("VideoListByName", 3));
        CollegeServer.pull(search.findViewById(R.id.baseListRefreshLayout), true);
        assertEquals("2", sent(college.take("GetVideoListByName"), "CurPage"));
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter().getItemCount() == 13));

        // a short page was the last one: a further pull asks for nothing
        OfficeServer.settle();
        CollegeServer.pull(search.findViewById(R.id.baseListRefreshLayout), true);
        // With the end reached, a pull up sends no request and shows only the no-more toast.
        assertEquals(search.getString(R.string.toast_no_more_date), ShadowToast.getTextOfLatestToast());

        // a refused search keeps the list and says why
        college.reply("GetVideoListByName", "{\"state\":0,\"msg\":\"登录已过期\"}");
        OfficeServer.settle();
        // A refresh is still allowed after the end and asks for page 1.
        CollegeServer.pull(search.findViewById(R.id.baseListRefreshLayout), false);
        assertEquals("1", sent(college.take("GetVideoListByName"), "CurPage"));
        assertTrue(OfficeServer.idleUntil(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast())));
        // The refused refresh leaves all 13 rows in place.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void searchPageLostOnTheNetworkIsAskedForAgain() throws Exception {
        SearchCourseActivity search = searchShowingAFullPage();
        RecyclerView list = search.findViewById(R.id.baseListRecyclerView);

        // An HTTP 500 takes the network-failure path and shows the fixed "服务器异常" toast.
        college.replyStatus("GetVideoListByName", 500);
        CollegeServer.pull(search.findViewById(R.id.baseListRefreshLayout), true);
        assertEquals("2", sent(college.take("GetVideoListByName"), "CurPage"));
        assertTrue(OfficeServer.idleUntil(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast())));

        // the next pull asks for the page that failed, and its courses join the list
        college.reply("GetVideoListByName", courses("VideoListByName", 3));
        OfficeServer.settle();
        CollegeServer.pull(search.findViewById(R.id.baseListRefreshLayout), true);
        // Page 2 again: the failed page did not move the page count forward.
        assertEquals("2", sent(college.take("GetVideoListByName"), "CurPage"));
        // 13 rows: the first page's 10 plus the 3 of the page asked for again.
        assertTrue(OfficeServer.idleUntil(() -> list.getAdapter().getItemCount() == 13));
    }

    @Test
    public void specialColumnsOpenTheirCourses() throws Exception {
        openHome();
        college.reply("GetVideoZhuanTiList", "{\"state\":1,\"VideoZhuanTiList\":["
                + "{\"ZT_Id\":\"z1\",\"ZT_Name\":\"新员工专栏\"},{\"ZT_Id\":\"z2\",\"ZT_Name\":\"管理专栏\"}]}");
        // Only the "查看更多" inside the special column's subtitle is tapped, so this opens the column
        // list.
        OfficeServer.clickText(main.findViewById(R.id.subTitleSpecialColumn), "查看更多");
        SpecialColumnListActivity columns = next(main, SpecialColumnListActivity.class);
        RecyclerView columnList = columns.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> columnList.getAdapter().getItemCount() == 2));

        // Queued before the tap because the column screen asks for its courses while opening.
        college.reply("GetVideoListByZhuanTi", courses("GetVideoListByZhuanTi", 2));
        tapRow(columnList, 1);
        SpecialColumnDetailActivity column = next(columns, SpecialColumnDetailActivity.class);
        // Row 1 of the column list is z2, sent as V_ZhuanTiId.
        assertEquals("z2", sent(college.take("GetVideoListByZhuanTi"), "V_ZhuanTiId"));
        // The column name is checked right after building, with no wait for a reply.
        assertTrue(OfficeServer.shows(column, "管理专栏"));
        RecyclerView courseList = column.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> courseList.getAdapter().getItemCount() == 2));
        tapRow(courseList, 0);
        opensCourse(column, "v1");
    }

    @Test
    public void lecturersOpenTheirCourses() throws Exception {
        openHome();
        college.reply("GetTeacherList", "{\"state\":1,\"TeacherList\":["
                + "{\"T_Id\":\"t1\",\"T_TeacherName\":\"王老师\"},{\"T_Id\":\"t2\",\"T_TeacherName\":\"李老师\"}]}");
        OfficeServer.clickText(main.findViewById(R.id.subTitleLecture), "查看更多");
        LectureListActivity lecturers = next(main, LectureListActivity.class);
        RecyclerView lecturerList = lecturers.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> lecturerList.getAdapter().getItemCount() == 2));

        // Both replies are queued before the tap because the lecturer screen asks for the
        // lecturer's info and courses while opening.
        college.reply("GetTeacherInfo", "{\"state\":1,\"TeacherInfo\":{\"T_Id\":\"t2\",\"T_TeacherName\":\"李老师\","
                + "\"T_Rank\":\"高级\",\"T_ShanChang\":\"项目管理\",\"T_Info\":\"十年项目经验\"}}");
        college.reply("GetVideoListByTeacher", courses("VideoListByTeacher", 2));
        tapRow(lecturerList, 1);
        LecturerActivity lecturer = next(lecturers, LecturerActivity.class);
        // Row 1 of the lecturer list is t2, and both requests carry that T_Id.
        assertEquals("t2", sent(college.take("GetTeacherInfo"), "T_Id"));
        assertEquals("t2", sent(college.take("GetVideoListByTeacher"), "T_Id"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(lecturer, "李老师")));
        RecyclerView courseList = lecturer.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> courseList.getAdapter().getItemCount() == 2));
        tapRow(courseList, 1);
        opensCourse(lecturer, "v2");
    }

    @Test
    public void courseTabListsTheChosenSortNewestOrHottest() throws Exception {
        openHome();
        college.reply("GetVideoTypeList", "{\"state\":1,\"VideoTypeList\":["
                + "{\"VT_Id\":\"s1\",\"VT_Name\":\"管理\",\"VT_Count\":\"8\"},{\"VT_Id\":\"s2\",\"VT_Name\":\"技术\",\"VT_Count\":\"5\"}]}");
        // The reply queued here is for the course tab. The take on the next line removes the
        // home's earlier list request, so the checks below see only requests the tab sends.
        college.reply("GetVideoListByType", courses("VideoListByType", 2));
        college.take("GetVideoListByType");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.itemNavigationCourse);
        college.take("GetVideoTypeList");
        // The tab's request is read with takeLast, and it must name the first sort s1.
        RecordedRequest newest = college.takeLast("GetVideoListByType");
        assertEquals("s1", sent(newest, "V_TypeId"));
        // Type "1" is sent for newest and "0" for hottest.
        assertEquals("1", sent(newest, "Type"));

        // The fragment tagged "1" holds the course tab's page.
        android.view.View page = main.getSupportFragmentManager().findFragmentByTag("1").getView();
        RecyclerView sorts = page.findViewById(R.id.recyclerViewPrimarySort);
        assertTrue(OfficeServer.idleUntil(() -> sorts.getAdapter().getItemCount() == 2));
        // Runs pending main-thread work before tapping the hottest button.
        ShadowLooper.idleMainLooper();
        Taps.view(page.findViewById(R.id.radioBtnHot));
        RecordedRequest hottest = college.takeLast("GetVideoListByType");
        assertEquals("0", sent(hottest, "Type"));

        tapRow(sorts, 1);
        // Row 1 of the sort list is s2, so the course list is asked for again with that V_TypeId.
        assertEquals("s2", sent(college.takeLast("GetVideoListByType"), "V_TypeId"));
        RecyclerView courseList = page.findViewById(R.id.baseListRecyclerView);
        assertTrue(OfficeServer.idleUntil(() -> courseList.getAdapter().getItemCount() == 2));
        tapRow(courseList, 0);
        opensCourse(main, "v1");
    }

    @Test
    public void seeMoreOpensNothingWhileTheHomeHasNoCourseSort() throws Exception {
        // An empty VideoType list means the home has no sort to open its see-more list with.
        college.reply("GetHome", "{\"state\":1,\"VideoType\":[],"
                + "\"HeatVideo\":[{\"V_Id\":\"v1\",\"V_Name\":\"沟通技巧\"},{\"V_Id\":\"v2\",\"V_Name\":\"领导力\"}],"
                + "\"VideoZhuanTi\":[],\"Teacher\":[],\"TuiJianVideo\":[]}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(main, "领导力")));
        ShadowLooper.idleMainLooper();
        RecyclerView courses = main.findViewById(R.id.recyclerViewCourse);
        // the 查看更多 under the course list, then the one on the list's last row
        OfficeServer.clickText((View) courses.getParent(), "查看更多");
        // Row 1 is the last of the two hot course rows.
        Taps.view(courses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSeeMore));
        // Neither tap started any screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sortSeeMoreShowsTheRefreshedCourseNames() throws Exception {
        openHome();
        // The home's list request is taken so the take below sees the one from the see-more
        // screen.
        college.take("GetVideoListByType");
        ShadowLooper.idleMainLooper();
        OfficeServer.clickText((View) main.findViewById(R.id.recyclerViewCourse).getParent(), "查看更多");
        CourseSortSeeMoreActivity sort = next(main, CourseSortSeeMoreActivity.class);
        // The see-more list opens on the home's first sort, s1.
        assertEquals("s1", sent(college.take("GetVideoListByType"), "V_TypeId"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(sort, "课程2")));

        // new courses (no IsNoNew) in the rows the first page drew
        college.reply("GetVideoListByType", "{\"state\":1,\"msg\":\"\",\"VideoListByType\":["
                + "{\"V_Id\":\"v3\",\"V_Name\":\"时间管理\"},{\"V_Id\":\"v4\",\"V_Name\":\"团队协作\"}]}");
        CollegeServer.pull(sort.findViewById(R.id.baseListRefreshLayout), false);
        // The pull is a refresh, so page 1 is asked for.
        assertEquals("1", sent(college.take("GetVideoListByType"), "CurPage"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(sort, "团队协作")));
        assertTrue(OfficeServer.shows(sort, "时间管理"));
        // "课程1" from the first page is gone, so the refreshed rows replaced the earlier names
        // rather than being added to them.
        assertFalse(OfficeServer.shows(sort, "课程1"));
    }
}
