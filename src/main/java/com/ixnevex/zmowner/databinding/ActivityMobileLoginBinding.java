/*
 * Binds the activity_mobile_login layout, rooted at a LinearLayout, to seven typed fields: a check
 * box, two edit texts, three text views and a button. Both inflate methods end in bind, which
 * finds each view by ID in declaration order and throws on the first one absent, naming it.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class ActivityMobileLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final TextView private2Tv;

  @NonNull
  public final TextView privateTv;

  /**
   * Stores references only. Callers reach it through bind, after every argument has been checked
   * for null.
   */
  private ActivityMobileLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText codeEt, @NonNull TextView getCodeTv, @NonNull MaterialButton loginBtn,
      @NonNull EditText mobileEt, @NonNull TextView private2Tv, @NonNull TextView privateTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.loginBtn = loginBtn;
    this.mobileEt = mobileEt;
    this.private2Tv = private2Tv;
    this.privateTv = privateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is allowed only because attachToParent is false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from checkBox to privateTv. If loginBtn is absent, id still holds R.id.loginBtn
    // when the break leaves this block, and mobileEt onward are not searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.codeEt;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMobileLoginBinding((LinearLayout) rootView, checkBox, codeEt, getCodeTv,
          loginBtn, mobileEt, private2Tv, privateTv);
    }
    // Reached only through a break, so id is the last ID tried, and its entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
