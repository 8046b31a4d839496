/*
 * Republishes resource IDs from the xyz.norrenix.intbee R class under four nested holders for
 * strings, drawables, colors and dimensions, so callers can write AppResources.Strings.app_name
 * instead of importing that R. Each field is a static final int set from the R field of the same
 * name. Every holder has a private constructor, so nothing here is instantiated and no state is
 * kept. A new resource needs both the resource itself and a line in the matching holder; a field
 * whose R entry is removed stops compilation.
 */
package app.res;

import xyz.norrenix.intbee.R;

public final class AppResources {
    /**
     * The private constructor keeps the outer class a pure namespace for the nested holders.
     */
    private AppResources() {
    }

    /**
     * String resource IDs; pass them to Context.getString or TextView.setText rather than treating
     * the int as text.
     */
    public static final class Strings {
        public static final int app_name = R.string.app_name;
        public static final int action_settings = R.string.action_settings;
        public static final int common_label_back = R.string.common_label_back;
        public static final int networkUnavailable = R.string.networkUnavailable;
        public static final int common_label_save = R.string.common_label_save;
        public static final int common_label_submit = R.string.common_label_submit;
        public static final int common_label_cancel = R.string.common_label_cancel;
        public static final int common_label_ok = R.string.common_label_ok;

        private Strings() {
        }
    }

    /**
     * Drawable resource IDs for backgrounds, buttons and progress indicators, each bound to the
     * R.drawable entry with the same name.
     */
    public static final class Drawable2 {
        public static final int rectangle_bg = R.drawable.rectangle_bg;
        public static final int common_dialog_bg_white = R.drawable.common_dialog_bg_white;
        public static final int common_bottom_dialog_bg_white = R.drawable.common_bottom_dialog_bg_white;

        public static final int material_button_background = R.drawable.material_button_background;
        public static final int material_button_selected = R.drawable.material_button_selected;

        public static final int common_btn_bg_white = R.drawable.common_btn_bg_white;
        public static final int common_btn_bg_white_nl = R.drawable.common_btn_bg_white_nl;
        public static final int common_btn_bg_white_hl = R.drawable.common_btn_bg_white_hl;

        public static final int progress_loading = R.drawable.progress_loading;
        public static final int progress_circular = R.drawable.progress_circular;

        public static final int common_group_bg = R.drawable.common_group_bg;
        public static final int common_top_dialog_bg_white = R.drawable.common_top_dialog_bg_white;
        public static final int common_dialog_bg = R.drawable.common_dialog_bg;

        private Drawable2() {
        }
    }

    /**
     * Color resource IDs; these are references, so resolve them through the resources before using
     * them as ARGB values.
     */
    public static final class Color2 {

        public static final int none = R.color.none;
        public static final int black = R.color.black;
        public static final int black_translucent = R.color.black_translucent;
        public static final int white = R.color.white;
        public static final int colorPrimary = R.color.colorPrimary;
        public static final int colorPrimaryDark = R.color.colorPrimaryDark;
        public static final int colorPrimaryYellow = R.color.colorPrimaryYellow;
        public static final int commonHintColor = R.color.commonHintColor;
        public static final int colorAccent = R.color.colorAccent;
        public static final int common_btn_text_color = R.color.common_btn_text_color;
        public static final int common_title_darker_bg = R.color.common_title_darker_bg;

        public static final int common_title_bg = R.color.common_title_bg;

        public static final int mdtp_accent_color = R.color.mdtp_accent_color;
        public static final int mdtp_button_color = R.color.mdtp_button_color;
        public static final int mdtp_button_selected = R.color.mdtp_button_selected;

        private Color2() {
        }

    }

    /**
     * Dimension resource IDs; resolve them through the resources to get pixel sizes, since the int
     * is only the ID.
     */
    public static final class Dimen {
        public static final int fab_margin = R.dimen.fab_margin;
        public static final int activity_horizontal_margin = R.dimen.activity_horizontal_margin;
        public static final int activity_vertical_margin = R.dimen.activity_vertical_margin;

        private Dimen() {
        }
    }
}
