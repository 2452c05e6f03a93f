// Stand-in for ImageWatcher (com.github.ielse.imagewatcher) ImageWatcher: a full-screen pager of the pictures, opened over the activity.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {

    /** States told to OnStateChangedListener: the pictures have been shown, or are being closed. */
    static final int STATE_ENTER_DISPLAYING = 3, STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager pager;
    private final List<Uri> urls = new ArrayList<>();
    private final List<OnStateChangedListener> stateListeners = new ArrayList<>();
    private Loader loader;
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private ImageView clicked;

    ImageWatcher(Context context) {
        super(context);
        // Shown at once on a black backdrop; the library animates the picture out of the clicked
        // view and fades the backdrop in and out.
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    void setErrorImageRes(int res) {
        this.errorImageRes = res;
    }

    void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.longPressListener = listener;
    }

    void addOnStateChangedListener(OnStateChangedListener listener) {
        stateListeners.add(listener);
    }

    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    void show(ImageView clicked, int position, List<Uri> urlList) {
        this.clicked = clicked;
        urls.clear();
        urls.addAll(urlList);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int pos) {
                // A plain image with no pinch or double-tap zoom or drag-to-close, which the
                // library's pictures support.
                final ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide();
                    }
                });
                image.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longPressListener != null) longPressListener.onPictureLongPress(image, urls.get(pos), pos);
                        return longPressListener != null;
                    }
                });
                loader.load(getContext(), urls.get(pos), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                        else if (errorImageRes != 0) image.setImageResource(errorImageRes);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, urls.size() - 1)));
        setVisibility(VISIBLE);
        notifyState(STATE_ENTER_DISPLAYING);
    }

    boolean isWatching() {
        return getVisibility() == VISIBLE;
    }

    void hide() {
        notifyState(STATE_EXIT_HIDING);
        setVisibility(GONE);
    }

    private void notifyState(int state) {
        int position = pager.getCurrentItem();
        Uri uri = position < urls.size() ? urls.get(position) : null;
        for (OnStateChangedListener listener : stateListeners) {
            // Called once with animatedValue 1 per state; the library reports the animation's
            // progress through this callback many times.
            listener.onStateChangeUpdate(this, clicked, position, uri, 1f, state);
            listener.onStateChanged(this, position, uri, state);
        }
    }
}
