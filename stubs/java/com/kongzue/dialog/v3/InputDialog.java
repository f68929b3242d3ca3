// Stand-in for Kongzue DialogV3 (not served by the registry here): a title/message dialog with a text field; OK hands the typed text to the listener.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * Builds and shows an AlertDialog with a text field at once, unless the activity is finishing; OK
 * hands the typed text to whichever listener is set when tapped.
 */
public class InputDialog extends BaseDialog {

    private final EditText input;
    private OnInputDialogButtonClickListener onOk;

    private InputDialog(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        input = new EditText(activity);
        input.setId(activity.getResources().getIdentifier("input_text", "id", activity.getPackageName()));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) builder.setNegativeButton(cancelButton, null);
        dialog = builder.create();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (onOk == null || !onOk.onClick(this, v, input.getText().toString())) dialog.dismiss();
            });
        }
    }

    public static InputDialog show(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        return new InputDialog(activity, title, message, okButton, cancelButton);
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        onOk = listener;
        return this;
    }
}
