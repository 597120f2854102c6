package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for JVerification's login-page look: the builder only stores the values it is given (by
 * setter name) and the custom views; the stand-in never shows a login page.
 */
public class JVerifyUIConfig {
    private final Map<String, List<Object>> values;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        values = new HashMap<>(builder.values);
        customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {
        private final Map<String, List<Object>> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String name, Object... args) {
            values.put(name, Arrays.asList(args));
            return this;
        }

        public Builder setStatusBarTransparent(boolean value) {
            return put("setStatusBarTransparent", value);
        }

        public Builder setNavHidden(boolean value) {
            return put("setNavHidden", value);
        }

        public Builder setAuthBGImgPath(String value) {
            return put("setAuthBGImgPath", value);
        }

        public Builder setLogoHidden(boolean value) {
            return put("setLogoHidden", value);
        }

        public Builder setNumberColor(int value) {
            return put("setNumberColor", value);
        }

        public Builder setNumberTextBold(boolean value) {
            return put("setNumberTextBold", value);
        }

        public Builder setLogBtnText(String value) {
            return put("setLogBtnText", value);
        }

        public Builder setLogBtnImgPath(String value) {
            return put("setLogBtnImgPath", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return put("setLogBtnTextColor", value);
        }

        public Builder setNumberFieldOffsetBottomY(int value) {
            return put("setNumberFieldOffsetBottomY", value);
        }

        public Builder setSloganHidden(boolean value) {
            return put("setSloganHidden", value);
        }

        public Builder setLogBtnBottomOffsetY(int value) {
            return put("setLogBtnBottomOffsetY", value);
        }

        public Builder setNumberSize(int value) {
            return put("setNumberSize", value);
        }

        public Builder setPrivacyState(boolean value) {
            return put("setPrivacyState", value);
        }

        public Builder setNavTransparent(boolean value) {
            return put("setNavTransparent", value);
        }

        public Builder setCheckedImgPath(String value) {
            return put("setCheckedImgPath", value);
        }

        public Builder setUncheckedImgPath(String value) {
            return put("setUncheckedImgPath", value);
        }

        public Builder setPrivacyCheckboxSize(int value) {
            return put("setPrivacyCheckboxSize", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return put("setPrivacyTextSize", value);
        }

        public Builder setPrivacyOffsetX(int value) {
            return put("setPrivacyOffsetX", value);
        }

        public Builder setPrivacyOffsetY(int value) {
            return put("setPrivacyOffsetY", value);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("setAppPrivacyColor", baseColor, linkColor);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("setAppPrivacyOne", name, url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("setAppPrivacyTwo", name, url);
        }

        public Builder setPrivacyText(String beforeText, String middleText1, String middleText2, String afterText) {
            return put("setPrivacyText", beforeText, middleText1, middleText2, afterText);
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return put("enableHintToast", enable, toast);
        }

        /**
         * finishFlag and callback are dropped and only the view is kept. In JVerification, the
         * callback runs when the custom view is clicked, and finishFlag says whether the login
         * page then closes.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
