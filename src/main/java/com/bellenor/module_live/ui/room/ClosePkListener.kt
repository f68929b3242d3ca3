/*
 * Stateless singleton shared wherever a click should have no effect.
 */
package com.bellenor.module_live.ui.room

import android.view.View

//空实现
object ClosePkListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
