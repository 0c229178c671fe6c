/*
 * Binds each AepsReportEntry in a list to a row inflated from aepsreportlayout, copying its
 * amount, transaction id, remarks, type, status, date and commission amount into that row's text
 * views.
 */
package com.ixrinia.sahajmitr.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.models.AepsReportEntry;

import java.util.ArrayList;

public class AEPSReportArrayAdaptor extends ArrayAdapter<AepsReportEntry> {

    public AEPSReportArrayAdaptor(Context context, ArrayList<AepsReportEntry> entries) {
        // Layout resource 0 is passed because getView inflates its own row layout, so the base
        // class never needs one; the entries list becomes the adapter's backing data.
        super(context, 0, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its texts are overwritten; a new row is inflated only
        // when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.aepsreportlayout, parent, false);
        }
        AepsReportEntry entry = getItem(position);

        TextView txtAmt = convertView.findViewById(R.id.txtAmount);
        txtAmt.setText(entry.Amt);
        TextView txtid  = convertView.findViewById(R.id.txtTxnId);
        txtid.setText(entry.Id);
        TextView txtRemarks = convertView.findViewById(R.id.txtremarks);
        txtRemarks.setText(entry.Remarks);
        TextView txtType = convertView.findViewById(R.id.txtType);
        txtType.setText(entry.Type);
        TextView txtStatus = convertView.findViewById(R.id.txtStatus);
        txtStatus.setText(entry.Status);
        TextView txtDate  = convertView.findViewById(R.id.txtDate);
        txtDate.setText(entry.date);
        TextView txtComAmt = convertView.findViewById(R.id.txtcomAmt);
        txtComAmt.setText(entry.ComAmt);
        return convertView;
    }
}
