/*
 * Binds the activity_share layout into one object with a typed field for each of its ten child
 * views. Two of those views are themselves ConstraintLayouts inside the root. inflate creates the
 * layout and passes its root to bind; bind finds each view by id in a fixed order. It builds the
 * binding only if every view is found, and otherwise throws naming the first missing id.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout held apart from the private rootView. It is found by id under the root like
   * any other child, so it is distinct from the root.
   */
  @NonNull
  public final ConstraintLayout codeCl;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final TextView saveImageTv;

  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final TextView shareMomentsTv;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tv1;

  /**
   * v1 and v4 are typed as plain View, so bind finds them without casts and accepts any view type
   * under those ids.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v4;

  /**
   * Private, so instances come only from bind, once all ten views have been confirmed non-null.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout codeCl, @NonNull ImageView codeIv, @NonNull TextView saveImageTv,
      @NonNull ConstraintLayout shareCl, @NonNull TextView shareMomentsTv,
      @NonNull TextView shareWechat, @NonNull TitleLayout title, @NonNull TextView tv1,
      @NonNull View v1, @NonNull View v4) {
    this.rootView = rootView;
    this.codeCl = codeCl;
    this.codeIv = codeIv;
    this.saveImageTv = saveImageTv;
    this.shareCl = shareCl;
    this.shareMomentsTv = shareMomentsTv;
    this.shareWechat = shareWechat;
    this.title = title;
    this.tv1 = tv1;
    this.v1 = v1;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root for bind,
    // with layout params taken from parent if one is given. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if codeCl, codeIv and saveImageTv exist but shareCl does not, the message names
    // shareCl and the six later lookups are skipped.
    missingId: {
      id = R.id.codeCl;
      // findViewById searches the whole tree under rootView, so nested children such as codeIv are
      // found whether or not they sit inside codeCl.
      ConstraintLayout codeCl = (ConstraintLayout) rootView.findViewById(id);
      if (codeCl == null) {
        break missingId;
      }

      id = R.id.codeIv;
      ImageView codeIv = (ImageView) rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.saveImageTv;
      TextView saveImageTv = (TextView) rootView.findViewById(id);
      if (saveImageTv == null) {
        break missingId;
      }

      id = R.id.shareCl;
      ConstraintLayout shareCl = (ConstraintLayout) rootView.findViewById(id);
      if (shareCl == null) {
        break missingId;
      }

      id = R.id.shareMomentsTv;
      TextView shareMomentsTv = (TextView) rootView.findViewById(id);
      if (shareMomentsTv == null) {
        break missingId;
      }

      id = R.id.shareWechat;
      TextView shareWechat = (TextView) rootView.findViewById(id);
      if (shareWechat == null) {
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

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; casting rootView throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new ActivityShareBinding((ConstraintLayout) rootView, codeCl, codeIv, saveImageTv,
          shareCl, shareMomentsTv, shareWechat, title, tv1, v1, v4);
    }
    // The name comes back in the form package:id/entry, making the exception readable without
    // looking up the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
