/*
 * Gives typed access to the views of the item_classify_value layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by ID and either returns a filled
 * binding or throws, naming the first ID it could not find.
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

public final class ItemClassifyValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView contentTv;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this ID.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field is set
   * once here.
   */
  private ItemClassifyValueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chooseIv,
      @NonNull TextView contentTv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.contentTv = contentTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, and addView is called afterwards instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_classify_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyValueBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so a break leaves it naming the failed view; for example, if
    // chooseIv is found but contentTv is not, the message names contentTv.
    missingId: {
      id = R.id.chooseIv;
      ImageView chooseIv = (ImageView) rootView.findViewById(id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemClassifyValueBinding((ConstraintLayout) rootView, chooseIv, contentTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
