/*
 * Binds the activity_withdrawal layout, whose root is a ConstraintLayout, to twelve typed fields:
 * several TextViews, an EditText, a MaterialButton, a CustomImageView, a TitleLayout and a plain
 * View. Either inflate overload reads the layout resource and hands the new root to bind. bind
 * finds each child by id in a fixed order and builds the object only when all twelve are present;
 * otherwise it throws with the resource name of the first absent id. The fields never change after
 * construction.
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
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final CustomImageView bankLogoIv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Typed as plain View, so any view class with this id satisfies bind without a cast failure, but
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View v1;

  /**
   * The parameter order must match the argument list in bind. Several TextView parameters sit next
   * to each other, so swapping two would compile and bind the wrong views.
   */
  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTv,
      @NonNull TextView availableTv, @NonNull CustomImageView bankLogoIv,
      @NonNull TextView bankNameTv, @NonNull EditText moneyEt, @NonNull MaterialButton submitBtn,
      @NonNull TextView timeTv, @NonNull TitleLayout titleLayout, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull View v1) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.availableTv = availableTv;
    this.bankLogoIv = bankLogoIv;
    this.bankNameTv = bankNameTv;
    this.moneyEt = moneyEt;
    this.submitBtn = submitBtn;
    this.timeTv = timeTv;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root instead of parent, while still letting
    // parent shape the root's layout params. Attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.allTv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.availableTv;
      TextView availableTv = rootView.findViewById(id);
      if (availableTv == null) {
        break missingId;
      }

      id = R.id.bankLogoIv;
      CustomImageView bankLogoIv = rootView.findViewById(id);
      if (bankLogoIv == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.moneyEt;
      // The generic findViewById casts to EditText at this assignment, so a matching id on a
      // different widget class throws ClassCastException rather than reaching the missing-view
      // message.
      EditText moneyEt = rootView.findViewById(id);
      if (moneyEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, allTv, availableTv,
          bankLogoIv, bankNameTv, moneyEt, submitBtn, timeTv, titleLayout, tv1, tv3, tv4, v1);
    }
    // getResourceName renders the id as package:type/name; for example, a missing timeTv gives a
    // message ending in id/timeTv. Only the first missing id is reported, because the block stops
    // at its first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
