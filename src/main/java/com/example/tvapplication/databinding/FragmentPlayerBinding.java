/*
 * Binds the fragment_player layout, whose FrameLayout root must contain a media3 PlayerView, a
 * SubtitleView and a LottieAnimationView. inflate creates the tree and delegates to bind, which
 * looks the three views up by id. bind fails on the first one it cannot find.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.tvapplication.R;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match this layout's root. bind casts to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final SubtitleView subtitleView;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView,
      @NonNull LottieAnimationView progressbar, @NonNull SubtitleView subtitleView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressbar = progressbar;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false. Otherwise addView is called on
    // null.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is playerView, progressbar, subtitleView. The error always names the earliest
    // missing one in that sequence.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LottieAnimationView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new FragmentPlayerBinding((FrameLayout) rootView, playerView, progressbar,
          subtitleView);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
