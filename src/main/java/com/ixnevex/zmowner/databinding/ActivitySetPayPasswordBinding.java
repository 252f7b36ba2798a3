/*
 * Binds the activity_set_pay_password layout into one object holding a typed field for each of its
 * twenty-three child views. inflate creates the layout and passes its root to bind; callers that
 * already have a root call bind directly. bind finds every view by id in a fixed order. It
 * constructs the binding only after all lookups succeed, and otherwise throws an exception naming
 * the first id it could not find. Fields are final and are set once, in the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivitySetPayPasswordBinding implements ViewBinding {
  /**
   * Root of the layout; it is exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backSpaceIv;

  /**
   * dot1 through dot6 are typed as plain View, so bind looks them up without a cast, and any kind
   * of view under those ids is accepted.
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
  public final LinearLayout llt1;

  @NonNull
  public final LinearLayout llt2;

  /**
   * num0 through num9 are ten separate fields, one per id, and bind looks them up in ascending
   * order after llt2.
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

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so a binding can only come from bind, after every argument has been checked for null;
   * the constructor only stores references.
   */
  private ActivitySetPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backSpaceIv, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull View dot4, @NonNull View dot5, @NonNull View dot6, @NonNull LinearLayout llt1,
      @NonNull LinearLayout llt2, @NonNull TextView num0, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
      @NonNull TextView num8, @NonNull TextView num9, @NonNull MaterialButton okBtn,
      @NonNull TitleLayout title, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.backSpaceIv = backSpaceIv;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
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
    this.okBtn = okBtn;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the layout's
    // own root. The parent, when given, still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_set_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the first missing id. For
    // example, if backSpaceIv and dot1 through dot4 exist but dot5 does not, the message names
    // dot5, and dot6 and the later views are not looked up.
    missingId: {
      id = R.id.backSpaceIv;
      ImageView backSpaceIv = (ImageView) rootView.findViewById(id);
      if (backSpaceIv == null) {
        break missingId;
      }

      id = R.id.dot1;
      // No cast is needed here because the field type is View.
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

      id = R.id.llt1;
      LinearLayout llt1 = (LinearLayout) rootView.findViewById(id);
      if (llt1 == null) {
        break missingId;
      }

      id = R.id.llt2;
      LinearLayout llt2 = (LinearLayout) rootView.findViewById(id);
      if (llt2 == null) {
        break missingId;
      }

      id = R.id.num0;
      // A view found under this id that is not a TextView causes a ClassCastException, not the
      // missing-view exception.
      TextView num0 = (TextView) rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = (TextView) rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = (TextView) rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = (TextView) rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = (TextView) rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = (TextView) rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = (TextView) rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = (TextView) rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      TextView num8 = (TextView) rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      TextView num9 = (TextView) rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = (MaterialButton) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = (TitleLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all twenty-three views were found. The root cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivitySetPayPasswordBinding((ConstraintLayout) rootView, backSpaceIv, dot1, dot2,
          dot3, dot4, dot5, dot6, llt1, llt2, num0, num1, num2, num3, num4, num5, num6, num7, num8,
          num9, okBtn, title, tv1, tv2);
    }
    // The resource name has the form package:id/entry, which identifies the failing id more
    // readably than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
