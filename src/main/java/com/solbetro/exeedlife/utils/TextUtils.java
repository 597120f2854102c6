package com.solbetro.exeedlife.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The app's text helpers. Files importing it use its isEmpty in place of android.text.TextUtils.
 */
public class TextUtils {
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Digits only, at least one.
     */
    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    /**
     * e.g. ["a.jpg", "b.jpg"] and "," give "a.jpg,b.jpg".
     */
    public static String join(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(separator);
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * Colours every occurrence of words[i] in text with colors[i] (a "#RRGGBB" string; a word
     * past the last colour takes the last one). Empty words are skipped; a null text gives "".
     */
    public static SpannableString getSpannableString(String[] colors, String[] words, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        String source = spannable.toString();
        for (int i = 0; i < words.length && colors.length > 0; i++) {
            String word = words[i];
            if (isEmpty(word)) continue;
            int color = Color.parseColor(colors[Math.min(i, colors.length - 1)]);
            for (int start = source.indexOf(word); start >= 0; start = source.indexOf(word, start + word.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + word.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Shows every occurrence of word in text at size dp, e.g. (10, "积分", "300积分") makes the
     * unit small beside the number.
     */
    public static CharSequence getSpannableStringSize(int size, String word, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        String source = spannable.toString();
        if (isEmpty(word)) return spannable;
        for (int start = source.indexOf(word); start >= 0; start = source.indexOf(word, start + word.length())) {
            spannable.setSpan(new AbsoluteSizeSpan(size, true), start, start + word.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
