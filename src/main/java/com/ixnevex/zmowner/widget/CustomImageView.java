/*
 * An ImageView subclass whose load methods all hand the view itself to GlideHelper.INSTANCE,
 * picking the helper call by argument type: a String for a URL or path, an int for a resource id,
 * or a Bitmap. Some overloads also take a radius, and some are named for circle images. The class
 * keeps no state of its own. Its four constructors only pass through to ImageView, so it can be
 * created in code or inflated from XML.
 */
package com.ixnevex.zmowner.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melrenia.base.helper.glide.GlideHelper;

public class CustomImageView extends ImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void loadImage(String iconUrl){
        GlideHelper.INSTANCE.loadImage(this,iconUrl);
    }
    public void loadLocalImage(String path){
        GlideHelper.INSTANCE.loadLocalImage(this,path);
    }
    /**
     * The radius is passed on unchanged, so its unit and the meaning of 0 are set by GlideHelper.
     */
    public void loadLocalImage(String path,int radius){
        GlideHelper.INSTANCE.loadLocalImage(this,path,radius);
    }
    public void loadLocalImage(Bitmap bitmap,int radius){
        GlideHelper.INSTANCE.loadLocalImage(this,bitmap,radius);
    }

    /**
     * Same as the Bitmap overload with a corner radius, passing 0 as the radius.
     */
    public void loadLocalImage(Bitmap bitmap){
        GlideHelper.INSTANCE.loadLocalImage(this,bitmap,0);
    }
    /**
     * This is the URL counterpart of loadLocalImage(String, int); a String goes to loadImage here
     * rather than to loadLocalImage.
     */
    public void loadImage(String iconUrl,int radius){
        GlideHelper.INSTANCE.loadImage(this,iconUrl,radius);
    }
    public void loadCircleImage(String iconUrl){
        GlideHelper.INSTANCE.loadCircleImage(this,iconUrl);
    }
    /**
     * The String is passed to the helper's local circle loader, not to loadCircleImage, even
     * though the parameter is named iconUrl.
     */
    public void loadLocalCircleImage(String iconUrl){
        GlideHelper.INSTANCE.loadLocalCircleImage(this,iconUrl);
    }
    public void loadCircleImage(int iconRes){
        GlideHelper.INSTANCE.loadCircleImage(this,iconRes);
    }
    /**
     * An int argument is a resource id and goes to loadImageResource, not the URL loader;
     * loadImageRes is the same call with a corner radius.
     */
    public void loadImage(int iconRes){
        GlideHelper.INSTANCE.loadImageResource(this,iconRes);
    }
    public void loadImageRes(int iconRes,int radius){
        GlideHelper.INSTANCE.loadImageResource(this,iconRes,radius);
    }


}
