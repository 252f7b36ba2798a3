/*
 * Gives typed access to the views of the R.layout.activity_report_abnormal layout through one
 * immutable holder. inflate creates the tree and passes it to bind, which is also the entry point
 * for a tree inflated elsewhere. bind finds each required child by id, in a fixed order, and
 * either returns a holder with every field set or throws naming the first id it could not find.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

/**
 * Built only by bind through the private constructor. Fields are final, so one holder always
 * refers to the single tree it was bound from.
 */
public final class ActivityReportAbnormalBinding implements ViewBinding {
  /**
   * The root stays private; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextView completeDateTv;

  /**
   * An EditText, so the user's typed content is read from its editable text.
   */
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView sendDateTv;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Declared with the project's TitleLayout type, so a view with id title of any other type fails
   * the lookup with a ClassCastException.
   */
  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v1;

  /**
   * Stores the references only; the null checks are done in bind.
   */
  private ActivityReportAbnormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull TextView completeDateTv,
      @NonNull EditText contentEt, @NonNull TextView countTv, @NonNull TextView endAddressTv,
      @NonNull TextView freightTv, @NonNull TextView goDetailTv, @NonNull TextView infoTv,
      @NonNull ImageView iv1, @NonNull TextView orderNoTv, @NonNull TextView sendDateTv,
      @NonNull TextView startAddressTv, @NonNull MaterialButton submitBtn,
      @NonNull TitleLayout title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull View v1) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.completeDateTv = completeDateTv;
    this.contentEt = contentEt;
    this.countTv = countTv;
    this.endAddressTv = endAddressTv;
    this.freightTv = freightTv;
    this.goDetailTv = goDetailTv;
    this.infoTv = infoTv;
    this.iv1 = iv1;
    this.orderNoTv = orderNoTv;
    this.sendDateTv = sendDateTv;
    this.startAddressTv = startAddressTv;
    this.submitBtn = submitBtn;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so no layout params are created for the
   * root from a container.
   */
  @NonNull
  public static ActivityReportAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned view is the layout root itself.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_report_abnormal, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has all the ids below, provided the view itself is a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityReportAbnormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check leaves this block with id holding the id that failed; a normal exit
    // is impossible because the block ends in a return.
    missingId: {
      // Checks run in alphabetical order of id name. With contentEt and submitBtn both missing,
      // contentEt is found missing first and is the only one named.
      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.completeDateTv;
      TextView completeDateTv = rootView.findViewById(id);
      if (completeDateTv == null) {
        break missingId;
      }

      id = R.id.contentEt;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.endAddressTv;
      TextView endAddressTv = rootView.findViewById(id);
      if (endAddressTv == null) {
        break missingId;
      }

      id = R.id.freightTv;
      TextView freightTv = rootView.findViewById(id);
      if (freightTv == null) {
        break missingId;
      }

      id = R.id.goDetailTv;
      TextView goDetailTv = rootView.findViewById(id);
      if (goDetailTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.sendDateTv;
      TextView sendDateTv = rootView.findViewById(id);
      if (sendDateTv == null) {
        break missingId;
      }

      id = R.id.startAddressTv;
      TextView startAddressTv = rootView.findViewById(id);
      if (startAddressTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The id is title, which differs from the titleLayout id bound for the recharge layout.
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

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Cast last, so an unexpected root type shows up as ClassCastException only when every child
      // was found.
      return new ActivityReportAbnormalBinding((ConstraintLayout) rootView, cl2, completeDateTv,
          contentEt, countTv, endAddressTv, freightTv, goDetailTv, infoTv, iv1, orderNoTv,
          sendDateTv, startAddressTv, submitBtn, title, tv1, tv2, tv3, v1);
    }
    // Maps the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder with a null field is ever returned, matching the @NonNull
    // marks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
