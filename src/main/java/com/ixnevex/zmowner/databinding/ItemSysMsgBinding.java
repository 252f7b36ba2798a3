/*
 * Binds the item_sys_msg layout to six typed child views: content, title, time and state texts, an
 * image and a plain view. inflate builds the tree from the layout resource and hands its root to
 * bind. bind looks up the children in a fixed order and constructs the binding only after every
 * lookup returns a view; otherwise it throws naming the first id not found. The root is cast to
 * ConstraintLayout.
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
import com.ixnevex.zmowner.widget.CustomImageView;

public final class ItemSysMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CustomImageView iv1;

  @NonNull
  public final TextView msgTimeTv;

  @NonNull
  public final TextView stateMsgTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed only as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View v1;

  private ItemSysMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull CustomImageView iv1, @NonNull TextView msgTimeTv, @NonNull TextView stateMsgTv,
      @NonNull TextView titleTv, @NonNull View v1) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iv1 = iv1;
    this.msgTimeTv = msgTimeTv;
    this.stateMsgTv = stateMsgTv;
    this.titleTv = titleTv;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root, not the parent. The parent is used
    // only to produce matching layout parameters.
    View root = inflater.inflate(R.layout.item_sys_msg, parent, false);
    // Attaching by hand needs a non-null parent; a null one throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      // The lookup result is cast to CustomImageView on assignment. A view of another type under
      // this id throws ClassCastException instead of reaching the null check.
      CustomImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.msgTimeTv;
      TextView msgTimeTv = rootView.findViewById(id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.stateMsgTv;
      TextView stateMsgTv = rootView.findViewById(id);
      if (stateMsgTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v1;
      // The last lookup: v1 must be present too, or the whole bind fails even though it is only a
      // plain View.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new ItemSysMsgBinding((ConstraintLayout) rootView, contentTv, iv1, msgTimeTv,
          stateMsgTv, titleTv, v1);
    }
    // Reached only through a break. id holds the first id whose lookup returned null, and it is
    // turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
