/*
 * Gives typed access to the seven views of the activity_add_card layout: card number and mobile
 * inputs, card type label, agreement text and checkbox, save button and title bar, plus the
 * LinearLayout root. inflate always goes through bind, which checks the views in field order and
 * throws on the first one absent. The binding holds no state beyond these references.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

/**
 * Typed view references for the activity_add_card layout. All fields are final and non-null
 * after bind.
 */
public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final EditText cardNoEt;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TitleLayout title;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivityAddCardBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv, @NonNull EditText cardNoEt, @NonNull TextView cardTypeTv, @NonNull CheckBox checkBox, @NonNull EditText mobileEt, @NonNull MaterialButton saveBtn, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.cardNoEt = cardNoEt;
    this.cardTypeTv = cardTypeTv;
    this.checkBox = checkBox;
    this.mobileEt = mobileEt;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; the optional
    // attach is done separately below.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so both must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup breaks out of the block it still names
    // the view that was not found.
    missingId: {
      id = R.id.agreementTv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.cardNoEt;
      EditText cardNoEt = rootView.findViewById(id);
      if (cardNoEt == null) {
        break missingId;
      }

      id = R.id.cardTypeTv;
      TextView cardTypeTv = rootView.findViewById(id);
      if (cardTypeTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      // Looked up as MaterialButton; a saveBtn of another view type in the layout throws
      // ClassCastException rather than breaking out.
      MaterialButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Needs a LinearLayout root, matching the rootView field type.
      return new ActivityAddCardBinding((LinearLayout) rootView, agreementTv, cardNoEt, cardTypeTv, checkBox, mobileEt, saveBtn, title);
    }
    // Example: if every view down to checkBox is found but mobileEt is not, the message reads
    // "Missing required view with ID: " followed by the full resource name of mobileEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
