package xyz.norrenix.intbee.ui.main.home.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bigkoo.convenientbanner.holder.Holder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.databinding.ItemNewHomeBannerBinding

/**
 * One holder per banner page. The binding created in createView is the one UpdateUI fills.
 */
internal class AdvertBannerHolder : Holder<AdvertsEntity> {

    private lateinit var binding: ItemNewHomeBannerBinding

    override fun createView(context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_new_home_banner,
            null,
            false
        )
        return binding.root
    }

    /**
     * Requires createView to have run first, since binding is lateinit. Only the image is bound.
     */
    override fun UpdateUI(context: Context, posInstantiateItem: Int, data: AdvertsEntity) {
        binding.imageUrl = data.imageUrl
    }

}
