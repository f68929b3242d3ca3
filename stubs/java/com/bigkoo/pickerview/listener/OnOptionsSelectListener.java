// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry here): told the chosen option of each wheel when 确定 is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
