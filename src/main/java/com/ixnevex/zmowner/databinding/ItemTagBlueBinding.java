/*
 * Wraps the item_tag_blue layout, whose whole content is one TextView. inflate reads the layout
 * resource, optionally adds the result to a parent, and passes it to bind. bind stores that one
 * TextView both as the private root and as the public root field.
 */
package com.ixnevex.zmowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnevex.zmowner.R;

public final class ItemTagBlueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, offered as a public field next to getRoot.
   */
  @NonNull
  public final TextView root;

  private ItemTagBlueBinding(@NonNull TextView rootView, @NonNull TextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so root layout parameters from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the result is the TextView itself; adding it to the parent happens
    // separately below.
    View root = inflater.inflate(R.layout.item_tag_blue, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBlueBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so only the null check guards the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a TextView.
    TextView root = (TextView) rootView;

    return new ItemTagBlueBinding((TextView) rootView, root);
  }
}
