// Stand-in for Kongzue DialogV3 (not served by the registry here): the dialog handed to button listeners; doDismiss closes it.
package com.kongzue.dialog.util;

import android.app.AlertDialog;

public abstract class BaseDialog {
    protected AlertDialog dialog;

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
