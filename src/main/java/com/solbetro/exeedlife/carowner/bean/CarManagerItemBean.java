/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.solbetro.exeedlife.carowner.bean;

import java.io.Serializable;

public class CarManagerItemBean implements Serializable {
}
