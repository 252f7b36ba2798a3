/*
 * Holds typed references to the views of the activity_statistics layout so callers can reach them
 * without repeated lookups. Either inflate creates the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up each child by ID in a
 * fixed order and builds the instance only when every lookup succeeds, so all public fields are
 * non-null once an instance exists. The instance points at the same view objects that live in the
 * hierarchy and keeps no other state.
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
import com.ixnevex.zmowner.widget.TitleLayout;
import com.ixnevex.zmowner.widget.chartLine.MyChartLineView;

public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * The top view of the layout. It is typed as ConstraintLayout because bind casts the root to
   * that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both chart views are found under their own IDs, chartLineView30 and chartLineView7. Like every
   * public field here, they are set once in the constructor and never reassigned.
   */
  @NonNull
  public final MyChartLineView chartLineView30;

  @NonNull
  public final MyChartLineView chartLineView7;

  @NonNull
  public final TextView dealCount30Tv;

  @NonNull
  public final TextView dealCountTv;

  @NonNull
  public final TextView endDateTv30;

  @NonNull
  public final TextView endDateTv7;

  @NonNull
  public final TextView sendCount30Tv;

  @NonNull
  public final TextView sendCountTv;

  @NonNull
  public final TextView startDateTv30;

  @NonNull
  public final TextView startDateTv7;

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
  public final TextView tv6;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyChartLineView chartLineView30, @NonNull MyChartLineView chartLineView7,
      @NonNull TextView dealCount30Tv, @NonNull TextView dealCountTv, @NonNull TextView endDateTv30,
      @NonNull TextView endDateTv7, @NonNull TextView sendCount30Tv, @NonNull TextView sendCountTv,
      @NonNull TextView startDateTv30, @NonNull TextView startDateTv7,
      @NonNull TitleLayout title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull View v1, @NonNull View v2, @NonNull View v4,
      @NonNull View v5) {
    this.rootView = rootView;
    this.chartLineView30 = chartLineView30;
    this.chartLineView7 = chartLineView7;
    this.dealCount30Tv = dealCount30Tv;
    this.dealCountTv = dealCountTv;
    this.endDateTv30 = endDateTv30;
    this.endDateTv7 = endDateTv7;
    this.sendCount30Tv = sendCount30Tv;
    this.sendCountTv = sendCountTv;
    this.startDateTv30 = startDateTv30;
    this.startDateTv7 = startDateTv7;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.v1 = v1;
    this.v2 = v2;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind. For callers of inflate, it is the
    // newly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until the caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. When a parent is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent requires a non-null parent,
    // because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block leaves id
    // naming the first view that was not found, and no later lookup runs. For example, if tv3 is
    // absent, chartLineView30 through tv2 are found, id is set to R.id.tv3, and the exception
    // below reports that ID.
    missingId: {
      id = R.id.chartLineView30;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The result is assigned to MyChartLineView through the generic return type, so a view
      // of another type under this ID fails with ClassCastException rather than null.
      MyChartLineView chartLineView30 = rootView.findViewById(id);
      if (chartLineView30 == null) {
        break missingId;
      }

      id = R.id.chartLineView7;
      MyChartLineView chartLineView7 = rootView.findViewById(id);
      if (chartLineView7 == null) {
        break missingId;
      }

      id = R.id.dealCount30Tv;
      TextView dealCount30Tv = rootView.findViewById(id);
      if (dealCount30Tv == null) {
        break missingId;
      }

      id = R.id.dealCountTv;
      TextView dealCountTv = rootView.findViewById(id);
      if (dealCountTv == null) {
        break missingId;
      }

      id = R.id.endDateTv30;
      TextView endDateTv30 = rootView.findViewById(id);
      if (endDateTv30 == null) {
        break missingId;
      }

      id = R.id.endDateTv7;
      TextView endDateTv7 = rootView.findViewById(id);
      if (endDateTv7 == null) {
        break missingId;
      }

      id = R.id.sendCount30Tv;
      TextView sendCount30Tv = rootView.findViewById(id);
      if (sendCount30Tv == null) {
        break missingId;
      }

      id = R.id.sendCountTv;
      TextView sendCountTv = rootView.findViewById(id);
      if (sendCountTv == null) {
        break missingId;
      }

      id = R.id.startDateTv30;
      TextView startDateTv30 = rootView.findViewById(id);
      if (startDateTv30 == null) {
        break missingId;
      }

      id = R.id.startDateTv7;
      TextView startDateTv7 = rootView.findViewById(id);
      if (startDateTv7 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child has been found.
      return new ActivityStatisticsBinding((ConstraintLayout) rootView, chartLineView30,
          chartLineView7, dealCount30Tv, dealCountTv, endDateTv30, endDateTv7, sendCount30Tv,
          sendCountTv, startDateTv30, startDateTv7, title, tv1, tv2, tv3, tv4, tv5, tv6, v1, v2, v4,
          v5);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
