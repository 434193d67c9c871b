// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not the library.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the picker's custom layout once it is inflated, to wire up its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
