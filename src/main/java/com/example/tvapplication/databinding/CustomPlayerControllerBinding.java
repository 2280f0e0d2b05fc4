/*
 * Binds the custom_player_controller layout to typed fields for its bars, buttons, seek bar, and
 * time and title texts. inflate() builds the tree and defers to bind(), which looks up nineteen
 * children by id in a fixed order and throws naming the first absent id. The root view does double
 * duty: getRoot() returns it and it is also stored as exoController, so the root must be a
 * FrameLayout. The private constructor runs only after every lookup succeeds.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

import eightbitlab.com.blurview.BlurView;

public final class CustomPlayerControllerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BlurView blurView;

  public final LinearLayout bottomBar;

  public final ImageButton btnBack;

  public final ImageButton btnForward;

  public final ImageButton btnNextEpisode;

  public final ImageButton btnPlayPause;

  public final ImageButton btnPreviousEpisode;

  public final ImageButton btnQuality;

  public final ImageButton btnRewind;

  public final ImageButton btnSeasons;

  public final ImageButton btnSize;

  public final ImageButton btnSpeed;

  public final ImageButton btnSubtitle;

  /**
   * Not looked up as a child: bind stores the root view itself here, so it is the same object
   * getRoot() returns.
   */
  public final FrameLayout exoController;

  public final SeekBar seekBar;

  public final LinearLayout topBar;

  public final TextView txtCurrentTime;

  public final TextView txtEpisode;

  public final TextView txtTitle;

  public final TextView txtTotalTime;

  /**
   * Parameters are assigned by position. Eleven of them are ImageButtons and four are TextViews,
   * so swapping two in a call compiles yet binds the wrong controls.
   */
  private CustomPlayerControllerBinding(FrameLayout rootView,
      BlurView blurView, LinearLayout bottomBar, ImageButton btnBack,
      ImageButton btnForward, ImageButton btnNextEpisode,
      ImageButton btnPlayPause, ImageButton btnPreviousEpisode,
      ImageButton btnQuality, ImageButton btnRewind,
      ImageButton btnSeasons, ImageButton btnSize, ImageButton btnSpeed,
      ImageButton btnSubtitle, FrameLayout exoController,
      SeekBar seekBar, LinearLayout topBar, TextView txtCurrentTime,
      TextView txtEpisode, TextView txtTitle, TextView txtTotalTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.btnNextEpisode = btnNextEpisode;
    this.btnPlayPause = btnPlayPause;
    this.btnPreviousEpisode = btnPreviousEpisode;
    this.btnQuality = btnQuality;
    this.btnRewind = btnRewind;
    this.btnSeasons = btnSeasons;
    this.btnSize = btnSize;
    this.btnSpeed = btnSpeed;
    this.btnSubtitle = btnSubtitle;
    this.exoController = exoController;
    this.seekBar = seekBar;
    this.topBar = topBar;
    this.txtCurrentTime = txtCurrentTime;
    this.txtEpisode = txtEpisode;
    this.txtTitle = txtTitle;
    this.txtTotalTime = txtTotalTime;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CustomPlayerControllerBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static CustomPlayerControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The view joins parent only when attachToParent is true, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomPlayerControllerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id before its lookup, so after a break id names the absent view. Order
    // matters: if btnQuality and seekBar are both absent, only btnQuality is reported.
    missingId: {
      id = R.id.blurView;
      // A null result means no view with this id exists under rootView.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnForward;
      ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnNextEpisode;
      ImageButton btnNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnNextEpisode == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPreviousEpisode;
      ImageButton btnPreviousEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousEpisode == null) {
        break missingId;
      }

      id = R.id.btnQuality;
      ImageButton btnQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnQuality == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      ImageButton btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btnSeasons;
      ImageButton btnSeasons = ViewBindings.findChildViewById(rootView, id);
      if (btnSeasons == null) {
        break missingId;
      }

      id = R.id.btnSize;
      ImageButton btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btnSpeed;
      ImageButton btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btnSubtitle;
      ImageButton btnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitle == null) {
        break missingId;
      }

      // The cast sits between the button lookups and the seek bar lookup. A root that is not a
      // FrameLayout throws ClassCastException only if all thirteen earlier lookups passed; a
      // missing earlier child is reported first.
      FrameLayout exoController = (FrameLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtCurrentTime;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtEpisode;
      TextView txtEpisode = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalTime;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // rootView is passed twice after casting, once as the root and once as exoController.
      return new CustomPlayerControllerBinding((FrameLayout) rootView, blurView, bottomBar, btnBack,
          btnForward, btnNextEpisode, btnPlayPause, btnPreviousEpisode, btnQuality, btnRewind,
          btnSeasons, btnSize, btnSpeed, btnSubtitle, exoController, seekBar, topBar,
          txtCurrentTime, txtEpisode, txtTitle, txtTotalTime);
    }
    // Reached only through a break. The numeric id becomes a resource name for the message, and
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
