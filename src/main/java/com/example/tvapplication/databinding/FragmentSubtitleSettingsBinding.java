/*
 * Exposes the subtitle settings layout, a LinearLayout root with sixteen required views: three
 * LinearLayout containers, eight plain Views and five TextViews. inflate creates the view tree and
 * bind looks up each view by id in a fixed order. At the first view not found, bind leaves a
 * labelled block so the exception after it can name that view. A binding is built only once all
 * sixteen lookups succeed, so its fields are never null.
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

public final class FragmentSubtitleSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The three containers are typed LinearLayout, so a view of another type under these ids fails
   * the cast in bind.
   */
  public final LinearLayout containerSubtitleBgColor;

  public final LinearLayout containerSubtitleColor;

  public final LinearLayout containerSubtitleTextSize;

  /**
   * These eight views are declared as plain View. The layout may use any View subclass for them,
   * and callers get only View methods without a cast.
   */
  public final View subtitleBgColorBlack;

  public final View subtitleBgColorLightBlack;

  public final View subtitleBgColorTransparent;

  public final View subtitleColorBlack;

  public final View subtitleColorBlue;

  public final View subtitleColorGreen;

  public final View subtitleColorWhite;

  public final View subtitleColorYellow;

  /**
   * bind looks up the five TextView fields in the order txtLarge, txtMedium, txtSmall, txtXLarge,
   * txtXSmall.
   */
  public final TextView txtLarge;

  public final TextView txtMedium;

  public final TextView txtSmall;

  public final TextView txtXLarge;

  public final TextView txtXSmall;

  /**
   * Stores the lookups from bind unchanged. The constructor is private, so bind is the only way to
   * get an instance.
   */
  private FragmentSubtitleSettingsBinding(LinearLayout rootView,
      LinearLayout containerSubtitleBgColor, LinearLayout containerSubtitleColor,
      LinearLayout containerSubtitleTextSize, View subtitleBgColorBlack,
      View subtitleBgColorLightBlack, View subtitleBgColorTransparent, View subtitleColorBlack,
      View subtitleColorBlue, View subtitleColorGreen, View subtitleColorWhite,
      View subtitleColorYellow, TextView txtLarge, TextView txtMedium, TextView txtSmall,
      TextView txtXLarge, TextView txtXSmall) {
    this.rootView = rootView;
    this.containerSubtitleBgColor = containerSubtitleBgColor;
    this.containerSubtitleColor = containerSubtitleColor;
    this.containerSubtitleTextSize = containerSubtitleTextSize;
    this.subtitleBgColorBlack = subtitleBgColorBlack;
    this.subtitleBgColorLightBlack = subtitleBgColorLightBlack;
    this.subtitleBgColorTransparent = subtitleBgColorTransparent;
    this.subtitleColorBlack = subtitleColorBlack;
    this.subtitleColorBlue = subtitleColorBlue;
    this.subtitleColorGreen = subtitleColorGreen;
    this.subtitleColorWhite = subtitleColorWhite;
    this.subtitleColorYellow = subtitleColorYellow;
    this.txtLarge = txtLarge;
    this.txtMedium = txtMedium;
    this.txtSmall = txtSmall;
    this.txtXLarge = txtXLarge;
    this.txtXSmall = txtXSmall;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSubtitleSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubtitleSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent shape the root's layout
    // params. It returns the LinearLayout itself for bind.
    View root = inflater.inflate(R.layout.fragment_subtitle_settings, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubtitleSettingsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The containers are checked first. If containerSubtitleBgColor is missing, nothing else is
      // looked up and the message names it.
      id = R.id.containerSubtitleBgColor;
      LinearLayout containerSubtitleBgColor = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitleBgColor == null) {
        break missingId;
      }

      id = R.id.containerSubtitleColor;
      LinearLayout containerSubtitleColor = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitleColor == null) {
        break missingId;
      }

      id = R.id.containerSubtitleTextSize;
      LinearLayout containerSubtitleTextSize = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitleTextSize == null) {
        break missingId;
      }

      // The three subtitleBgColor views come next, then the five subtitleColor views, each step
      // resetting id before its lookup.
      id = R.id.subtitleBgColorBlack;
      View subtitleBgColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBgColorBlack == null) {
        break missingId;
      }

      id = R.id.subtitleBgColorLightBlack;
      View subtitleBgColorLightBlack = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBgColorLightBlack == null) {
        break missingId;
      }

      id = R.id.subtitleBgColorTransparent;
      View subtitleBgColorTransparent = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBgColorTransparent == null) {
        break missingId;
      }

      id = R.id.subtitleColorBlack;
      View subtitleColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (subtitleColorBlack == null) {
        break missingId;
      }

      id = R.id.subtitleColorBlue;
      View subtitleColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (subtitleColorBlue == null) {
        break missingId;
      }

      id = R.id.subtitleColorGreen;
      View subtitleColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (subtitleColorGreen == null) {
        break missingId;
      }

      id = R.id.subtitleColorWhite;
      View subtitleColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (subtitleColorWhite == null) {
        break missingId;
      }

      id = R.id.subtitleColorYellow;
      View subtitleColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (subtitleColorYellow == null) {
        break missingId;
      }

      id = R.id.txtLarge;
      TextView txtLarge = ViewBindings.findChildViewById(rootView, id);
      if (txtLarge == null) {
        break missingId;
      }

      // For example, if only txtMedium is absent, the eleven earlier lookups and txtLarge succeed.
      // The break leaves id at R.id.txtMedium and the message ends in id/txtMedium.
      id = R.id.txtMedium;
      TextView txtMedium = ViewBindings.findChildViewById(rootView, id);
      if (txtMedium == null) {
        break missingId;
      }

      id = R.id.txtSmall;
      TextView txtSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtSmall == null) {
        break missingId;
      }

      id = R.id.txtXLarge;
      TextView txtXLarge = ViewBindings.findChildViewById(rootView, id);
      if (txtXLarge == null) {
        break missingId;
      }

      id = R.id.txtXSmall;
      TextView txtXSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtXSmall == null) {
        break missingId;
      }

      // All sixteen views were found. The root cast assumes a LinearLayout top view, and the
      // arguments follow the constructor's order.
      return new FragmentSubtitleSettingsBinding((LinearLayout) rootView, containerSubtitleBgColor,
          containerSubtitleColor, containerSubtitleTextSize, subtitleBgColorBlack,
          subtitleBgColorLightBlack, subtitleBgColorTransparent, subtitleColorBlack,
          subtitleColorBlue, subtitleColorGreen, subtitleColorWhite, subtitleColorYellow, txtLarge,
          txtMedium, txtSmall, txtXLarge, txtXSmall);
    }
    // getResourceName gives the failing id as package:id/name, which concat appends to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
