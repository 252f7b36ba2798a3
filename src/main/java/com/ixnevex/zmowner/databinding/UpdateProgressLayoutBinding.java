/*
 * Binds the update_progress_layout resource into a typed holder for a NumberProgressBar and a
 * TextView under a LinearLayout root. The single-argument inflate delegates with a null parent and
 * no attach. Both inflate forms build the tree and pass it to bind, which checks each required
 * child and either returns the holder or throws.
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
import com.ixnevex.zmowner.update.NumberProgressBar;

public final class UpdateProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar numberProgress;

  @NonNull
  public final TextView updateTv;

  private UpdateProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar numberProgress, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.numberProgress = numberProgress;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if number_progress is missing the exception names it and
    // update_tv is never searched.
    missingId: {
      id = R.id.number_progress;
      NumberProgressBar numberProgress = rootView.findViewById(id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      return new UpdateProgressLayoutBinding((LinearLayout) rootView, numberProgress, updateTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
