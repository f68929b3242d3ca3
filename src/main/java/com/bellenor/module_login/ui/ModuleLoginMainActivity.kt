/*
 * ARouter resolves the AroutUtil.LOGIN_MAIN path to this activity, which does nothing but inflate
 * the login module's main layout.
 */
package com.bellenor.module_login.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.module_login.R

@Route(path = AroutUtil.LOGIN_MAIN)
class ModuleLoginMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_login_main)
    }
}
