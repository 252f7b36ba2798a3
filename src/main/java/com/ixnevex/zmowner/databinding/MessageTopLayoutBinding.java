/*
 * Binds message_top_layout, a LinearLayout root holding nine required children: an avatar, a
 * RelativeLayout area, and several texts including an unread count and a read-all label. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks the children up
 * one by one in declaration order. The binding is constructed only after the last one,
 * unReadCountTv, is found. Any gap ends the block early and throws NullPointerException naming
 * that id. The root is cast to LinearLayout, so the layout's top element must be one.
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

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;

public final class MessageTopLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final TextView contactsTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView readAllTv;

  /**
   * Typed as RelativeLayout, so the lookup below requires that exact layout type under this id.
   */
  @NonNull
  public final RelativeLayout systemMessageRlt;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView unReadCountTv;

  /**
   * Takes the root and all nine children already resolved by bind; it is private, so bind is the
   * only way to build one.
   */
  private MessageTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView avatarIv, @NonNull TextView contactsTv, @NonNull TextView contentTv,
      @NonNull TextView readAllTv, @NonNull RelativeLayout systemMessageRlt,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView tv3,
      @NonNull TextView unReadCountTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contactsTv = contactsTv;
    this.contentTv = contentTv;
    this.readAllTv = readAllTv;
    this.systemMessageRlt = systemMessageRlt;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tv3 = tv3;
    this.unReadCountTv = unReadCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so root layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attach is false so the LinearLayout root is
    // returned for binding.
    View root = inflater.inflate(R.layout.message_top_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatarIv;
      // Cast to CustomImageView on assignment, so a plain image view with this id throws
      // ClassCastException rather than reaching the null check.
      CustomImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.contactsTv;
      TextView contactsTv = rootView.findViewById(id);
      if (contactsTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.readAllTv;
      TextView readAllTv = rootView.findViewById(id);
      if (readAllTv == null) {
        break missingId;
      }

      id = R.id.systemMessageRlt;
      // A view of another layout type under this id causes ClassCastException here.
      RelativeLayout systemMessageRlt = rootView.findViewById(id);
      if (systemMessageRlt == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // If tv3 is the first id not found, the exception names tv3 and unReadCountTv is never
      // looked up.
      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.unReadCountTv;
      TextView unReadCountTv = rootView.findViewById(id);
      if (unReadCountTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the root must be a LinearLayout for
      // this cast.
      return new MessageTopLayoutBinding((LinearLayout) rootView, avatarIv, contactsTv, contentTv,
          readAllTv, systemMessageRlt, timeTv, titleTv, tv3, unReadCountTv);
    }
    // id still holds whichever lookup failed first, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
