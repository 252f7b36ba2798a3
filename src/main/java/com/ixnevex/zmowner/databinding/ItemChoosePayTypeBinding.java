/*
 * Binds the item_choose_pay_type layout, holding two image views and a text view for one row.
 * bind, reached from either inflate overload or called on an existing tree, checks the three ids
 * in order and throws a NullPointerException naming the first one not found.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemChoosePayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView iconIv;

  @NonNull
  public final ImageView selIv;

  @NonNull
  public final TextView titleTv;

  private ItemChoosePayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView iconIv, @NonNull ImageView selIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.selIv = selIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added to it afterward when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a missing selIv, for example, leaves id as R.id.selIv
    // for the message.
    missingId: {
      id = R.id.iconIv;
      CustomImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.selIv;
      ImageView selIv = rootView.findViewById(id);
      if (selIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemChoosePayTypeBinding((ConstraintLayout) rootView, iconIv, selIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
