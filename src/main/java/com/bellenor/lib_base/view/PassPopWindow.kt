/*
 * A dialog built from dialog_pass. Cancel dismisses it, and sure passes the et_pass text to the
 * listener; the dialog stays open after sure.
 */
package com.bellenor.lib_base.view

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.bellenor.lib_base.R

/** Asks for a room's password; sure hands the typed text to the listener. */
class PassPopWindow(context: Context) : Dialog(context) {
    /**
     * This stays null until setOnSureClick is called, so tapping sure before then does nothing.
     */
    private var onSure: ((String) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_pass)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            onSure?.invoke(findViewById<EditText>(R.id.et_pass).text.toString())
        }
    }

    fun setOnSureClick(listener: (String) -> Unit) {
        onSure = listener
    }
}
