/*
 * Gives typed access to the four required child views of the item_collect_contacts layout and to
 * its ConstraintLayout root. The inflate methods build the layout and always finish through bind.
 * bind searches for each child by ID in a fixed order and stops at the first one that is absent,
 * turning that ID into a NullPointerException message. A binding exists only once every lookup has
 * succeeded.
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

public final class ItemCollectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView cooperationNumTv;

  @NonNull
  public final TextView nickNameTv;

  /**
   * The constructor is private, so bind is the only source of instances, and it calls this only
   * after all four lookups returned non-null views.
   */
  private ItemCollectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView avatarIv, @NonNull ImageView callIv,
      @NonNull TextView cooperationNumTv, @NonNull TextView nickNameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.callIv = callIv;
    this.cooperationNumTv = cooperationNumTv;
    this.nickNameTv = nickNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so that it is used for layout params,
    // and attaching is done separately by addView; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectContactsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatarIv, callIv, cooperationNumTv, nickNameTv, and id is
    // overwritten before each one. If both callIv and nickNameTv were absent, only callIv would be
    // reported.
    missingId: {
      id = R.id.avatarIv;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view found is not a CustomImageView.
      CustomImageView avatarIv = (CustomImageView) rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.callIv;
      ImageView callIv = (ImageView) rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.cooperationNumTv;
      TextView cooperationNumTv = (TextView) rootView.findViewById(id);
      if (cooperationNumTv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = (TextView) rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the NullPointerException below, when the
      // layout root is some other type.
      return new ItemCollectContactsBinding((ConstraintLayout) rootView, avatarIv, callIv,
          cooperationNumTv, nickNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
