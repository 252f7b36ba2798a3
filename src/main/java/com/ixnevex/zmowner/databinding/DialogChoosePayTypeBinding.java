/*
 * Binds the views of the dialog_choose_pay_type layout into final public fields. inflate builds
 * the tree and passes its root to bind. bind checks five children by id in a fixed order and
 * builds the instance only when all are present; otherwise it throws a NullPointerException naming
 * the first absent id. The root field is not looked up at all; it is the passed view itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class DialogChoosePayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object getRoot returns. bind takes it from the cast root view, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v4;

  private DialogChoosePayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull MaterialButton okBtn, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull TextView tv, @NonNull View v4) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tv = tv;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params, until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the layout root rather
    // than parent, which is what bind needs. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the passed view directly, so it cannot be missing. If the root is not a
      // ConstraintLayout, the cast fails here, before tv and v4 are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view. If okBtn and v4 are both absent,
      // the message names okBtn, because it is checked first.
      return new DialogChoosePayTypeBinding((ConstraintLayout) rootView, backIv, okBtn, recyclerView,
          root, tv, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
