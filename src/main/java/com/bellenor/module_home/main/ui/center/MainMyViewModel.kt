/*
 * Adds no members to BaseViewModel; MainMyFragment uses it as its view model.
 */
package com.bellenor.module_home.main.ui.center

import com.bellenor.lib_base.base.BaseViewModel

class MainMyViewModel : BaseViewModel()
