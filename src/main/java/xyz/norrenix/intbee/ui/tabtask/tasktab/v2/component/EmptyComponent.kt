/*
 * Shows a fallback panel, emptyScl, holding a grid of recommended cards, driven by the show and
 * hide events of EmptyChannelViewModel. A show event reveals the panel and loads data. Loading
 * first fetches recommended card ids, then fetches the cards for those ids and hands them to the
 * list manager. Both requests share one loading flag, so a new load is ignored until the second
 * request answers or either request fails. Tapping a card opens its detail screen, and tapping
 * emptyBtn asks MainActivity to select its home tab.
 */
package xyz.norrenix.intbee.ui.tabtask.tasktab.v2.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity
import xyz.norrenix.intbee.databinding.EmptyComponentBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.CardRepository
import xyz.norrenix.intbee.ui.activity.MainActivity
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.util.ViewUtils

class EmptyComponent(behavior: ComponentBehavior) :
	BaseListComponent<EmptyComponentBinding, IntBeeCardEntity>(behavior) {

	private val repository: CardRepository = CardRepository()
	/**
	 * True from the start of fetchEmptyCards until the final callback; it stays set between the id
	 * request and the card request.
	 */
	private var loading: Boolean = false
	private lateinit var emptyChannelModel: EmptyChannelViewModel

	fun getSpanCount(): Int {
		return 2
	}

	override fun getAdapter(): BaseAdapterV2<IntBeeCardEntity> {
		return IntBeeCardAdapter(context)
	}

	override fun getRecyclerView(): RecyclerView {
		return binding.recommendRv
	}

	private fun setLoading(loading: Boolean) {
		this.loading = loading
	}

	private fun updateEmptyState() {
		loadData()
	}

	private fun observeEmptyChannel() {
		emptyChannelModel = getViewModel(EmptyChannelViewModel::class.java)
		// A show event while the panel is already visible does nothing, so repeated events trigger
		// no extra loads.
		emptyChannelModel.showEmptyEvent().observe(lifecycleOwner, Observer({
			if (!ViewUtils.isVisible(binding.emptyScl)) {
				ViewUtils.setVisible(binding.emptyScl, true)

				updateEmptyState()
			}
		}))
		emptyChannelModel.hideEmptyEvent().observe(lifecycleOwner, Observer({
			if (ViewUtils.isVisible(binding.emptyScl)) {
				ViewUtils.setVisible(binding.emptyScl, false)
			}
		}))
	}

	override fun onReload() {
	}

	override fun loadPage(page: Int) {
		fetchEmptyCards(page)
	}

	private fun fetchEmptyCards(page: Int) {
		if (loading) {
			return
		}
		setLoading(true)
		repository.getRecommendCardIds(object : ResultCallback<Result<List<String>>> {
			override fun onSuccess(response: Result<List<String>>?) {
				val datas = response?.data
				// A null response, null data or an empty id list clears the list with null and
				// skips the card request.
				if (datas != null && datas.isNotEmpty()) {
					showCards(datas, page)
				} else {
					setLoading(false)
					getManager().setData(null)
				}
			}

			override fun onError(e: ApiException) {
				setLoading(false)
				reportError(e.code, e.message)
			}
		})
	}

	private fun showCards(cardIds: List<String>, page: Int) {
		// Ids arrive as strings but the card request takes integers, so each one is parsed; "12"
		// becomes 12.
		val temp: MutableList<Int> = ArrayList()
		for (cardId in cardIds) {
			temp.add(cardId.toInt())
		}
		repository.getCardsByIds(temp, object : ResultCallback<Result<List<IntBeeCardEntity>>> {
			override fun onSuccess(response: Result<List<IntBeeCardEntity>>?) {
				// Clearing loading here ends the two-step load started in fetchEmptyCards.
				setLoading(false)
				getManager().setData(response?.data)
			}

			override fun onError(e: ApiException) {
				setLoading(false)
				reportError(e.code, e.message)
			}
		})
	}

	override fun onItemClick(item: IntBeeCardEntity, position: Int) {
		super.onItemClick(item, position)
		openCardDetail(item)
	}

	private fun openCardDetail(entity: IntBeeCardEntity) {
		val data = Bundle()
		data.putLong("EXTRA_CARD_ID", entity.cardId)
		startActivityWithExtras(TaskDetailActivity::class.java, data)
	}

	override fun attachRootView(rootView: View) {
		super.attachRootView(rootView)

		observeEmptyChannel()
	}

	// Reloads the recommendations when the empty view is shown but nothing was loaded yet
	fun checkEmptyState() {
		// Before the adapter is attached there is no list to inspect, so nothing is done.
		if (getRecyclerView().adapter == null) {
			return
		}
		if (!ViewUtils.isVisible(binding.emptyScl)) {
			return
		}
		val cards = getManager().adapter.data
		if (cards != null && cards.isNotEmpty()) {
			return
		}

		updateEmptyState()
	}

	override fun onBindingCreated(binding: EmptyComponentBinding) {
		super.onBindingCreated(binding)

		// Starting hidden lets the first show event pass its visibility check and load the cards.
		ViewUtils.setVisible(binding.emptyScl, false)
	}

	override fun onClick(v: View?) {
		super.onClick(v)

		val id = v?.id
		if (id == R.id.emptyBtn) {
			openMainPage()
		}
	}

	private fun openMainPage() {
		// If behavior is not a Fragment, or its activity is not MainActivity, the tap does
		// nothing.
		val activity = (behavior as? Fragment)?.activity
		if (activity is MainActivity) {
			activity.selectHomeTab()
		}
	}

	override fun getLayoutId(): Int {
		return R.id.emptyComponent
	}
}
