/*
 * Shows a keyword search over tasks on top of the inherited task list, with a local search history
 * shown as tappable chips. A search starts from the keyboard search key, the search button or a
 * history chip, and each one goes through triggerSearch. triggerSearch reads the input, rejects
 * blank text, resets paging, stores the keyword at the front of the history, redraws the history,
 * hides the history panel and reloads the first page. The inherited paging then calls loadPage,
 * which sends the stored keyword and page index to the repository and hands the response to
 * onDataLoaded. The keyword field is shared state and must be set by triggerSearch before any page
 * is loaded.
 */
package xyz.norrenix.intbee.ui.tabfind.taobaoke

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.android.flexbox.FlexboxLayout

import kotlinx.coroutines.launch

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.data.request.options.TaoBaoKeSearchOptions
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TaoBaoKeRepository
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.widget.CustomEditText

/**
 * [淘宝客任务搜索页]
 *
 * 提供任务搜索功能，支持搜索历史、关键词搜索及搜索结果展示
 */
class TaoBaoKeTaskSearchActivity : TaoBaoKeTasksActivity() {

    /**
     * 淘宝客服务
     */
    private val service by lazy() {
        // The repository is created lazily, on the first page load.
        TaoBaoKeRepository()
    }

    /**
     * 输入关键词
     */
    private var keyword: String? = null


    /**
     * Every page request from the base class, including the reload started by triggerSearch, comes
     * through here.
     */
    override fun loadPage(pageIndex: Int) {
        loadTasks(pageIndex)
    }

    private fun loadTasks(pageIndex: Int) {
        launch() {
            try {
                // The keyword must already have been captured and checked by triggerSearch; if it
                // is still null, `!!` throws NullPointerException.
                val options = TaoBaoKeSearchOptions(keyword!!, pageIndex)
                val response = service.searchItems(options)
                onDataLoaded(response)
                // The empty layout is hidden only after a successful load. On ApiException the
                // code and message go to reportError, and onDataLoaded is skipped.
                hideEmptyLayout()
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_taobaoke_task_search
    }

    override fun initListeners() {}

    override fun initViews() {
        // 显示搜索历史
        showSearchHistory()
        findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            // Presses that come too fast are ignored, so a double tap cannot close the screen
            // twice.
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            finish()
        }

        setupSearchInput()

        findViewById<TextView>(R.id.searchBtn).setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            triggerSearch()
        }
        // 列表添加padding
        applyListPadding()
    }

    /**
     * 设置搜索输入框的逻辑
     */
    private fun setupSearchInput() {
        // 指定软键盘回车
        findViewById<CustomEditText>(R.id.searchEt).imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returning true consumes the keyboard search action. Other actions return false and keep
        // their default handling.
        findViewById<CustomEditText>(R.id.searchEt).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                triggerSearch()
                true
            } else {
                false
            }
        }

        findViewById<CustomEditText>(R.id.searchEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the input brings the history panel back. It only changes visibility;
                // the chip list is not rebuilt here.
                if (s.isNullOrEmpty()) {
                    findViewById<FrameLayout>(R.id.searchHistoryFl).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * 显示搜索历史UI
     */
    private fun showSearchHistory() {
        findViewById<FrameLayout>(R.id.searchHistoryFl).visibility = View.VISIBLE
        refreshHistoryView()
    }

    /**
     * 触发搜索动作
     */
    private fun triggerSearch() {
        captureKeyword()
        if (!openSearch()) return
        // The page index is reset before reloading, so a new keyword always starts from the first
        // page.
        pageIndex = firstPageIndex

        // 搜索后更新历史记录且隐藏历史布局
        saveKeyword(keyword!!)
        // The history is redrawn after saving, so the keyword just searched shows up first when
        // the panel is shown again.
        refreshHistoryView()
        findViewById<FrameLayout>(R.id.searchHistoryFl).visibility = View.GONE
        reloadFirstPage()
    }


    /**
     * 刷新历史记录视图
     */
    private fun refreshHistoryView() {
        // The clear button starts hidden and is shown only when stored history exists. On an empty
        // history the method returns before rebuilding the chips.
        findViewById<TextView>(R.id.clearAll).visibility = View.GONE
        val history = loadSearchHistory()
        if (history.isNotEmpty()) {
            findViewById<TextView>(R.id.clearAll).visibility = View.VISIBLE
            // The listener is set again on each refresh; the latest one replaces the earlier one.
            findViewById<TextView>(R.id.clearAll).setOnClickListener {
                clearSearchHistory()
            }
        } else {
            return
        }
        showHistoryItems(history)
    }

    /**
     * 捕获关键词
     */
    private fun captureKeyword() {
        keyword = findViewById<CustomEditText>(R.id.searchEt).text?.toString()
    }

    /**
     * 校验搜索关键词是否有效
     */
    private fun openSearch(): Boolean {
        // isBlank also rejects input made only of whitespace, such as "  ".
        if (keyword == null || keyword!!.isBlank()) {
            // 搜索内容不能为空
            Toast.makeText(applicationContext, "请输入搜索内容", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            return false
        }
        return true
    }

    /**
     * 显示历史记录项（使用 FlexboxLayout 横向排列）
     */
    private fun showHistoryItems(history: List<String>) {
        // 先移除已显示的全部历史记录
        findViewById<FlexboxLayout>(R.id.searchHistoryFb).removeAllViews()
        // 逐条添加历史记录
        history.forEach { item: String ->
            // 使用 item_search_history 布局
            val itemView = LayoutInflater.from(this)
                .inflate(
                    R.layout.item_search_history,
                    findViewById<FlexboxLayout>(R.id.searchHistoryFb),
                    false
                ) as TextView
            itemView.text = item
            itemView.setOnClickListener {
                findViewById<CustomEditText>(R.id.searchEt).apply {
                    // setText makes the input non-empty, so the text watcher leaves the panel as
                    // it is. triggerSearch then moves this entry to the front.
                    setText(item)
                    setSelection(item.length)
                }
                triggerSearch()
            }
            findViewById<FlexboxLayout>(R.id.searchHistoryFb).addView(itemView)
        }
    }

    /**
     * 清空所有搜索历史（FlexboxLayout 布局）
     */
    private fun clearSearchHistory() {
        val localCache = LocalCache.getDefault()
        // Saving null clears the stored list, and loadSearchHistory maps a null result to an empty
        // list.
        localCache.saveSearchHis(null)

        // 清所有当前显示的历史记录 TextView
        findViewById<FlexboxLayout>(R.id.searchHistoryFb).removeAllViews()

        // 隐藏清空按钮
        findViewById<TextView>(R.id.clearAll).visibility = View.GONE
    }

    /**
     * [加载搜索历史]
     *
     * 从本地存储中加载搜索历史记录
     *
     * @return List<String> 搜索历史，无记录时为空列表
     */
    private fun loadSearchHistory(): List<String> {
        val localCache = LocalCache.getDefault()
        return localCache.getSearchHis() ?: emptyList()
    }


    /**
     * [保存关键词]
     *
     * 将搜索关键词保存到本地缓存，若已存在则移除旧记录，新记录插入首位，最多保留6条旧记录
     *
     * @param keyword String 搜索关键词
     */
    private fun saveKeyword(keyword: String) {
        val history = loadSearchHistory()
        if (history.isEmpty()) {
            val localCache = LocalCache.getDefault()
            // With no history yet, the list is just this keyword.
            localCache.saveSearchHis(mutableListOf(keyword))
            return
        }

        val updated = ArrayList<String>()
        for (item in history) {
            // An existing copy of the keyword is skipped, so each keyword appears at most once.
            if (item == keyword) {
                continue
            }
            updated.add(item)
            // At most 6 older entries are kept. For example, a history of [a,b,c,d,e,f,g,h] with
            // keyword "c" keeps a,b,d,e,f,g, stops there and drops h.
            if (updated.size == 6) {
                break
            }
        }

        // Adding the keyword at index 0 gives up to 7 stored entries, such as [c,a,b,d,e,f,g].
        updated.add(0, keyword)

        val localCache = LocalCache.getDefault()
        localCache.saveSearchHis(updated)
    }
}
