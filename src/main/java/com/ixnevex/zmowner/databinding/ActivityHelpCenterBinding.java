/*
 * Binds the activity_help_center view tree and keeps an add image, a text input, a list, a send
 * image and a title bar as final fields. inflate builds the tree and passes its root to bind. bind
 * looks up the five IDs in order and throws at the first one not found, then casts the root to
 * ConstraintLayout for the private constructor.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TitleLayout title;

  /**
   * Private; only bind calls it, after all five lookups succeeded, so no field is ever null.
   */
  private ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIv,
      @NonNull EditText contentEt, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sendIv, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.contentEt = contentEt;
    this.recyclerView = recyclerView;
    this.sendIv = sendIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; the parent only supplies layout params, and addView below attaches when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.addIv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.contentEt;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendIv;
      ImageView sendIv = rootView.findViewById(id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, addIv, contentEt,
          recyclerView, sendIv, title);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
