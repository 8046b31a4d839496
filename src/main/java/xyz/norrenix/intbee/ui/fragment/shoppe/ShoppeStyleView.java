package xyz.norrenix.intbee.ui.fragment.shoppe;

/**
 * A shop style preview page: it shows the shop's icon, name and intro, and a chosen background.
 */
public interface ShoppeStyleView {
    void bindUserInfo(String url, String name, String intro);

    void loadBackground(String url);
}
