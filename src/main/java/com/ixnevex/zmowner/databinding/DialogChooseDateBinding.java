/*
 * Gives typed access to the views of the dialog_choose_date resource: six WheelView columns named
 * year, month, day, hour, min and second, a LinearLayout, a back ImageView, a MaterialButton and a
 * text view, under a ConstraintLayout root. Both inflate overloads funnel into bind, which fetches
 * the ten children in alphabetical id order and builds the instance only when all of them are
 * present. That alphabetical order, not the year-to-second order of the wheels, decides which view
 * a missing-ID error reports.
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

import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class DialogChooseDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * The wheels are plain references. Nothing here sets items, ranges or a current position, so
   * callers fill and read each column themselves.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final WheelView second;

  /**
   * Looked up from rootView like the wheels; bind does not check whether the wheels sit inside
   * this container.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tv;

  @NonNull
  public final WheelView year;

  private DialogChooseDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull MaterialButton okBtn, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tv, @NonNull WheelView year) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.okBtn = okBtn;
    this.second = second;
    this.timepicker = timepicker;
    this.tv = tv;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's root, not parent; attaching is then done
    // by addView.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so a break leaves it on the first absent view. For example, id
    // is R.id.hour when backIv and day exist but hour does not, even if later wheels are absent
    // too.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // rootView is cast only here, after all ten lookups succeed. So a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new DialogChooseDateBinding((ConstraintLayout) rootView, backIv, day, hour, min,
          month, okBtn, second, timepicker, tv, year);
    }
    // For example "com.ixnevex.zmowner:id/okBtn" if okBtn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
