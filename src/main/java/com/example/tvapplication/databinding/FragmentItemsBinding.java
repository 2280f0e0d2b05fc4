/*
 * Binds the fragment_items layout. inflate builds the view tree and passes its root to bind, which
 * finds three required children by id and stores them, with the root, in final fields. Callers
 * reach the root through getRoot and the children through the public fields. bind throws before it
 * builds anything if any child is missing.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentItemsBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top-level view must be that
   * type or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerItemsFragment;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView txtCategory;

  private FragmentItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerItemsFragment, @NonNull MaterialDivider divider,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.containerItemsFragment = containerItemsFragment;
    this.divider = divider;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params
    // without adding it. When attachToParent is true, parent must be non-null because addView is
    // then called on it directly.
    View root = inflater.inflate(R.layout.fragment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so the first failed lookup leaves id naming that
    // view. Lookups run in field order: if divider and txtCategory were both absent, the error
    // would name divider.
    missingId: {
      id = R.id.containerItemsFragment;
      FrameLayout containerItemsFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerItemsFragment == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new FragmentItemsBinding((ConstraintLayout) rootView, containerItemsFragment, divider,
          txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
