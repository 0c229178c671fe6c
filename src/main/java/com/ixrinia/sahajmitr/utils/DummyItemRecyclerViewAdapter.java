/*
 * RecyclerView adapter that shows a list of AepsReportEntry items, one aepsreportlayout row each.
 * onCreateViewHolder inflates a row and its ViewHolder looks up the seven text views once;
 * onBindViewHolder stores the entry on the holder and copies amount, id, remarks, type, status,
 * date and commission amount into those views. Every field is rewritten on each bind, so recycled
 * rows never keep values from their earlier position.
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

import java.util.List;

public class DummyItemRecyclerViewAdapter extends RecyclerView.Adapter<DummyItemRecyclerViewAdapter.ViewHolder> {

    private final List<AepsReportEntry> mValues;

    public DummyItemRecyclerViewAdapter(List<AepsReportEntry> items) {
        // The list is kept by reference, not copied, so after changing it a RecyclerView notify
        // call is needed before rows update.
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aepsreportlayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Logs at error level on every bind with the position and the list size.
        Log.e("pdf generator: ", "onBindViewHolder: position: " + position + " mValues: " + mValues.size());
        // Keeps the bound entry on the holder so code holding the ViewHolder can reach its item
        // without the position.
        holder.mItem = mValues.get(position);
        holder.textViewAmount.setText(mValues.get(position).Amt);
        holder.textViewId.setText(mValues.get(position).Id);
        holder.textViewRemarks.setText(mValues.get(position).Remarks);
        holder.textViewType.setText(mValues.get(position).Type);
        holder.textViewStatus.setText(mValues.get(position).Status);
        holder.textViewDate.setText(mValues.get(position).date);
        holder.textViewComAmt.setText(mValues.get(position).ComAmt);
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
        public final TextView textViewRemarks;
        public final TextView textViewStatus;
        public final TextView textViewType;
        public final TextView textViewDate;
        public final TextView textViewComAmt;

        public AepsReportEntry mItem;

        /**
         * Views are looked up once per inflated row here, so later binds of a recycled holder do
         * no further lookups.
         */
        public ViewHolder(View view) {
            super(view);
            mView = view;
            textViewAmount = view.findViewById(R.id.txtAmount);
            textViewId = view.findViewById(R.id.txtTxnId);
            textViewRemarks =  view.findViewById(R.id.txtremarks);
            textViewType =  view.findViewById(R.id.txtType);
            textViewStatus =  view.findViewById(R.id.txtStatus);
            textViewDate =  view.findViewById(R.id.txtDate);
            textViewComAmt =  view.findViewById(R.id.txtcomAmt);
        }

        @Override
        public String toString() {
            // Appends the commission amount text currently shown in the row.
            return super.toString() + " '" + textViewComAmt.getText() + "'";
        }
    }
}
