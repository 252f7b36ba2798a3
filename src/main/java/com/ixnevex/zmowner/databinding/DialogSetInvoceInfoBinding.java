/*
 * Gives typed access to the views of the dialog_set_invoce_info layout, including four
 * RadioButtons and two RadioGroups alongside text, image and button views. inflate creates the
 * tree and hands it to bind. bind resolves eighteen ids in a fixed order and builds the binding
 * only if every one is found; otherwise it throws with the resource name of the first id that was
 * absent. Callers then read or set the views through the public final fields, and getRoot returns
 * the ConstraintLayout that bind was given.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;

public final class DialogSetInvoceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView allIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView cardNoTv;

  /**
   * The four RadioButton fields are bound individually, so callers can check or set each button
   * directly, independent of the RadioGroup fields.
   */
  @NonNull
  public final RadioButton electronRb;

  @NonNull
  public final RadioButton enterpriseRb;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final RadioButton paperRb;

  @NonNull
  public final RadioButton personRb;

  @NonNull
  public final TextView taxNumTv;

  @NonNull
  public final TextView titleName;

  /**
   * Despite the Rb suffix, this field is a RadioGroup, not a RadioButton; the lookup below is
   * assigned to a RadioGroup, so the view with this id must be a RadioGroup or a subclass.
   */
  @NonNull
  public final RadioGroup titleTypeRb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Also a RadioGroup, like titleTypeRb, even though the name ends in Rb.
   */
  @NonNull
  public final RadioGroup typeRb;

  /**
   * Called only from bind, once all eighteen views have been found, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private DialogSetInvoceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView allIv, @NonNull ImageView backIv,
      @NonNull TextView bankNameTv, @NonNull TextView cardNoTv, @NonNull RadioButton electronRb,
      @NonNull RadioButton enterpriseRb, @NonNull TextView mobileTv, @NonNull MaterialButton okBtn,
      @NonNull RadioButton paperRb, @NonNull RadioButton personRb, @NonNull TextView taxNumTv,
      @NonNull TextView titleName, @NonNull RadioGroup titleTypeRb, @NonNull TextView tv,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull RadioGroup typeRb) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.allIv = allIv;
    this.backIv = backIv;
    this.bankNameTv = bankNameTv;
    this.cardNoTv = cardNoTv;
    this.electronRb = electronRb;
    this.enterpriseRb = enterpriseRb;
    this.mobileTv = mobileTv;
    this.okBtn = okBtn;
    this.paperRb = paperRb;
    this.personRb = personRb;
    this.taxNumTv = taxNumTv;
    this.titleName = titleName;
    this.titleTypeRb = titleTypeRb;
    this.tv = tv;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.typeRb = typeRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetInvoceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against any container, and
    // the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetInvoceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false yields suitable layout params without
    // attaching. The returned root is the layout root, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_set_invoce_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetInvoceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup exits the block early. The return at its end runs only when all eighteen
    // views were found, and the throw after it runs only on a miss.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.allIv;
      ImageView allIv = rootView.findViewById(id);
      if (allIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.cardNoTv;
      TextView cardNoTv = rootView.findViewById(id);
      if (cardNoTv == null) {
        break missingId;
      }

      // The lookups for electronRb, enterpriseRb, paperRb and personRb assign to RadioButton, so
      // each id must name a RadioButton or a subclass, or the assignment fails with a
      // ClassCastException.
      id = R.id.electronRb;
      RadioButton electronRb = rootView.findViewById(id);
      if (electronRb == null) {
        break missingId;
      }

      id = R.id.enterpriseRb;
      RadioButton enterpriseRb = rootView.findViewById(id);
      if (enterpriseRb == null) {
        break missingId;
      }

      id = R.id.mobileTv;
      TextView mobileTv = rootView.findViewById(id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.paperRb;
      RadioButton paperRb = rootView.findViewById(id);
      if (paperRb == null) {
        break missingId;
      }

      id = R.id.personRb;
      RadioButton personRb = rootView.findViewById(id);
      if (personRb == null) {
        break missingId;
      }

      id = R.id.taxNumTv;
      TextView taxNumTv = rootView.findViewById(id);
      if (taxNumTv == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titleTypeRb;
      RadioGroup titleTypeRb = rootView.findViewById(id);
      if (titleTypeRb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      id = R.id.typeRb;
      RadioGroup typeRb = rootView.findViewById(id);
      if (typeRb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the layout's root element is a different type,
      // this throws ClassCastException instead of returning a binding.
      return new DialogSetInvoceInfoBinding((ConstraintLayout) rootView, addressTv, allIv, backIv,
          bankNameTv, cardNoTv, electronRb, enterpriseRb, mobileTv, okBtn, paperRb, personRb,
          taxNumTv, titleName, titleTypeRb, tv, tv3, tv4, typeRb);
    }
    // The stored id is converted to its package:type/entry name. For example, if bankNameTv is the
    // first absent view, the message ends in id/bankNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so a second missing id shows up
    // only after the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
