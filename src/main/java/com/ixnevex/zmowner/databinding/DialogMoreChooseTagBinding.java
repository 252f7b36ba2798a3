/*
 * Binds the views of the dialog_more_choose_tag layout into final public fields. inflate creates
 * the tree and passes the root to bind. bind fetches five children by id in a fixed order and
 * returns an instance only when every one is present; at the first missing id it throws a
 * NullPointerException carrying that resource name.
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

public final class DialogMoreChooseTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * contentTitleTv and tv are both TextViews, so a swap in the constructor call would compile;
   * each must stay in its own parameter slot.
   */
  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  private DialogMoreChooseTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView contentTitleTv, @NonNull MaterialButton okBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contentTitleTv = contentTitleTv;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root and not parent, and addView
    // attaches it afterwards. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreChooseTagBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // findViewById infers TextView from the assignment, so a view of another class with this id
      // throws ClassCastException here instead of the missing-view error.
      id = R.id.contentTitleTv;
      TextView contentTitleTv = rootView.findViewById(id);
      if (contentTitleTv == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all five views exist. If both okBtn and tv are absent, the error names
      // okBtn, because it is checked first. The root must be a ConstraintLayout or the cast
      // throws.
      return new DialogMoreChooseTagBinding((ConstraintLayout) rootView, backIv, contentTitleTv,
          okBtn, recyclerView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
