/*
 * Binds the activity_order_evaluate layout, rooted at a ConstraintLayout, to fifteen typed fields.
 * Besides text views, these include an EditText, a NiceRatingBar, a MaterialButton and a
 * TitleLayout. Both inflate methods delegate to bind, which resolves every ID in declaration order
 * and stops at the first one the tree lacks. The object holds only references and no state of its
 * own, so each inflated tree needs its own instance.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityOrderEvaluateBinding implements ViewBinding {
  /**
   * getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextView completeDateTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final TextView sendDateTv;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  /**
   * Private and unchecked. Every argument reaching it has already passed a null check in bind, in
   * the same order as the parameters.
   */
  private ActivityOrderEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull TextView completeDateTv,
      @NonNull EditText contentEt, @NonNull TextView countTv, @NonNull TextView freightTv,
      @NonNull TextView infoTv, @NonNull NiceRatingBar ratingBar, @NonNull TextView sendDateTv,
      @NonNull MaterialButton submitBtn, @NonNull TitleLayout title, @NonNull TextView titleNameTv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.completeDateTv = completeDateTv;
    this.contentEt = contentEt;
    this.countTv = countTv;
    this.freightTv = freightTv;
    this.infoTv = infoTv;
    this.ratingBar = ratingBar;
    this.sendDateTv = sendDateTv;
    this.submitBtn = submitBtn;
    this.title = title;
    this.titleNameTv = titleNameTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent is dereferenced
    // directly and must not be null.
    View root = inflater.inflate(R.layout.activity_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps to the code after this block. For example, a tree holding cl2 but no
    // completeDateTv leaves id as R.id.completeDateTv, and the remaining thirteen views are never
    // searched.
    missingId: {
      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.completeDateTv;
      TextView completeDateTv = rootView.findViewById(id);
      if (completeDateTv == null) {
        break missingId;
      }

      id = R.id.contentEt;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.freightTv;
      TextView freightTv = rootView.findViewById(id);
      if (freightTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The assignment casts the found view to NiceRatingBar, so a view with this ID of another
      // class throws ClassCastException here rather than being reported as missing.
      NiceRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sendDateTv;
      TextView sendDateTv = rootView.findViewById(id);
      if (sendDateTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root class throws ClassCastException
      // after all fifteen lookups have passed.
      return new ActivityOrderEvaluateBinding((ConstraintLayout) rootView, cl2, completeDateTv,
          contentEt, countTv, freightTv, infoTv, ratingBar, sendDateTv, submitBtn, title,
          titleNameTv, tv1, tv2, tv3, tv6);
    }
    // The message names the resource entry of the ID that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
