/*
 * Binds the fragment_post layout, the largest of these layouts. inflate builds the view tree and
 * passes its FrameLayout root to bind. bind resolves 38 required children by id, one after
 * another, and feeds them all to the private constructor. The children include nested containers,
 * a RecyclerView, a FragmentContainerView, ConstraintLayout helpers and many TextViews. Every
 * field is final and set once, so a binding never points at a different tree. A single missing id
 * stops the whole binding with a NullPointerException that names that id.
 */
package com.example.tvapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tvapplication.R;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentPostBinding implements ViewBinding {
  /**
   * The FrameLayout root of the layout. bind casts the supplied view to this type after every
   * child has been found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a LinearLayout, so callers can add child views to it at run time. directorsContainer,
   * genresContainer and containerPlot share this type.
   */
  @NonNull
  public final LinearLayout actorsContainer;

  /**
   * The Barrier and Guideline fields are ConstraintLayout helpers rather than content. bind still
   * insists that they exist, so removing one from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrierRate;

  @NonNull
  public final Barrier barrierStarts;

  @NonNull
  public final ImageButton btnDislike;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ImageButton btnSave;

  /**
   * btnSeeMore is a Button, while btnTrailer and btnWatch below are typed only as TextView. Only
   * TextView methods are reachable through those two fields.
   */
  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final TextView btnTrailer;

  @NonNull
  public final TextView btnWatch;

  /**
   * A FragmentContainerView, so a fragment can be placed inside this post layout. The binding only
   * holds the view and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView commentContainer;

  /**
   * A nested ConstraintLayout inside the FrameLayout root. Its children are still found by
   * searching from the root.
   */
  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final LinearLayout containerPlot;

  @NonNull
  public final LinearLayout directorsContainer;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider dividerRelatedPosts;

  @NonNull
  public final LinearLayout genresContainer;

  /**
   * ConstraintLayout applies a Group's visibility to the views the Group references. Changing
   * these two fields therefore affects several views at once.
   */
  @NonNull
  public final Group groupMetacritic;

  @NonNull
  public final Group groupRelatedPosts;

  @NonNull
  public final ImageView imgMetacritic;

  @NonNull
  public final ImageView imgPost;

  /**
   * Holds the list view only. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvSimilarItems;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtAwards;

  @NonNull
  public final TextView txtCountries;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEnPlot;

  @NonNull
  public final TextView txtImdbRate;

  @NonNull
  public final TextView txtMetacritic;

  @NonNull
  public final TextView txtPlot;

  @NonNull
  public final TextView txtRvTitle;

  @NonNull
  public final TextView txtTitleEn;

  @NonNull
  public final TextView txtTitleFa;

  @NonNull
  public final TextView txtUpdate;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the field
   * order exactly, because many arguments share a type and a swap would still compile.
   */
  private FragmentPostBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actorsContainer, @NonNull Barrier barrierRate,
      @NonNull Barrier barrierStarts, @NonNull ImageButton btnDislike,
      @NonNull ImageButton btnLike, @NonNull ImageButton btnSave, @NonNull Button btnSeeMore,
      @NonNull TextView btnTrailer, @NonNull TextView btnWatch,
      @NonNull FragmentContainerView commentContainer, @NonNull ConstraintLayout containerInfo,
      @NonNull LinearLayout containerPlot, @NonNull LinearLayout directorsContainer,
      @NonNull MaterialDivider divider1, @NonNull MaterialDivider divider2,
      @NonNull MaterialDivider dividerRelatedPosts, @NonNull LinearLayout genresContainer,
      @NonNull Group groupMetacritic, @NonNull Group groupRelatedPosts,
      @NonNull ImageView imgMetacritic, @NonNull ImageView imgPost,
      @NonNull RecyclerView rvSimilarItems, @NonNull ScrollView scrollView,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView txtAwards, @NonNull TextView txtCountries, @NonNull TextView txtDuration,
      @NonNull TextView txtEnPlot, @NonNull TextView txtImdbRate, @NonNull TextView txtMetacritic,
      @NonNull TextView txtPlot, @NonNull TextView txtRvTitle, @NonNull TextView txtTitleEn,
      @NonNull TextView txtTitleFa, @NonNull TextView txtUpdate,
      @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.actorsContainer = actorsContainer;
    this.barrierRate = barrierRate;
    this.barrierStarts = barrierStarts;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnSave = btnSave;
    this.btnSeeMore = btnSeeMore;
    this.btnTrailer = btnTrailer;
    this.btnWatch = btnWatch;
    this.commentContainer = commentContainer;
    this.containerInfo = containerInfo;
    this.containerPlot = containerPlot;
    this.directorsContainer = directorsContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerRelatedPosts = dividerRelatedPosts;
    this.genresContainer = genresContainer;
    this.groupMetacritic = groupMetacritic;
    this.groupRelatedPosts = groupRelatedPosts;
    this.imgMetacritic = imgMetacritic;
    this.imgPost = imgPost;
    this.rvSimilarItems = rvSimilarItems;
    this.scrollView = scrollView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtAwards = txtAwards;
    this.txtCountries = txtCountries;
    this.txtDuration = txtDuration;
    this.txtEnPlot = txtEnPlot;
    this.txtImdbRate = txtImdbRate;
    this.txtMetacritic = txtMetacritic;
    this.txtPlot = txtPlot;
    this.txtRvTitle = txtRvTitle;
    this.txtTitleEn = txtTitleEn;
    this.txtTitleFa = txtTitleFa;
    this.txtUpdate = txtUpdate;
    this.verticalGuideLine = verticalGuideLine;
  }

  /**
   * Returns the FrameLayout passed in at construction, typed narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, parent.addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 38 steps sets id, searches for it, and breaks out on null. The first failure
    // wins, and later lookups are skipped. For example, if txtPlot and txtUpdate were both absent,
    // only txtPlot would be reported.
    missingId: {
      id = R.id.actorsContainer;
      LinearLayout actorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actorsContainer == null) {
        break missingId;
      }

      id = R.id.barrierRate;
      Barrier barrierRate = ViewBindings.findChildViewById(rootView, id);
      if (barrierRate == null) {
        break missingId;
      }

      id = R.id.barrierStarts;
      Barrier barrierStarts = ViewBindings.findChildViewById(rootView, id);
      if (barrierStarts == null) {
        break missingId;
      }

      id = R.id.btnDislike;
      ImageButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btnTrailer;
      TextView btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }

      id = R.id.btnWatch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      // The search is by id, not by view type. The layout must give this id to a view of the
      // expected type, or the assignment fails once the view is found.
      id = R.id.commentContainer;
      FragmentContainerView commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.containerInfo;
      ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.containerPlot;
      LinearLayout containerPlot = ViewBindings.findChildViewById(rootView, id);
      if (containerPlot == null) {
        break missingId;
      }

      id = R.id.directorsContainer;
      LinearLayout directorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (directorsContainer == null) {
        break missingId;
      }

      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerRelatedPosts;
      MaterialDivider dividerRelatedPosts = ViewBindings.findChildViewById(rootView, id);
      if (dividerRelatedPosts == null) {
        break missingId;
      }

      id = R.id.genresContainer;
      LinearLayout genresContainer = ViewBindings.findChildViewById(rootView, id);
      if (genresContainer == null) {
        break missingId;
      }

      id = R.id.groupMetacritic;
      Group groupMetacritic = ViewBindings.findChildViewById(rootView, id);
      if (groupMetacritic == null) {
        break missingId;
      }

      id = R.id.groupRelatedPosts;
      Group groupRelatedPosts = ViewBindings.findChildViewById(rootView, id);
      if (groupRelatedPosts == null) {
        break missingId;
      }

      id = R.id.imgMetacritic;
      ImageView imgMetacritic = ViewBindings.findChildViewById(rootView, id);
      if (imgMetacritic == null) {
        break missingId;
      }

      id = R.id.imgPost;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      // A missing RecyclerView counts like any other missing view. There is no optional handling
      // for any child of this layout.
      id = R.id.rvSimilarItems;
      RecyclerView rvSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarItems == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtAwards;
      TextView txtAwards = ViewBindings.findChildViewById(rootView, id);
      if (txtAwards == null) {
        break missingId;
      }

      id = R.id.txtCountries;
      TextView txtCountries = ViewBindings.findChildViewById(rootView, id);
      if (txtCountries == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtEnPlot;
      TextView txtEnPlot = ViewBindings.findChildViewById(rootView, id);
      if (txtEnPlot == null) {
        break missingId;
      }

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

      id = R.id.txtRvTitle;
      TextView txtRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTitle == null) {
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

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // The last check. Reaching the constructor means every id resolved.
      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // The cast to FrameLayout is unchecked until here. A root of another type passes every
      // lookup and then throws a ClassCastException instead of the missing-view error.
      return new FragmentPostBinding((FrameLayout) rootView, actorsContainer, barrierRate,
          barrierStarts, btnDislike, btnLike, btnSave, btnSeeMore, btnTrailer, btnWatch,
          commentContainer, containerInfo, containerPlot, directorsContainer, divider1, divider2,
          dividerRelatedPosts, genresContainer, groupMetacritic, groupRelatedPosts, imgMetacritic,
          imgPost, rvSimilarItems, scrollView, textView6, textView7, textView8, txtAwards,
          txtCountries, txtDuration, txtEnPlot, txtImdbRate, txtMetacritic, txtPlot, txtRvTitle,
          txtTitleEn, txtTitleFa, txtUpdate, verticalGuideLine);
    }
    // Resolves the failed id to its qualified resource name, such as ...:id/txtPlot. The exception
    // message then reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
