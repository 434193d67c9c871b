/*
 * Full-width dialog docked to the bottom of the screen, offering two fixed choices and a cancel
 * button. onCreate sets the layout, adjusts the window, then binds the three text views. The day
 * option reports 7 and the month option reports 30 to the listener given at construction. Every
 * option, cancel included, dismisses the dialog.
 */
package com.mitetix.framework.weight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mitetix.framework.R;

public class SelectDialog extends AlertDialog {

    private Context dialogContext;
    private TextView dayView, monthView, cancelView;
    private OnSelectListener selectListener;

    public SelectDialog(@NonNull Context context, OnSelectListener selectListener) {
        super(context);
        this.dialogContext = context;
        this.selectListener = selectListener;
    }

    public interface OnSelectListener {
        /**
         * Receives 7 or 30; it is not called on cancel.
         */
        void onSelect(Integer day);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        configureWindow();
        // Must run after setContentView, since findViewById searches the content that was just
        // set.
        bindViews();
    }

    private void bindViews() {
        dayView = findViewById(R.id.day_tv);
        monthView = findViewById(R.id.month_tv);
        cancelView = findViewById(R.id.cancel_tv);
        dayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the dialog still dismisses.
                if (selectListener != null) {
                    selectListener.onSelect(7);
                }
                dismiss();
            }
        });
        monthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelect(30);
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void configureWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Any exception while setting attributes is swallowed, leaving the window with whatever
        // was applied before it.
        try {
            //可以配置背景
            lp.dimAmount = 0.3f;
            // Full width and content height; with bottom gravity this docks the dialog to the
            // screen bottom over a 0.3 dim.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.x = 0;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        } catch (Exception ignored) {

        }
    }

}
