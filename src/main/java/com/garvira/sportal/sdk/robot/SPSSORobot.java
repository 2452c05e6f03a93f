/*
 * Fills in and submits forms in the app's own activities automatically. start stores a list of
 * items and registers for activity-resume callbacks. On each resume, the first item whose
 * activityClsName matches the resumed activity's class name is applied: text views found by name
 * get the mapped values, and then the named button is clicked.
 */
package com.garvira.sportal.sdk.robot;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.garvira.comm.app.SPAppLifecycleHandler;
import com.garvira.comm.utils.SPViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SPSSORobot implements SPAppLifecycleHandler.OnActivityResumeListener {
    private static SPSSORobot _instance = null;
    private List<SPSSOItem> ssoList = new ArrayList<>();
    /**
     * Lazily creates the single shared robot; synchronized so concurrent first calls still produce
     * one instance.
     */
    public static synchronized SPSSORobot instance()
    {
        if (null == _instance) {
            _instance = new SPSSORobot();
        }
        return _instance;
    }

    public void start(List<SPSSOItem> list) {

        // Removing first means repeated start calls never register the same listener twice, and a
        // null or empty list leaves the robot unregistered.
        SPAppLifecycleHandler.removeResumeListener(this);
        ssoList.clear();
        if (null != list && list.size() > 0) {
            ssoList.addAll(list);
            SPAppLifecycleHandler.addResumeListener(this);
        }
    }

    @Override
    public void onActivityResume(Activity activity) {
        for (SPSSOItem item : ssoList) {
            if (activity.getClass().getName().equals(item.activityClsName)) {
                performSSOClick(activity, item);
                // Only the first matching item is applied per resume, even if several items name
                // the same activity.
                break;
            }
        }
    }

    /**
     * Stops at the first input name with no matching view and returns false without clicking;
     * inputs already set before that point keep their new text. Otherwise it returns the button's
     * performClick result.
     */
    private boolean performSSOClick(Activity activity, SPSSOItem item) {
        View root = activity.findViewById(android.R.id.content);
        for (String res : item.inputs.keySet()) {
            View view = SPViewUtil.findViewByName(root, res);
            if (null == view){
                return false;
            }
            if (view instanceof TextView) {
                TextView v = (TextView) view;
                v.setText(item.inputs.get(res));
            } else if (view instanceof Spinner) {
                // spinners are left unchanged
            }
        }

        View button = SPViewUtil.findViewByName(root, item.button);
        if (null == button) {
            return false;
        } else {
            return button.performClick();
        }
    }
}
