/*
 * Gives typed access to the views of the chat_pop_layout resource: four text views and four plain
 * views under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up every child by id and calls the private
 * constructor only after the last lookup succeeds, so each instance holds eight non-null views
 * plus the root.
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

public final class ChatPopLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns as is. bind casts it to ConstraintLayout only
   * after all eight lookups pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBlackTv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView helperTv;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  private ChatPopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBlackTv,
      @NonNull TextView collectTv, @NonNull TextView feedbackTv, @NonNull TextView helperTv,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.addBlackTv = addBlackTv;
    this.collectTv = collectTv;
    this.feedbackTv = feedbackTv;
    this.helperTv = helperTv;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater returns the parent instead
    // of the new view when it attaches the view itself. Adding the view by hand keeps root as the
    // layout's own top view for bind, while passing parent still builds layout params for that
    // container.
    View root = inflater.inflate(R.layout.chat_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that failed. Checks run in field
    // order; for example, with v2 and v4 both absent, the message names v2.
    int id;
    missingId: {
      id = R.id.addBlackTv;
      TextView addBlackTv = rootView.findViewById(id);
      if (addBlackTv == null) {
        break missingId;
      }

      id = R.id.collectTv;
      TextView collectTv = rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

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

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      return new ChatPopLayoutBinding((ConstraintLayout) rootView, addBlackTv, collectTv,
          feedbackTv, helperTv, v1, v2, v3, v4);
    }
    // getResourceName returns "package:type/entry", e.g. "com.ixnevex.zmowner:id/addBlackTv" when
    // addBlackTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
