/*
 * Wraps the item_voucher_image layout, whose only view is a CustomImageView. inflate creates it
 * from the layout resource and passes it to bind. bind checks for null, casts it, and stores the
 * same instance as the private root and as imageIv, so getRoot and imageIv are one view.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemVoucherImageBinding implements ViewBinding {
  @NonNull
  private final CustomImageView rootView;

  /**
   * The same object as rootView; the layout has no child views.
   */
  @NonNull
  public final CustomImageView imageIv;

  private ItemVoucherImageBinding(@NonNull CustomImageView rootView,
      @NonNull CustomImageView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public CustomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so its root layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the CustomImageView itself is returned, not the parent.
    View root = inflater.inflate(R.layout.item_voucher_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherImageBinding bind(@NonNull View rootView) {
    // This binding looks up no children, so only this check guards the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    CustomImageView imageIv = (CustomImageView) rootView;

    return new ItemVoucherImageBinding((CustomImageView) rootView, imageIv);
  }
}
