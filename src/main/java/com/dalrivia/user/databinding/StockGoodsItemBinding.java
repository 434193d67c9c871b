/*
 * Binds the stock_goods_item layout, a LinearLayout root holding one goods name text view; inflate
 * creates the tree, and bind finds the text view by goods_name_tv and wraps both.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class StockGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsNameText;

  private StockGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsNameText) {
    this.rootView = rootView;
    this.goodsNameText = goodsNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout item root is returned; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.stock_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockGoodsItemBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; a missing goods_name_tv throws
    // NullPointerException that names its resource.
    int id = R.id.goods_name_tv;
    TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
    if (goodsNameText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root, or it throws ClassCastException.
    return new StockGoodsItemBinding((LinearLayout) rootView, goodsNameText);
  }
}
