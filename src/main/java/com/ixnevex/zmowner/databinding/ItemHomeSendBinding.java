/*
 * Gives typed access to the views of the item_home_send layout, whose root is a SwipeMenuLayout.
 * inflate creates the layout and always ends in bind. bind resolves fourteen children by ID one
 * after another and takes the root itself as itemRoot. It returns a binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first ID that was not found.
 * Because the fields are final and filled in by bind, callers can use any of them without null
 * checks.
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

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.SwipeMenuLayout;

/**
 * Fields hold two MaterialButtons, image and text views, two layout containers, an untyped View
 * and the root itself. Each one is filled exactly once, by bind.
 */
public final class ItemHomeSendBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final CustomImageView avatarIv;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final LinearLayout cancelLlt;

  @NonNull
  public final MaterialButton chatBtn;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView descTv;

  /**
   * This refers to the same object as rootView, because bind casts the root instead of looking up
   * a child with this ID.
   */
  @NonNull
  public final SwipeMenuLayout itemRoot;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Declared as plain View, so the lookup in bind accepts any view type with this ID.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView viewsCountTv;

  /**
   * The constructor is private, so instances come only from bind, after all fourteen lookups have
   * returned non-null views.
   */
  private ItemHomeSendBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull CustomImageView avatarIv,
      @NonNull ImageView cancelIv, @NonNull LinearLayout cancelLlt,
      @NonNull MaterialButton chatBtn, @NonNull RelativeLayout content, @NonNull TextView descTv,
      @NonNull SwipeMenuLayout itemRoot, @NonNull TextView priceTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView unitPriceTv, @NonNull TextView unitTv,
      @NonNull View view1, @NonNull TextView viewsCountTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.avatarIv = avatarIv;
    this.cancelIv = cancelIv;
    this.cancelLlt = cancelLlt;
    this.chatBtn = chatBtn;
    this.content = content;
    this.descTv = descTv;
    this.itemRoot = itemRoot;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unitPriceTv = unitPriceTv;
    this.unitTv = unitTv;
    this.view1 = view1;
    this.viewsCountTv = viewsCountTv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attach set to false;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failed ID. For
    // example, if actionBtn through descTv are all found but priceTv is not, the message names
    // priceTv, and later views such as timeTv are never searched.
    missingId: {
      id = R.id.actionBtn;
      // findViewById searches rootView and its descendants; each cast throws ClassCastException if
      // the view found has a different type.
      MaterialButton actionBtn = (MaterialButton) rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CustomImageView avatarIv = (CustomImageView) rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancelIv;
      ImageView cancelIv = (ImageView) rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.cancelLlt;
      LinearLayout cancelLlt = (LinearLayout) rootView.findViewById(id);
      if (cancelLlt == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      MaterialButton chatBtn = (MaterialButton) rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = (RelativeLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // This cast does not change id, so a root of the wrong type surfaces as ClassCastException
      // rather than as the missing-view message.
      SwipeMenuLayout itemRoot = (SwipeMenuLayout) rootView;

      id = R.id.priceTv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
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

      id = R.id.view1;
      // No cast is needed, because the field type is View.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewsCountTv;
      TextView viewsCountTv = (TextView) rootView.findViewById(id);
      if (viewsCountTv == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null result broke out of the block before
      // this point.
      return new ItemHomeSendBinding((SwipeMenuLayout) rootView, actionBtn, avatarIv, cancelIv,
          cancelLlt, chatBtn, content, descTv, itemRoot, priceTv, timeTv, titleTv, unitPriceTv,
          unitTv, view1, viewsCountTv);
    }
    // This is reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
