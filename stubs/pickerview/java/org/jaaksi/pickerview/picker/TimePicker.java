/*
 * Working replacement for the jaaksi pickerview library (not served by any registry):
 * date/time columns chosen by the type bits (year 1, month 2, day 4, hour 8, minute 16; 7 = date),
 * kept inside the range given by setRangDate, starting at setSelectedDate; confirm reports the date.
 */
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;
    public static final int TYPE_DATE = TYPE_YEAR | TYPE_MONTH | TYPE_DAY;

    private static final int[] FIELDS = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final String[] FORMATS = {"%d年", "%02d月", "%02d日", "%02d时", "%02d分"};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private long mSelected = System.currentTimeMillis();
        private long mStart = Long.MIN_VALUE;
        private long mEnd = Long.MIN_VALUE;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
        }

        public Builder setSelectedDate(long millis) {
            mSelected = millis;
            return this;
        }

        /** The earliest and latest dates that can be picked. */
        public Builder setRangDate(long startMillis, long endMillis) {
            mStart = startMillis;
            mEnd = endMillis;
            return this;
        }

        public TimePicker create() {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            if (mStart == Long.MIN_VALUE) {
                start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
                end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            } else {
                start.setTimeInMillis(Math.min(mStart, mEnd));
                end.setTimeInMillis(Math.max(mStart, mEnd));
            }
            return new TimePicker(mContext, mType, mListener, mSelected, start, end);
        }
    }

    private final OnTimeSelectListener mListener;
    /** year, month (1-12), day, hour, minute of the current choice. */
    private final int[] mValue = new int[5];
    private final int[] mStart;
    private final int[] mEnd;
    private final int[] mMin = new int[5];
    private final PickerView[] mColumns = new PickerView[5];

    private TimePicker(Context context, int type, OnTimeSelectListener listener, long selected,
                       Calendar start, Calendar end) {
        super(context);
        mListener = listener;
        mStart = split(start);
        mEnd = split(end);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(selected);
        System.arraycopy(split(now), 0, mValue, 0, 5);
        for (int i = 0; i < 5; i++) {
            if ((type & FIELDS[i]) != 0) {
                final int field = i;
                mColumns[i] = addPickerView();
                mColumns[i].setOnSelectedListener((view, position) -> {
                    mValue[field] = mMin[field] + position;
                    refresh(field + 1);
                });
            }
        }
        refresh(0);
    }

    private static int[] split(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    private boolean sameAs(int[] bound, int fieldsBefore) {
        for (int i = 0; i < fieldsBefore; i++) {
            if (mValue[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private int naturalMax(int field) {
        switch (field) {
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(mValue[0], mValue[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            case 4:
                return 59;
            default:
                return mEnd[0];
        }
    }

    /** Clamps fields from..4 into the range and reloads their columns. */
    private void refresh(int from) {
        for (int field = from; field < 5; field++) {
            int min = field == 0 ? mStart[0] : (field == 1 || field == 2 ? 1 : 0);
            int max = naturalMax(field);
            if (sameAs(mStart, field)) {
                min = Math.max(min, mStart[field]);
            }
            if (sameAs(mEnd, field)) {
                max = Math.min(max, mEnd[field]);
            }
            mValue[field] = Math.max(min, Math.min(mValue[field], max));
            mMin[field] = min;
            if (mColumns[field] != null) {
                List<CharSequence> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    items.add(String.format(Locale.getDefault(), FORMATS[field], v));
                }
                mColumns[field].setItems(items, mValue[field] - min);
            }
        }
    }

    public Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValue[0], mValue[1] - 1, mValue[2], mValue[3], mValue[4], 0);
        return c.getTime();
    }

    @Override
    public void onConfirm() {
        if (mListener != null) {
            mListener.onTimeSelect(this, getSelectedDate());
        }
    }
}
