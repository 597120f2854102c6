package com.solbetro.exeedlife.mine.bean;

/**
 * The answer to recording a share (article, poster or video); callers use no field of it.
 */
public class InsertShareRecordBean {
}
