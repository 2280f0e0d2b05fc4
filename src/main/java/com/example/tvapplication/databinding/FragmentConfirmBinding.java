/*
 * Exposes the confirm layout: two MaterialButton fields and two TextView fields under a
 * LinearLayout root. inflate builds the view tree, optionally adds it to parent, and passes it to
 * bind. bind requires all four views and builds the binding only when every lookup succeeds.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnSubmit;

  public final TextView txtText;

  public final TextView txtTitle;

  private FragmentConfirmBinding(LinearLayout rootView, MaterialButton btnCancel,
      MaterialButton btnSubmit, TextView txtText, TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so parent can shape its layout
    // params while root stays the inflated top view.
    View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConfirmBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order btnCancel, btnSubmit, txtText, txtTitle. The first null breaks
      // out with id still holding that view's id.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // For example, with both buttons present and txtText missing, txtTitle is never looked up
      // and the message ends in id/txtText.
      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new FragmentConfirmBinding((LinearLayout) rootView, btnCancel, btnSubmit, txtText,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
