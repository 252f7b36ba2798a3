/*
 * Binds the tablayout_send layout, a RelativeLayout root, to a TextView and a plain View. Both
 * inflate methods end in bind, which looks up tabIndicator then titleTv and throws
 * NullPointerException naming whichever is missing first.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class TablayoutSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so the layout may use any view type under this id without breaking bind.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView titleTv;

  private TablayoutSendBinding(@NonNull RelativeLayout rootView, @NonNull View tabIndicator,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the RelativeLayout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tablayout_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabIndicator;
      // No cast here, so only a missing id can fail this step.
      View tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new TablayoutSendBinding((RelativeLayout) rootView, tabIndicator, titleTv);
    }
    // For example, if tabIndicator is found but titleTv is not, the message names titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
