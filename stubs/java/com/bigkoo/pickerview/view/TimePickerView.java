// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by the registry here): a dialog with Android's DatePicker inside the range; 确定 hands the date on.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;
    private final DatePicker picker;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end, Calendar date) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // Only a 确定 button is added. The library's time picker also shows a 取消 button.
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setGravity(Gravity.END);
        sure.setPadding(24, 24, 24, 24);
        box.addView(sure);
        picker = new DatePicker(context);
        if (start != null) picker.setMinDate(start.getTimeInMillis());
        if (end != null) picker.setMaxDate(end.getTimeInMillis());
        Calendar c = date != null ? date : Calendar.getInstance();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        box.addView(picker);
        dialog.setContentView(box);
        sure.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dialog.dismiss();
            listener.onTimeSelect(picked.getTime(), v);
        });
    }

    public void show() {
        dialog.show();
    }
}
