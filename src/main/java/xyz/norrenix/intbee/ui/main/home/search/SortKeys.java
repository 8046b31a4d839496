/*
 * String constants naming sort fields and the two sort directions, desc and asc.
 */
package xyz.norrenix.intbee.ui.main.home.search;

public interface SortKeys {
    String updateTimeSort = "update_time";
    String productPriceSort = "product_price";
    String rewardAmountSort = "reward_amount";
    String saledSizeSort = "saled_size";
    String sellNumSort = "sell_num";

    String descOrder = "desc";
    String ascOrder = "asc";
}
