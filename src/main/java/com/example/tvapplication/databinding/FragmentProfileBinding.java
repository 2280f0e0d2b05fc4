/*
 * Provides the profile layout, a ConstraintLayout root with six required views: a ProgressBar, a
 * FrameLayout, a Group and three TextViews. inflate creates the tree and passes it to bind, which
 * checks each view in order. bind either returns a binding with every field set or throws an
 * exception naming the first missing id.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;

public final class FragmentProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar expireProgress;

  /**
   * This field is typed as a FrameLayout, so the view under this id must be one, or the assignment
   * in bind throws ClassCastException.
   */
  public final FrameLayout fragmentSubtitleSettings;

  /**
   * A ConstraintLayout Group refers to other views by id instead of holding them.
   */
  public final Group groupVip;

  public final TextView txtExpTime;

  public final TextView txtExpTimer;

  public final TextView txtNoVip;

  private FragmentProfileBinding(ConstraintLayout rootView, ProgressBar expireProgress,
      FrameLayout fragmentSubtitleSettings, Group groupVip, TextView txtExpTime,
      TextView txtExpTimer, TextView txtNoVip) {
    this.rootView = rootView;
    this.expireProgress = expireProgress;
    this.fragmentSubtitleSettings = fragmentSubtitleSettings;
    this.groupVip = groupVip;
    this.txtExpTime = txtExpTime;
    this.txtExpTimer = txtExpTimer;
    this.txtNoVip = txtNoVip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Until addView,
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expireProgress;
      ProgressBar expireProgress = ViewBindings.findChildViewById(rootView, id);
      if (expireProgress == null) {
        break missingId;
      }

      id = R.id.fragmentSubtitleSettings;
      FrameLayout fragmentSubtitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubtitleSettings == null) {
        break missingId;
      }

      // This lookup is reached only once expireProgress and fragmentSubtitleSettings are found. A
      // missing groupVip leaves id set to R.id.groupVip for the message.
      id = R.id.groupVip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.txtExpTime;
      TextView txtExpTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpTime == null) {
        break missingId;
      }

      id = R.id.txtExpTimer;
      TextView txtExpTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtExpTimer == null) {
        break missingId;
      }

      id = R.id.txtNoVip;
      TextView txtNoVip = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVip == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so no field of the new binding is null.
      return new FragmentProfileBinding((ConstraintLayout) rootView, expireProgress,
          fragmentSubtitleSettings, groupVip, txtExpTime, txtExpTimer, txtNoVip);
    }
    // Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
