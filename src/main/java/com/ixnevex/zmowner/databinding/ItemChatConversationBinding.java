/*
 * Holds typed references to the views of the item_chat_conversation layout, whose root is a
 * SwipeMenuLayout. The inflate overloads create the tree and hand it to bind, which looks up each
 * required child by id, reuses the root as itemRoot, and builds an immutable holder. The first id
 * not found stops binding with a NullPointerException naming it, so every public field of a
 * returned holder is non-null. Several fields are camel-case forms of snake_case ids, such as
 * listIteaseLayout for list_itease_layout and msgState for msg_state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.SwipeMenuLayout;

public final class ItemChatConversationBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CustomImageView avatar;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final LinearLayout deleteLlt;

  /**
   * Filled from the root itself rather than by an id lookup.
   */
  @NonNull
  public final SwipeMenuLayout itemRoot;

  @NonNull
  public final ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView mentioned;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pullBlackLlt;

  @NonNull
  public final RelativeLayout rlUnreadRight;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final TextView unreadMsgNumberRight;

  /**
   * Typed as plain View, so bind accepts any view class with id v1, and callers must cast for
   * anything more specific.
   */
  @NonNull
  public final View v1;

  private ItemChatConversationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CustomImageView avatar, @NonNull ImageView callIv, @NonNull LinearLayout deleteLlt,
      @NonNull SwipeMenuLayout itemRoot, @NonNull ConstraintLayout listIteaseLayout,
      @NonNull TextView mentioned, @NonNull TextView message, @NonNull ImageView msgState,
      @NonNull TextView name, @NonNull LinearLayout pullBlackLlt,
      @NonNull RelativeLayout rlUnreadRight, @NonNull TextView time,
      @NonNull TextView unreadMsgNumber, @NonNull TextView unreadMsgNumberRight,
      @NonNull View v1) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callIv = callIv;
    this.deleteLlt = deleteLlt;
    this.itemRoot = itemRoot;
    this.listIteaseLayout = listIteaseLayout;
    this.mentioned = mentioned;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.pullBlackLlt = pullBlackLlt;
    this.rlUnreadRight = rlUnreadRight;
    this.time = time;
    this.unreadMsgNumber = unreadMsgNumber;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // letting bind run on the root itself; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id set to
    // the first view that was not found.
    missingId: {
      id = R.id.avatar;
      CustomImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callIv;
      ImageView callIv = rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.deleteLlt;
      LinearLayout deleteLlt = rootView.findViewById(id);
      if (deleteLlt == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another class throws ClassCastException here, after
      // avatar, callIv and deleteLlt were already found.
      SwipeMenuLayout itemRoot = (SwipeMenuLayout) rootView;

      // Resource ids in this layout mix naming styles, so the R.id name and the field name can
      // differ; renaming an id in the layout means changing the matching line here.
      id = R.id.list_itease_layout;
      ConstraintLayout listIteaseLayout = rootView.findViewById(id);
      if (listIteaseLayout == null) {
        break missingId;
      }

      id = R.id.mentioned;
      TextView mentioned = rootView.findViewById(id);
      if (mentioned == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = rootView.findViewById(id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pullBlackLlt;
      LinearLayout pullBlackLlt = rootView.findViewById(id);
      if (pullBlackLlt == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      RelativeLayout rlUnreadRight = rootView.findViewById(id);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number_right;
      TextView unreadMsgNumberRight = rootView.findViewById(id);
      if (unreadMsgNumberRight == null) {
        break missingId;
      }

      id = R.id.v1;
      // findViewById returns the root itself if its own id matches, otherwise the first matching
      // descendant.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new ItemChatConversationBinding((SwipeMenuLayout) rootView, avatar, callIv, deleteLlt,
          itemRoot, listIteaseLayout, mentioned, message, msgState, name, pullBlackLlt,
          rlUnreadRight, time, unreadMsgNumber, unreadMsgNumberRight, v1);
    }
    // Example: if everything through name is found but pullBlackLlt is not, id holds
    // R.id.pullBlackLlt and the message ends with its full resource name, so the first gap in the
    // layout is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
