/*
 * Exposes the subtitle dialog layout, a FrameLayout root holding a FragmentContainerView. inflate
 * creates the tree and hands it to bind, which checks that the container exists before building
 * the binding.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class DialogPlaybackSubtitleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView fragmentSubtitleSettings2;

  private DialogPlaybackSubtitleBinding(FrameLayout rootView,
      FragmentContainerView fragmentSubtitleSettings2) {
    this.rootView = rootView;
    this.fragmentSubtitleSettings2 = fragmentSubtitleSettings2;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPlaybackSubtitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPlaybackSubtitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_playback_subtitle, parent, false);
    // The inflated root is added to parent only after inflation, so root stays the layout's own
    // top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlaybackSubtitleBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentSubtitleSettings2;
      FragmentContainerView fragmentSubtitleSettings2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubtitleSettings2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException here rather than a missing-view error.
      return new DialogPlaybackSubtitleBinding((FrameLayout) rootView, fragmentSubtitleSettings2);
    }
    // This line is reached only via break, when id holds the container's id, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
