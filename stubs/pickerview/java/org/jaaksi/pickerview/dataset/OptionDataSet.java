/*
 * Working replacement for the jaaksi pickerview library (not served by any registry):
 * one choice of an OptionPicker column: the text shown, the value handed back, and the choices of
 * the next column under it (null or empty at the last level).
 */
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
