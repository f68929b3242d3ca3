package com.bellenor.module_community.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A page of the community tab ("1" latest, "2" recommended, "3" followed); the community module is not in this app. */
class DynamicFragment : Fragment() {
    fun getInstance(type: String): Fragment = DynamicFragment().apply {
        arguments = Bundle().apply { putString("type", type) }
    }
}
