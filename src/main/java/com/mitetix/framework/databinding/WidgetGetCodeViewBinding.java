/*
 * Binds the widget_get_code_view layout, whose root is a CardView holding one TextView, getCodeTv.
 * inflate creates the tree and calls bind, which finds that single child or throws with its
 * resource name.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;

public final class WidgetGetCodeViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView getCodeTv;

  private WidgetGetCodeViewBinding(@NonNull CardView rootView, @NonNull TextView getCodeTv) {
    this.rootView = rootView;
    this.getCodeTv = getCodeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGetCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes give no layout params until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGetCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. Attaching happens only through the addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.widget_get_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGetCodeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This is the only required child, so when the exception is thrown it always names
      // get_code_tv.
      id = R.id.get_code_tv;
      TextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      // The top element must be a CardView, otherwise this cast throws ClassCastException.
      return new WidgetGetCodeViewBinding((CardView) rootView, getCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
