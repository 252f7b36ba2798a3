/*
 * Gives typed access to the views of the dialog_version_update layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The layout's ids are snake_case, such as
 * current_version_name_tv, and bind maps each one onto a camelCase field. inflate creates the tree
 * and delegates to bind, which checks six ids in order and throws naming the first one that is
 * missing. getRoot returns the LinearLayout that bind was given.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentVersionNameTv;

  /**
   * Declared as plain View, so the view with this id can be of any type and still bind.
   */
  @NonNull
  public final View dialogDivider;

  /**
   * Typed as TextView, so this view, like updateEnsureBtn, can be any TextView subclass; button
   * behaviour comes from whatever click handling the caller attaches.
   */
  @NonNull
  public final TextView updateCancelBtn;

  @NonNull
  public final TextView updateDescTv;

  @NonNull
  public final TextView updateEnsureBtn;

  @NonNull
  public final TextView updateVersionNameTv;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentVersionNameTv, @NonNull View dialogDivider,
      @NonNull TextView updateCancelBtn, @NonNull TextView updateDescTv,
      @NonNull TextView updateEnsureBtn, @NonNull TextView updateVersionNameTv) {
    this.rootView = rootView;
    this.currentVersionNameTv = currentVersionNameTv;
    this.dialogDivider = dialogDivider;
    this.updateCancelBtn = updateCancelBtn;
    this.updateDescTv = updateDescTv;
    this.updateEnsureBtn = updateEnsureBtn;
    this.updateVersionNameTv = updateVersionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is handled by the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are snake_case while the fields are camelCase, so renaming an id in the layout
      // means changing the matching R.id reference here as well.
      id = R.id.current_version_name_tv;
      TextView currentVersionNameTv = rootView.findViewById(id);
      if (currentVersionNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      View dialogDivider = rootView.findViewById(id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.update_cancel_btn;
      TextView updateCancelBtn = rootView.findViewById(id);
      if (updateCancelBtn == null) {
        break missingId;
      }

      id = R.id.update_desc_tv;
      TextView updateDescTv = rootView.findViewById(id);
      if (updateDescTv == null) {
        break missingId;
      }

      id = R.id.update_ensure_btn;
      TextView updateEnsureBtn = rootView.findViewById(id);
      if (updateEnsureBtn == null) {
        break missingId;
      }

      id = R.id.update_version_name_tv;
      TextView updateVersionNameTv = rootView.findViewById(id);
      if (updateVersionNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, currentVersionNameTv,
          dialogDivider, updateCancelBtn, updateDescTv, updateEnsureBtn, updateVersionNameTv);
    }
    // id holds the lookup that failed. For example, if update_desc_tv is absent, the three earlier
    // views were found, and the reported name ends in id/update_desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
