package xyz.norrenix.intbee.ui.fragment.shoppe;

/**
 * description: Shoppe bg if change, need to update the value
 */
public interface ShoppeBgObserver {
  void updateBg(String bgUrl);

  void settingShoppeInfo(String shoppeName, String shoppeInfo, String targetUrl);
}
