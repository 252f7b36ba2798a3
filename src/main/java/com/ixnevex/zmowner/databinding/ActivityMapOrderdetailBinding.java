/*
 * Binds the views of the activity_map_orderdetail layout, whose root is a ConstraintLayout, to
 * typed final fields. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each of the
 * eighteen child views by ID in a fixed order and fails fast on the first one that is absent. The
 * finished object only holds references, so its fields stay tied to the one view tree they were
 * found in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.StarBar;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityMapOrderdetailBinding implements ViewBinding {
  /**
   * Root of the tree that every other field was found under; it is private and handed out only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final MaterialButton chatBtn;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout driveInfoCl;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final StarBar startBar;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final View v1;

  @NonNull
  public final View vvv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checking.
   */
  private ActivityMapOrderdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView avatarIv, @NonNull ImageView callIv,
      @NonNull MaterialButton chatBtn, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout driveInfoCl,
      @NonNull TextView endAddressTv, @NonNull TextView goDetailTv, @NonNull ImageView iv1,
      @NonNull MapView mapView, @NonNull TextView nickNameTv, @NonNull TextView orderNoTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView startAddressTv,
      @NonNull StarBar startBar, @NonNull TitleLayout title, @NonNull View v1, @NonNull View vvv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.callIv = callIv;
    this.chatBtn = chatBtn;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.driveInfoCl = driveInfoCl;
    this.endAddressTv = endAddressTv;
    this.goDetailTv = goDetailTv;
    this.iv1 = iv1;
    this.mapView = mapView;
    this.nickNameTv = nickNameTv;
    this.orderNoTv = orderNoTv;
    this.recyclerView = recyclerView;
    this.startAddressTv = startAddressTv;
    this.startBar = startBar;
    this.title = title;
    this.v1 = v1;
    this.vvv = vvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies the root's layout
    // params, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapOrderdetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value survives a break and can name the
    // missing view in the exception below.
    int id;
    // Each lookup breaks out of this block on null. The return inside runs only when all eighteen
    // lookups succeed, so falling past the block means a view was missing.
    missingId: {
      id = R.id.avatarIv;
      // findViewById searches rootView and its descendants, and the lookup order decides which ID
      // is reported when several are missing. With avatarIv and callIv present but chatBtn absent,
      // the break at chatBtn leaves id equal to R.id.chatBtn, and the later views are never
      // searched.
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.callIv;
      ImageView callIv = rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      MaterialButton chatBtn = rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.driveInfoCl;
      ConstraintLayout driveInfoCl = rootView.findViewById(id);
      if (driveInfoCl == null) {
        break missingId;
      }

      id = R.id.endAddressTv;
      TextView endAddressTv = rootView.findViewById(id);
      if (endAddressTv == null) {
        break missingId;
      }

      id = R.id.goDetailTv;
      TextView goDetailTv = rootView.findViewById(id);
      if (goDetailTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The variable's type fixes the class expected here, so a view with this ID that is not a
      // MapView makes the assignment throw ClassCastException rather than take the missing-view
      // path.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startAddressTv;
      TextView startAddressTv = rootView.findViewById(id);
      if (startAddressTv == null) {
        break missingId;
      }

      id = R.id.startBar;
      StarBar startBar = rootView.findViewById(id);
      if (startBar == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vvv;
      View vvv = rootView.findViewById(id);
      if (vvv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child view was found.
      return new ActivityMapOrderdetailBinding((ConstraintLayout) rootView, avatarIv, callIv,
          chatBtn, cl1, cl2, driveInfoCl, endAddressTv, goDetailTv, iv1, mapView, nickNameTv,
          orderNoTv, recyclerView, startAddressTv, startBar, title, v1, vvv);
    }
    // getResourceName gives the ID in package:type/entry form, so the message reads like Missing
    // required view with ID: com.ixnevex.zmowner:id/chatBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
