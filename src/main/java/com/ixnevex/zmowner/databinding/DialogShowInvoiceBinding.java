/*
 * Gives typed access to the two views of the dialog_show_invoice layout, an ImageView and a
 * PhotoView from the com.luck.picture.lib library, through inflate or bind. bind throws at the
 * first missing id, so a returned binding has both views set.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.ixnevex.zmowner.R;

public final class DialogShowInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Declared as the library's PhotoView, so the view with this id must be a PhotoView, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PhotoView iv;

  private DialogShowInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull PhotoView iv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional parent only supplies layout params, and addView
    // below does the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv;
      PhotoView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogShowInvoiceBinding((ConstraintLayout) rootView, closeIv, iv);
    }
    // If closeIv is absent, iv is never looked up, and the message names the closeIv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
