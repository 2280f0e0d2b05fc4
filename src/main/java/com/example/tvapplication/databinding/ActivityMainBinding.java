/*
 * Binds the activity_main layout to typed view fields. inflate() builds the view tree and hands it
 * to bind(), which looks up each required child by id and either builds the binding or throws,
 * naming the first id it could not find. The root must be a BrowseFrameLayout because bind casts
 * it, and the root field and getRoot() expose that one view. The private constructor runs only
 * after every lookup has succeeded, so a binding never holds a null view.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.tvapplication.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores the same object in root.
   */
  private final BrowseFrameLayout rootView;

  public final FragmentContainerView mainContainer;

  public final TextView menuCategory;

  public final TextView menuFavorite;

  public final TextView menuHome;

  public final TextView menuLogin;

  public final TextView menuLogout;

  public final LinearLayout menuNav;

  public final TextView menuProfile;

  public final TextView menuSearch;

  public final TextView menuWatch;

  public final TextView menuWatchList;

  public final LottieAnimationView progressbar;

  public final BrowseFrameLayout root;

  /**
   * Arguments are assigned by position, and many of them are TextViews, so swapping two of them in
   * a call still compiles but binds the wrong menu views.
   */
  private ActivityMainBinding(BrowseFrameLayout rootView,
      FragmentContainerView mainContainer, TextView menuCategory,
      TextView menuFavorite, TextView menuHome, TextView menuLogin,
      TextView menuLogout, LinearLayout menuNav, TextView menuProfile,
      TextView menuSearch, TextView menuWatch, TextView menuWatchList,
      LottieAnimationView progressbar, BrowseFrameLayout root) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.menuCategory = menuCategory;
    this.menuFavorite = menuFavorite;
    this.menuHome = menuHome;
    this.menuLogin = menuLogin;
    this.menuLogout = menuLogout;
    this.menuNav = menuNav;
    this.menuProfile = menuProfile;
    this.menuSearch = menuSearch;
    this.menuWatch = menuWatch;
    this.menuWatchList = menuWatchList;
    this.progressbar = progressbar;
    this.root = root;
  }

  @Override
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. When attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break id holds the absent view's id. The
    // lookup order decides which view is reported: with menuHome and menuLogin both absent, only
    // menuHome is named.
    missingId: {
      id = R.id.mainContainer;
      // A null result means rootView holds no view with this id.
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menuCategory;
      TextView menuCategory = ViewBindings.findChildViewById(rootView, id);
      if (menuCategory == null) {
        break missingId;
      }

      id = R.id.menuFavorite;
      TextView menuFavorite = ViewBindings.findChildViewById(rootView, id);
      if (menuFavorite == null) {
        break missingId;
      }

      id = R.id.menuHome;
      TextView menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menuLogin;
      TextView menuLogin = ViewBindings.findChildViewById(rootView, id);
      if (menuLogin == null) {
        break missingId;
      }

      id = R.id.menuLogout;
      TextView menuLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuLogout == null) {
        break missingId;
      }

      id = R.id.menuNav;
      LinearLayout menuNav = ViewBindings.findChildViewById(rootView, id);
      if (menuNav == null) {
        break missingId;
      }

      id = R.id.menuProfile;
      TextView menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = R.id.menuSearch;
      TextView menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.menuWatch;
      TextView menuWatch = ViewBindings.findChildViewById(rootView, id);
      if (menuWatch == null) {
        break missingId;
      }

      id = R.id.menuWatchList;
      TextView menuWatchList = ViewBindings.findChildViewById(rootView, id);
      if (menuWatchList == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LottieAnimationView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout's root is not
      // a BrowseFrameLayout, and it is reached only after all twelve lookups have passed.
      BrowseFrameLayout root = (BrowseFrameLayout) rootView;

      return new ActivityMainBinding((BrowseFrameLayout) rootView, mainContainer, menuCategory,
          menuFavorite, menuHome, menuLogin, menuLogout, menuNav, menuProfile, menuSearch,
          menuWatch, menuWatchList, progressbar, root);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message and throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails as a NullPointerException instead of yielding a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
