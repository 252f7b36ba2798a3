/*
 * Binds the item_question_first layout: an arrow image, a title text and a plain View, under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves arrowIv, titleTv and v1 in that order and only then constructs the binding.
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

public final class ItemQuestionFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView: a view with this id whose class is not an ImageView would fail the
   * implicit cast on assignment in bind.
   */
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View v1;

  private ItemQuestionFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView titleTv, @NonNull View v1) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.titleTv = titleTv;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not the parent; addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFirstBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast after all three ids resolve; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemQuestionFirstBinding((ConstraintLayout) rootView, arrowIv, titleTv, v1);
    }
    // Example: if arrowIv is present and titleTv is absent, the message names titleTv and v1 goes
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
