package com.mellavan.xycollege.home;

import cn.velvara.AppTestRunner;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.CollegeReply;
import com.mellavan.xycollege.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Browse and search courses: the search screen sends the typed keywords and lists the courses of the
 * reply under a header naming the keywords.
 */
@RunWith(AppTestRunner.class)
public class SearchCourseActivityTest {

    @Test
    public void searchListsTheFoundCoursesUnderTheKeywords() {
        SearchCourseActivity activity = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        EditText etSearch = activity.findViewById(R.id.etSearch);
        etSearch.setText(" java ");
        activity.findViewById(R.id.tvBtnSearch).performClick();
        assertEquals("java", activity.getSearchKeywords());

        CollegeReply.deliver(activity, 1005, "{\"state\":1,\"msg\":\"\",\"VideoListByName\":["
                + "{\"V_Id\":\"v1\",\"V_Name\":\"java入门\",\"T_TeacherName\":\"张老师\"},"
                + "{\"V_Id\":\"v2\",\"V_Name\":\"java进阶\",\"T_TeacherName\":\"李老师\"}]}");
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.baseListRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("相关“java”课程", ((TextView) activity.findViewById(R.id.richTextView)).getText().toString());
        // the searched keywords are highlighted in the course names
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RichTextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCourseName);
        boolean highlighted = false;
        for (RichTextView.RichTextPrams piece : name.getRichTextParams()) {
            highlighted |= "java".equals(piece.getString());
        }
        assertTrue(highlighted);
        assertTrue(name.getText().toString(), name.getText().toString().endsWith("java入门"));
    }

    private static String page(int size) {
        StringBuilder courses = new StringBuilder();
        for (int i = 0; i < size; i++) {
            courses.append(i == 0 ? "" : ",").append("{\"V_Id\":\"v").append(i).append("\"}");
        }
        return "{\"state\":1,\"VideoListByName\":[" + courses + "]}";
    }

    @Test
    public void fullPagesLoadMoreUntilAShortPageEndsTheList() {
        SearchCourseActivity activity = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.baseListRecyclerView);

        CollegeReply.deliver(activity, 1005, page(10));
        assertTrue(activity.isHaveMore());
        activity.onPullLoadMore();
        CollegeReply.deliver(activity, 1005, page(3));
        assertEquals(13, list.getAdapter().getItemCount());
        assertFalse(activity.isHaveMore());

        ShadowToast.reset();
        activity.onPullLoadMore();
        assertEquals(activity.getString(R.string.toast_no_more_date), ShadowToast.getTextOfLatestToast());

        activity.onPullDownRefresh();
        CollegeReply.deliver(activity, 1005, page(2));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void refusedSearchKeepsTheListAndSaysWhy() {
        SearchCourseActivity activity = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CollegeReply.deliver(activity, 1005, page(2));

        CollegeReply.deliver(activity, 1005, "{\"state\":0,\"msg\":\"登录已过期\"}");

        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.baseListRecyclerView)).getAdapter().getItemCount());
    }
}
