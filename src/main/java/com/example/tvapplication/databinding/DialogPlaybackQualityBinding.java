/*
 * Binds the dialog_playback_quality layout, whose root must be a LinearLayout, to its one required
 * RecyclerView, rvQuality. inflate() builds the tree and defers to bind(), which throws naming
 * rvQuality's id when that child is absent.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class DialogPlaybackQualityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvQuality;

  private DialogPlaybackQualityBinding(LinearLayout rootView,
      RecyclerView rvQuality) {
    this.rootView = rootView;
    this.rvQuality = rvQuality;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPlaybackQualityBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static DialogPlaybackQualityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.dialog_playback_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlaybackQualityBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvQuality;
      RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPlaybackQualityBinding((LinearLayout) rootView, rvQuality);
    }
    // Reached only when rvQuality is missing, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
