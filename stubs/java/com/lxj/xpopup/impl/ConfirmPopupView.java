// Stand-in for XPopup (com.github.li-xiaojun:XPopup), not the library.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A centred title, content and cancel/confirm buttons. With a bindLayoutId the content is that
 * layout, whose views are found by the ids tv_title, tv_content, tv_cancel and tv_confirm.
 */
public class ConfirmPopupView extends BasePopupView {

    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        View content;
        if (bindLayoutId != 0) {
            content = LayoutInflater.from(context).inflate(bindLayoutId, this, false);
            titleView = content.findViewById(id("tv_title"));
            contentView = content.findViewById(id("tv_content"));
            cancelView = content.findViewById(id("tv_cancel"));
            confirmView = content.findViewById(id("tv_confirm"));
        } else {
            content = defaultContent(context);
        }
        FrameLayout.LayoutParams params = content.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) content.getLayoutParams()
                : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setPopupContent(content, params);
        if (cancelView != null) {
            // XPopup calls the cancel listener and then dismisses; this stub dismisses first, so
            // the popup is already closing when onCancel runs.
            cancelView.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        if (confirmView != null) {
            // XPopup calls onConfirm first and then dismisses only if the popup's autoDismiss
            // setting is on. This stub has no such setting, so a confirm tap always dismisses, and
            // it does so before onConfirm runs.
            confirmView.setOnClickListener(v -> {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            });
        }
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private View defaultContent(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(20), dp(20), dp(20), dp(8));
        card.setMinimumWidth(Math.round(getResources().getDisplayMetrics().widthPixels * 0.8f));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        card.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(0xFF222222);
        titleView.setGravity(Gravity.CENTER);
        contentView = new TextView(context);
        contentView.setTextSize(15);
        contentView.setTextColor(0xFF444444);
        contentView.setPadding(0, dp(12), 0, dp(16));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelView = new TextView(context);
        confirmView = new TextView(context);
        for (TextView button : new TextView[]{cancelView, confirmView}) {
            button.setTextSize(16);
            button.setPadding(dp(16), dp(12), dp(16), dp(12));
            buttons.addView(button);
        }
        cancelView.setText("取消");
        confirmView.setText("确定");
        cancelView.setTextColor(0xFF666666);
        confirmView.setTextColor(0xFF1E88E5);
        card.addView(titleView);
        card.addView(contentView);
        card.addView(buttons);
        return card;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (contentView != null) {
            contentView.setText(content);
        }
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        if (cancelView != null && !TextUtils.isEmpty(text)) {
            cancelView.setText(text);
        }
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        if (confirmView != null && !TextUtils.isEmpty(text)) {
            confirmView.setText(text);
        }
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hide) {
        if (cancelView != null) {
            cancelView.setVisibility(hide ? GONE : VISIBLE);
        }
        return this;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public TextView getConfirmTextView() {
        return confirmView;
    }
}
