/*
 * Serializable type with no fields or methods of its own.
 */
package com.solbetro.exeedlife.mine.bean;

import java.io.Serializable;

public class ShareResultBean implements Serializable {

}
