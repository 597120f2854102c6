/*
 * Interface with one method, getTitle, that returns a String for each implementer.
 */
package com.solbetro.exeedlife.carowner.bean;

public interface SelectDataSet {
    public String getTitle();
}
