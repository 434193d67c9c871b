// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not the library.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels: the second wheel lists options2.get(first index), the third
 * options3.get(first index).get(second index).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1, wheel2, wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        View layout = inflateLayout();
        wheel1 = wheel(layout, "options1");
        wheel2 = wheel(layout, "options2");
        wheel3 = wheel(layout, "options3");
        if (wheel1 != null) {
            wheel1.setOnItemSelectedListener(index -> {
                fillSecond(0);
                fillThird(0);
            });
        }
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> fillThird(0));
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * A null level hides its wheel.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2 = options2Items;
        this.options3 = options3Items;
        if (wheel1 != null) {
            wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items == null ? Collections.<T>emptyList() : options1Items));
        }
        if (wheel2 != null) {
            wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        if (wheel3 != null) {
            wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        }
        fillSecond(0);
        fillThird(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheel1 != null) {
            wheel1.setCurrentItem(option1);
        }
        fillSecond(option2);
        fillThird(option3);
    }

    /**
     * Hands the wheels' positions to the OnOptionsSelectListener.
     */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(wheel1), current(wheel2), current(wheel3), null);
        }
    }

    private void fillSecond(int selected) {
        if (wheel2 == null || options2 == null) {
            return;
        }
        int i1 = current(wheel1);
        List<T> items = i1 < options2.size() && options2.get(i1) != null ? options2.get(i1) : Collections.<T>emptyList();
        wheel2.setAdapter(new ArrayWheelAdapter<>(items));
        wheel2.setCurrentItem(selected);
    }

    private void fillThird(int selected) {
        if (wheel3 == null || options3 == null) {
            return;
        }
        int i1 = current(wheel1);
        int i2 = current(wheel2);
        List<T> items = Collections.emptyList();
        if (i1 < options3.size() && options3.get(i1) != null && i2 < options3.get(i1).size() && options3.get(i1).get(i2) != null) {
            items = options3.get(i1).get(i2);
        }
        wheel3.setAdapter(new ArrayWheelAdapter<>(items));
        wheel3.setCurrentItem(selected);
    }

    private static int current(WheelView wheel) {
        return wheel == null ? 0 : wheel.getCurrentItem();
    }
}
