/*
 * Binds the tablayout_home layout, a ConstraintLayout root, to typed fields for an ImageView, a
 * LinearLayout and two TextViews. Both inflate methods route through bind. bind looks up iv_tab,
 * llt, titleTv and unReadCountTv in that order and either builds the holder or throws
 * NullPointerException naming the first id it could not find. Every field is final and non-null
 * once bind returns.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class TablayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayout llt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unReadCountTv;

  private TablayoutHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTab,
      @NonNull LinearLayout llt, @NonNull TextView titleTv, @NonNull TextView unReadCountTv) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.llt = llt;
    this.titleTv = titleTv;
    this.unReadCountTv = unReadCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root reaches bind. A given parent is used only for
    // layout parameters until addView runs.
    View root = inflater.inflate(R.layout.tablayout_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id also appears in TabLayoutBinding. Lookup is confined to this root, so only this
      // layout's view is found.
      id = R.id.iv_tab;
      ImageView ivTab = (ImageView) rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.llt;
      LinearLayout llt = (LinearLayout) rootView.findViewById(id);
      if (llt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the three earlier ids are all present.
      id = R.id.unReadCountTv;
      TextView unReadCountTv = (TextView) rootView.findViewById(id);
      if (unReadCountTv == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TablayoutHomeBinding((ConstraintLayout) rootView, ivTab, llt, titleTv,
          unReadCountTv);
    }
    // Converts the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
