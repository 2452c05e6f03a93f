/*
 * Looks up resources by their string name instead of a generated id, resolving each name with
 * getIdentifier against the context's own package name. The methods that return an id give 0 when
 * no resource of that name and type exists. The methods that return a value pass that id straight
 * to Resources, which throws Resources.NotFoundException for id 0.
 */
package com.garvira.comm.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class SPResourseKit {
    /**
     * The type is the resource type name, such as "id", "drawable" or "string"; the result is 0 if
     * nothing matches.
     */
    public static int getResId(Context context, String type, String name) {
        // The context must not be null: getResources is called on it before getPkgName's null
        // check is reached.
        return context.getResources().getIdentifier(name, type, SPApplication.getPkgName(context));
    }
    
    public static int getId(Context context, String idname) {
        return getResId(context, "id", idname);
    }
    
    public static Drawable getDrawable(Context context, String name) {
        Resources resources = context.getResources();
        return resources.getDrawable(resources.getIdentifier(name, "drawable", SPApplication.getPkgName(context)));
    }
    
    public static Bitmap getBitmap(Context context, String name) {
        Resources resources = context.getResources();
        // BitmapFactory.decodeResource returns null when the drawable cannot be decoded as a
        // bitmap, for example an XML shape.
        return BitmapFactory.decodeResource(resources, resources.getIdentifier(name, "drawable", SPApplication.getPkgName(context)));
    }
    
    public static XmlResourceParser getAnimation(Context context, String name) {
        Resources resources = context.getResources();
        // Returns a parser over the anim XML, which the caller should close when done.
        return resources.getAnimation(resources.getIdentifier(name, "anim", SPApplication.getPkgName(context)));
    }
    
    public static int getAnimationId(Context context, String name) {
        // Returns 0 when no animation of that name exists.
        return context.getResources().getIdentifier(name, "anim", SPApplication.getPkgName(context));
    }
    
    public static boolean getBoolean(Context context, String name) {
        Resources resources = context.getResources();
        return resources.getBoolean(resources.getIdentifier(name, "bool", SPApplication.getPkgName(context)));
    }
    
    public static int getColor(Context context, String name) {
        Resources resources = context.getResources();
        return resources.getColor(resources.getIdentifier(name, "color", SPApplication.getPkgName(context)));
    }
    
    /**
     * Both colour lookups use the type "color", so one name can feed either getColor or
     * getColorStateList.
     */
    public static ColorStateList getColorStateList(Context context, String name) {
        Resources resources = context.getResources();
        return resources.getColorStateList(resources.getIdentifier(name, "color", SPApplication.getPkgName(context)));
    }
    
    public static float getDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getDimension converts the value to pixels for the current display metrics and returns it
        // unrounded as a float.
        return resources.getDimension(resources.getIdentifier(name, "dimen", SPApplication.getPkgName(context)));
    }
    
    public static int getInteger(Context context, String name) {
        Resources resources = context.getResources();
        return resources.getInteger(resources.getIdentifier(name, "integer", SPApplication.getPkgName(context)));
    }
    
    public static XmlResourceParser getLayout(Context context, String name) {
        Resources resources = context.getResources();
        // Returns a parser over the layout XML that the caller should close.
        return resources.getLayout(resources.getIdentifier(name, "layout", SPApplication.getPkgName(context)));
    }
    
    public static String getString(Context context, String name) {
        Resources resources = context.getResources();
        return resources.getString(resources.getIdentifier(name, "string", SPApplication.getPkgName(context)));
    }
    
    public static XmlResourceParser getXml(Context context, String name) {
        Resources resources = context.getResources();
        return resources.getXml(resources.getIdentifier(name, "xml", SPApplication.getPkgName(context)));
    }
    
    public static InputStream openRawResource(Context context, String name) {
        Resources resources = context.getResources();
        // The returned stream belongs to the caller, who must close it.
        return resources.openRawResource(resources.getIdentifier(name, "raw", SPApplication.getPkgName(context)));
    }
    
    public static int getStyleId(Context context, String name) {
        // Returns 0 if no style of that name exists, so callers must check the result before using
        // it as a theme.
        return context.getResources().getIdentifier(name, "style", SPApplication.getPkgName(context));
    }
}
