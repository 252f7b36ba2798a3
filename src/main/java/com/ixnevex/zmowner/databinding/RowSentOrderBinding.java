/*
 * Binds the row_sent_order layout, a LinearLayout root, to typed fields. It has the same nine
 * views as RowReceivedOrderBinding plus three more: an ImageView msgStatus and the TextViews tvAck
 * and tvDelivered, twelve child lookups in all. Both inflate methods pass the inflated root to
 * bind, and bind may also be called on a row view already at hand. bind checks the ids in a fixed
 * order. It either returns a holder with every field non-null, or throws NullPointerException
 * naming the first id that is absent, so a layout lacking any of the twelve ids cannot be bound.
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

import com.hyphenate.easeui.widget.EaseImageView;
import com.ixnevex.zmowner.R;

public final class RowSentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EaseImageView ivUserhead;

  /**
   * Bound from the msg_status id and must be an ImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView titleTv;

  /**
   * Bound from tv_ack. Missing this id fails the whole bind, so the sent-row layout must always
   * contain it.
   */
  @NonNull
  public final TextView tvAck;

  /**
   * Bound from tv_delivered. It is required in the same way as tvAck.
   */
  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Private. bind calls it only after all twelve lookups have returned non-null.
   */
  private RowSentOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull TextView dateTv, @NonNull TextView descTv, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull TextView timestamp, @NonNull TextView titleTv,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid,
      @NonNull TextView unitPriceTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.timestamp = timestamp;
    this.titleTv = titleTv;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
    this.unitPriceTv = unitPriceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the row root itself. A non-null parent only shapes
    // the root's layout parameters at this step.
    View root = inflater.inflate(R.layout.row_sent_order, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSentOrderBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup so the error path can report which id was missing.
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = (EaseImageView) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      // The underscore id msg_status maps to the field msgStatus, and the same pattern holds for
      // tv_ack, tv_delivered and tv_userid below.
      id = R.id.msg_status;
      ImageView msgStatus = (ImageView) rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = (TextView) rootView.findViewById(id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = (TextView) rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(id);
      if (tvUserid == null) {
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

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RowSentOrderBinding((LinearLayout) rootView, bubble, dateTv, descTv, ivUserhead,
          msgStatus, timestamp, titleTv, tvAck, tvDelivered, tvUserid, unitPriceTv, unitTv);
    }
    // Only reached through a break. For example, a layout with every view but tv_delivered leaves
    // id at R.id.tv_delivered, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
