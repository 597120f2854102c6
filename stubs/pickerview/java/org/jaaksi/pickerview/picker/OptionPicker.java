/*
 * Working replacement for the jaaksi pickerview library (not served by any registry):
 * 1 to 3 linked columns of OptionDataSet; each column shows the subs of the choice made in the
 * column before it, and confirm reports the chosen positions and items.
 */
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        /** selectedPosition[i] is -1 and selectedOptions[i] null where column i has nothing. */
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context mContext;
        private final int mHierarchy;
        private final OnOptionSelectListener mListener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mHierarchy = hierarchy;
            mListener = listener;
        }

        public OptionPicker create() {
            return new OptionPicker(mContext, mHierarchy, mListener);
        }
    }

    private final int mHierarchy;
    private final OnOptionSelectListener mListener;
    private final PickerView[] mColumns;
    private final List<List<? extends OptionDataSet>> mColumnData = new ArrayList<>();
    private List<? extends OptionDataSet> mData = Collections.emptyList();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        mHierarchy = Math.max(1, hierarchy);
        mListener = listener;
        mColumns = new PickerView[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            final int column = i;
            mColumns[i] = addPickerView();
            mColumns[i].setOnSelectedListener((view, position) -> refresh(column + 1));
            mColumnData.add(Collections.<OptionDataSet>emptyList());
        }
    }

    /** Sets the first column's items; the first item of every column is selected. */
    public void setData(List<? extends OptionDataSet> data) {
        mData = data == null ? Collections.<OptionDataSet>emptyList() : data;
        mColumnData.set(0, mData);
        mColumns[0].setItems(texts(mData), 0);
        refresh(1);
    }

    /** Reloads columns from..end from the choice in the column before, selecting their first item. */
    private void refresh(int from) {
        for (int i = from; i < mHierarchy; i++) {
            OptionDataSet parent = selectedOption(i - 1);
            List<? extends OptionDataSet> subs = parent == null ? null : parent.getSubs();
            if (subs == null) {
                subs = Collections.<OptionDataSet>emptyList();
            }
            mColumnData.set(i, subs);
            mColumns[i].setItems(texts(subs), 0);
        }
    }

    private OptionDataSet selectedOption(int column) {
        int position = mColumns[column].getSelectedPosition();
        List<? extends OptionDataSet> data = mColumnData.get(column);
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    private static List<CharSequence> texts(List<? extends OptionDataSet> data) {
        List<CharSequence> texts = new ArrayList<>();
        for (OptionDataSet item : data) {
            texts.add(item == null ? "" : item.getCharSequence());
        }
        return texts;
    }

    public int[] getSelectedPosition() {
        int[] positions = new int[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            positions[i] = selectedOption(i) == null ? -1 : mColumns[i].getSelectedPosition();
        }
        return positions;
    }

    public OptionDataSet[] getSelectedOptions() {
        OptionDataSet[] options = new OptionDataSet[mHierarchy];
        for (int i = 0; i < mHierarchy; i++) {
            options[i] = selectedOption(i);
        }
        return options;
    }

    @Override
    public void onConfirm() {
        if (mListener != null) {
            mListener.onOptionSelect(this, getSelectedPosition(), getSelectedOptions());
        }
    }
}
