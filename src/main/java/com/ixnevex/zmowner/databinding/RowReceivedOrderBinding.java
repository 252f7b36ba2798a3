/*
 * Binds the row_received_order layout, a LinearLayout root, to typed fields: a RelativeLayout
 * bubble, an EaseImageView and seven TextViews. Callers inflate through either inflate method,
 * which both hand the root to bind, or call bind on a row view they already hold. bind looks up
 * the nine ids in a fixed order. It returns a holder only when every one is present; otherwise it
 * throws NullPointerException naming the first absent id. Resource ids written with underscores,
 * such as iv_userhead and tv_userid, appear as camel-case fields.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseImageView;
import com.ixnevex.zmowner.R;

public final class RowReceivedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  /**
   * Must be an EaseImageView. Any other view type under iv_userhead makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Private, so every instance comes from bind, which guarantees each field is non-null.
   */
  private RowReceivedOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull TextView dateTv, @NonNull TextView descTv, @NonNull EaseImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView titleTv, @NonNull TextView tvUserid,
      @NonNull TextView unitPriceTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.titleTv = titleTv;
    this.tvUserid = tvUserid;
    this.unitPriceTv = unitPriceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the row root is what bind receives. A given parent only
    // supplies layout parameters until addView below runs.
    View root = inflater.inflate(R.layout.row_received_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedOrderBinding bind(@NonNull View rootView) {
    // id tracks the id being searched, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is ivUserhead. A rename in the layout
      // must keep this R.id name in step.
      id = R.id.iv_userhead;
      EaseImageView ivUserhead = (EaseImageView) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.unitPriceTv;
      TextView unitPriceTv = (TextView) rootView.findViewById(id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = (TextView) rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed. The cast throws ClassCastException if the row
      // root is not a LinearLayout.
      return new RowReceivedOrderBinding((LinearLayout) rootView, bubble, dateTv, descTv,
          ivUserhead, timestamp, titleTv, tvUserid, unitPriceTv, unitTv);
    }
    // Converts the id left by the break into its full resource name. For example, if bubble,
    // dateTv and descTv are found but iv_userhead is not, the message names the iv_userhead entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
