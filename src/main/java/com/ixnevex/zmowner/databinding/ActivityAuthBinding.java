/*
 * Keeps typed references to the twenty child views of the activity_auth layout and to its
 * LinearLayout root, so callers use fields instead of repeated id lookups. Both inflate overloads
 * build the view tree from the layout and pass its root to bind. bind looks up every required
 * child by id and throws a NullPointerException naming the first one it cannot find. The private
 * constructor runs only after all twenty lookups succeed. All references are final, so an instance
 * stays tied to the one tree it was bound against.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.TitleLayout;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addBackPic;

  @NonNull
  public final RelativeLayout addBusiness;

  @NonNull
  public final RelativeLayout addPersonCard;

  @NonNull
  public final RelativeLayout addPositivePic;

  @NonNull
  public final CustomImageView backCardIv;

  @NonNull
  public final EditText businessCodeEt;

  @NonNull
  public final CustomImageView businessIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final CustomImageView personCardIv;

  @NonNull
  public final CustomImageView positiveIv;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final EditText userNameEt;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addBackPic,
      @NonNull RelativeLayout addBusiness, @NonNull RelativeLayout addPersonCard,
      @NonNull RelativeLayout addPositivePic, @NonNull CustomImageView backCardIv,
      @NonNull EditText businessCodeEt, @NonNull CustomImageView businessIv, @NonNull EditText codeEt,
      @NonNull TextView getCodeTv, @NonNull EditText idCardEt, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull EditText mobileEt, @NonNull MaterialButton nextBtn,
      @NonNull CustomImageView personCardIv, @NonNull CustomImageView positiveIv,
      @NonNull TitleLayout title, @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.addBackPic = addBackPic;
    this.addBusiness = addBusiness;
    this.addPersonCard = addPersonCard;
    this.addPositivePic = addPositivePic;
    this.backCardIv = backCardIv;
    this.businessCodeEt = businessCodeEt;
    this.businessIv = businessIv;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.idCardEt = idCardEt;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.mobileEt = mobileEt;
    this.nextBtn = nextBtn;
    this.personCardIv = personCardIv;
    this.positiveIv = positiveIv;
    this.title = title;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type without attaching. The root is attached by hand below, so bind always receives
    // the layout's own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addBackPic;
      // findViewById searches rootView itself and all of its descendants and returns the first
      // matching view it finds.
      RelativeLayout addBackPic = rootView.findViewById(id);
      if (addBackPic == null) {
        break missingId;
      }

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

      id = R.id.addPositivePic;
      RelativeLayout addPositivePic = rootView.findViewById(id);
      if (addPositivePic == null) {
        break missingId;
      }

      id = R.id.backCardIv;
      // The lookup's result is cast to the declared type, so a view with this id but a different
      // class throws ClassCastException rather than being skipped.
      CustomImageView backCardIv = rootView.findViewById(id);
      if (backCardIv == null) {
        break missingId;
      }

      id = R.id.businessCodeEt;
      EditText businessCodeEt = rootView.findViewById(id);
      if (businessCodeEt == null) {
        break missingId;
      }

      id = R.id.businessIv;
      CustomImageView businessIv = rootView.findViewById(id);
      if (businessIv == null) {
        break missingId;
      }

      id = R.id.codeEt;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.idCardEt;
      EditText idCardEt = rootView.findViewById(id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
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

      id = R.id.mobileEt;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.personCardIv;
      CustomImageView personCardIv = rootView.findViewById(id);
      if (personCardIv == null) {
        break missingId;
      }

      id = R.id.positiveIv;
      CustomImageView positiveIv = rootView.findViewById(id);
      if (positiveIv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityAuthBinding((LinearLayout) rootView, addBackPic, addBusiness,
          addPersonCard, addPositivePic, backCardIv, businessCodeEt, businessIv, codeEt, getCodeTv,
          idCardEt, iv1, iv2, iv3, iv4, mobileEt, nextBtn, personCardIv, positiveIv, title,
          userNameEt);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example one
    // ending in id/codeEt when codeEt is absent. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
