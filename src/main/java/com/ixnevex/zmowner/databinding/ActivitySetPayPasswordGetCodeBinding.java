/*
 * Binds the activity_set_pay_password_get_code layout into one object with a typed field for each
 * of its seven child views. inflate creates the layout and hands its root to bind, which looks up
 * each view by id in a fixed order. It returns a binding only when all seven are found, and
 * otherwise throws naming the first missing id.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivitySetPayPasswordGetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final LinearLayout llt1;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TitleLayout title;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Private; only bind creates instances, after confirming that each view is non-null.
   */
  private ActivitySetPayPasswordGetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEt, @NonNull TextView getCodeTv, @NonNull LinearLayout llt1,
      @NonNull TextView mobileTv, @NonNull MaterialButton nextBtn, @NonNull TitleLayout title,
      @NonNull View v1) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.llt1 = llt1;
    this.mobileTv = mobileTv;
    this.nextBtn = nextBtn;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPasswordGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySetPayPasswordGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root and from returning the parent instead of
    // the root. A given parent still supplies layout params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_set_pay_password_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPasswordGetCodeBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first failed lookup with id still set to that view's id. For
    // example, if codeEt, getCodeTv and llt1 are found but mobileTv is not, the exception names
    // mobileTv.
    missingId: {
      id = R.id.codeEt;
      EditText codeEt = (EditText) rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      TextView getCodeTv = (TextView) rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.llt1;
      LinearLayout llt1 = (LinearLayout) rootView.findViewById(id);
      if (llt1 == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = (TextView) rootView.findViewById(id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = (MaterialButton) rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = (TitleLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      // Found without a cast, so the only failure case for this id is a missing view.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the root cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySetPayPasswordGetCodeBinding((ConstraintLayout) rootView, codeEt, getCodeTv,
          llt1, mobileTv, nextBtn, title, v1);
    }
    // The message uses the name of the form package:id/entry rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
