/*
 * Holds a list of ProductMeasureCardEntity under the key data. It is matched by field name because
 * there is no SerializedName, and it is null when the key is absent.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.ProductMeasureCardEntity;

public class ProductMeasureListResp extends BaseResponse {

    private List<ProductMeasureCardEntity> data;

    public List<ProductMeasureCardEntity> getData() {
        return data;
    }

    public void setData(List<ProductMeasureCardEntity> data) {
        this.data = data;
    }
}
