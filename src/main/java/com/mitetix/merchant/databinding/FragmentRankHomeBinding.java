/*
 * Declares the binding for the fragment_rank_home layout: 24 final view references and eight
 * @Bindable String values, each with an abstract setter and a plain getter. The setters are left
 * to a subclass, which decides how a new value reaches the views; the getters only return the last
 * stored field. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Each uses
 * DataBindingUtil's default component unless a component is passed, and the base class produces
 * the concrete instance.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NumberTextView;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;

public abstract class FragmentRankHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout comprehensiveRankCl;

  @NonNull
  public final CardView comprehensiveRankLl;

  @NonNull
  public final NoPaddingTextView comprehensiveRankTitleTv;

  @NonNull
  public final NumberTextView comprehensiveScoreRankNumTv;

  @NonNull
  public final NumberTextView comprehensiveScoreTv;

  @NonNull
  public final ConstraintLayout evaluationRankCl;

  @NonNull
  public final CardView evaluationRankLl;

  @NonNull
  public final NumberTextView evaluationRankNumTv;

  @NonNull
  public final NoPaddingTextView evaluationRankTitleTv;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final CardView monthHintCv;

  @NonNull
  public final TextView monthHintTv;

  @NonNull
  public final CardView rankMonthSelectCv;

  @NonNull
  public final AppCompatTextView rankMonthSelectTv;

  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final LinearLayout rankScoreLl;

  @NonNull
  public final NumberTextView rankScoreTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout salesRankCl;

  @NonNull
  public final CardView salesRankLl;

  @NonNull
  public final NumberTextView salesRankNumTv;

  @NonNull
  public final NoPaddingTextView salesRankTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NumberTextView totalAmountTv;

  /**
   * Backing value for getTotalAmount. Like the seven fields below it, it starts null and changes
   * only when a subclass setter writes it, so a getter returns null until the matching setter has
   * run.
   */
  @Bindable
  protected String mTotalAmount;

  @Bindable
  protected String mComprehensiveScore;

  @Bindable
  protected String mRankScore;

  @Bindable
  protected String mMonthHint;

  @Bindable
  protected String mRankMonthSelect;

  @Bindable
  protected String mComprehensiveScoreRankNum;

  @Bindable
  protected String mEvaluationRankNum;

  @Bindable
  protected String mSalesRankNum;

  protected FragmentRankHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout comprehensiveRankCl, CardView comprehensiveRankLl,
      NoPaddingTextView comprehensiveRankTitleTv, NumberTextView comprehensiveScoreRankNumTv,
      NumberTextView comprehensiveScoreTv, ConstraintLayout evaluationRankCl,
      CardView evaluationRankLl, NumberTextView evaluationRankNumTv,
      NoPaddingTextView evaluationRankTitleTv, LinearLayout llInfo, CardView monthHintCv,
      TextView monthHintTv, CardView rankMonthSelectCv, AppCompatTextView rankMonthSelectTv,
      RecyclerView rankRv, LinearLayout rankScoreLl, NumberTextView rankScoreTv,
      SwipeRefreshLayout refreshLayout, ConstraintLayout salesRankCl, CardView salesRankLl,
      NumberTextView salesRankNumTv, NoPaddingTextView salesRankTitleTv, TextView titleTv,
      NumberTextView totalAmountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveRankCl = comprehensiveRankCl;
    this.comprehensiveRankLl = comprehensiveRankLl;
    this.comprehensiveRankTitleTv = comprehensiveRankTitleTv;
    this.comprehensiveScoreRankNumTv = comprehensiveScoreRankNumTv;
    this.comprehensiveScoreTv = comprehensiveScoreTv;
    this.evaluationRankCl = evaluationRankCl;
    this.evaluationRankLl = evaluationRankLl;
    this.evaluationRankNumTv = evaluationRankNumTv;
    this.evaluationRankTitleTv = evaluationRankTitleTv;
    this.llInfo = llInfo;
    this.monthHintCv = monthHintCv;
    this.monthHintTv = monthHintTv;
    this.rankMonthSelectCv = rankMonthSelectCv;
    this.rankMonthSelectTv = rankMonthSelectTv;
    this.rankRv = rankRv;
    this.rankScoreLl = rankScoreLl;
    this.rankScoreTv = rankScoreTv;
    this.refreshLayout = refreshLayout;
    this.salesRankCl = salesRankCl;
    this.salesRankLl = salesRankLl;
    this.salesRankNumTv = salesRankNumTv;
    this.salesRankTitleTv = salesRankTitleTv;
    this.titleTv = titleTv;
    this.totalAmountTv = totalAmountTv;
  }

  /**
   * Abstract; FragmentRankHomeBindingImpl stores the value in mTotalAmount, marks it dirty and
   * schedules a rebind. A null argument is allowed.
   */
  public abstract void setTotalAmount(@Nullable String totalAmount);

  /**
   * Returns the stored field, not the text the view currently shows, so a value that was just set
   * but not yet bound is already returned here.
   */
  @Nullable
  public String getTotalAmount() {
    return mTotalAmount;
  }

  public abstract void setComprehensiveScore(@Nullable String comprehensiveScore);

  @Nullable
  public String getComprehensiveScore() {
    return mComprehensiveScore;
  }

  public abstract void setRankScore(@Nullable String rankScore);

  @Nullable
  public String getRankScore() {
    return mRankScore;
  }

  public abstract void setMonthHint(@Nullable String monthHint);

  @Nullable
  public String getMonthHint() {
    return mMonthHint;
  }

  public abstract void setRankMonthSelect(@Nullable String rankMonthSelect);

  @Nullable
  public String getRankMonthSelect() {
    return mRankMonthSelect;
  }

  public abstract void setComprehensiveScoreRankNum(@Nullable String comprehensiveScoreRankNum);

  @Nullable
  public String getComprehensiveScoreRankNum() {
    return mComprehensiveScoreRankNum;
  }

  public abstract void setEvaluationRankNum(@Nullable String evaluationRankNum);

  @Nullable
  public String getEvaluationRankNum() {
    return mEvaluationRankNum;
  }

  public abstract void setSalesRankNum(@Nullable String salesRankNum);

  @Nullable
  public String getSalesRankNum() {
    return mSalesRankNum;
  }

  /**
   * Inflates with no parent and without attaching, using the default component; the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRankHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; with
   * true, the inflated layout is added to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object, which may be null. The result is
   * whatever binding the base class builds for R.layout.fragment_rank_home.
   */
  @Deprecated
  @NonNull
  public static FragmentRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankHomeBinding>inflateInternal(inflater, R.layout.fragment_rank_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankHomeBinding>inflateInternal(inflater, R.layout.fragment_rank_home, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating one. The view is expected to
   * come from fragment_rank_home, whose layout id is passed along.
   */
  public static FragmentRankHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it; unlike inflate, the result
    // here is not marked @NonNull.
    return (FragmentRankHomeBinding)bind(component, view, R.layout.fragment_rank_home);
  }
}
