/*
 * Typed view holder for item_episode, whose LinearLayout root carries its own id, so
 * rootItemEpisode and the root view are the same object. bind looks up only txtTitle as a child
 * and fills the rootItemEpisode field by casting rootView instead of searching. As in the other
 * holders, inflate never attaches during inflation and adds the root to the parent afterwards when
 * attachToParent is true.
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

public final class ItemEpisodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rootItemEpisode;

  public final TextView txtTitle;

  private ItemEpisodeBinding(LinearLayout rootView, LinearLayout rootItemEpisode,
      TextView txtTitle) {
    this.rootView = rootView;
    this.rootItemEpisode = rootItemEpisode;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEpisodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEpisodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEpisodeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // No lookup is needed because the view with this id is the root itself, so both constructor
      // arguments below are the same LinearLayout instance.
      LinearLayout rootItemEpisode = (LinearLayout) rootView;

      return new ItemEpisodeBinding((LinearLayout) rootView, rootItemEpisode, txtTitle);
    }
    // This line is reachable only when txtTitle is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
