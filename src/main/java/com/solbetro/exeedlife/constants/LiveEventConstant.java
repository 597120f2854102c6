/*
 * Declares four public string key constants, and each one's value is exactly the name of its own
 * field.
 */
package com.solbetro.exeedlife.constants;

public class LiveEventConstant {
    public static final String KEY_BG_EVENT = "KEY_BG_EVENT";
    public static final String KEY_PAGE_EVENT = "KEY_PAGE_EVENT";
    public static final String KEY_FRAGMENT_JUMP = "KEY_FRAGMENT_JUMP";
    public static final String EXT_LOGIN = "EXT_LOGIN";//账号在其他设备登陆
}
