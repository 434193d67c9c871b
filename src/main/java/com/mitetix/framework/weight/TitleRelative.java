/*
 * Layout container that fills itself with the title_layout resource; each of the three
 * constructors calls the superclass and then inflates, so it works from code and from XML, with or
 * without a default style.
 */
package com.mitetix.framework.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mitetix.framework.R;

public class TitleRelative extends RelativeLayout {

    public TitleRelative(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.title_layout, this);
    }

    public TitleRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public TitleRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
