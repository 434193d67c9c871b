/*
 * Shows a numeric code as a row of single-character boxes while one hidden EditText laid over them
 * takes the real input. The constructor reads styled attributes into the fields, then builds the
 * row of TextViews and dividers, and only after that adds the EditText, so the row can use the
 * final length and sizes. Every text change in the EditText is copied into the boxes, and each
 * change also reaches the listener as either a complete or a partial code. The public editing
 * methods change the EditText rather than the boxes, so the same watcher keeps boxes and listener
 * in step.
 */
package com.dalrivia.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerificationCode2View extends RelativeLayout {

    /**
     * Sets both the number of boxes and the LengthFilter limit; setTextValue depends on the text
     * never being longer than this.
     */
    private int codeLength = 6;
    private List<TextView> codeViews = new ArrayList<>();
    private int textColor = Color.BLACK;
    /**
     * Used as pixels, because the boxes apply it with COMPLEX_UNIT_PX, so this default is 8 px
     * rather than 8 sp.
     */
    private float textSize = 8;
    private int backgroundResId = R.drawable.verification_code_et_bg_normal;
    private int dividerColor = Color.parseColor("#dddddd");
    /**
     * Field initializers run after the RelativeLayout constructor returns, so getContext() inside
     * dp2px already works here; at density 2.0, 45 dp gives (int)(90 + 0.5) = 90 px.
     */
    private int itemWidth = dp2px(45);
    private int itemHeight = dp2px(45);
    private EditText editText;
    /**
     * Keeps the last non-empty value; an empty text blanks the boxes but leaves this unchanged.
     */
    private String codeText;
    private boolean password = false;
    private OnVerificationCodeCompleteListener listener;

    public VerificationCode2View(Context context) {
        this(context, null);
    }

    public VerificationCode2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCode2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerificationCode2View, defStyleAttr, 0);

        // Only attributes that have a value are visited. When an attribute is absent, the field
        // initializer above applies, not the default passed to getX(). textColor then stays black.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.VerificationCode2View_codeDataLength) {
                codeLength = typedArray.getInteger(attr, 6);
            } else if (attr == R.styleable.VerificationCode2View_codeTextColor) {
                textColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.VerificationCode2View_codeTextSize) {
                // getDimensionPixelSize already converts sp or dp to pixels, which matches the
                // pixel unit used when the boxes are styled.
                textSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.VerificationCode2View_codeWidth) {
                itemWidth = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.VerificationCode2View_codeHeight) {
                itemHeight = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.VerificationCode2View_codeBackgroundNormal) {
                backgroundResId = typedArray.getResourceId(attr, R.drawable.verification_code_et_bg_normal);
            } else if (attr == R.styleable.VerificationCode2View_codeDriverColor) {
                dividerColor = typedArray.getColor(attr, Color.parseColor("#999999"));
            } else if (attr == R.styleable.VerificationCode2View_codePwd) {
                password = typedArray.getBoolean(attr, false);
            }
        }
        typedArray.recycle();

        // The row must be added before the EditText: RelativeLayout draws later children on top,
        // so the invisible EditText sits over the boxes and receives the touches.
        initViews();

    }

    private void initViews() {
        initCodeViews();
        initEditText();
    }

    private void initEditText() {
        editText = new EditText(getContext());
        this.addView(editText);
        // addView without params gives the child default RelativeLayout.LayoutParams, which is why
        // this cast holds; the LinearLayout casts below rely on the same rule.
        RelativeLayout.LayoutParams params = (LayoutParams) editText.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = itemHeight;
        editText.setLayoutParams(params);
        // Stops the keyboard from switching to a full-screen extracted editor in landscape, which
        // would show the hidden field's text.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
        editText.setCursorVisible(false);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A zero text size, no background and no cursor hide the real field, so digits appear only
        // in the boxes.
        editText.setTextSize(0);
        editText.setBackgroundResource(0);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not just the changed part, so the boxes are redrawn
                // from scratch on each change.
                setTextValue(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // With codeLength 6, typing the sixth digit sends onCodeComplete("123456"),
                    // and deleting one digit then sends onInputChanged("12345").
                    if (s.length() == codeLength) {
                        listener.onCodeComplete(s.toString());
                    }else{
                        listener.onInputChanged(s.toString());
                    }
                }
            }
        });


    }

    private void initCodeViews() {
        LinearLayout inner = new LinearLayout(getContext());
        this.addView(inner);
        RelativeLayout.LayoutParams params = (LayoutParams) inner.getLayoutParams();
        inner.setBackgroundResource(backgroundResId);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        inner.setOrientation(LinearLayout.HORIZONTAL);
        // Dividers go between boxes only: with 6 boxes the row holds 6 TextViews and 5 dividers,
        // 11 children in total.
        for (int i = 0; i < codeLength; i++) {
            final TextView codeView = new TextView(getContext());
            inner.addView(codeView);
            if (password)
                codeView.setTransformationMethod(new BiggerDotPasswordTransformationMethod());
            LinearLayout.LayoutParams codeLayoutParams = (LinearLayout.LayoutParams) codeView.getLayoutParams();
            codeLayoutParams.width = itemWidth;
            codeLayoutParams.height = itemHeight;
            if (i != codeLength - 1) {
                View divider = new View(getContext());
                inner.addView(divider);
                LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
                dividerLayoutParams.width = dp2px(1);
                dividerLayoutParams.height = itemHeight;
                divider.setBackgroundColor(dividerColor);
            }
            codeView.setGravity(Gravity.CENTER);
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            codeView.setTextColor(textColor);
            codeViews.add(codeView);
        }
    }

    private void bindCodeView(TextView codeView) {
    }

    private void setTextValue(CharSequence value) {

        // A null or empty value blanks every box.
        if(value==null || TextUtils.isEmpty(value.toString())){
            for(int i=0;i<codeLength;i++){
                TextView textView = codeViews.get(i);
                textView.setText("");
            }
        }else {
            codeText = value.toString();
            // Fills the first boxes and blanks the rest; for "12" with 6 boxes, boxes 0 and 1 show
            // "1" and "2" and boxes 2 to 5 are cleared.
            for (int i = 0; i < codeText.length(); i++) {
                TextView textView = codeViews.get(i);
                textView.setText(codeText.substring(i, i + 1));
            }
            for (int i = codeText.length(); i < codeLength; i++) {
                TextView textView = codeViews.get(i);
                textView.setText("");
            }
        }
    }

    public void append(String number) {
        // The guard checks only the current length; a longer string is still cut to codeLength by
        // the EditText's LengthFilter.
        if (editText.getText().length() < codeLength) {
            editText.setText(editText.getText().toString() + number);
        }
    }

    public void deleteLast() {
        if (editText.getText().length() > 0) {
            String editableText = editText.getText().toString();
            // setText triggers the watcher, so the boxes and the listener update as if the user
            // had deleted.
            editText.setText(editableText.substring(0, editText.getText().length() - 1));
        }
    }

    public void clear() {
        editText.setText("");
        // Blanks the boxes directly as well as through the watcher that setText triggers.
        setTextValue(editText.getText());
    }

    public CharSequence getText() {
        return editText.getText();
    }

    /**
     * Only the hidden EditText is disabled; the boxes keep their current text.
     */
    public void setEnable(boolean enable) {
        editText.setEnabled(enable);
    }

    /**
     * setText runs the watcher, which redraws the boxes and notifies the listener, so the new data
     * behaves like typed input.
     */
    public void setInputData(String data) {
        codeText = data;
        editText.setText(data);
    }

    public int sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel instead of
        // truncating them.
        return (int) (spValue * fontScale + 0.5f);
    }


    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public int px2dp(float pxValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Inverse of dp2px, with the same rounding: 90 px at density 2.0 gives 45 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public int px2sp(float pxValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public void requestCodeFocus() {
        // Makes the field focusable in touch mode first so that requestFocus can succeed.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }


    public void setOnVerificationCodeCompleteListener(OnVerificationCodeCompleteListener listener) {
        this.listener = listener;
    }


    /**
     * onInputChanged fires for every length other than codeLength, including 0 after a clear;
     * onCodeComplete fires only when the text reaches codeLength.
     */
    public interface OnVerificationCodeCompleteListener {
        void onInputChanged(String code);
        void onCodeComplete(String code);
    }
}
