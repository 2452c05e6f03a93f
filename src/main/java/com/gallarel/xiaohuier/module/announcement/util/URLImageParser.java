package com.gallarel.xiaohuier.module.announcement.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.gallarel.base.utils.Logger;

/**
 * Html.ImageGetter must return a drawable at once, so this hands back a placeholder and fills it
 * in later on the main thread.
 */
public class URLImageParser implements Html.ImageGetter {
    Context context;
    EditText container;

    /***
     * Construct the URLImageParser which will execute AsyncTask and refresh the container
     * @param container
     * @param context
     */
    public URLImageParser(EditText container, Context context) {
        this.context = context;
        this.container = container;
    }

    @Override
    public Drawable getDrawable(String source) {
        URLDrawable urlDrawable = new URLDrawable();

        // get the actual source
        ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(urlDrawable);

        // execute returns immediately; the returned URLDrawable has no image until onPostExecute
        // sets its drawable and bounds.
        asyncTask.execute(source);

        // return reference to URLDrawable where We will change with actual image from
        // the source trough the AsyncTask
        return urlDrawable;
    }

    /**
     * Background process to get the image specified by this source and refresh the container
     */
    public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        URLDrawable urlDrawable;

        public ImageGetterAsyncTask(URLDrawable d) {
            this.urlDrawable = d;
        }

        /**
         * Runs off the main thread because fetchDrawable blocks on Glide's get() until the bitmap
         * is decoded.
         */
        @Override
        protected Drawable doInBackground(String... params) {
            String source = params[0];
            return fetchDrawable(source);
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // Null means the load failed; the placeholder stays empty and the container keeps its
            // height.
            if (result == null) {
                return;
            }
            Logger.d("height", result.getIntrinsicHeight() + "");
            Logger.d("width", result.getIntrinsicWidth() + "");

            // set the correct bound according to the loaded image
            urlDrawable.setBounds(0, 0, 0 + result.getIntrinsicWidth(), 0 + result
                    .getIntrinsicHeight());

            // change the reference of the current drawable to the loaded image
            urlDrawable.drawable = result;

            // redraw the image by invalidating the container
            URLImageParser.this.container.invalidate();

            // grow the container so the image does not overlap the text
            container.setHeight(container.getHeight() + result.getIntrinsicHeight());

            // Each loaded image adds its intrinsic height, e.g. a 300 px field plus a 200 px image
            // becomes 500 px; several images add up.
            container.setEllipsize(null);
        }

        /***
         * Get the Drawable from URL
         *
         * @param urlString
         * @return
         */
        public Drawable fetchDrawable(String urlString) {


            try {
                // into(500, 500) sets the target size Glide decodes for; get() waits for the
                // result, and any failure lands in the catch.
                Bitmap bitmap = Glide.with(context).asBitmap()
                        .load(urlString)
                        .into(500, 500).get();

                BitmapDrawable drawable = new BitmapDrawable(bitmap);

                //设置图片显示的大小
                drawable.setBounds(0, 0, 0 + drawable.getIntrinsicWidth(), 0 + drawable
                        .getIntrinsicHeight());

                return drawable;
            } catch (Exception e) {
                // Every exception becomes null, which onPostExecute treats as "leave the
                // placeholder".
                return null;
            }
        }
    }
}
