/*
 * Stand-in for the SmartMaterialSpinner library (com.chivorn.smartmaterialspinner), which no
 * reachable registry serves. Written for this app from its callers; it has only the members the
 * app calls: the three layout constructors, setItem(List) and clearSelection(). Everything else
 * (getSelectedItem, getSelectedItemPosition, setOnItemSelectedListener, setEnabled) is inherited.
 */
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that starts with nothing selected. After setItem() or clearSelection() it shows a
 * hint, getSelectedItemPosition() returns -1 and getSelectedItem() returns null until the user
 * picks an item. Positions given to the listener are indexes into the list passed to setItem().
 * When a chosen item is taken away again by clearSelection(), the listener's onItemSelected is
 * called with a position one past the end of that list, which the callers treat as "cleared".
 * The hint text is the android:prompt of the layout, or "Select" when there is none.
 */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {

    private AdapterView.OnItemSelectedListener listener;
    /**
     * The list index last reported to the listener, or -1 when it was last told nothing.
     */
    private int reported = -1;
    /**
     * Set while the framework measures the spinner, so it sizes itself from the hint row.
     */
    private boolean measuring;

    public SmartMaterialSpinner(Context context) {
        super(context);
        init();
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reported = position;
                if (listener != null) {
                    listener.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                SpinnerAdapter adapter = getAdapter();
                if (reported >= 0 && adapter instanceof HintAdapter) {
                    // A chosen item was cleared: report the position just past the list.
                    int hint = ((HintAdapter<?>) adapter).hintPosition();
                    reported = -1;
                    if (listener != null) {
                        listener.onItemSelected(parent, getSelectedView(), hint, adapter.getItemId(hint));
                    }
                } else {
                    reported = -1;
                    if (listener != null) {
                        listener.onNothingSelected(parent);
                    }
                }
            }
        });
    }

    /**
     * Shows the items, labelled by their toString(), with nothing selected. A null list is shown
     * as an empty one.
     */
    public void setItem(List<T> items) {
        HintAdapter<T> adapter = new HintAdapter<>(getContext(), items == null ? new ArrayList<T>() : items, hintText());
        reported = -1;
        setAdapter(adapter);
        // setAdapter selects the first row; move to the hint row at once, so the selection reads
        // as empty before the next layout pass.
        setSelection(adapter.hintPosition(), false);
    }

    /**
     * Goes back to the hint with nothing selected.
     */
    public void clearSelection() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter instanceof HintAdapter) {
            setSelection(((HintAdapter<?>) adapter).hintPosition(), false);
        }
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSelectedItemPosition() {
        int position = super.getSelectedItemPosition();
        SpinnerAdapter adapter = getAdapter();
        if (!measuring && adapter instanceof HintAdapter && position == ((HintAdapter<?>) adapter).hintPosition()) {
            return INVALID_POSITION;
        }
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } finally {
            measuring = false;
        }
    }

    private CharSequence hintText() {
        CharSequence prompt = getPrompt();
        return prompt != null && prompt.length() > 0 ? prompt : "Select";
    }

    /**
     * The items followed by one hint row. The hint row is what the closed spinner shows when
     * nothing is selected; in the drop-down it has no height and cannot be picked.
     */
    private static class HintAdapter<T> extends ArrayAdapter<T> {

        /**
         * Tags the hint's views. Spinner allows one view type only, so a recycled view handed to
         * getView may be a hint view and is then not reused for an item.
         */
        private static final Object HINT_TAG = new Object();
        private final CharSequence hint;

        HintAdapter(Context context, List<T> items, CharSequence hint) {
            super(context, android.R.layout.simple_spinner_item, new ArrayList<>(items));
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.hint = hint;
        }

        int hintPosition() {
            return super.getCount();
        }

        @Override
        public int getCount() {
            return super.getCount() + 1;
        }

        @Override
        public T getItem(int position) {
            return position < hintPosition() ? super.getItem(position) : null;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position != hintPosition();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == hintPosition()) {
                TextView view = (TextView) LayoutInflater.from(getContext())
                        .inflate(android.R.layout.simple_spinner_item, parent, false);
                view.setText(hint);
                if (view.getHintTextColors() != null) {
                    view.setTextColor(view.getHintTextColors());
                }
                view.setTag(HINT_TAG);
                return view;
            }
            return super.getView(position, isHint(convertView) ? null : convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == hintPosition()) {
                // A bare View measures to zero height, which hides the row in the list.
                View view = new View(getContext());
                view.setTag(HINT_TAG);
                return view;
            }
            return super.getDropDownView(position, isHint(convertView) ? null : convertView, parent);
        }

        private static boolean isHint(View view) {
            return view != null && view.getTag() == HINT_TAG;
        }
    }
}
