/*
 * Builds an emoji picker bound to a text field and inserts it into the bottom content area of a
 * given view during construction. A null listener simply leaves the picker without a selection
 * listener.
 */
package com.gallarel.xiaohuier.help;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.emlji.emoji.EmotionLayout;
import com.gallarel.xiaohuier.util.emlji.emoji.IEmotionSelectedListener;

public class SelectFaceHelper {
	private static final String TAG = SelectFaceHelper.class.getSimpleName();
	private Context context;
	private View mFaceView;
	EditText editText;
	IEmotionSelectedListener iEmotionSelectedListener;
	protected FrameLayout layoutbottomContentOfParent = null;
	protected EmotionLayout thisGridView = null;

	public SelectFaceHelper(Context context, View mFaceView, EditText editText,
							IEmotionSelectedListener iEmotionSelectedListener) {
		super();
		this.context = context;
		this.mFaceView = mFaceView;
		this.editText = editText;
		this.iEmotionSelectedListener = iEmotionSelectedListener;

		initView();
	}

	private void initView() {
		Init_viewPager();
	}

	private void Init_viewPager() {
		thisGridView = new EmotionLayout(context);
		if (iEmotionSelectedListener != null) {
			thisGridView.setEmotionSelectedListener(iEmotionSelectedListener);
		}
		thisGridView.attachEditText(editText);
		// mFaceView must contain a FrameLayout with this id. The picker fills that container, and
		// each new helper adds another picker to the same container.
		layoutbottomContentOfParent = (FrameLayout) mFaceView.findViewById(R.id.chatting_list_view_bottomContentFL);
		layoutbottomContentOfParent.addView(thisGridView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

}
