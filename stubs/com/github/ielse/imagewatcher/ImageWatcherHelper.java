// Stand-in for ImageWatcher (com.github.ielse.imagewatcher) ImageWatcherHelper: puts an ImageWatcher over an activity's content.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher watcher;
    private View otherView;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Height of a status bar drawn over the content; the pictures keep below it. */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        watcher.setPadding(0, statusBarHeight, 0, 0);
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        watcher.setErrorImageRes(errorImageRes);
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        watcher.setOnPictureLongPressListener(listener);
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        watcher.addOnStateChangedListener(listener);
        return this;
    }

    /** A view of the caller's shown over the pictures. */
    public ImageWatcherHelper setOtherView(View view) {
        otherView = view;
        return this;
    }

    public ImageWatcherHelper addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        watcher.addOnPageChangeListener(listener);
        return this;
    }

    /** Shows urlList, starting at the picture whose key in originRefList is the clicked view. */
    public void show(ImageView clicked, SparseArray<ImageView> originRefList, List<Uri> urlList) {
        if (watcher.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (otherView != null && otherView.getParent() == null) {
            watcher.addView(otherView);
        }
        int index = originRefList.indexOfValue(clicked);
        watcher.show(clicked, index >= 0 ? originRefList.keyAt(index) : 0, urlList);
    }

    /** Closes the pictures if they are shown; true when the back press was used for that. */
    public boolean handleBackPressed() {
        if (watcher.isWatching()) {
            watcher.hide();
            return true;
        }
        return false;
    }
}
