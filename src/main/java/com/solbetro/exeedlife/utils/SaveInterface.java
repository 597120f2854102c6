/*
 * Callback pair for a save: success() when done, fail(msg) with a reason.
 */
package com.solbetro.exeedlife.utils;

public interface SaveInterface {
    void success();
    void fail(String msg);
}
