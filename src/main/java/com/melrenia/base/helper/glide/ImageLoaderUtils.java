/*
 * Tells whether an image request may still run for a context: false when the context is, or
 * directly wraps, an Activity that is finishing or destroyed, and true otherwise.
 */
package com.melrenia.base.helper.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
	public static boolean assertValidRequest(Context context) {
		if (context instanceof Activity) {
			return !isDestroy((Activity) context);
		} else if (context instanceof ContextWrapper) {
			ContextWrapper contextWrapper = (ContextWrapper) context;
			// Only one wrapper level is opened, so deeper nesting returns true.
			if (contextWrapper.getBaseContext() instanceof Activity) {
				Activity activity = (Activity) contextWrapper.getBaseContext();
				return !isDestroy(activity);
			}
		}
		return true;
	}

	private static boolean isDestroy(Activity mActivity) {
		if (mActivity == null) {
			return true;
		}

		return mActivity.isFinishing() || mActivity.isDestroyed();
	}
}
