/*
 * Callback contract that reports missing storage permission or delivers cached card entities,
 * either as maps keyed by long id or as a list.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.recommendcolumn.interfac;

import java.util.List;
import java.util.Map;

import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

public interface OnRequestCardListener {
    void onNoStoragePermission();
    void onDataFormCache(Map<Long, IntBeeCardEntity> datas, Map<Long, IntBeeCardEntity> myDatas, boolean refresh);
    void onNewDataFormCache(List<IntBeeCardEntity> myDataList);
}
