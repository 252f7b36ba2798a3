/*
 * Binds the nine required child views of the item_order_msg layout into final public fields, under
 * a ConstraintLayout root. Either inflate overload inflates the layout without attaching it and
 * hands the root to bind. bind resolves each id in order, from contentTv through v1, and calls the
 * private constructor only when all are present; otherwise it throws and names the first missing
 * id.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemOrderMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CustomImageView iv1;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView msgTimeTv;

  @NonNull
  public final TextView stateMsgTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Typed as a plain View, so the lookup accepts any view class under this id and callers get only
   * the View API.
   */
  @NonNull
  public final View v1;

  private ItemOrderMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView dateTv, @NonNull CustomImageView iv1, @NonNull TextView moneyTv,
      @NonNull TextView msgTimeTv, @NonNull TextView stateMsgTv, @NonNull TextView titleTv,
      @NonNull TextView unitTv, @NonNull View v1) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.iv1 = iv1;
    this.moneyTv = moneyTv;
    this.msgTimeTv = msgTimeTv;
    this.stateMsgTv = stateMsgTv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params; attachment is done by hand so that bind
    // gets the row root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Example: if contentTv and dateTv are present but iv1 is missing, the block exits with id
    // equal to R.id.iv1, and none of the views from moneyTv through v1 are looked up.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      CustomImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.msgTimeTv;
      TextView msgTimeTv = rootView.findViewById(id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.stateMsgTv;
      TextView stateMsgTv = rootView.findViewById(id);
      if (stateMsgTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root is not type-checked before this point: a root that is not a ConstraintLayout
      // throws ClassCastException here, only after all nine ids have been found.
      return new ItemOrderMsgBinding((ConstraintLayout) rootView, contentTv, dateTv, iv1, moneyTv,
          msgTimeTv, stateMsgTv, titleTv, unitTv, v1);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
