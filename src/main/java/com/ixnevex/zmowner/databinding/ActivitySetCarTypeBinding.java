/*
 * Binds the views of the activity_set_car_type layout into one object with a typed field for each
 * view. Callers either inflate the layout through inflate or pass an already inflated root to
 * bind. Both paths end in bind, which looks up eleven child views by id in a fixed order. It
 * builds the binding only when every lookup succeeds; otherwise it throws for the first id it
 * could not find.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivitySetCarTypeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carLengthRv;

  @NonNull
  public final RecyclerView carTypeRv;

  @NonNull
  public final EditText customLengthEt;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final RecyclerView useCarTypeRv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivitySetCarTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carLengthRv, @NonNull RecyclerView carTypeRv,
      @NonNull EditText customLengthEt, @NonNull MaterialButton okBtn, @NonNull TitleLayout title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull RecyclerView useCarTypeRv) {
    this.rootView = rootView;
    this.carLengthRv = carLengthRv;
    this.carTypeRv = carTypeRv;
    this.customLengthEt = customLengthEt;
    this.okBtn = okBtn;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.useCarTypeRv = useCarTypeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySetCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the layout's own root rather
    // than the parent, and that root is what bind needs. Attaching is done by hand below, and when
    // attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_set_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCarTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a failed lookup breaks out of this block, id
    // still holds the first missing id. For example, if carLengthRv and carTypeRv are found but
    // customLengthEt is absent, the exception names customLengthEt and the later eight views are
    // never looked up.
    missingId: {
      id = R.id.carLengthRv;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-view exception.
      RecyclerView carLengthRv = (RecyclerView) rootView.findViewById(id);
      if (carLengthRv == null) {
        break missingId;
      }

      id = R.id.carTypeRv;
      RecyclerView carTypeRv = (RecyclerView) rootView.findViewById(id);
      if (carTypeRv == null) {
        break missingId;
      }

      id = R.id.customLengthEt;
      EditText customLengthEt = (EditText) rootView.findViewById(id);
      if (customLengthEt == null) {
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

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.useCarTypeRv;
      RecyclerView useCarTypeRv = (RecyclerView) rootView.findViewById(id);
      if (useCarTypeRv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new ActivitySetCarTypeBinding((ConstraintLayout) rootView, carLengthRv, carTypeRv,
          customLengthEt, okBtn, title, tv1, tv2, tv3, tv4, tv5, useCarTypeRv);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows the id's
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
