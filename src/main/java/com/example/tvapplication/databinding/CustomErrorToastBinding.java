/*
 * Binds the custom_error_toast layout, whose root must be a FrameLayout, to its one required
 * child, txtMessage. inflate() builds the tree and passes it to bind(), which throws naming
 * txtMessage's id if that child is absent.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class CustomErrorToastBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView txtMessage;

  private CustomErrorToastBinding(FrameLayout rootView, TextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CustomErrorToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomErrorToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.custom_error_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomErrorToastBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new CustomErrorToastBinding((FrameLayout) rootView, txtMessage);
    }
    // Only reachable when txtMessage is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
