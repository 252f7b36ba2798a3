/*
 * Gives typed access to the views of the item_message layout, whose root is a SwipeMenuLayout.
 * inflate creates the layout and always finishes in bind. bind finds ten children by ID in a fixed
 * sequence and uses the root itself for itemRoot. It yields a binding only when every lookup
 * succeeds; the first missing ID ends the search and is reported in a NullPointerException. Each
 * field is final and set once, so a returned binding has all views in place.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.SwipeMenuLayout;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout deleteLlt;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for a
   * child with this ID.
   */
  @NonNull
  public final SwipeMenuLayout itemRoot;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout pullBlackLlt;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unReadCountTv;

  /**
   * Typed only as View, so the lookup in bind accepts any view with this ID, with no cast that
   * could fail.
   */
  @NonNull
  public final View v1;

  /**
   * The constructor is private, so bind is the only caller, after all ten lookups have produced
   * non-null views.
   */
  private ItemMessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CustomImageView avatarIv, @NonNull ImageView callIv,
      @NonNull RelativeLayout content, @NonNull TextView contentTv,
      @NonNull LinearLayout deleteLlt, @NonNull SwipeMenuLayout itemRoot,
      @NonNull TextView nickNameTv, @NonNull LinearLayout pullBlackLlt, @NonNull TextView timeTv,
      @NonNull TextView unReadCountTv, @NonNull View v1) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.callIv = callIv;
    this.content = content;
    this.contentTv = contentTv;
    this.deleteLlt = deleteLlt;
    this.itemRoot = itemRoot;
    this.nickNameTv = nickNameTv;
    this.pullBlackLlt = pullBlackLlt;
    this.timeTv = timeTv;
    this.unReadCountTv = unReadCountTv;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, with attach set to false. addView then
    // attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, and a break keeps its value. For example, if avatarIv
    // through deleteLlt are found but nickNameTv is not, id names nickNameTv, and pullBlackLlt,
    // timeTv, unReadCountTv and v1 are never searched.
    missingId: {
      id = R.id.avatarIv;
      // findViewById searches rootView and its descendants; each cast throws ClassCastException
      // when the view found has another type.
      CustomImageView avatarIv = (CustomImageView) rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.callIv;
      ImageView callIv = (ImageView) rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = (RelativeLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.deleteLlt;
      LinearLayout deleteLlt = (LinearLayout) rootView.findViewById(id);
      if (deleteLlt == null) {
        break missingId;
      }

      // This cast leaves id unchanged, so a root that is not a SwipeMenuLayout fails with
      // ClassCastException rather than with the missing-view message.
      SwipeMenuLayout itemRoot = (SwipeMenuLayout) rootView;

      id = R.id.nickNameTv;
      TextView nickNameTv = (TextView) rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.pullBlackLlt;
      LinearLayout pullBlackLlt = (LinearLayout) rootView.findViewById(id);
      if (pullBlackLlt == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unReadCountTv;
      TextView unReadCountTv = (TextView) rootView.findViewById(id);
      if (unReadCountTv == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Every argument is non-null here, since each null lookup left the block before this call.
      return new ItemMessageBinding((SwipeMenuLayout) rootView, avatarIv, callIv, content,
          contentTv, deleteLlt, itemRoot, nickNameTv, pullBlackLlt, timeTv, unReadCountTv, v1);
    }
    // The resource name is in qualified form, such as "com.ixnevex.zmowner:id/deleteLlt" when
    // that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
