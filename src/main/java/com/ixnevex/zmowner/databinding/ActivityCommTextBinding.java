/*
 * Binds the small activity_comm_text layout: a LinearLayout root with one content text view and a
 * TitleLayout. inflate builds the tree and passes it to bind. bind checks contentTv and then
 * title, and either returns the holder or throws naming the first absent view.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityCommTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TitleLayout title;

  private ActivityCommTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent's layout parameters shape the root, while attachToParent
    // alone decides whether the root is added to it.
    View root = inflater.inflate(R.layout.activity_comm_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommTextBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a missing contentTv is reported even when title is also absent,
    // because the block exits at the first null.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityCommTextBinding((LinearLayout) rootView, contentTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
