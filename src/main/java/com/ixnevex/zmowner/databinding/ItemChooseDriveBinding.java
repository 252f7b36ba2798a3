/*
 * Holds typed references to the views of the item_choose_drive layout: six text views, a StarBar
 * and the root. Either inflate overload builds the tree for bind, which looks up each required
 * child by id, uses the root itself for the root field, and throws a NullPointerException naming
 * the first id not found.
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
import com.ixnevex.zmowner.widget.StarBar;

public final class ItemChooseDriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carLongTv;

  @NonNull
  public final TextView carModelTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView starValueTv;

  private ItemChooseDriveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carLongTv,
      @NonNull TextView carModelTv, @NonNull TextView carTypeTv, @NonNull TextView introduceTv,
      @NonNull TextView nameTv, @NonNull ConstraintLayout root, @NonNull StarBar starBar,
      @NonNull TextView starValueTv) {
    this.rootView = rootView;
    this.carLongTv = carLongTv;
    this.carModelTv = carModelTv;
    this.carTypeTv = carTypeTv;
    this.introduceTv = introduceTv;
    this.nameTv = nameTv;
    this.root = root;
    this.starBar = starBar;
    this.starValueTv = starValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; adding happens afterward and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDriveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the first missing view's id; if only
    // introduceTv were absent, the message would name introduceTv.
    missingId: {
      id = R.id.carLongTv;
      TextView carLongTv = rootView.findViewById(id);
      if (carLongTv == null) {
        break missingId;
      }

      id = R.id.carModelTv;
      TextView carModelTv = rootView.findViewById(id);
      if (carModelTv == null) {
        break missingId;
      }

      id = R.id.carTypeTv;
      TextView carTypeTv = rootView.findViewById(id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.introduceTv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first five
      // text views are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.starBar;
      StarBar starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.starValueTv;
      TextView starValueTv = rootView.findViewById(id);
      if (starValueTv == null) {
        break missingId;
      }

      return new ItemChooseDriveBinding((ConstraintLayout) rootView, carLongTv, carModelTv,
          carTypeTv, introduceTv, nameTv, root, starBar, starValueTv);
    }
    // The numeric id becomes its full resource name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
