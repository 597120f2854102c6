package com.solbetro.exeedlife.mine.bean;

/**
 * A row of a rules list; the adapter shows no field of it.
 */
public class RuleItemBean {
}
