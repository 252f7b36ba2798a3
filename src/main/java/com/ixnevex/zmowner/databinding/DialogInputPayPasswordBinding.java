/*
 * Binds the views of the dialog_input_pay_password layout into final public fields: two image
 * buttons, six dot views, a text link, two row layouts and ten digit keys. inflate creates the
 * tree and hands its root to bind. bind runs twenty-one id lookups in a fixed order and passes the
 * results to the private constructor only when every one succeeded. If any view is absent, the
 * first in that order is reported by resource name in a NullPointerException, and no binding is
 * returned. Callers therefore get either a fully populated binding or an exception, never one with
 * some fields unset.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class DialogInputPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backSpaceIv;

  /**
   * dot1 to dot6 are typed as plain View, so bind accepts a view of any class for these ids.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  @NonNull
  public final TextView findPasswordTv;

  /**
   * llt1 and llt2 are found by id alone; bind does not check which keys or dots they contain.
   */
  @NonNull
  public final LinearLayout llt1;

  @NonNull
  public final LinearLayout llt2;

  /**
   * num0 to num9 are ten separate TextView fields, one per id. Callers that treat them as a keypad
   * must handle each field by name.
   */
  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  /**
   * The constructor takes twenty-two parameters, many of the same type (six View, ten TextView),
   * so its order must match the call in bind exactly. A swap there would compile and silently bind
   * the wrong view to a field.
   */
  private DialogInputPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView backSpaceIv, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull View dot4, @NonNull View dot5,
      @NonNull View dot6, @NonNull TextView findPasswordTv, @NonNull LinearLayout llt1,
      @NonNull LinearLayout llt2, @NonNull TextView num0, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
      @NonNull TextView num8, @NonNull TextView num9) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backSpaceIv = backSpaceIv;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.findPasswordTv = findPasswordTv;
    this.llt1 = llt1;
    this.llt2 = llt2;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout params until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and addView attaches afterwards, so bind receives the layout
    // root, not parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPayPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If num5 and num9 are both absent,
      // the message names num5, because every earlier lookup succeeded and num5 comes first.
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.backSpaceIv;
      ImageView backSpaceIv = rootView.findViewById(id);
      if (backSpaceIv == null) {
        break missingId;
      }

      // findViewById is generic; with the plain View type here, any class passes. A typed field
      // such as an ImageView or TextView would throw ClassCastException on a mismatch instead.
      id = R.id.dot1;
      View dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      View dot5 = rootView.findViewById(id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      View dot6 = rootView.findViewById(id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.findPasswordTv;
      TextView findPasswordTv = rootView.findViewById(id);
      if (findPasswordTv == null) {
        break missingId;
      }

      id = R.id.llt1;
      LinearLayout llt1 = rootView.findViewById(id);
      if (llt1 == null) {
        break missingId;
      }

      id = R.id.llt2;
      LinearLayout llt2 = rootView.findViewById(id);
      if (llt2 == null) {
        break missingId;
      }

      id = R.id.num0;
      TextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      TextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      TextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The cast requires the layout root
      // to be a ConstraintLayout, and the arguments follow the constructor's parameter order.
      return new DialogInputPayPasswordBinding((ConstraintLayout) rootView, backIv, backSpaceIv,
          dot1, dot2, dot3, dot4, dot5, dot6, findPasswordTv, llt1, llt2, num0, num1, num2, num3,
          num4, num5, num6, num7, num8, num9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
