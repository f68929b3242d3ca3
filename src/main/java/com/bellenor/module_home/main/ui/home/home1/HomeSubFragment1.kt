/*
 * Fills a home sub page from HomeSub1ViewModel. initData sends three requests, and the observers
 * in startObserve push the results into the banner pager, the category grid and the room list. The
 * pager reads the banners field directly, so assigning a new list and notifying is how it
 * refreshes. A category tap either opens the full category screen or starts matching through a
 * popup that shares this view model, and a room tap enters that room.
 */
package com.bellenor.module_home.main.ui.home.home1

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.adapter.OnItemClickListener
import com.bellenor.lib_base.arouter.AroutUtil
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.module_home.R
import com.bellenor.module_home.main.dialog.PiPeiPopWindow
import com.bellenor.module_home.main.model.BannerBean
import com.bellenor.module_home.main.model.RoomCategorySub
import com.bellenor.module_home.main.model.RoomListBean
import com.bellenor.module_home.main.ui.home.adapter.HomePlayAdapter
import com.bellenor.module_home.main.ui.home.adapter.HomePlayTypeAdapter
import com.bumptech.glide.Glide

/**
 * The "大厅" page: banners, the room categories (a category starts matching, "more" opens all of
 * them) and the room list (a tap enters the room).
 */
class HomeSubFragment1 : BaseViewModelFragment<HomeSub1ViewModel>() {
    private val typeAdapter = HomePlayTypeAdapter()
    /**
     * lateinit because it needs a context. initView creates it, and initEvent would throw if it
     * ran before initView.
     */
    private lateinit var roomAdapter: HomePlayAdapter
    private var banners: List<BannerBean> = ArrayList()

    override fun getLayoutId() = R.layout.fragment_home_sub1

    override fun initView() {
        val types = requireView().findViewById<RecyclerView>(R.id.rv_type)
        // Five columns: for example, nine categories plus the appended entry make ten items, which
        // fill two rows.
        types.layoutManager = GridLayoutManager(context, 5)
        types.adapter = typeAdapter
        roomAdapter = HomePlayAdapter(requireContext(), 0)
        val rooms = requireView().findViewById<RecyclerView>(R.id.rv_room)
        rooms.layoutManager = LinearLayoutManager(context)
        rooms.adapter = roomAdapter
        requireView().findViewById<ViewPager>(R.id.banner).adapter = object : PagerAdapter() {
            override fun getCount() = banners.size
            // instantiateItem returns the page view itself, so an identity check is the match.
            override fun isViewFromObject(view: View, obj: Any) = view == obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this@HomeSubFragment1).load(banners[position].image).into(image)
                image.setOnClickListener {
                    // A banner with an empty url is still shown but ignores taps.
                    if (banners[position].url.isNotEmpty()) {
                        X5WebViewActivity.forward(requireContext(), banners[position].url, "")
                    }
                }
                container.addView(image)
                return image
            }

            // Removes the same ImageView that instantiateItem added for this position.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
    }

    override fun initData() {
        viewModel.getBannerList()
        viewModel.player_index()
        // Only page "1" is requested, and the roomData observer replaces the list rather than
        // appending to it.
        viewModel.loadRoomData(mapOf("tid" to "4", "page" to "1"))
    }

    override fun initEvent() {
        typeAdapter.setOnItemClickListener { _, _, position ->
            val category = typeAdapter.data[position]
            // An empty image leads to the all-categories screen. This holds for the appended entry
            // and also for any category that arrives without an image.
            if (category.image.isEmpty()) {
                ARouter.getInstance().build(AroutUtil.MAIN_GAME_TYPE).navigation()
            } else {
                viewModel.get_game_info(category.cate_id)
                // The game info request goes out first; the popup then gets the same viewModel and
                // cate_id.
                PiPeiPopWindow(requireActivity(), viewModel, category.cate_id).show()
            }
        }
        roomAdapter.setOnItemClickListener(object : OnItemClickListener<RoomListBean> {
            override fun onItemClick(bean: RoomListBean, position: Int) {
                viewModel.enterRoom(bean.rid, "", requireActivity())
            }
        })
    }

    override fun startObserve() {
        viewModel.bannerListBean.observe(viewLifecycleOwner, Observer {
            banners = it
            // notifyDataSetChanged makes the pager read getCount again from the new list.
            requireView().findViewById<ViewPager>(R.id.banner).adapter?.notifyDataSetChanged()
        })
        // Copying with ArrayList(it) leaves the emitted list unchanged, so a re-delivery of the
        // same list does not gain a second appended entry.
        viewModel.roomCategoryListBean.observe(viewLifecycleOwner, Observer {
            // The last entry, without an image, is "more": all categories.
            typeAdapter.setNewData(ArrayList(it).apply { add(RoomCategorySub(category_name = "更多")) })
        })
        viewModel.roomData.observe(viewLifecycleOwner, Observer {
            // Clearing and then calling addAll replaces the whole list on each emission.
            roomAdapter.list.clear()
            roomAdapter.list.addAll(it)
            roomAdapter.notifyDataSetChanged()
        })
    }
}
