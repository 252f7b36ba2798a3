/*
 * Renders HTML that contains images into a TextView. Each image first appears as an empty
 * placeholder with no size. When Glide delivers the bitmap, the placeholder gets the scaled bitmap
 * and its bounds, and the TextView's text is set again so the layout makes room for the image.
 */
package com.melrenia.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melrenia.base.basic.SystemApplication;

public class RichTextUtils {

    /**
     * Shows html in tv. Each &lt;img&gt; is loaded with Glide (relative paths get the CDN prefix, as in
     * GlideHelper) and, once loaded, drawn at most as wide as the text.
     */
    public static void showRichHtmlWithImageContent(final TextView tv, String html) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final LoadedDrawable drawable = new LoadedDrawable();
                // A source starting with http, https included, is used as is; any other non-empty
                // source gets SystemApplication.cdnUrl joined directly in front.
                if (!TextUtils.isEmpty(source) && !source.startsWith("http")) {
                    source = SystemApplication.cdnUrl + source;
                }
                // Loads with the application context, so the request is not bound to the
                // activity's lifecycle.
                Glide.with(tv.getContext().getApplicationContext())
                        .asBitmap()
                        .load(source)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // maxWidth is 0 or less before the view is laid out, and then the
                                // image keeps its own size.
                                int maxWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                                if (maxWidth > 0 && width > maxWidth) {
                                    // Scales down keeping the aspect ratio: 1080 x 720 into 540 px
                                    // gives 720 * 540 / 1080 = 360, so 540 x 360.
                                    height = height * maxWidth / width;
                                    width = maxWidth;
                                }
                                drawable.image = new BitmapDrawable(tv.getResources(), bitmap);
                                drawable.image.setBounds(0, 0, width, height);
                                // Both bounds are set: the outer one gives the span its size, the
                                // inner one places the bitmap.
                                drawable.setBounds(0, 0, width, height);
                                // lays the text out again with the image's size
                                tv.setText(tv.getText());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                // Returned at once with empty bounds, before the bitmap arrives.
                return drawable;
            }
        };
        tv.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }

    /**
     * Stands in the text for an image until it is loaded.
     */
    private static class LoadedDrawable extends BitmapDrawable {
        private Drawable image;

        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until the bitmap is loaded.
            if (image != null) {
                image.draw(canvas);
            }
        }
    }
}
