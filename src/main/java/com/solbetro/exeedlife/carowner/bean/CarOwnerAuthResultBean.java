/*
 * Serializable type that declares no fields or methods in its body.
 */
package com.solbetro.exeedlife.carowner.bean;

import java.io.Serializable;

public class CarOwnerAuthResultBean implements Serializable {
}
