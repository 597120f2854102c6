/*
 * Working replacement for the jaaksi pickerview library (not served by any registry):
 * the dialog a picker is shown in. BasePicker.sDefaultDialogCreator makes one per picker; the
 * picker calls onCreate(picker) once, before its first showDialog(). The dialog puts picker.view()
 * into its content, and its confirm button calls picker.onConfirm() (which hands the choice to the
 * picker's listener) and then closes the dialog; cancel just closes it.
 */
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {
    void onCreate(BasePicker picker);

    void showDialog();
}
