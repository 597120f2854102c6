package com.solbetro.exeedlife.login.bean;

/**
 * 描述：免密登录
 */
public class NoLoginBean {
}
