/*
 * Holds typed references to the views of the fragment_tv layout, which are a FrameLayout root and
 * its emptyView TextView. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent only when asked, and then pass the root to bind. bind finds each child by id
 * and either builds the holder or throws with the missing id's name.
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

public final class FragmentTvBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView emptyView;

  private FragmentTvBinding(FrameLayout rootView, TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentTvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, so this returns the layout's own root
    // rather than the parent, and bind always gets the right view.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTvBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a FrameLayout fails
      // here with a ClassCastException.
      return new FragmentTvBinding((FrameLayout) rootView, emptyView);
    }
    // getResourceName turns the int id into its full resource name, so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
