/*
 * Binds the login screen: a LinearLayout root with a CheckBox, a login MaterialButton and three
 * TextViews. inflate builds the tree without attaching it, optionally adds it to a parent, and
 * calls bind. bind finds the five children by id in a set order and stores them in public final
 * fields. If any is absent it throws, so a returned binding never holds a null view.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a plain CheckBox, so callers read and set its checked state through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView moreLoginTv;

  @NonNull
  public final TextView private2Tv;

  @NonNull
  public final TextView privateTv;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull MaterialButton loginBtn, @NonNull TextView moreLoginTv,
      @NonNull TextView private2Tv, @NonNull TextView privateTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.loginBtn = loginBtn;
    this.moreLoginTv = moreLoginTv;
    this.private2Tv = private2Tv;
    this.privateTv = privateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the inflated layout itself; the parent only
    // lends layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Lookups run checkBox, loginBtn, moreLoginTv, private2Tv, then privateTv. If loginBtn is the
    // first view not found, the loop breaks there with id set to R.id.loginBtn and the remaining
    // three are not searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.moreLoginTv;
      TextView moreLoginTv = rootView.findViewById(id);
      if (moreLoginTv == null) {
        break missingId;
      }

      id = R.id.private2Tv;
      TextView private2Tv = rootView.findViewById(id);
      if (private2Tv == null) {
        break missingId;
      }

      id = R.id.privateTv;
      TextView privateTv = rootView.findViewById(id);
      if (privateTv == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed; the root must also be a
      // LinearLayout or this cast throws.
      return new ActivityLoginBinding((LinearLayout) rootView, checkBox, loginBtn, moreLoginTv,
          private2Tv, privateTv);
    }
    // The numeric id is converted to its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
