/*
 * Binds the include_rank_campaign layout, a ConstraintLayout root holding a hint text, a commit
 * text, an image RecyclerView and a slogan EditText. The inflate methods inflate the layout and
 * pass the root to bind. bind looks up four child IDs in order and uses the root as the content
 * layout. It throws NullPointerException naming the first ID it cannot find.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.home.R;

public final class IncludeRankCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addImageHintTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final RecyclerView showImageRv;

  @NonNull
  public final EditText sloganEt;

  private IncludeRankCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addImageHintTv, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView commitTv, @NonNull RecyclerView showImageRv, @NonNull EditText sloganEt) {
    this.rootView = rootView;
    this.addImageHintTv = addImageHintTv;
    this.contentLayout = contentLayout;
    this.commitTv = commitTv;
    this.showImageRv = showImageRv;
    this.sloganEt = sloganEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root comes back for binding. With attachToParent
    // true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_rank_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, a break leaves it on the missing view's ID, which
    // the message below reports; views after it are not searched.
    missingId: {
      id = R.id.add_image_hint_tv;
      TextView addImageHintTv = ViewBindings.findChildViewById(rootView, id);
      if (addImageHintTv == null) {
        break missingId;
      }

      // The root layout itself serves as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.show_image_rv;
      RecyclerView showImageRv = ViewBindings.findChildViewById(rootView, id);
      if (showImageRv == null) {
        break missingId;
      }

      id = R.id.slogan_et;
      // The view with this ID must be an EditText, since the generic lookup result is cast on
      // assignment and a mismatch throws ClassCastException.
      EditText sloganEt = ViewBindings.findChildViewById(rootView, id);
      if (sloganEt == null) {
        break missingId;
      }

      // rootView and contentLayout hold the same object here, so getRoot and contentLayout return
      // one view.
      return new IncludeRankCampaignBinding((ConstraintLayout) rootView, addImageHintTv,
          contentLayout, commitTv, showImageRv, sloganEt);
    }
    // getResourceName turns the int ID into its resource name, so the message reads as a layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
