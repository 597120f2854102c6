/*
 * An empty invite list item with no fields or behavior.
 */
package com.solbetro.exeedlife.mine.bean;

public class InviteItemBean {
}
