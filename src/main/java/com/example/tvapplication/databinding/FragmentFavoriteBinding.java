/*
 * Wraps the favorite layout, a FrameLayout root holding one required FrameLayout,
 * favoriteContainer. inflate creates the tree and bind wraps it after confirming that the
 * container exists.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout favoriteContainer;

  private FragmentFavoriteBinding(FrameLayout rootView, FrameLayout favoriteContainer) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFavoriteBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.favoriteContainer;
      // A view with this id but of another type fails the implicit cast with ClassCastException. A
      // null result breaks to the error path.
      FrameLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      return new FragmentFavoriteBinding((FrameLayout) rootView, favoriteContainer);
    }
    // Resolves the failing id to its resource name, ending in id/favoriteContainer, to build the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
