package com.mellavan.xycollege.mine;

import cn.velvara.AppTestRunner;

import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.mellavan.xycollege.CollegeReply;
import com.mellavan.xycollege.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My learning and feedback: the feedback screen offers the types of the reply, first one chosen,
 * and a submission the service accepts closes the screen.
 */
@RunWith(AppTestRunner.class)
public class SuggestFeedbackActivityTest {

    private SuggestFeedbackActivity activity;
    private YServiceFragment fragment;

    private void open() {
        activity = Robolectric.buildActivity(SuggestFeedbackActivity.class).setup().get();
        // a device is up for more than the submit button's one-second guard against double clicks
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Fragment child = activity.getSupportFragmentManager().findFragmentByTag("childFragment");
        fragment = (YServiceFragment) child;
        CollegeReply.deliver(fragment, 1017, "{\"state\":1,\"YiJianType\":["
                + "{\"YT_Id\":\"t1\",\"YT_Name\":\"课程内容\"},{\"YT_Id\":\"t2\",\"YT_Name\":\"播放问题\"}]}");
    }

    @Test
    public void feedbackOfTheChosenTypeIsSubmittedAndClosesTheScreen() {
        open();
        RadioGroup types = activity.findViewById(R.id.flowRadioGroup);
        assertEquals(2, types.getChildCount());
        assertEquals("t1", fragment.getFeedbackType());
        types.getChildAt(1).performClick();
        assertEquals("t2", fragment.getFeedbackType());

        ((EditText) activity.findViewById(R.id.etFeedbackContent)).setText("视频卡顿");
        activity.findViewById(R.id.btnSubmit).performClick();
        CollegeReply.deliver(fragment, 1018, "{\"state\":1,\"msg\":\"提交成功\"}");

        assertTrue(activity.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        open();
        activity.findViewById(R.id.btnSubmit).performClick();

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
