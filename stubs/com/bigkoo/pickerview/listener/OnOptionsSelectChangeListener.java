// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview, not served): told as the wheels turn.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
