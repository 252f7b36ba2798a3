/*
 * Gives typed access to the views of the R.layout.activity_send layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout without attaching, optionally add it to a
 * parent, and then call bind. bind looks up every required child by id and stores them with the
 * root in final fields. If any lookup returns null, bind throws with the resource name of the
 * first missing id instead of returning a holder with gaps.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

/**
 * Instances come only from bind, since the constructor is private. Each field holds one view of
 * the tree bound at that time.
 */
public final class ActivitySendBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other layouts here, so getRoot and
   * the cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final TextView carInfoTv;

  /**
   * Despite its name this is a LinearLayout, not a RecyclerView, so any rows it shows are child
   * views added to it, not adapter items.
   */
  @NonNull
  public final LinearLayout endAddressRv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView quickReSendTv;

  /**
   * A plain ScrollView, so content scrolls only vertically.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendBtn;

  /**
   * A LinearLayout like endAddressRv, so the same point about child views applies.
   */
  @NonNull
  public final LinearLayout startAddressRv;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView totalCountTv;

  @NonNull
  public final TextView totalMileageTv;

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
  public final TextView tv7;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Assigns each argument to its field unchanged; bind guarantees none is null.
   */
  private ActivitySendBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout btnCl,
      @NonNull TextView carInfoTv, @NonNull LinearLayout endAddressRv, @NonNull TextView infoTv,
      @NonNull TextView invoiceTypeTv, @NonNull TextView quickReSendTv,
      @NonNull ScrollView scrollView, @NonNull MaterialButton sendBtn,
      @NonNull LinearLayout startAddressRv, @NonNull TitleLayout title,
      @NonNull TextView totalCountTv, @NonNull TextView totalMileageTv, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.btnCl = btnCl;
    this.carInfoTv = carInfoTv;
    this.endAddressRv = endAddressRv;
    this.infoTv = infoTv;
    this.invoiceTypeTv = invoiceTypeTv;
    this.quickReSendTv = quickReSendTv;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.startAddressRv = startAddressRv;
    this.title = title;
    this.totalCountTv = totalCountTv;
    this.totalMileageTv = totalMileageTv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Returns the LinearLayout root passed to bind. The narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so its XML width and
   * height take effect only once it is added to a container.
   */
  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_send, parent, false);
    // Attaches only on request; parent must be non-null in that case or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every id below, for example the view returned by
   * inflate.
   */
  @NonNull
  public static ActivitySendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, leaving id as the id that failed. The block ends
    // in a return, so the lines after it run only after a break.
    missingId: {
      // Checks run in alphabetical order of id name and stop at the first null. If both scrollView
      // and v4 are missing, only scrollView is named.
      id = R.id.btnCl;
      ConstraintLayout btnCl = rootView.findViewById(id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.carInfoTv;
      TextView carInfoTv = rootView.findViewById(id);
      if (carInfoTv == null) {
        break missingId;
      }

      // Because the local variable is typed LinearLayout, a view with this id of another type
      // throws ClassCastException here, before the null check.
      id = R.id.endAddressRv;
      LinearLayout endAddressRv = rootView.findViewById(id);
      if (endAddressRv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTv;
      TextView invoiceTypeTv = rootView.findViewById(id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.quickReSendTv;
      TextView quickReSendTv = rootView.findViewById(id);
      if (quickReSendTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      MaterialButton sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.startAddressRv;
      LinearLayout startAddressRv = rootView.findViewById(id);
      if (startAddressRv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalCountTv;
      TextView totalCountTv = rootView.findViewById(id);
      if (totalCountTv == null) {
        break missingId;
      }

      id = R.id.totalMileageTv;
      TextView totalMileageTv = rootView.findViewById(id);
      if (totalMileageTv == null) {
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

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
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

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // The root is cast after all children are found, so a root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-id message.
      return new ActivitySendBinding((LinearLayout) rootView, btnCl, carInfoTv, endAddressRv,
          infoTv, invoiceTypeTv, quickReSendTv, scrollView, sendBtn, startAddressRv, title,
          totalCountTv, totalMileageTv, tv2, tv3, tv4, tv5, tv6, tv7, v1, v2, v3, v4);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, in keeping with the @NonNull fields, instead of building a
    // holder with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
