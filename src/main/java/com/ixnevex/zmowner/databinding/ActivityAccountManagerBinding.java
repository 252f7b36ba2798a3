/*
 * Holds typed references to the six views of the activity_account_manager layout and its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which looks up each id in
 * turn and returns a binding only when all six are found. Callers may also call bind on a view
 * they inflated themselves.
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

/**
 * Typed view references for the activity_account_manager layout. All fields are final and non-null
 * after bind.
 */
public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView emailValueTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView mobileValueTv;

  @NonNull
  public final TextView payPasswordTv;

  @NonNull
  public final TitleLayout title;

  /**
   * Private, so every instance comes from bind, which has already checked each view.
   */
  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView emailTv, @NonNull TextView emailValueTv, @NonNull TextView mobileTv, @NonNull TextView mobileValueTv, @NonNull TextView payPasswordTv, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.emailTv = emailTv;
    this.emailValueTv = emailValueTv;
    this.mobileTv = mobileTv;
    this.mobileValueTv = mobileValueTv;
    this.payPasswordTv = payPasswordTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, and attached afterwards by addView, so the root handed to bind
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id before the search, so a break leaves id naming the
    // first view not found, and the code after the block reports it.
    missingId: {
      id = R.id.emailTv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.emailValueTv;
      TextView emailValueTv = rootView.findViewById(id);
      if (emailValueTv == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = rootView.findViewById(id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.mobileValueTv;
      TextView mobileValueTv = rootView.findViewById(id);
      if (mobileValueTv == null) {
        break missingId;
      }

      id = R.id.payPasswordTv;
      TextView payPasswordTv = rootView.findViewById(id);
      if (payPasswordTv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccountManagerBinding((LinearLayout) rootView, emailTv, emailValueTv, mobileTv, mobileValueTv, payPasswordTv, title);
    }
    // Example: if emailTv is found but emailValueTv is not, id still holds R.id.emailValueTv, and
    // the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
