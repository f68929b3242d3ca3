// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry here): told the options while a wheel turns.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
