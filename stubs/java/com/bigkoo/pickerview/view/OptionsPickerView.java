// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry here): a dialog of up to three Android NumberPicker wheels over the given option lists; 确定 hands the chosen indexes on.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final LinearLayout wheels;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final String[] labels;
    private final OnOptionsSelectChangeListener changeListener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, OnOptionsSelectChangeListener changeListener, String[] labels) {
        this.labels = labels;
        this.changeListener = changeListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // Only a 确定 button is added, so the dialog is left by tapping 确定, the back key or outside.
        // The library's picker also has a 取消 button.
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setGravity(Gravity.END);
        sure.setPadding(24, 24, 24, 24);
        box.addView(sure);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        box.addView(wheels);
        dialog.setContentView(box);
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionsSelect(value(0), value(1), value(2), v);
        });
    }

    private int value(int wheel) {
        return pickers[wheel] == null ? 0 : pickers[wheel].getValue();
    }

    /** One wheel per non-null list, each labelled as the builder said. */
    public void setNPicker(List<? extends T> options1, List<? extends T> options2, List<? extends T> options3) {
        wheels.removeAllViews();
        List<?>[] all = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            pickers[i] = null;
            if (all[i] == null || all[i].isEmpty()) continue;
            NumberPicker picker = new NumberPicker(dialog.getContext());
            picker.setId(new int[]{R.id.options1, R.id.options2, R.id.options3}[i]);
            String[] shown = new String[all[i].size()];
            // Each item is shown through String.valueOf. The library's wheel shows
            // getPickerViewText() for items that implement IPickerViewData, so such items read
            // differently here.
            for (int k = 0; k < shown.length; k++) shown[k] = String.valueOf(all[i].get(k));
            picker.setMinValue(0);
            // The Android NumberPicker can wrap from the last entry back to the first when the
            // list is long enough. The library's wheels do not loop unless setCyclic turns that
            // on.
            picker.setMaxValue(shown.length - 1);
            picker.setDisplayedValues(shown);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                if (changeListener != null) changeListener.onOptionsSelectChanged(value(0), value(1), value(2));
            });
            pickers[i] = picker;
            wheels.addView(picker);
            if (labels[i] != null && !labels[i].isEmpty()) {
                TextView label = new TextView(dialog.getContext());
                label.setText(labels[i]);
                wheels.addView(label);
            }
        }
    }

    public void setSelectOptions(int option1, int option2) {
        if (pickers[0] != null) pickers[0].setValue(option1);
        if (pickers[1] != null) pickers[1].setValue(option2);
    }

    public void show() {
        dialog.show();
    }
}
