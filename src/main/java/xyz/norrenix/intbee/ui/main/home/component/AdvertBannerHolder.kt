package xyz.norrenix.intbee.ui.main.home.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bigkoo.convenientbanner.d.b_2
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.databinding.ItemNewHomeBannerBinding

/**
 * One holder per banner page. The binding created in a is the one b fills.
 */
internal class AdvertBannerHolder : b_2<AdvertsEntity> {

    private lateinit var binding: ItemNewHomeBannerBinding

    override fun a(context: Context): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_new_home_banner,
            null,
            false
        )
        return binding.root
    }

    /**
     * Requires a to have run first, since binding is lateinit. Only the image is bound.
     */
    override fun b(context: Context, posInstantiateItem: Int, data: AdvertsEntity) {
        binding.imageUrl = data.imageUrl
    }

}
