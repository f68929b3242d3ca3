// Stand-in for ActionSheet (com.baoyz.actionsheet, not served by the registry here): a bottom sheet of buttons; the tapped one's index goes to the listener.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

/**
 * Shows a full-width bottom Dialog with one row per other-button title, then the cancel row if one
 * is titled; an other button clears cancelled, dismisses and reports its index, and each dismissal
 * calls onDismiss with that flag.
 */
public class ActionSheet {

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private final Dialog dialog;
    private boolean cancelled = true;

    private ActionSheet(Builder b) {
        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(b.context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < b.others.length; i++) {
            final int index = i;
            list.addView(button(b.context, b.others[i], v -> {
                cancelled = false;
                dialog.dismiss();
                if (b.listener != null) b.listener.onOtherButtonClick(this, index);
            }));
        }
        if (b.cancel != null) list.addView(button(b.context, b.cancel, v -> dialog.dismiss()));
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(b.cancelableOnTouchOutside);
        dialog.setOnDismissListener(d -> {
            if (b.listener != null) b.listener.onDismiss(this, cancelled);
        });
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context c, String text, android.view.View.OnClickListener l) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(17);
        t.setMinHeight((int) (48 * c.getResources().getDisplayMetrics().density));
        t.setOnClickListener(l);
        return t;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * This stub ignores fragmentManager, unlike the library, whose sheet is a Fragment shown
     * through it.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String cancel;
        private String[] others = new String[0];
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancel = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            others = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet(this);
            sheet.dialog.show();
            return sheet;
        }
    }
}
