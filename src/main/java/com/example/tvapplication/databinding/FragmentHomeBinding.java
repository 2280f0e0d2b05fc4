/*
 * Exposes the home layout, a ConstraintLayout root with nine required views: a Group, a
 * FrameLayout container, two ImageViews and five TextViews. inflate builds the tree and bind looks
 * the views up one by one in a fixed order. It stops at the first absent view and throws a
 * NullPointerException that names it, so a binding is returned only with all nine fields non-null.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class FragmentHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group refers to other views by id rather than containing them.
   */
  public final Group groupMetacritic;

  public final FrameLayout homeContainer;

  public final ImageView imgItemHome;

  public final ImageView imgMetacritic;

  public final TextView txtImdbRate;

  public final TextView txtMetacritic;

  public final TextView txtPlot;

  public final TextView txtTitleEn;

  public final TextView txtTitleFa;

  private FragmentHomeBinding(ConstraintLayout rootView, Group groupMetacritic,
      FrameLayout homeContainer, ImageView imgItemHome, ImageView imgMetacritic,
      TextView txtImdbRate, TextView txtMetacritic, TextView txtPlot, TextView txtTitleEn,
      TextView txtTitleFa) {
    this.rootView = rootView;
    this.groupMetacritic = groupMetacritic;
    this.homeContainer = homeContainer;
    this.imgItemHome = imgItemHome;
    this.imgMetacritic = imgMetacritic;
    this.txtImdbRate = txtImdbRate;
    this.txtMetacritic = txtMetacritic;
    this.txtPlot = txtPlot;
    this.txtTitleEn = txtTitleEn;
    this.txtTitleFa = txtTitleFa;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout's own ConstraintLayout.
    // addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, which lets the code after the block
      // report the right view.
      id = R.id.groupMetacritic;
      Group groupMetacritic = ViewBindings.findChildViewById(rootView, id);
      if (groupMetacritic == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.imgItemHome;
      ImageView imgItemHome = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHome == null) {
        break missingId;
      }

      id = R.id.imgMetacritic;
      ImageView imgMetacritic = ViewBindings.findChildViewById(rootView, id);
      if (imgMetacritic == null) {
        break missingId;
      }

      // For example, if txtImdbRate and txtPlot are both absent, the break happens here and the
      // message names txtImdbRate. txtPlot is never checked.
      id = R.id.txtImdbRate;
      TextView txtImdbRate = ViewBindings.findChildViewById(rootView, id);
      if (txtImdbRate == null) {
        break missingId;
      }

      id = R.id.txtMetacritic;
      TextView txtMetacritic = ViewBindings.findChildViewById(rootView, id);
      if (txtMetacritic == null) {
        break missingId;
      }

      id = R.id.txtPlot;
      TextView txtPlot = ViewBindings.findChildViewById(rootView, id);
      if (txtPlot == null) {
        break missingId;
      }

      id = R.id.txtTitleEn;
      TextView txtTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEn == null) {
        break missingId;
      }

      id = R.id.txtTitleFa;
      TextView txtTitleFa = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFa == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null. The root cast assumes a
      // ConstraintLayout top view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, groupMetacritic, homeContainer,
          imgItemHome, imgMetacritic, txtImdbRate, txtMetacritic, txtPlot, txtTitleEn, txtTitleFa);
    }
    // Resources.getResourceName gives the failing id in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
