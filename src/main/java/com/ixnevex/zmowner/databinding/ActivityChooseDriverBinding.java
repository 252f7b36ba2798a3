/*
 * Binds activity_choose_driver, a ConstraintLayout root holding ten children: cl1, start and end
 * address texts, an order-number text, a go-detail text, iv1, an OK button, a recycler view, a
 * TitleLayout and v1. inflate builds the tree and forwards it to bind. bind finds all ten children
 * in a fixed order before it constructs the holder. One absent child stops the whole binding with
 * a NullPointerException naming it, so callers get either every field set or no holder at all.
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

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityChooseDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final View v1;

  /**
   * Private; bind is the only caller and passes the ten children in the order of the parameter
   * list. That order matters because several parameters share the TextView type, so swapping two
   * of them would still compile and go unnoticed.
   */
  private ActivityChooseDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull TextView endAddressTv, @NonNull TextView goDetailTv,
      @NonNull ImageView iv1, @NonNull MaterialButton okBtn, @NonNull TextView orderNoTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView startAddressTv,
      @NonNull TitleLayout title, @NonNull View v1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.endAddressTv = endAddressTv;
    this.goDetailTv = goDetailTv;
    this.iv1 = iv1;
    this.okBtn = okBtn;
    this.orderNoTv = orderNoTv;
    this.recyclerView = recyclerView;
    this.startAddressTv = startAddressTv;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent;
    // bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_choose_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDriverBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run from cl1 to v1 in alphabetical field order. For example, if orderNoTv
    // and title were both missing, the break after orderNoTv leaves id at R.id.orderNoTv and title
    // is never searched.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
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

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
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

      // Reached only when all ten lookups returned non-null, which is what keeps every @NonNull
      // field true to its annotation.
      return new ActivityChooseDriverBinding((ConstraintLayout) rootView, cl1, endAddressTv,
          goDetailTv, iv1, okBtn, orderNoTv, recyclerView, startAddressTv, title, v1);
    }
    // getResourceName gives the package-qualified form of the ID, such as package:id/iv1, and
    // concat appends it to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
