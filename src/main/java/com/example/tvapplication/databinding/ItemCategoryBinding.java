/*
 * Typed view holder for item_category, a FrameLayout root that contains an image ImageView and a
 * txtTitle TextView. inflate inflates item_category without attaching it, adds the root to the
 * parent only when asked, and returns the result of bind. bind resolves image first and then
 * txtTitle. If either is missing it throws a NullPointerException naming the first missing id, so
 * it never returns a partly filled holder.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class ItemCategoryBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView image;

  public final TextView txtTitle;

  private ItemCategoryBinding(FrameLayout rootView, ImageView image, TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.txtTitle = txtTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed for this class, so changing item_category's root type or its child
    // ids requires matching changes to the casts and lookups in bind.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCategoryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every field is final and set only here, after both lookups have succeeded.
      return new ItemCategoryBinding((FrameLayout) rootView, image, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
