/*
 * Gives typed access to the item_black_user_list views: a ConstraintLayout root holding a
 * CustomImageView, a TextView, a MaterialButton and a plain View. Inflation always ends in bind,
 * which finds the four children by id in order and throws naming the first absent one. The private
 * constructor only stores them, so the fields are never null.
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

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemBlackUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final MaterialButton removeBtn;

  /**
   * Plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View v1;

  private ItemBlackUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView avatarIv, @NonNull TextView nickNameTv,
      @NonNull MaterialButton removeBtn, @NonNull View v1) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.nickNameTv = nickNameTv;
    this.removeBtn = removeBtn;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_black_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackUserListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.avatarIv;
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      MaterialButton removeBtn = rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemBlackUserListBinding((ConstraintLayout) rootView, avatarIv, nickNameTv,
          removeBtn, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
