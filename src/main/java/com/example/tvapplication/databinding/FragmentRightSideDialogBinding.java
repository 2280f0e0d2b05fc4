/*
 * Exposes the right side dialog layout, a LinearLayout root with a RecyclerView, rvEpisode, and a
 * TextView, txtTitle. inflate builds the tree and bind confirms that both views exist, in that
 * order, before creating the binding.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class FragmentRightSideDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvEpisode;

  public final TextView txtTitle;

  private FragmentRightSideDialogBinding(LinearLayout rootView, RecyclerView rvEpisode,
      TextView txtTitle) {
    this.rootView = rootView;
    this.rvEpisode = rvEpisode;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRightSideDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRightSideDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params during inflation. The optional addView that follows is
    // what attaches the root.
    View root = inflater.inflate(R.layout.fragment_right_side_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRightSideDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvEpisode;
      RecyclerView rvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisode == null) {
        break missingId;
      }

      // This line is never reached if rvEpisode was missing, so with both views absent the error
      // names rvEpisode.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentRightSideDialogBinding((LinearLayout) rootView, rvEpisode, txtTitle);
    }
    // Turns the id left by the failing step into its resource name, ending for example in
    // id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
