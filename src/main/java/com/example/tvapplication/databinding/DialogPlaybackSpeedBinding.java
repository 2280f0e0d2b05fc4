/*
 * Wraps the playback speed dialog layout, a LinearLayout root, and exposes its one required Slider
 * through a public field. inflate builds the view tree and bind fails fast if the slider is
 * absent.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;
import com.google.android.material.slider.Slider;

public final class DialogPlaybackSpeedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Slider playbackSpeedSlider;

  private DialogPlaybackSpeedBinding(LinearLayout rootView, Slider playbackSpeedSlider) {
    this.rootView = rootView;
    this.playbackSpeedSlider = playbackSpeedSlider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPlaybackSpeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPlaybackSpeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, since attaching happens below. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlaybackSpeedBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.playbackSpeedSlider;
      Slider playbackSpeedSlider = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedSlider == null) {
        break missingId;
      }

      return new DialogPlaybackSpeedBinding((LinearLayout) rootView, playbackSpeedSlider);
    }
    // getResourceName turns the failing id into its package:id/name form, ending in
    // id/playbackSpeedSlider, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
