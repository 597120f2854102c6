/*
 * A single-method callback that passes two ints, amount and diff, to Change.
 */
package com.solbetro.exeedlife.shop.interfaces;

public interface StateChange {
    void Change(int amount, int diff);
}
