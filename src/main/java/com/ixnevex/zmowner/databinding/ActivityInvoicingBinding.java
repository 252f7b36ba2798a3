/*
 * Binds the invoicing form layout, whose root is a LinearLayout, to twenty-eight public final view
 * fields. These are edit fields, their row containers, text labels, a radio group with two radio
 * buttons, a save button and a TitleLayout. inflate creates the tree and passes it to bind. bind
 * looks up every field by id in alphabetical order of field name, then hands them all to a private
 * constructor. If any lookup returns null, bind throws before constructing anything, so a returned
 * binding always has every field set.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.TitleLayout;

/**
 * Instances exist only through bind, since the constructor is private; each field refers to the
 * live view inside the inflated tree, so changes made through a field show on screen.
 */
public final class ActivityInvoicingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final LinearLayout addressLlt;

  @NonNull
  public final TextView chooseHeaderTv;

  /**
   * Declared as TextView despite its suffix, so callers get only the TextView API here, unlike the
   * EditText fields such as addressEt.
   */
  @NonNull
  public final TextView cityEt;

  @NonNull
  public final TextView completeDateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout emailLlt;

  /**
   * enterpriseRb, headerTypeRg and personRb are each found by a separate search from the root, so
   * binding does not depend on the buttons sitting inside the group.
   */
  @NonNull
  public final RadioButton enterpriseRb;

  @NonNull
  public final RadioGroup headerTypeRg;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView invoiceValueTv;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final LinearLayout mobileLlt;

  @NonNull
  public final RadioButton personRb;

  @NonNull
  public final LinearLayout regionLlt;

  /**
   * The only button this binding exposes; the field is typed MaterialButton, so the view carrying
   * this id must be one or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final LinearLayout taxIdNumLlt;

  @NonNull
  public final TextView taxIdNumTv;

  /**
   * TitleLayout is an app widget, and the view with id title must be of that type for the lookup
   * to assign.
   */
  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final LinearLayout userNameLlt;

  /**
   * Parameters are positional and many share a type (fourteen TextView parameters), so reordering
   * arguments at the call in bind would still compile but wire fields to the wrong views.
   */
  private ActivityInvoicingBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEt,
      @NonNull LinearLayout addressLlt, @NonNull TextView chooseHeaderTv,
      @NonNull TextView cityEt, @NonNull TextView completeDateTv, @NonNull TextView descTv,
      @NonNull EditText emailEt, @NonNull LinearLayout emailLlt,
      @NonNull RadioButton enterpriseRb, @NonNull RadioGroup headerTypeRg,
      @NonNull TextView invoiceTypeTv, @NonNull TextView invoiceValueTv, @NonNull EditText mobileEt,
      @NonNull LinearLayout mobileLlt, @NonNull RadioButton personRb,
      @NonNull LinearLayout regionLlt, @NonNull MaterialButton saveBtn,
      @NonNull LinearLayout taxIdNumLlt, @NonNull TextView taxIdNumTv, @NonNull TitleLayout title,
      @NonNull TextView titleTv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv6, @NonNull EditText userNameEt,
      @NonNull LinearLayout userNameLlt) {
    // Every field is final and assigned exactly once here, so a binding never changes which views
    // it points to.
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressLlt = addressLlt;
    this.chooseHeaderTv = chooseHeaderTv;
    this.cityEt = cityEt;
    this.completeDateTv = completeDateTv;
    this.descTv = descTv;
    this.emailEt = emailEt;
    this.emailLlt = emailLlt;
    this.enterpriseRb = enterpriseRb;
    this.headerTypeRg = headerTypeRg;
    this.invoiceTypeTv = invoiceTypeTv;
    this.invoiceValueTv = invoiceValueTv;
    this.mobileEt = mobileEt;
    this.mobileLlt = mobileLlt;
    this.personRb = personRb;
    this.regionLlt = regionLlt;
    this.saveBtn = saveBtn;
    this.taxIdNumLlt = taxIdNumLlt;
    this.taxIdNumTv = taxIdNumTv;
    this.title = title;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.userNameEt = userNameEt;
    this.userNameLlt = userNameLlt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root LinearLayout; with true it would
    // return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_invoicing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // The first missing view in alphabetical field order decides the error. For example, if descTv
    // and userNameEt are both absent, id is R.id.descTv when the break happens, and the later
    // lookups never run.
    missingId: {
      id = R.id.addressEt;
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.addressLlt;
      LinearLayout addressLlt = rootView.findViewById(id);
      if (addressLlt == null) {
        break missingId;
      }

      id = R.id.chooseHeaderTv;
      TextView chooseHeaderTv = rootView.findViewById(id);
      if (chooseHeaderTv == null) {
        break missingId;
      }

      id = R.id.cityEt;
      TextView cityEt = rootView.findViewById(id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.completeDateTv;
      TextView completeDateTv = rootView.findViewById(id);
      if (completeDateTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLlt;
      LinearLayout emailLlt = rootView.findViewById(id);
      if (emailLlt == null) {
        break missingId;
      }

      id = R.id.enterpriseRb;
      RadioButton enterpriseRb = rootView.findViewById(id);
      if (enterpriseRb == null) {
        break missingId;
      }

      id = R.id.headerTypeRg;
      RadioGroup headerTypeRg = rootView.findViewById(id);
      if (headerTypeRg == null) {
        break missingId;
      }

      id = R.id.invoiceTypeTv;
      TextView invoiceTypeTv = rootView.findViewById(id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = R.id.invoiceValueTv;
      TextView invoiceValueTv = rootView.findViewById(id);
      if (invoiceValueTv == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.mobileLlt;
      LinearLayout mobileLlt = rootView.findViewById(id);
      if (mobileLlt == null) {
        break missingId;
      }

      id = R.id.personRb;
      RadioButton personRb = rootView.findViewById(id);
      if (personRb == null) {
        break missingId;
      }

      id = R.id.regionLlt;
      LinearLayout regionLlt = rootView.findViewById(id);
      if (regionLlt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.taxIdNumLlt;
      LinearLayout taxIdNumLlt = rootView.findViewById(id);
      if (taxIdNumLlt == null) {
        break missingId;
      }

      id = R.id.taxIdNumTv;
      TextView taxIdNumTv = rootView.findViewById(id);
      if (taxIdNumTv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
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

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.userNameLlt;
      LinearLayout userNameLlt = rootView.findViewById(id);
      if (userNameLlt == null) {
        break missingId;
      }

      // The root is cast only after all twenty-eight children are found; a root that is not a
      // LinearLayout still throws ClassCastException at this point.
      return new ActivityInvoicingBinding((LinearLayout) rootView, addressEt, addressLlt,
          chooseHeaderTv, cityEt, completeDateTv, descTv, emailEt, emailLlt, enterpriseRb,
          headerTypeRg, invoiceTypeTv, invoiceValueTv, mobileEt, mobileLlt, personRb, regionLlt,
          saveBtn, taxIdNumLlt, taxIdNumTv, title, titleTv, tv1, tv2, tv3, tv4, tv6, userNameEt,
          userNameLlt);
    }
    // Reached only through a break, so id is the single failing id and its resource name ends up
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
