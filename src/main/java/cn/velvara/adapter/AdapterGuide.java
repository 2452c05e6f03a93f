/*
 * Supplies a single guide page to a ViewPager and leaves it through a StartActivityOther callback.
 * The page is inflated once, when the adapter is built. instantiateItem attaches the page, wires
 * the start and skip buttons, stretches the ljty_text image to the display size, and starts a
 * five-second countdown that calls the callback at zero. setSAOther must be called before any of
 * these fire, since the callback is used without a null check.
 */
package cn.velvara.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.velvara.R;
import cn.velvara.activity.GuidedActivity;
import cn.velvara.base.MyApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterGuide extends PagerAdapter {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private List<View> listImages = null;
    private ImageView ljty_pic;
    private ImageView ljty_text;
    private FrameLayout ll_guide;
    private LinearLayout ll_count_down;
    private TextView tv_count_down;
    public ValueAnimator skipTimeAnim;
    private StartActivityOther mStart = null;

    public AdapterGuide(Context context) {
        mContext = context;
        setValue();
    }

    /**
     * Returns true only if a running countdown was cancelled. Unlike end, cancel leaves the value
     * where it stopped, so no update carrying 0 arrives and startOther is not reached.
     */
    public boolean stopSkipAnim(){
        if (skipTimeAnim != null && skipTimeAnim.isRunning()) {
            skipTimeAnim.cancel();
            return true;
        }
        return false;
    }

    private void setValue() {
        inflater = LayoutInflater.from(mContext);
        listImages = new ArrayList<>();
        View ImageViewOne = inflater.inflate(R.layout.guide_view_new_function, null);
        listImages.add(ImageViewOne);
    }

    @Override
    public int getCount() {
        return listImages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = listImages.get(position);
        container.addView(v);
        WindowManager wm = (WindowManager) MyApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        if (position == 0) {
            v.findViewById(R.id.start_experience).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mStart.startOther();
                }
            });
        }
        // The context is cast to GuidedActivity, so the adapter works only when created with that
        // activity. The image is given the full display width and height in pixels.
        double ljty_width = ((GuidedActivity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        double ljty_height = ((GuidedActivity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        ljty_text = (ImageView) v.findViewById(R.id.ljty_text);
        ll_guide = (FrameLayout) v.findViewById(R.id.ll_guide);
        ViewGroup.LayoutParams mLayoutParams = ljty_text.getLayoutParams();
        mLayoutParams.height = (int) ljty_height;
        mLayoutParams.width = (int) ljty_width;
        ljty_text.setLayoutParams(mLayoutParams);
        tv_count_down = (TextView) v.findViewById(R.id.tv_count_down);
        ll_count_down = (LinearLayout) v.findViewById(R.id.ll_count_down);
        ll_count_down.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Dropping the listeners first means the still-running countdown cannot call
                // startOther again when it reaches 0.
                if (skipTimeAnim != null) {
                    skipTimeAnim.removeAllUpdateListeners();
                }
                mStart.startOther();
            }
        });
        // The int evaluation truncates, so the shown value is (int)(5 - 5 × fraction). That gives
        // 5 only at the start, then 4 down to 1, then 0 near the end. Example: at 4500 ms the
        // fraction is 0.9 and (int)0.5 is 0, so startOther fires after about four seconds.
        skipTimeAnim = ValueAnimator.ofInt(5,0).setDuration(5000);
        skipTimeAnim.setInterpolator(new LinearInterpolator());
        skipTimeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int time = (int) valueAnimator.getAnimatedValue();
                if (time == 0){
                    // Listeners are removed before the callback so later frames, which also carry
                    // 0, do not call startOther again.
                    if (skipTimeAnim != null) {
                        skipTimeAnim.removeAllUpdateListeners();
                    }
                    mStart.startOther();
                } else if (tv_count_down != null){
                    tv_count_down.setText(time + "");
                }
            }
        });
        skipTimeAnim.start();
        return v;
    }


    /**
     * Parses str as yyyy-MM-dd HH:mm:ss in the default locale and returns true only when that time
     * is before now. An unparseable string is logged and gives false.
     */
    private boolean getImageReId(String str) {
        try {
            @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date fromDate = new Date();
            Date endDate = sdf.parse(str);
            if (endDate.before(fromDate)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page by position; it is the same view that instantiateItem returned as the
        // page key.
        container.removeView(listImages.get(position));
    }

    public void setSAOther(StartActivityOther s) {
        mStart = s;
    }

    public static interface StartActivityOther {
        public void startOther();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
