/*
 * Binds the custom_header layout, whose root must be a LinearLayout, to its required icon and
 * label children. inflate() builds the tree and passes it to bind(), which looks the children up
 * in order and throws naming the first absent id.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class CustomHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView headerIcon;

  public final TextView headerLabel;

  private CustomHeaderBinding(LinearLayout rootView, ImageView headerIcon,
      TextView headerLabel) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.headerLabel = headerLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.custom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomHeaderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the absent view's id in it. If both children
    // are missing, header_icon is the one named, because it is checked first.
    missingId: {
      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new CustomHeaderBinding((LinearLayout) rootView, headerIcon, headerLabel);
    }
    // getResourceName turns the id into its resource name for the message and throws if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
