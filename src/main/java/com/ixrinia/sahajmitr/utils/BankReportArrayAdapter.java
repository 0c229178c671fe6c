/*
 * Binds each Entry in a list to a bankreportlayout row, filling amount, transaction id, bank,
 * charges, type, status and date.
 */
package com.ixrinia.sahajmitr.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.Entry;

import java.util.ArrayList;

public class BankReportArrayAdapter extends ArrayAdapter<Entry> {

    public BankReportArrayAdapter(Context context, ArrayList<Entry> entries) {
        // Resource 0 works here because getView inflates bankreportlayout itself rather than
        // relying on a layout given to the base class.
        super(context, 0, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows scrolled out of view come back as convertView; inflating only when it is null
        // avoids creating a new view for every item.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.bankreportlayout, parent, false);
        }
        Entry entry = getItem(position);

        TextView txtAmt = convertView.findViewById(R.id.txtAmount);
        txtAmt.setText(entry.Amt);
        TextView txtid  = convertView.findViewById(R.id.txtTxnId);
        txtid.setText(entry.Id);
        TextView txtBank = convertView.findViewById(R.id.txtBank);
        txtBank.setText(entry.Bank);
        TextView txtCharges = convertView.findViewById(R.id.txtCharges);
        txtCharges.setText(entry.Charges);
        TextView txtType = convertView.findViewById(R.id.txtType);
        txtType.setText(entry.Type);
        TextView txtStatus = convertView.findViewById(R.id.txtStatus);
        txtStatus.setText(entry.Status);
        TextView txtDate  = convertView.findViewById(R.id.txtDate);
        txtDate.setText(entry.date);
        return convertView;
    }
}
