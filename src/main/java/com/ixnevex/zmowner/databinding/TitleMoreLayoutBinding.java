/*
 * Binds the views of the title_more_layout resource into typed fields. Inflate builds the view
 * tree and passes it to bind, which looks up three TextViews and three plain Views by ID under a
 * ConstraintLayout root. Bind then returns one instance holding all of them. The fields are final
 * and are set once in the private constructor, so callers get instances only through inflate or
 * bind.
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

import com.ixnevex.zmowner.R;

public final class TitleMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView helperTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final View v1;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  private TitleMoreLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView feedbackTv,
      @NonNull TextView helperTv, @NonNull TextView reportTv, @NonNull View v1, @NonNull View v4,
      @NonNull View v5) {
    this.rootView = rootView;
    this.feedbackTv = feedbackTv;
    this.helperTv = helperTv;
    this.reportTv = reportTv;
    this.v1 = v1;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the add is done by hand. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.title_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found, in the order feedbackTv, helperTv, reportTv, v1, v4, v5. The message then uses
    // that view's resource name.
    missingId: {
      id = R.id.feedbackTv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.helperTv;
      TextView helperTv = rootView.findViewById(id);
      if (helperTv == null) {
        break missingId;
      }

      id = R.id.reportTv;
      TextView reportTv = rootView.findViewById(id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new TitleMoreLayoutBinding((ConstraintLayout) rootView, feedbackTv, helperTv,
          reportTv, v1, v4, v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
