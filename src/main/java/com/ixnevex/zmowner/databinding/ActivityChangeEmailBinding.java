/*
 * Binds the activity_change_email layout, whose LinearLayout root must contain two EditTexts, a
 * TextView and a MaterialButton. inflate builds the tree and passes its root to bind. bind finds
 * the four views by id and throws a NullPointerException naming the first missing one. The
 * instance holds only final references into that one tree.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final MaterialButton submitBtn;

  private ActivityChangeEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEt,
      @NonNull EditText emailEt, @NonNull TextView getCodeTv,
      @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.emailEt = emailEt;
    this.getCodeTv = getCodeTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params. With attachToRoot false, the layout
    // root, not parent, is returned for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeEt;
      // The result is cast to the variable's type, so a view with this id of another class throws
      // ClassCastException.
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new ActivityChangeEmailBinding((LinearLayout) rootView, codeEt, emailEt, getCodeTv,
          submitBtn);
    }
    // getResourceName maps the id back to its package:type/entry name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
