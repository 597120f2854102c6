/*
 * Parses Alipay's authorization answer once, in the constructor, into four String fields that the
 * getters then return unchanged. Keys missing from the answer leave their field null.
 */
package com.solbetro.exeedlife.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay's authorization answer. The raw map holds resultStatus and result; result is a
 * query string such as success=true&auth_code=X&result_code=200&alipay_open_id=Y&user_id=Z.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * removeBrackets strips the double quotes that may wrap each value of result.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null instead of throwing.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        Map<String, String> fields = new HashMap<>();
        if (result != null) {
            for (String pair : result.split("&")) {
                int eq = pair.indexOf('=');
                // Skips pieces with no '=' or an empty key, such as "=x" or "flag". A value may
                // itself hold '=', since only the first one splits.
                if (eq <= 0) continue;
                String value = pair.substring(eq + 1);
                if (removeBrackets) value = stripQuotes(value);
                fields.put(pair.substring(0, eq), value);
            }
        }
        // A repeated key keeps its last value, because later puts overwrite earlier ones.
        resultCode = fields.get("result_code");
        authCode = fields.get("auth_code");
        alipayOpenId = fields.get("alipay_open_id");
    }

    private static String stripQuotes(String value) {
        // Each end is trimmed on its own, so "\"abc" becomes abc and a lone quote becomes empty.
        if (value.startsWith("\"")) value = value.substring(1);
        if (value.endsWith("\"")) value = value.substring(0, value.length() - 1);
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
