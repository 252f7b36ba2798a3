/*
 * Wraps Glide into ready-made loads of remote paths, local paths, a Bitmap or drawable resources
 * into an ImageView. Each load applies a center crop and may add a circle crop,
 * GlideRoundTransform built with a radius, or a fixed decode size via override. Every request
 * starts from the application instance held by SystemApplication, so it is bound to the
 * application's lifetime rather than a screen's. loadImage, loadCircleImage with a path and their
 * sized forms put SystemApplication.cdnUrl in front of relative paths; the local and avatar
 * loaders do not. Each request disables animation and starts from the view's present drawable as
 * its placeholder.
 */
package com.melrenia.base.helper.glide;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melrenia.base.R;
import com.melrenia.base.basic.SystemApplication;

public enum GlideHelper {
    /**
     * The single enum constant serves as the one shared instance; the helper keeps no state
     * between calls.
     */
    INSTANCE;

    /**
     * 加载圆形头像
     */
    public void loadAvatar(ImageView imageView, String path) {
        // Neither disk nor memory cache is used, so each call fetches path anew and a picture
        // replaced at the same address shows on the next load; path is used as given, with no CDN
        // prefix.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .circleCrop();

        Glide.with(SystemApplication.getInstance())
                .load(path)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param path 图片URL，非http开头时拼接CDN地址
     */
    public void loadImage(ImageView imageView, String path) {
        // Relative paths gain the CDN prefix: "img/a.png" becomes cdnUrl + "img/a.png". Paths
        // starting with "http", which also covers "https", and null or empty paths are left as
        // they are. TextUtils.isEmpty keeps startsWith from being called on null.
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) path = SystemApplication.cdnUrl + path;

        Glide.with(SystemApplication.getInstance())
                .load(path)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_default_image)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * Loads url exactly as given, without the CDN prefix, so it takes file paths, content URIs or
     * full addresses; otherwise it matches loadImage(imageView, path).
     */
    public void loadLocalImage(ImageView imageView, String url) {
        Glide.with(SystemApplication.getInstance())
                .load(url)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_default_image)
                        .centerCrop())
                .into(imageView);
    }

    public void loadLocalImage(ImageView imageView, String url, int radius) {
        Glide.with(SystemApplication.getInstance())
                .load(url)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_default_image)
                        .centerCrop())
                .transform(new GlideRoundTransform(SystemApplication.getInstance(), radius))
                .into(imageView);
    }

    /**
     * Loads an in-memory Bitmap; unlike the path loaders it sets no resource placeholder, so only
     * the view's current drawable shows while loading.
     */
    public void loadLocalImage(ImageView imageView, Bitmap bitmap, int radius) {
        Glide.with(SystemApplication.getInstance())
                .load(bitmap)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(new RequestOptions().centerCrop()
                        .transform(new GlideRoundTransform(SystemApplication.getInstance(), radius)))
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param path 图片URL，非http开头时拼接CDN地址
     */
    public void loadImage(ImageView imageView, String path, int width, int height) {
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) path = SystemApplication.cdnUrl + path;

        // override(width, height) makes Glide decode to this pixel size rather than to the view's
        // measured size.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.rectangle_default_image)
                .centerCrop()
                .override(width, height);

        Glide.with(SystemApplication.getInstance())
                .load(path)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as the four-argument loadImage, plus GlideRoundTransform built with radius.
     */
    public void loadImage(ImageView imageView, String path, int width, int height, int radius) {
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) path = SystemApplication.cdnUrl + path;

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.rectangle_default_image)
                .centerCrop()
                .transform(new GlideRoundTransform(SystemApplication.getInstance(), radius))
                .override(width, height);

        Glide.with(SystemApplication.getInstance())
                .load(path)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);

    }

    /**
     * The options are built before path is rewritten; neither step depends on the other. No
     * resource placeholder is set here.
     */
    public void loadImage(ImageView imageView, String path, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(SystemApplication.getInstance(), radius));

        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) path = SystemApplication.cdnUrl + path;
        Glide.with(SystemApplication.getInstance())
                .load(path)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param path 图片URL，非http开头时拼接CDN地址
     */
    public void loadCircleImage(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) path = SystemApplication.cdnUrl + path;

        // oval_default_image is the placeholder for circular loads, while the rectangular ones use
        // rectangle_default_image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.oval_default_image)
                .centerCrop()
                .circleCrop();

        Glide.with(SystemApplication.getInstance())
                .load(path)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * Circular counterpart of loadLocalImage: path is not given the CDN prefix.
     */
    public void loadLocalCircleImage(ImageView imageView, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.oval_default_image)
                .centerCrop()
                .circleCrop();

        Glide.with(SystemApplication.getInstance())
                .load(path)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param resId 资源id
     */
    public void loadCircleImage(ImageView imageView, @DrawableRes int resId) {
        // Resource loads set no resource placeholder, leaving the view's current drawable as the
        // only one.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop();

        Glide.with(SystemApplication.getInstance())
                .load(resId)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param path 图片URL，非http开头时拼接CDN地址
     */
    public void loadCircleImage(ImageView imageView, String path, int width, int height) {

        // Follows the CDN prefix rule of loadImage; the circle is cropped from an image decoded at
        // width by height.
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) path = SystemApplication.cdnUrl + path;

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.oval_default_image)
                .centerCrop()
                .circleCrop()
                .override(width, height);

        Glide.with(SystemApplication.getInstance())
                .load(path)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载资源图片
     *
     * @param resIcon 资源id
     */
    public void loadImageResource(ImageView imageView, @DrawableRes int resIcon) {

        // Resource ids also go through Glide, so they get the same center crop and placeholder
        // handling as remote images.
        Glide.with(SystemApplication.getInstance())
                .load(resIcon)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(new RequestOptions()
                        .centerCrop())
                .into(imageView);
    }

    @SuppressLint("CheckResult")
    public void loadImageResource(ImageView imageView, @DrawableRes int resIcon, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(width, height);


        Glide.with(SystemApplication.getInstance())
                .load(resIcon)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * Combines override(width, height) with GlideRoundTransform built with radius.
     */
    public void loadImageResource(ImageView imageView, @DrawableRes int resIcon, int width, int height, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(SystemApplication.getInstance(), radius))
                .override(width, height);

        Glide.with(SystemApplication.getInstance())
                .load(resIcon)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * radius goes to GlideRoundTransform, and the decode size follows the view.
     */
    public void loadImageResource(ImageView imageView, @DrawableRes int resIcon, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(SystemApplication.getInstance(), radius));

        Glide.with(SystemApplication.getInstance())
                .load(resIcon)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形资源图片
     *
     * @param resIcon 资源id
     */
    public void loadCircleImageResource(ImageView imageView, @DrawableRes int resIcon) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop();

        Glide.with(SystemApplication.getInstance())
                .load(resIcon)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }

    /**
     * Circular resource load decoded at width by height, with no resource placeholder.
     */
    public void loadCircleImageResource(ImageView imageView, @DrawableRes int resIcon, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .override(width, height);

        Glide.with(SystemApplication.getInstance())
                .load(resIcon)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .apply(options)
                .into(imageView);
    }
}
