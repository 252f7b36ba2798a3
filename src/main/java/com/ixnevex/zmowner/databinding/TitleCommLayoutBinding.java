/*
 * Binds the title_comm_layout layout, a RelativeLayout root, to typed fields for an ImageView and
 * two TextViews. Both inflate methods hand the inflated root to bind. bind looks up backIv,
 * commHeaderTitleTv and rightTextTv in that order. It either returns a holder with all three set
 * or throws NullPointerException naming the first missing id.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class TitleCommLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commHeaderTitleTv;

  @NonNull
  public final TextView rightTextTv;

  private TitleCommLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView commHeaderTitleTv, @NonNull TextView rightTextTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commHeaderTitleTv = commHeaderTitleTv;
    this.rightTextTv = rightTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the RelativeLayout root itself reaches bind.
    View root = inflater.inflate(R.layout.title_comm_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so a failure below can be traced to this exact view.
      id = R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commHeaderTitleTv;
      TextView commHeaderTitleTv = (TextView) rootView.findViewById(id);
      if (commHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.rightTextTv;
      TextView rightTextTv = (TextView) rootView.findViewById(id);
      if (rightTextTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TitleCommLayoutBinding((RelativeLayout) rootView, backIv, commHeaderTitleTv,
          rightTextTv);
    }
    // Only reached through a break. For example, a layout lacking rightTextTv leaves id at
    // R.id.rightTextTv, and that full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
