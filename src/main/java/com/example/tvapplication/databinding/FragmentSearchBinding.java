/*
 * Wraps the search layout, a LinearLayout root with an EditText, a TextView, a KeyboardView from
 * this app's custom package and a FrameLayout container. inflate builds the tree and bind looks up
 * all four views in a fixed order. A binding is returned only when each view is found.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;
import com.example.tvapplication.custom.KeyboardView;

public final class FragmentSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edtSearch;

  public final TextView emptyView;

  /**
   * This field is declared as KeyboardView, so the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  public final KeyboardView keyboardView;

  public final FrameLayout searchContainer;

  private FragmentSearchBinding(LinearLayout rootView, EditText edtSearch, TextView emptyView,
      KeyboardView keyboardView, FrameLayout searchContainer) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.keyboardView = keyboardView;
    this.searchContainer = searchContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the LinearLayout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order edtSearch, emptyView, keyboardView, searchContainer. id holds the
      // id of the lookup in progress.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast requires the root to be a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, edtSearch, emptyView, keyboardView,
          searchContainer);
    }
    // This line is reached only via break, so id is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
