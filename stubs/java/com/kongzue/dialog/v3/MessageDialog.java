// Stand-in for Kongzue DialogV3 (not served by the registry here): shows a title/message dialog with OK and optional cancel buttons.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {

    private OnDialogButtonClickListener onOk;

    private MessageDialog(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) {
            builder.setNegativeButton(cancelButton, null);
        }
        dialog = builder.create();
        // A finishing activity has no window left to attach a dialog to.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
            // OK asks the listener first; it closes the dialog unless the listener returns true.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (onOk == null || !onOk.onClick(this, v)) dialog.dismiss();
            });
        }
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton) {
        return new MessageDialog(activity, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        return new MessageDialog(activity, title, message, okButton, cancelButton);
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOk = listener;
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        return setOnOkButtonClickListener(listener);
    }
}
