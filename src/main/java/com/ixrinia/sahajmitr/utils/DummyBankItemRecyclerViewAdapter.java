/*
 * RecyclerView adapter that shows a list of Entry items, one bankreportlayout row each.
 * onCreateViewHolder inflates a row and its ViewHolder looks up the seven text views once;
 * onBindViewHolder then only copies the item's amount, id, bank, type, charges, status and date
 * into them. Because every field is written on each bind, a row reused for another position shows
 * nothing from its previous item.
 */
package com.ixrinia.sahajmitr.utils;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AepsReportEntry;
import com.ixrinia.sahajmitr.models.Entry;

import java.util.List;

public class DummyBankItemRecyclerViewAdapter extends RecyclerView.Adapter<DummyBankItemRecyclerViewAdapter.ViewHolder> {

    private final List<Entry> mValues;

    public DummyBankItemRecyclerViewAdapter(List<Entry> items) {
        // The list is kept by reference, not copied, so after changing it a RecyclerView notify
        // call is needed before rows update.
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bankreportlayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Logs at error level on every bind with the position and the list size.
        Log.e("pdf generator: ", "onBindViewHolder: position: " + position + " mValues: " + mValues.size());
        holder.textViewAmount.setText(mValues.get(position).Amt);
        holder.textViewId.setText(mValues.get(position).Id);
        holder.textViewBank.setText(mValues.get(position).Bank);
        holder.textViewtype.setText(mValues.get(position).Type);
        holder.textViewCharges.setText(mValues.get(position).Charges);
        holder.textViewStatus.setText(mValues.get(position).Status);
        holder.textViewDate.setText(mValues.get(position).date);
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size, so positions given to onBindViewHolder run from 0
        // to size minus 1.
        return mValues.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView textViewAmount;
        public final TextView textViewId;
        public final TextView textViewBank;
        public final TextView textViewCharges;
        public final TextView textViewStatus;
        public final TextView textViewtype;
        public final TextView textViewDate;

        public AepsReportEntry mItem;

        /**
         * Views are looked up once per inflated row here, so binding a recycled holder does no
         * further findViewById calls.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            textViewAmount = view.findViewById(R.id.txtAmount);
            textViewId = view.findViewById(R.id.txtTxnId);
            textViewBank =  view.findViewById(R.id.txtBank);
            textViewCharges =  view.findViewById(R.id.txtCharges);
            textViewStatus =  view.findViewById(R.id.txtStatus);
            textViewDate =  view.findViewById(R.id.txtDate);
            textViewtype = view.findViewById(R.id.txtType);
        }

        @Override
        public String toString() {
            // Appends the status text currently shown in the row.
            return super.toString() + " '" + textViewStatus.getText() + "'";
        }
    }
}
