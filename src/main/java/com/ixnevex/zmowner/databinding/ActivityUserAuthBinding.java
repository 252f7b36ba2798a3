/*
 * Binds the views of the activity_user_auth layout, whose root is a LinearLayout, to typed public
 * fields. inflate creates the layout and delegates to bind. bind looks up thirteen children by ID,
 * stops at the first one that is absent, and throws with that view's resource name, so any
 * instance that is created has every field non-null. The fields refer to the live views in the
 * hierarchy, so reads and writes through them act directly on those views.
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

public final class ActivityUserAuthBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind. getRoot returns it with that type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * addBackPic and addPositivePic are RelativeLayout containers. backCardIv and positiveIv are
   * CustomImageView instances, each looked up separately by its own ID.
   */
  @NonNull
  public final RelativeLayout addBackPic;

  @NonNull
  public final RelativeLayout addPositivePic;

  @NonNull
  public final CustomImageView backCardIv;

  /**
   * The four EditText fields codeEt, idCardEt, mobileEt and userNameEt expose the editable views
   * directly; nothing in this class reads or changes their text.
   */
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
  public final EditText mobileEt;

  @NonNull
  public final CustomImageView positiveIv;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final EditText userNameEt;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private ActivityUserAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addBackPic, @NonNull RelativeLayout addPositivePic,
      @NonNull CustomImageView backCardIv, @NonNull EditText codeEt, @NonNull TextView getCodeTv,
      @NonNull EditText idCardEt, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull EditText mobileEt, @NonNull CustomImageView positiveIv,
      @NonNull MaterialButton submitBtn, @NonNull TitleLayout title, @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.addBackPic = addBackPic;
    this.addPositivePic = addPositivePic;
    this.backCardIv = backCardIv;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.idCardEt = idCardEt;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.mobileEt = mobileEt;
    this.positiveIv = positiveIv;
    this.submitBtn = submitBtn;
    this.title = title;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the call returns the layout root itself. When a parent is
    // given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_user_auth, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it right after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before looking it up, so a break leaves id on the failing
    // view. If codeEt is missing, for example, addBackPic, addPositivePic and backCardIv are found
    // first, id then holds R.id.codeEt, the break skips the constructor, and the exception names
    // codeEt's resource.
    missingId: {
      id = R.id.addBackPic;
      RelativeLayout addBackPic = rootView.findViewById(id);
      if (addBackPic == null) {
        break missingId;
      }

      id = R.id.addPositivePic;
      RelativeLayout addPositivePic = rootView.findViewById(id);
      if (addPositivePic == null) {
        break missingId;
      }

      id = R.id.backCardIv;
      CustomImageView backCardIv = rootView.findViewById(id);
      if (backCardIv == null) {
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

      id = R.id.mobileEt;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.positiveIv;
      CustomImageView positiveIv = rootView.findViewById(id);
      if (positiveIv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      // MaterialButton comes from the Material Components library. The assignment casts whatever
      // view carries this ID, so a different view type under submitBtn throws ClassCastException
      // instead of returning null.
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, but only after all
      // thirteen lookups have succeeded.
      return new ActivityUserAuthBinding((LinearLayout) rootView, addBackPic, addPositivePic,
          backCardIv, codeEt, getCodeTv, idCardEt, iv1, iv2, mobileEt, positiveIv, submitBtn, title,
          userNameEt);
    }
    // Converts the failing numeric ID to its resource name, so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
