/*
 * Typed view holder for item_movie, a FrameLayout root with two ImageViews (imgDubbed, imgItem),
 * two TextViews (txtSeeMore, txtTitle) and a plain View called viewTopPlaceHolder. inflate builds
 * the root unattached, adds it to the parent when asked, and hands it to bind. bind goes through
 * the five ids in a fixed order and stops at the first one it cannot find.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class ItemMovieBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imgDubbed;

  public final ImageView imgItem;

  public final TextView txtSeeMore;

  public final TextView txtTitle;

  /**
   * This field is typed as a plain View, so callers can change only general View properties on it
   * without casting.
   */
  public final View viewTopPlaceHolder;

  private ItemMovieBinding(FrameLayout rootView, ImageView imgDubbed, ImageView imgItem,
      TextView txtSeeMore, TextView txtTitle, View viewTopPlaceHolder) {
    this.rootView = rootView;
    this.imgDubbed = imgDubbed;
    this.imgItem = imgItem;
    this.txtSeeMore = txtSeeMore;
    this.txtTitle = txtTitle;
    this.viewTopPlaceHolder = viewTopPlaceHolder;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMovieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMovieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMovieBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order only decides the error message. If both txtSeeMore and txtTitle are missing,
    // id holds R.id.txtSeeMore when the break happens, so only that id is named.
    missingId: {
      id = R.id.imgDubbed;
      ImageView imgDubbed = ViewBindings.findChildViewById(rootView, id);
      if (imgDubbed == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txtSeeMore;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewTopPlaceHolder;
      View viewTopPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPlaceHolder == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded, so none of the arguments passed to the
      // constructor is null.
      return new ItemMovieBinding((FrameLayout) rootView, imgDubbed, imgItem, txtSeeMore, txtTitle,
          viewTopPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
