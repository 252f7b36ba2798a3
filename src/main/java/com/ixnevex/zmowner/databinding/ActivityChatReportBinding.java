/*
 * Wraps the activity_chat_report layout as typed fields: a LinearLayout root holding cl2, an edit
 * text, a radio group, a submit button and a TitleLayout. inflate builds the tree from the layout
 * and passes it to bind. bind looks up the five children in a fixed order and either returns the
 * holder or throws for the first one absent. The fields are final and set once, so a holder always
 * refers to the views of the tree it was bound to.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityChatReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cl2;

  @NonNull
  public final EditText et;

  @NonNull
  public final RadioGroup radoGroup;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TitleLayout title;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * construction.
   */
  private ActivityChatReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl2,
      @NonNull EditText et, @NonNull RadioGroup radoGroup, @NonNull MaterialButton submitBtn,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.et = et;
    this.radoGroup = radoGroup;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached tree: with no parent, the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl2, et, radoGroup, submitBtn, title. The labelled break skips the
    // constructor and falls through to the error with id still holding the ID of the lookup that
    // failed.
    missingId: {
      id = R.id.cl2;
      LinearLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.radoGroup;
      RadioGroup radoGroup = rootView.findViewById(id);
      if (radoGroup == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityChatReportBinding((LinearLayout) rootView, cl2, et, radoGroup, submitBtn,
          title);
    }
    // getResourceName turns the int ID into its full resource name, so the message says which view
    // is absent; the thrown type is NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
