/*
 * Typed view holder for item_genre, whose whole layout is one TextView that serves as both the
 * root and txtValue. inflate creates it unattached and adds it to the parent only if asked. bind
 * wraps the view without looking up any children.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.tvapplication.R;

public final class ItemGenreBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView txtValue;

  private ItemGenreBinding(TextView rootView, TextView txtValue) {
    this.rootView = rootView;
    this.txtValue = txtValue;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemGenreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGenreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGenreBinding bind(View rootView) {
    // There are no child ids to search, so a null root is the only case this method reports by
    // name. A root that is not a TextView fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtValue = (TextView) rootView;

    return new ItemGenreBinding((TextView) rootView, txtValue);
  }
}
