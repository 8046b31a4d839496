/*
 * Shows a titled vertical list of section items passed in through the launching intent, with
 * sticky section headers and a letter index bar beside it. initViews sets up the layout manager,
 * header decoration, adapter and index bar in that order. buildIndexBar fills indexMap, which the
 * index bar's listener later reads to jump to a position. Tapping an item returns its position
 * with RESULT_OK and closes the screen.
 */
package xyz.norrenix.intbee.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.databinding.ActivityIndexbarBinding
import xyz.norrenix.intbee.util.extraDelegate
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.utils.ScreenUtils

class IndexBarActivity : BasicActivity<ActivityIndexbarBinding>() {
    
    companion object {
        const val TITLE_EXTRA_KEY = "TITLE_EXTRA"
        const val DATA_EXTRA_KEY = "DATA_EXTRA"
        const val RETURN_SELECT_INDEX_KEY = "RETURN_SELECT_INDEX"
    }
    
    /**
     * If the intent lacks these extras, the title falls back to an empty string and the data to an
     * empty list, so the list and index bar start empty.
     */
    private val title: String by extraDelegateWithDefault(TITLE_EXTRA_KEY, "")
    private val data: ArrayList<SectionItem> by extraDelegateWithDefault(DATA_EXTRA_KEY, arrayListOf())
    
    // First letter of a header -> position of the first item with that letter
    private val indexMap = ArrayMap<String, Int>()
    
    override fun getContentLayoutId(): Int = R.layout.activity_indexbar
    
    override fun initViews() {
        binding.setTitle(title)
        
        setupLayoutManager()
        addStickyHeader()
        setupAdapter()
        buildIndexBar()
    }
    
    override fun initData() {}
    
    private fun setupLayoutManager() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
    }
    
    private fun addStickyHeader() {
        binding.recyclerView.addItemDecoration(
            StickyHeaderDecoration(HeaderAdapter(this, data))
        )
    }
    
    private fun setupAdapter() {
        val adapter = ContentAdapter2(this).apply {
            setOnItemClickListener { _, _, i -> finishWithResult(i) }
            setNewData(this@IndexBarActivity.data)
        }
        binding.recyclerView.adapter = adapter
    }
    
    private fun buildIndexBar() {
        val indexList = mutableListOf<String>()
        
        // Only the first item for each letter is recorded, in data order with no sorting. For
        // example, Apple, Avocado, Banana gives A->0 and B->2, and the bar shows A, B.
        data.indices.forEach { i ->
            val letter = data[i].getSectionName().firstLetter
            if (indexMap.containsKey(letter).not()) {
                indexMap[letter] = i
                indexList.add(letter)
            }
        }
        
        configureIndexBar()
        
        binding.indexLayout.indexBar.apply {
            indexsList = indexList
            // Each letter in indexList got its map entry in the same loop step, so the two stay in
            // step.
            setIndexChangeListener { scrollToIndex(indexMap[it]!!) }
        }
    }
    
    private fun configureIndexBar() = binding.indexLayout.apply {
        circleDuration = 500
        indexBarHeightRatio = 0.6f
        indexBarWidth = ScreenUtils.dpToPx(this@IndexBarActivity, 25f)
        indexBar.apply {
            indexTextSize = ScreenUtils.dpToPx(this@IndexBarActivity, 11f)
            norTextColor = this@IndexBarActivity.getColor4(R.color.white)
            selTextColor = this@IndexBarActivity.getColor4(R.color.white)
        }
    }
    
    /**
     * A position of -1 is ignored and nothing scrolls.
     */
    private fun scrollToIndex(index: Int) = index.takeIf { it != -1 }?.let {
        binding.recyclerView.scrollToPosition(it)
        
        // An offset of 0 puts the target item at the top edge, where scrollToPosition alone only
        // makes it visible.
        val llm = binding.recyclerView.layoutManager
        (llm as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
    }
    
    /**
     * The index is the clicked adapter position, which is also its position in data.
     */
    private fun finishWithResult(index: Int) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(RETURN_SELECT_INDEX_KEY, index)
        })
        finish()
    }
    
    /**
     * Takes the first character as a one-character string, so upper and lower case letters become
     * separate index entries.
     */
    private val String.firstLetter: String
        get() = substring(0, 1)
}
