/*
 * Shows the stored search history as tags and starts a search, either from a tag or from the text
 * field. History rows are SearchHis records stored with LitePal. Each Enter press with non-blank
 * text saves one row, and the tag list is rebuilt from the database in every onResume. Both paths
 * open SearchResultActivity with the keyword in the "name" extra. The delete icon removes every
 * history row, and cancel closes the screen.
 */
package com.bellenor.module_home.main.ui.search

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.arouter.AroutUtil
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.SearchHis
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_home.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import org.litepal.LitePal

@Route(path = AroutUtil.MAIN_SEARCH_MAIN)
class SearchHisActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_search_his
    }

    override fun initView() {

    }

    override fun startObserve() {

    }

    /**
     * The tags are rebuilt here rather than in initView, so a keyword saved just before opening
     * the result screen shows up when the user comes back.
     */
    override fun onResume() {
       super.onResume()
        // findAll returns every SearchHis row with no ordering or limit, so the number of tags
        // grows by one per saved search.
        val list = LitePal.findAll(SearchHis::class.java)
        if (list != null) {
            val historyTags = findViewById<TagFlowLayout>(R.id.flowlayoutTop)
            val topAdapter: TagAdapter<SearchHis> =
                object : TagAdapter<SearchHis>(list!!) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        historBean: SearchHis
                    ): View {
                        // Inflating with the flow layout as parent but attachToRoot false gives
                        // the tag its layout params, while the flow layout itself adds the
                        // returned view.
                        val tv =
                            LayoutInflater.from(this@SearchHisActivity).inflate(
                                R.layout.text_search,
                                findViewById<TagFlowLayout>(R.id.flowlayoutTop),
                                false
                            ) as TextView
                        tv.text = historBean.text
                        return tv
                    }
                }
            historyTags.adapter = topAdapter
        }
        // The position indexes the same list handed to the adapter, so tag N maps to list[N].
        // Returning true consumes the click.
        findViewById<TagFlowLayout>(R.id.flowlayoutTop).setOnTagClickListener { view, position, parent ->
        findViewById<EditText>(R.id.editName).setText(list[position]!!.text)
            val intent = Intent(this,SearchResultActivity::class.java)
            intent.putExtra("name",list[position].text)
            startActivity(intent)
            true
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.imgDelete).setOnClickListener{
            // Only the database is cleared here. The tags already on screen stay until the next
            // onResume rebuilds the adapter.
            LitePal.deleteAll(SearchHis::class.java)
        }
        findViewById<TextView>(R.id.textCancel).setOnClickListener{
            finish()
        }
        findViewById<EditText>(R.id.editName).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val searchName = findViewById<EditText>(R.id.editName).text.toString()
                    // After trimming, input made only of spaces becomes empty and is rejected with
                    // a toast. Returning false leaves the key event unconsumed.
                    val name = searchName.trim().toString()
                    if (TextUtils.isEmpty(name)) {
                        showToast("请填写搜索内容！")
                        return@setOnKeyListener false
                    }
                    val searchHis = SearchHis()
                    // The id is the wall-clock time in milliseconds at the moment of saving.
                    searchHis.id = System.currentTimeMillis()
                    searchHis.text = name
                    // No duplicate check is made, so searching "abc" twice stores two rows and
                    // shows two "abc" tags.
                    searchHis.save()

                    val intent = Intent(this,SearchResultActivity::class.java)
                    intent.putExtra("name",name)
                    startActivity(intent)
                }
            }
            // Every key path ends unconsumed, so the EditText still handles the key itself.
            false
        }

    }

}
