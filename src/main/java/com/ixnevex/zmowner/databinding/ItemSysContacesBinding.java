/*
 * Binds the item_sys_contaces layout to typed fields for its avatar, collect icon, mobile text and
 * nickname text. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up each child by id and builds the binding only when all four are
 * found; otherwise it stops at the first missing one. The root must be a ConstraintLayout, or the
 * cast in bind fails with ClassCastException.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemSysContacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nickNameTv;

  private ItemSysContacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView avatarIv, @NonNull ImageView collectIv, @NonNull TextView mobileTv,
      @NonNull TextView nickNameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.collectIv = collectIv;
    this.mobileTv = mobileTv;
    this.nickNameTv = nickNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysContacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysContacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters, and attaching stays false. With true,
    // LayoutInflater would return the parent rather than the new root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.item_sys_contaces, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysContacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order. If avatarIv is found but collectIv is not, id still holds
      // R.id.collectIv when the break runs, so the message names collectIv.
      id = R.id.avatarIv;
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.collectIv;
      ImageView collectIv = rootView.findViewById(id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = rootView.findViewById(id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast needs the layout's top element to be a
      // ConstraintLayout.
      return new ItemSysContacesBinding((ConstraintLayout) rootView, avatarIv, collectIv, mobileTv,
          nickNameTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
