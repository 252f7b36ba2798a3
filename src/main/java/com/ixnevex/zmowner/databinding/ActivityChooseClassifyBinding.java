/*
 * Binds the activity_choose_classify layout, which holds left and right recycler views, an OK
 * button and a TitleLayout under a ConstraintLayout root. The inflate overloads create the tree
 * and forward it to bind. bind finds each child by ID and returns a holder whose final fields keep
 * those references. A missing child stops binding with a NullPointerException that names it.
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

public final class ActivityChooseClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TitleLayout title;

  /**
   * Takes the root and each child already found; nothing here checks them, so correctness depends
   * on bind having found every one first.
   */
  private ActivityChooseClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull MaterialButton okBtn,
      @NonNull RecyclerView rightRecyclerView, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.okBtn = okBtn;
    this.rightRecyclerView = rightRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the resulting tree has no parent, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseClassifyBinding bind(@NonNull View rootView) {
    int id;
    // The four IDs are tried in the order leftRecyclerView, okBtn, rightRecyclerView, title. If
    // both recycler views were missing, only leftRecyclerView is named, because the block exits on
    // the first null.
    missingId: {
      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = rootView.findViewById(id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = rootView.findViewById(id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityChooseClassifyBinding((ConstraintLayout) rootView, leftRecyclerView, okBtn,
          rightRecyclerView, title);
    }
    // Reached only through a break, so id always holds the ID of a failed lookup here, never an
    // unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
