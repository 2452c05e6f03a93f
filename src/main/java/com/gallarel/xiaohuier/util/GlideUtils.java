/*
 * Loads images into views with Glide, mostly as bitmaps, adding a bearer token read from
 * preferences as an Authorization header. The avatar and rounded-image methods first turn a
 * relative path into a server URL, then decide per host whether the header is sent. loadUserHeader
 * and loadRoundImage(String) also keep a copy of each remote image in a local headers directory;
 * later calls load that file instead. The rounded and circular variants override
 * BitmapImageViewTarget.setResource to wrap the bitmap in a RoundedBitmapDrawable. When a URL is
 * empty, the circle and word-avatar variants pass a null model, which Glide reports as a failure,
 * so the error placeholder or fallback text is shown.
 */
package com.gallarel.xiaohuier.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.view.logwidget.TextAvatarView;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.io.File;

public class GlideUtils {

    public static String LOAD_BITMAP  = "GLIDEUTILS_GLIDE_LOAD_BITMAP";
    public static String LOAD_GIF = "GLIDEUTILS_GLIDE_LOAD_GIF";

    /**
     * Loads url into imageView, tied to the lifecycle of the given context, and sends the token
     * with whatever host the url names.
     */
    public static void load(Context context, String url, int holderId, final ImageView imageView) {

        // The same resource serves as placeholder and error image, so a failed load looks like a
        // load still in progress.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(holderId)
                .error(holderId)
                .centerCrop();

        // With no stored token the default "" is used and the header value becomes just "bearer ".
        String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken","");

        LazyHeaders authorization = new LazyHeaders.Builder()
                .addHeader("Authorization", "bearer " + token)
                .build();
        // GlideUrl rejects a null or empty url with an IllegalArgumentException, and this overload
        // does not catch it.
        GlideUrl userHeaderGlide = new GlideUrl(url,authorization);

        Glide.with(context).asBitmap().load(userHeaderGlide).apply(requestOptions).into(imageView);
    }

    /**
     * Same request as the context overload, but Glide is bound to the view's own context and any
     * exception is only logged.
     */
    public static void load(final String url, final int holderId, ImageView iv) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(holderId)
                    .error(holderId)
                    .centerCrop();

            String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken", "");

            LazyHeaders authorization = new LazyHeaders.Builder()
                    .addHeader("Authorization", "bearer " + token)
                    .build();
            GlideUrl userHeaderGlide = new GlideUrl(url, authorization);

            Glide.with(iv.getContext()).asBitmap().load(userHeaderGlide).apply(requestOptions).into(iv);
        }catch (Exception e){
            Logger.d("glide_utils_load","url:"+url);

        }
    }


    /**
     * Plain load with no header and no options; a null view is ignored before Glide is touched.
     */
    public static void load(final String url, ImageView iv) {
        if(iv == null) return;
        Glide.with(iv.getContext()).load(url).into(iv);
    }




    /**
     * 支持圆角图片的回调加载
     * @param url
     * @param radius
     * @param imageView
     */
    public static void loadUserHeader(String url, final int radius, final TextAvatarView imageView, final String text, final boolean circle) {

        //支持网络图片
        String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken","");

        // Built before the url check but only used when the image is not already cached as a local
        // file.
        LazyHeaders authorization = new LazyHeaders.Builder()
                .addHeader("Authorization", "bearer " + token)
                .build();


        //缓存设置
        RequestOptions mOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontTransform()
                .centerCrop();

        // A blank url skips all loading and shows the text fallback at the bottom of this method.
        if(StringUtils.isNotBlank(url)){
            // Any url containing "http" anywhere is used as given; others are expanded, e.g.
            // "/files/a.jpg" goes to the server base without API version, while "a.jpg" becomes
            // the avatar download base + "/a.jpg".
            if(url.indexOf("http") < 0) {
                if(url.startsWith("/files") && url.indexOf("/files")>-1){
                    url = URLConstants.getUrlWithNoAPIVersion(url);
                }else {
                    url = URLConstants.getUrlWithNoAPIVersion(URLConstants.DOWNLOAD_USER_AVATAR) + "/" + url;
                }
            }

            // Keeps the leading slash: for ".../u42" fileName is "/u42", so index 0 is always the
            // slash and the extension checks below use > 0.
            final String fileName = url.substring(url.lastIndexOf("/"),url.length());
            String avatarFileName = fileName;
            // Names already ending in a png or jpg form are kept; "/u42" becomes "/u42.png", so
            // the same remote url always maps to the same local file.
            if(fileName.indexOf(".png") > 0 || fileName.indexOf(".PNG") > 0 || fileName.indexOf(".jpg") > 0 || fileName.indexOf(".JPG") > 0){

            }else{
                avatarFileName += ".png";
            }
            String savePath = FileUtils.getInstance().BASE_DISK_IMAGE_HEADERS_DIR();
            // The headers directory is joined directly with a name that starts with "/".
            final String localImageUrl = savePath + avatarFileName;

            //本地已缓存头像则直接加载本地文件
            File localImageFile = new File(localImageUrl);
            GlideUrl userHeaderGlide = null;
            Object  source = null;

            // An existing local copy wins, so the network is not contacted and no header is sent.
            if(localImageFile.exists()) {
                source = localImageFile;
            }else{

                // glideUrl sends the token only if the host matches the server host.
                userHeaderGlide = glideUrl(url, authorization);
                source = userHeaderGlide;
            }



            // Bound to the application context, so the request is not cancelled when the screen
            // holding the view goes away.
            Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(source).apply(mOptions).into(new BitmapImageViewTarget(imageView) {

                @Override
                protected void setResource(Bitmap resource) {
                    // super shows the plain bitmap first; the rounded drawable set below then
                    // replaces it.
                    super.setResource(resource);
                    // Clears the fallback text so the image is not covered once a bitmap arrives.
                    imageView.setText(null,circle);
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MessageApplication.getInstance().getContext().getResources(), resource);

                    //是否是圆角
                    roundedBitmapDrawable.setCornerRadius(radius);

                    imageView.setImageDrawable(roundedBitmapDrawable);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // On failure the view shows text instead of an image, drawn round when circle
                    // is true.
                    imageView.setText(text,circle);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    super.onResourceReady(resource, transition);
                }
            });

            // The display request above is enough for a local file, so the save step is skipped.
            if(source instanceof File){
                return;
            }

            // A second request for the same remote source; its bitmap is written to localImageUrl
            // so the next call finds the file at step 138.
            Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(source).apply(mOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if(resource == null){
                        return;
                    }

                    // Writes to the same path checked at the start, making this the only place
                    // that fills the local cache.
                    ImageUtils.saveImage(resource,localImageUrl);

                }
            });

        }else{
             imageView.setText(text,circle);
             return;
        }

    }



    /**
     * 支持圆角图片的回调加载
     * @param url
     * @param radius
     * @param iv
     */
    public static void loadRoundImage(String url, final int holderId, final int radius, final ImageView iv) {

        //支持网络图片
        String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken","");

        // Used only when no local copy exists and the url is on the server host.
        LazyHeaders authorization = new LazyHeaders.Builder()
                .addHeader("Authorization", "bearer " + token)
                .build();


        //缓存设置 ， dontTransform( ) 禁止Centercrop
        RequestOptions mOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(holderId)
                .error(holderId)
                .dontTransform();

        // For a null or empty url, only the placeholder resource is shown, rounded, in the else
        // branch.
        if(url!= null && !url.equals("")){
            if(url.indexOf("http") < 0) {
                if(url.startsWith("/files") && url.indexOf("/files")>-1){
                    url = URLConstants.getUrlWithNoAPIVersion(url);
                }else {
                    url = URLConstants.getUrlWithNoAPIVersion(URLConstants.DOWNLOAD_USER_AVATAR) + "/" + url;
                }
            }

            // Same naming as in loadUserHeader: "/name" plus ".png" when it has no png or jpg
            // ending, under the headers directory.
            final String fileName = url.substring(url.lastIndexOf("/"),url.length());
            String avatarFileName = fileName;
            if(fileName.indexOf(".png") > 0 || fileName.indexOf(".PNG") > 0 || fileName.indexOf(".jpg") > 0 || fileName.indexOf(".JPG") > 0){

            }else{
                avatarFileName += ".png";
            }
            String savePath = FileUtils.getInstance().BASE_DISK_IMAGE_HEADERS_DIR();
            final String localImageUrl = savePath + avatarFileName;

            //本地已缓存图片则直接加载本地文件
            File localImageFile = new File(localImageUrl);
            GlideUrl userHeaderGlide = null;
            Object  source = null;

            // Takes the local file if present; otherwise takes the remote url with or without the
            // header.
            if(localImageFile.exists()) {
                source = localImageFile;
            }else{

                userHeaderGlide = glideUrl(url, authorization);
                source = userHeaderGlide;
            }



            // dontTransform leaves the bitmap uncropped; only the corner radius is applied, and
            // the placeholder itself is not rounded.
            Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(source).apply(mOptions).into(new BitmapImageViewTarget(iv) {

                @Override
                protected void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MessageApplication.getInstance().getContext().getResources(), resource);

                    //是否是圆角
                    roundedBitmapDrawable.setCornerRadius(radius);

                    iv.setImageDrawable(roundedBitmapDrawable);
                }
            });

            // Returns when a local file was shown, since it needs no further copy.
            if(source instanceof File){
                return;
            }

            // Fetches the remote bitmap again and stores it locally so later calls skip the
            // network.
            Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(source).apply(mOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if(resource == null){
                        return;
                    }

                    ImageUtils.saveImage(resource,localImageUrl);

                }
            });

        }else{
            // Loads holderId as a bitmap so the placeholder also gets the same corner radius.
            Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(holderId).into(new BitmapImageViewTarget(iv) {

                @Override
                protected void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MessageApplication.getInstance().getContext().getResources(), resource);

                    //是否是圆角
                    roundedBitmapDrawable.setCornerRadius(radius);

                    iv.setImageDrawable(roundedBitmapDrawable);
                }
            });

        }

    }

    /**
     * 支持圆角图片的回调加载
     * @param iv
     */
    public static void loadRoundImage(int resId, final int holderId, final int radius, final ImageView iv) {
        // A null view returns before any request is built.
        if(iv == null){
            return;
        }
        //缓存设置
        RequestOptions mOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(holderId)
                .error(holderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop();

        // resId is a local resource, so no url handling or header is involved.
        Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(resId).apply(mOptions).into(new BitmapImageViewTarget(iv) {

                @Override
                protected void setResource(Bitmap resource) {
                    super.setResource(resource);
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MessageApplication.getInstance().getContext().getResources(), resource);

                    //是否是圆角
                    roundedBitmapDrawable.setCornerRadius(radius);

                    // Checks the view's context before setting the drawable.
                    if (iv.getContext() != null) {
                        iv.setImageDrawable(roundedBitmapDrawable);
                    }
                }

            });


    }




    /**
     * Shows a user's avatar in a WordTextImageView, falling back to the user's name as a word when
     * there is no url or the load fails. Only a url starting with "http" counts as absolute here,
     * not one that merely contains it. The token is read only when there is a url to request.
     */
    public static void loadUserHeadImage(final String userName, String userHeadImageUrl,final WordTextImageView ivWordTextImageView) {
        String token = "";
        GlideUrl userHeaderGlide = null;
        // For an empty url userHeaderGlide stays null; Glide treats a null model as a failure,
        // which triggers onLoadFailed and shows the name.
        if (!TextUtils.isEmpty(userHeadImageUrl)) {
            if (!userHeadImageUrl.startsWith("http")) {
                if (userHeadImageUrl.startsWith("/files") && userHeadImageUrl.contains("/files")) {
                    userHeadImageUrl = URLConstants.getUrlWithNoAPIVersion(userHeadImageUrl);
                } else {
                    userHeadImageUrl = URLConstants.getUrlWithNoAPIVersion(URLConstants.DOWNLOAD_USER_AVATAR) + "/" + userHeadImageUrl;
                }
            }
            token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken", "");
            LazyHeaders authorizationHeader = new LazyHeaders.Builder()
                    .addHeader("Authorization", "bearer " + token)
                    .build();
            userHeaderGlide = glideUrl(userHeadImageUrl, authorizationHeader);
        }

        Glide.with(MessageApplication.getInstance().getContext())
                .asBitmap()
                .load(userHeaderGlide)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // Switches the view to its custom word mode and gives it the name to draw.
                        ivWordTextImageView.setShowCustomImage(true);
                        ivWordTextImageView.setWord(userName);
                        // Returning false lets Glide go on to notify the target as well.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Turns word mode off as soon as a bitmap arrives, before the drawable is
                        // set.
                        ivWordTextImageView.setShowCustomImage(false);
                        return false;
                    }
                })
                .into(new BitmapImageViewTarget(ivWordTextImageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MessageApplication.getInstance().getContext().getResources(), bitmap);
                        // Skips a drawable with no usable size, as made from a null bitmap,
                        // leaving the view as it was.
                        if(roundedBitmapDrawable.getIntrinsicHeight()<0 || roundedBitmapDrawable.getIntrinsicWidth()<0){
                            return;
                        }
                        // Fixed radius of 13 pixels for every word avatar, unlike the radius
                        // parameter of the other methods.
                        roundedBitmapDrawable.setCornerRadius(13);
                        if (ivWordTextImageView.getContext() != null) {
                            ivWordTextImageView.setShowCustomImage(false);
                            ivWordTextImageView.setImageDrawable(roundedBitmapDrawable);
                        }
                    }
                });


    }

    /**
     * A null user gives an empty url, so the portrait icon placeholder is shown as the error
     * image.
     */
    public static void loadUserCircle(MyUser user, ImageView imageView){
        String image_url = "";
        if(user!= null){
            image_url = user.getProfile_image_url();
        }
        loadUserCircle(image_url,imageView);
    }

    /**
     * Uses the shared portrait icon as placeholder and error image for every user avatar.
     */
    public static void loadUserCircle(String imageUrl, ImageView iv){
        loadCircle(imageUrl,com.gallarel.modules.R.mipmap.icon_jw_portrait,iv);
    }

    /**
     * Loads a circular image, expanding relative urls and adding the header only for the server
     * host. A null view returns at once; an empty url gives a null model, so holderId is shown as
     * the error image.
     */
    public static void loadCircle(String imageUrl,int holderId, final ImageView iv){

        if(iv == null){
            return;
        }
        //缓存设置
        RequestOptions mOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(holderId)
                .error(holderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();


        GlideUrl userHeaderGlide = null;
        // Same expansion as loadRoundImage: "/files..." goes to the server base, other relative
        // names go under the avatar download path.
        if(imageUrl!= null && !imageUrl.equals("")) {
            if (imageUrl.indexOf("http") < 0) {
                if (imageUrl.startsWith("/files") && imageUrl.indexOf("/files") > -1) {
                    imageUrl = URLConstants.getUrlWithNoAPIVersion(imageUrl);
                } else {
                    imageUrl = URLConstants.getUrlWithNoAPIVersion(URLConstants.DOWNLOAD_USER_AVATAR) + "/" + imageUrl;
                }
            }

            String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken","");
            LazyHeaders authorizationHeader = new LazyHeaders.Builder()
                    .addHeader("Authorization", "bearer " + token)
                    .build();
            userHeaderGlide = glideUrl(imageUrl, authorizationHeader);
        }

        // setResource is overridden without calling super, so only the circular drawable is ever
        // set.
        Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(userHeaderGlide).apply(mOptions).into(new BitmapImageViewTarget(iv) {

                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MessageApplication.getInstance().getContext().getResources(), resource);
                    // A drawable with negative size is not shown.
                    if(roundedBitmapDrawable.getIntrinsicHeight()<0 || roundedBitmapDrawable.getIntrinsicWidth()<0){
                        return;
                    }
                    // setCircular makes the radius half of the shorter side, so a non-square
                    // bitmap is also clipped to a circle.
                    roundedBitmapDrawable.setCircular(true);
                    if (iv.getContext() != null) {
                        iv.setImageDrawable(roundedBitmapDrawable);
                    }
                }
            });


    }
    /**
     * Circular version for a local file; no url handling and no header.
     */
    public static void loadCircle(File file,int holderId, final ImageView iv){

        if(iv == null){
            return;
        }

        // Unlike the url overloads, the request is bound to the view's context and its lifecycle.
        final Context context = iv.getContext();
        //缓存设置
        RequestOptions mOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(holderId)
                .error(holderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();

        // A null or missing file ends in the error image holderId.
        Glide.with(context).asBitmap().load(file).apply(mOptions).into(new BitmapImageViewTarget(iv) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                roundedBitmapDrawable.setCircular(true);
                iv.setImageDrawable(roundedBitmapDrawable);
            }
        });


    }

    /**
     * Sends the authorization headers only when url is on the app's server.
     */
    private static GlideUrl glideUrl(String url, LazyHeaders authorization) {
        return isServerUrl(url) ? new GlideUrl(url, authorization) : new GlideUrl(url);
    }

    /**
     * Compares only hosts, case-insensitively, against the host of the avatar download base;
     * scheme, port and path are ignored.
     */
    private static boolean isServerUrl(String url) {
        // A string without a host, such as a bare path, gives null and counts as not on the
        // server.
        String host = Uri.parse(url).getHost();
        String serverHost = Uri.parse(URLConstants.getUrlWithNoAPIVersion(URLConstants.DOWNLOAD_USER_AVATAR)).getHost();
        return host != null && host.equalsIgnoreCase(serverHost);
    }

    public static void loadImageViewTarget(Context context, final ContentRelativeLayout layout, String urlStr){
    }
}
