/*
 * Turns every RadioButton found at any depth inside this LinearLayout into one single-choice
 * group. hookButtons walks the view tree after inflation and for each directly added child, gives
 * id-less buttons a generated id and attaches the one shared childListener. When a button turns
 * checked, that listener walks the whole tree again through uncheckOthers, stores the button's id
 * in checkedId and notifies the group listener. protectFromCheckedChange keeps the unchecks made
 * during that walk from re-entering the listener.
 */
package cn.velvara.view.invitegrade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：组内的 RadioButton 可以放在任意层的子布局里（系统 RadioGroup 只管直接子控件）。
 * 选中一个时取消其余的，并通知 OnCheckedChangeListener。
 */
public class RadioGroup extends LinearLayout {

    /**
     * The single group-level listener; while it is null, changes are still recorded in checkedId.
     */
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Written only when a hooked button is already checked or turns checked; unchecking a button
     * leaves it unchanged.
     */
    private int checkedId = View.NO_ID;
    /**
     * True only while uncheckOthers runs inside childListener.
     */
    private boolean protectFromCheckedChange = false;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks, including the ones uncheckOthers causes below, return here, so only the
            // button that turned on drives the group.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            // Starts from the group itself so buttons inside nested layouts are reached too.
            uncheckOthers(RadioGroup.this, buttonView);
            protectFromCheckedChange = false;
            // The id is never NO_ID here, because hookButtons assigns one before attaching this
            // listener.
            checkedId = buttonView.getId();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(RadioGroup.this, checkedId);
            }
        }
    };

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // After inflation the whole XML subtree exists, so walking from this view reaches nested
        // buttons.
        hookButtons(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only views added directly to this group pass through here; a button added later inside a
        // nested layout is not hooked by this path.
        hookButtons(child);
    }

    /** 给 view 及其各层子控件里的 RadioButton 挂上组的监听 */
    private void hookButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets checkedId tell apart buttons declared without one.
                button.setId(View.generateViewId());
            }
            // A CompoundButton holds one checked-change listener, so any listener set on the
            // button before hooking is replaced.
            button.setOnCheckedChangeListener(childListener);
            // If several buttons are checked in XML, the last one in depth-first order ends up in
            // checkedId; hooking unchecks none of them.
            if (button.isChecked()) {
                checkedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookButtons(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(View view, CompoundButton checked) {
        if (view instanceof RadioButton) {
            // The checked button is matched by identity and keeps its state.
            if (view != checked) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checked);
            }
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }
}
