/*
 * Binds the activity_enterprise_auth view tree, whose root is a LinearLayout. Final fields expose
 * two RelativeLayout containers, a text input, two CustomImageView views, two ImageView views, a
 * button and a title bar. inflate builds the tree and passes its root to bind. bind checks the
 * nine IDs in a fixed order, throws with the first absent ID's name, and only then casts the root
 * and constructs the binding. getRoot returns a LinearLayout here, so code handling several of
 * these bindings cannot assume one root type.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityEnterpriseAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addBusiness;

  @NonNull
  public final RelativeLayout addPersonCard;

  @NonNull
  public final EditText businessCodeEt;

  /**
   * Declared as the project's CustomImageView. The layout must use that class, or a subclass of
   * it, for this ID; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomImageView businessIv;

  /**
   * iv3 and iv4 are plain ImageView, unlike businessIv and personCardIv.
   */
  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final CustomImageView personCardIv;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TitleLayout title;

  /**
   * Private; bind is its only caller, and it calls it only after every lookup has returned a view.
   * Argument order in bind must match these parameters.
   */
  private ActivityEnterpriseAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addBusiness, @NonNull RelativeLayout addPersonCard,
      @NonNull EditText businessCodeEt, @NonNull CustomImageView businessIv,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull CustomImageView personCardIv,
      @NonNull MaterialButton submitBtn, @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.addBusiness = addBusiness;
    this.addPersonCard = addPersonCard;
    this.businessCodeEt = businessCodeEt;
    this.businessIv = businessIv;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.personCardIv = personCardIv;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root LinearLayout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; addView below attaches when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a lookup failure still leaves root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.addBusiness;
      RelativeLayout addBusiness = rootView.findViewById(id);
      if (addBusiness == null) {
        break missingId;
      }

      id = R.id.addPersonCard;
      RelativeLayout addPersonCard = rootView.findViewById(id);
      if (addPersonCard == null) {
        break missingId;
      }

      id = R.id.businessCodeEt;
      EditText businessCodeEt = rootView.findViewById(id);
      if (businessCodeEt == null) {
        break missingId;
      }

      // The lookup result is assigned to CustomImageView, so the class declared in the layout for
      // this ID matters as well as its presence.
      id = R.id.businessIv;
      CustomImageView businessIv = rootView.findViewById(id);
      if (businessIv == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.personCardIv;
      CustomImageView personCardIv = rootView.findViewById(id);
      if (personCardIv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be a LinearLayout or
      // this line throws ClassCastException.
      return new ActivityEnterpriseAuthBinding((LinearLayout) rootView, addBusiness, addPersonCard,
          businessCodeEt, businessIv, iv3, iv4, personCardIv, submitBtn, title);
    }
    // getResourceName gives the package:type/entry name of the failed ID, which is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
