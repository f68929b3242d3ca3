/*
 * Builds a grid from a list passed through the fragment arguments. getInstance stores the list in
 * the bundle, and onCreateView reads it back to inflate one cell per emoji. Taps are not acted on
 * here; they are only posted to the default EventBus.
 */
package com.bellenor.module_live.ui.room.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bellenor.module_live.R
import com.bellenor.module_live.model.EmojiBean
import com.bellenor.module_live.model.FirstEvent
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/** One page of the room's emoji panel (up to ten, five a row); a tap sends the emoji's id to the room (event "113"). */
class EmojiFragment : Fragment() {

    companion object {
        fun getInstance(list: MutableList<EmojiBean>): Fragment {
            val fragment = EmojiFragment()
            // The list is copied into an ArrayList so the bundle entry is a Serializable list.
            fragment.arguments = Bundle().apply { putSerializable("list", ArrayList(list) as Serializable) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val grid = GridLayout(requireContext())
        grid.columnCount = 5
        @Suppress("UNCHECKED_CAST")
        val list = arguments?.getSerializable("list") as? ArrayList<EmojiBean> ?: arrayListOf()
        // Each cell is a fifth of the screen width. For example, 1080 px gives 216 px cells.
        val size = resources.displayMetrics.widthPixels / 5
        for (emoji in list) {
            val cell = inflater.inflate(R.layout.item_room_emoji, grid, false)
            Glide.with(this).load(emoji.image).into(cell.findViewById<ImageView>(R.id.iv_emoji))
            cell.findViewById<TextView>(R.id.tv_emoji_name).text = emoji.emoji_name
            cell.setOnClickListener { EventBus.getDefault().post(FirstEvent(emoji.eid, "113")) }
            grid.addView(cell, GridLayout.LayoutParams().apply { width = size })
        }
        return grid
    }
}
