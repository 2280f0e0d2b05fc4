/*
 * Typed view holder for the item_actor layout, whose LinearLayout root holds an avatar ImageView
 * and a title TextView. An instance comes either from one of the two inflate overloads or from
 * bind on a view that is already inflated. bind checks imgAvatar before txtTitle and throws a
 * NullPointerException that names the first child id it cannot find.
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

public final class ItemActorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgAvatar;

  public final TextView txtTitle;

  private ItemActorBinding(LinearLayout rootView, ImageView imgAvatar, TextView txtTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML are not resolved against any
   * parent, so a caller that needs them must use the three-argument form.
   */
  public static ItemActorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActorBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null, so the holder never carries a null child
      // reference.
      return new ItemActorBinding((LinearLayout) rootView, imgAvatar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
