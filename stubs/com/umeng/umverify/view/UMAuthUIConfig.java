// Stand-in for the Umeng carrier one-click verify SDK (not served): the look of the sign-in page, kept as set.
package com.umeng.umverify.view;

import android.widget.ImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {

    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        // The settings are only kept here, copied so that later builder calls leave this config
        // unchanged; this stub has no getters and shows no page, unlike the SDK, which styles its
        // sign-in page from them.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }

        public Builder setLightColor(boolean light) { return put("lightColor", light); }

        public Builder setNavColor(int color) { return put("navColor", color); }

        public Builder setNavText(String text) { return put("navText", text); }

        public Builder setNavTextColor(int color) { return put("navTextColor", color); }

        public Builder setWebNavTextColor(int color) { return put("webNavTextColor", color); }

        public Builder setNavReturnImgPath(String path) { return put("navReturnImgPath", path); }

        public Builder setLogoImgPath(String path) { return put("logoImgPath", path); }

        public Builder setLogoScaleType(ImageView.ScaleType scaleType) { return put("logoScaleType", scaleType); }

        public Builder setLogoHeight(int height) { return put("logoHeight", height); }

        public Builder setLogoWidth(int width) { return put("logoWidth", width); }

        public Builder setLogoOffsetY(int offsetY) { return put("logoOffsetY", offsetY); }

        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }

        public Builder setNumFieldOffsetY(int offsetY) { return put("numFieldOffsetY", offsetY); }

        public Builder setNumberColor(int color) { return put("numberColor", color); }

        public Builder setNumberSize(int size) { return put("numberSize", size); }

        public Builder setLogBtnText(String text) { return put("logBtnText", text); }

        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }

        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }

        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }

        public Builder setLogBtnBackgroundPath(String path) { return put("logBtnBackgroundPath", path); }

        public Builder setSwitchAccText(String text) { return put("switchAccText", text); }

        public Builder setSwitchAccTextColor(int color) { return put("switchAccTextColor", color); }

        public Builder setSwitchAccTextSize(int size) { return put("switchAccTextSize", size); }

        public Builder setCheckboxHidden(boolean hidden) { return put("checkboxHidden", hidden); }

        public Builder setCheckedImgPath(String path) { return put("checkedImgPath", path); }

        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }

        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }

        public Builder setAppPrivacyThree(String name, String url) { return put("appPrivacyThree", new String[]{name, url}); }

        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrivacyPrefix", prefix); }

        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorPrivacySuffix", suffix); }

        public Builder setPrivacyBefore(String text) { return put("privacyBefore", text); }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return put("authPageActIn", new String[]{enterAnim, exitAnim}); }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return put("authPageActOut", new String[]{enterAnim, exitAnim}); }

        public Builder setScreenOrientation(int orientation) { return put("screenOrientation", orientation); }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(values);
        }
    }
}
