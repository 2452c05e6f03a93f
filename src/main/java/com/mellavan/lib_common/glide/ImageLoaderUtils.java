/*
 * Wraps Glide in a small fluent API. A with overload obtains the Glide RequestManager tied to a
 * context, activity, fragment or view, and ImageLoadManager.load turns a model into an
 * ImageLoadBuilder. The builder records placeholder and error images in fields. into and
 * loadOnlyFromCache turn those fields into RequestOptions and start the request. preload starts a
 * request with no target. For plain View targets, the drawable is set as the view's background
 * through MyCustomViewTarget. clearCache empties Glide's memory cache on the main thread and its
 * disk cache on a new background thread.
 */
package com.mellavan.lib_common.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellavan.lib_common.BaseApplication;
import com.mellavan.lib_common.utils.UIUtils;

import java.io.File;

public class ImageLoaderUtils {

    /**
     * 创建加载管理器
     * @param context
     * @return
     */
    public static ImageLoadManager with(Context context) {
        // Glide.with ties the returned manager to the lifecycle of its argument. With an Activity,
        // Fragment or View, requests pause and clear along with that screen. With a plain Context,
        // they follow whatever lifecycle Glide resolves from it.
        RequestManager requestManager = Glide.with(context);
        return new ImageLoadManager(requestManager);
    }

    /**
     * 创建加载管理器
     * @param activity
     * @return
     */
    public static ImageLoadManager with(Activity activity) {
        RequestManager requestManager = Glide.with(activity);
        return new ImageLoadManager(requestManager);
    }

    /**
     * 创建加载管理器
     * @param fragmentActivity
     * @return
     */
    public static ImageLoadManager with(FragmentActivity fragmentActivity) {
        RequestManager requestManager = Glide.with(fragmentActivity);
        return new ImageLoadManager(requestManager);
    }

    /**
     * 创建加载管理器
     * @param view
     * @return
     */
    public static ImageLoadManager with(View view) {
        RequestManager requestManager = Glide.with(view);
        return new ImageLoadManager(requestManager);
    }

    /**
     * 创建加载管理器
     * @param fragment
     * @return
     */
    public static ImageLoadManager with(Fragment fragment) {
        // Using the Fragment overload scopes requests to the fragment rather than its host
        // activity, so they stop when the fragment is destroyed.
        RequestManager requestManager = Glide.with(fragment);
        return new ImageLoadManager(requestManager);
    }

 

    /**
     * 清理缓存
     */
    public static void clearCache() {
        // clearMemory is called directly when already on the main thread. Otherwise the same call
        // is handed to UIUtils.post instead of running on the caller's thread.
        if (UIUtils.isRunInMainThread()) {
            //需要在主线程中执行，这是必须的
            Glide.get(BaseApplication.getApplication()).clearMemory(); //清理内存缓存
        } else {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    //需要在主线程中执行，这是必须的
                    Glide.get(BaseApplication.getApplication()).clearMemory(); //清理内存缓存
                }
            });
        }
        // Each call starts a new thread, and the method returns before the disk cache has actually
        // been cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //必须在子线程中执行
                Glide.get(BaseApplication.getApplication()).clearDiskCache(); //清理磁盘缓存
            }
        }).start();
    }

    /**
     * Holds one RequestManager. Every load overload wraps a fresh RequestBuilder in a new
     * ImageLoadBuilder, so one manager can start any number of independent requests.
     */
    public static class ImageLoadManager {
        private RequestManager requestManager;

        private ImageLoadManager() {
        }

        public ImageLoadManager(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        /**
         * 一般的资源加载
         * @param model
         * @return
         */
        public ImageLoadBuilder load(Object model) {
            // Java picks the typed overloads below at compile time; this one takes any other model
            // Glide accepts.
            return new ImageLoadBuilder(requestManager.load(model));
        }

        /**
         * 图片资源加载
         * @param uri
         * @return
         */
        public ImageLoadBuilder load(Uri uri) {
            return new ImageLoadBuilder(requestManager.load(uri));
        }

        /**
         * 文件图片资源加载
         * @param file
         * @return
         */
        public ImageLoadBuilder load(File file) {
            return new ImageLoadBuilder(requestManager.load(file));
        }

        /**
         * 位图资源加载
         * @param bitmap
         * @return
         */
        public ImageLoadBuilder load(Bitmap bitmap) {
            return new ImageLoadBuilder(requestManager.load(bitmap));
        }

        /**
         * 字符串资源加载
         * @param url
         * @return
         */
        public ImageLoadBuilder load(String url) {
            return new ImageLoadBuilder(requestManager.load(url));
        }

        /**
         * 资源文件加载
         * @param resourceId
         * @return
         */
        public ImageLoadBuilder load(@DrawableRes @RawRes int resourceId) {
            // The int is boxed so that Glide's load(Integer) overload treats it as a resource id.
            return new ImageLoadBuilder(requestManager.load(Integer.valueOf(resourceId)));
        }

        /**
         * Drawable资源加载
         * @param drawable
         * @return
         */
        public ImageLoadBuilder load(Drawable drawable) {
            return new ImageLoadBuilder(requestManager.load(drawable));
        }

    }

    /**
     * Settings are only stored here. Nothing reaches Glide until into or loadOnlyFromCache builds
     * RequestOptions from them. The setter methods return this so they can be chained.
     */
    public static class ImageLoadBuilder {
        private RequestBuilder<Drawable> requestBuilder;
        /**
         * Resource ids default to 0, which getRequestOptions treats as not set.
         */
        @DrawableRes
        private int errorResourceId;
        private Drawable errorDrawable;
        @DrawableRes
        private int placeholderResourceId;
        private Drawable placeholderDrawable;
        private ImageLoadBuilder(){

        }

        public ImageLoadBuilder(RequestBuilder<Drawable> requestBuilder) {
            this.requestBuilder = requestBuilder;
        }


        /**
         * 占位图
         * @param resourceId
         * @return
         */
        public ImageLoadBuilder placeholder(@DrawableRes int resourceId) {
            this.placeholderResourceId = resourceId;
            return this;
        }

        /**
         * 占位图
         * @param drawable
         * @return
         */
        public ImageLoadBuilder placeholder(Drawable drawable) {
            this.placeholderDrawable = drawable;
            return this;
        }
        /**
         * 请求失败占位图
         * @param resourceId
         * @return
         */
        public ImageLoadBuilder error(@DrawableRes int resourceId) {
            this.errorResourceId = resourceId;
            return this;
        }

        /**
         * 请求失败占位图
         * @param drawable
         * @return
         */
        public ImageLoadBuilder error(Drawable drawable) {
            this.errorDrawable = drawable;
            return this;
        }

        /**
         * 预加载
         */
        public void preload() {
            // No RequestOptions are applied here. With no view there is nowhere to show a
            // placeholder or error image, so the request only fills Glide's cache.
            requestBuilder.preload(); //直接在某个地方进行预加载
        }
        /**
         * 只从缓存中加载
         * @param imageView
         */
        public void loadOnlyFromCache(final ImageView imageView) {
            // On a cache miss the request fails without fetching, so the error image, if one was
            // set, is what appears.
            requestBuilder
                    .onlyRetrieveFromCache(true) //会导致没有缓存时自动加载失败
                    .apply(getRequestOptions())
                    .into(imageView);
        }
        /**
         * 只从缓存中加载
         * @param view
         */
        public void loadOnlyFromCache(final View view) {
            // Success, failure and clearing all end up as the view's background through
            // customLoadMethod. A failure with no error image set therefore clears the background.
            requestBuilder
                    .onlyRetrieveFromCache(true) //会导致没有缓存时自动加载失败
                    .apply(getRequestOptions())
                    .into(new MyCustomViewTarget<View>(view) {
                        @Override
                        public void customLoadMethod(Drawable drawable) {
                            view.setBackground(drawable);
                        }
                    });
        }

        /**
         * 加载到View
         * @param imageView
         */
        public void into(ImageView imageView) {
            // ImageView targets use Glide's own view target, so sizing and cleanup follow Glide's
            // normal handling.
            requestBuilder
                    .apply(getRequestOptions())
                    .into(imageView);
        }

        /**
         * 加载到View
         * @param view
         */
        public void into(final View view) {
            // The anonymous target closes over the final view parameter, which is why it is
            // declared final.
            requestBuilder
                    .apply(getRequestOptions())
                    .into(new MyCustomViewTarget<View>(view) {
                        @Override
                        public void customLoadMethod(Drawable drawable) {
                            view.setBackground(drawable);
                        }
                    });
        }


        /**
         * A drawable and a resource id may both be recorded for the same slot. The id is applied
         * second, and Glide's placeholder(int) and error(int) drop any drawable set earlier, so
         * the id wins. For example, placeholder(drawable) followed by placeholder(R.drawable.x)
         * shows x. Ids of 0 or less are ignored.
         */
        private RequestOptions getRequestOptions() {
            RequestOptions options = new RequestOptions();
            if (null != placeholderDrawable) {
                options.placeholder(placeholderDrawable);
            }
            if (placeholderResourceId>0) {
                options.placeholder(placeholderResourceId);
            }
            if (null != errorDrawable) {
                options.error(errorDrawable);
            }
            if (errorResourceId>0) {
                options.error(errorResourceId);
            }
            return options;
        }


    }

    /**
     * Funnels Glide's ready, failed and cleared callbacks into one customLoadMethod, so a subclass
     * handles all three the same way. The drawable it receives is null for a failure or a clear
     * when no error or placeholder image exists.
     */
    public static abstract class MyCustomViewTarget <T extends View> extends CustomViewTarget<T, Drawable> {
        public MyCustomViewTarget(T view) {
            super(view);
        }

        public abstract void customLoadMethod(Drawable drawable);

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            customLoadMethod(errorDrawable);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            customLoadMethod(resource);
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
            // Glide calls this when the request is cleared or the view is reused. Replacing the
            // drawable here stops the view from keeping a resource that Glide may recycle.
            customLoadMethod(placeholder);
        }
    }


}
