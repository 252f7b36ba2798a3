/*
 * Binds the activity_bank_list layout, whose root must be a ConstraintLayout, and exposes a
 * MaterialButton, a RecyclerView, a TitleLayout and one plain View as final fields. Both inflate
 * overloads go through bind. bind checks four ids in a fixed order and throws, naming the first
 * absent one, so only a fully populated binding is ever constructed.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCardBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final View v1;

  private ActivityBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCardBtn, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayout title, @NonNull View v1) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.recyclerView = recyclerView;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params. Because attachToRoot is false,
    // the result is the layout's root, which bind needs. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCardBtn;
      MaterialButton addCardBtn = rootView.findViewById(id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      // Declared as plain View, so any class of view with this id passes without a cast failure;
      // only its absence stops binding.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new ActivityBankListBinding((ConstraintLayout) rootView, addCardBtn, recyclerView,
          title, v1);
    }
    // getResourceName turns the stored id back into a readable resource name for the exception
    // message. A NullPointerException is thrown so the caller never gets a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
