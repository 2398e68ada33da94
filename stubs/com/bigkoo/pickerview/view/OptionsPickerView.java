// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served): one to three linked wheels of options in a bottom dialog; confirm reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private WheelView wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items != null ? addWheel() : null;
        wheel3 = options3Items != null ? addWheel() : null;
        wheel1.setItems(texts(this.options1Items));
        wheel1.setCurrentItem(options.option1);
        refreshLinked(false);
        if (wheel2 != null) {
            wheel2.setCurrentItem(options.option2);
            refreshLinked3(false);
        }
        wheel1.setOnItemSelectedListener(index -> {
            refreshLinked(options.restoreItem);
            refreshLinked3(options.restoreItem);
            notifyChanged();
        });
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> {
                refreshLinked3(options.restoreItem);
                notifyChanged();
            });
        }
        if (wheel3 != null) {
            wheel3.setOnItemSelectedListener(index -> notifyChanged());
        }
    }

    /** The second wheel lists the options under the first wheel's pick. */
    private void refreshLinked(boolean restore) {
        if (wheel2 == null) {
            return;
        }
        wheel2.setItems(texts(at(options2Items, wheel1.getCurrentItem())));
        if (restore) {
            wheel2.setCurrentItem(0);
        }
    }

    private void refreshLinked3(boolean restore) {
        if (wheel3 == null) {
            return;
        }
        wheel3.setItems(texts(at(at(options3Items, wheel1.getCurrentItem()), wheel2.getCurrentItem())));
        if (restore) {
            wheel3.setCurrentItem(0);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private int picked(WheelView wheel) {
        return wheel == null ? 0 : wheel.getCurrentItem();
    }

    private void notifyChanged() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(picked(wheel1), picked(wheel2), picked(wheel3));
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.onOptionsSelect(picked(wheel1), picked(wheel2), picked(wheel3), submit);
        }
    }

    /** An item's text: its getPickerViewText() where it has one, else toString(). */
    private static List<String> texts(List<?> items) {
        List<String> out = new ArrayList<>();
        if (items == null) {
            return out;
        }
        for (Object item : items) {
            String text = String.valueOf(item);
            if (item != null) {
                try {
                    // This stub looks the method up by name on any class. The library uses
                    // getPickerViewText() only for items that implement its IPickerViewData
                    // interface.
                    Method m = item.getClass().getMethod("getPickerViewText");
                    text = String.valueOf(m.invoke(item));
                } catch (ReflectiveOperationException ignored) {
                    // no getPickerViewText: toString() stands
                }
            }
            out.add(text);
        }
        return out;
    }
}
