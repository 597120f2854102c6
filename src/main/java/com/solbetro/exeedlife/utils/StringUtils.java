package com.solbetro.exeedlife.utils;

import java.util.UUID;

public class StringUtils {

    /**
     * A random UUID as 32 hex digits, without dashes.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
