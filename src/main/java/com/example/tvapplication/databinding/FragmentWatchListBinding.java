/*
 * Typed view holder for fragment_watch_list, with a root FrameLayout, a nested containerWatchList
 * FrameLayout and an emptyView TextView. inflate creates the root unattached, adds it to the given
 * parent if asked, and passes it to bind. bind checks containerWatchList first and then emptyView.
 * The first one it cannot find ends the labeled block, so that id is the one named in the
 * NullPointerException.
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

public final class FragmentWatchListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout containerWatchList;

  public final TextView emptyView;

  private FragmentWatchListBinding(FrameLayout rootView, FrameLayout containerWatchList,
      TextView emptyView) {
    this.rootView = rootView;
    this.containerWatchList = containerWatchList;
    this.emptyView = emptyView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWatchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWatchListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly.
    View root = inflater.inflate(R.layout.fragment_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWatchListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerWatchList;
      FrameLayout containerWatchList = ViewBindings.findChildViewById(rootView, id);
      if (containerWatchList == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the code after the block knows which view was
      // missing. For example, if containerWatchList is found but emptyView is not, id still holds
      // R.id.emptyView when the block exits.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new FragmentWatchListBinding((FrameLayout) rootView, containerWatchList, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
