/*
 * Binds the three required children of the dialog_layout_login_more layout, whose root is a
 * LinearLayout, into final public fields. inflate builds the tree and hands its root to bind. bind
 * finds each child by id and constructs the binding only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class DialogLayoutLoginMoreBinding implements ViewBinding {
  /**
   * Unlike the dialog bindings built on ConstraintLayout, this root is a LinearLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout loginMobileLlt;

  @NonNull
  public final LinearLayout loginWechatLlt;

  private DialogLayoutLoginMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout loginMobileLlt, @NonNull LinearLayout loginWechatLlt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.loginMobileLlt = loginMobileLlt;
    this.loginWechatLlt = loginWechatLlt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutLoginMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the value passed to bind; addView then
    // attaches it. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_login_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutLoginMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // loginMobileLlt and loginWechatLlt are both LinearLayouts, so a view of another class with
      // either id throws ClassCastException at the assignment.
      id = R.id.loginMobileLlt;
      LinearLayout loginMobileLlt = rootView.findViewById(id);
      if (loginMobileLlt == null) {
        break missingId;
      }

      id = R.id.loginWechatLlt;
      LinearLayout loginWechatLlt = rootView.findViewById(id);
      if (loginWechatLlt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLayoutLoginMoreBinding((LinearLayout) rootView, cancelTv, loginMobileLlt,
          loginWechatLlt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
