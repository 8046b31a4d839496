/*
 * Holds the task entity for detail-page fragments and renders it once the view exists. An entity
 * set before onViewCreated is drawn there, and later updates are drawn at once.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity

// 抽取几个特殊的模型，在这里进行统一
abstract class TaskDetailBindFragment<T: ViewDataBinding> : BasicFragment<T>() {
    protected var entity: CardTaskEntity? = null

    /**
     * Becomes true in onViewCreated, so updates that arrive before the view exists are only
     * stored.
     */
    private var entityLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entityLoaded = true
        // This can pass null when no entity has been set yet, so subclasses must handle null.
        renderEntity(entity)
    }

    fun updateEntity(detail: CardTaskEntity) {
        this.entity = detail
        if (entityLoaded) {
            renderEntity(detail)
        }
    }

    abstract fun renderEntity(entity: CardTaskEntity?)
}
