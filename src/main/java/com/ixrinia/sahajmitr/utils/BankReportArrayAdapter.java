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

    public BankReportArrayAdapter(Context context, ArrayList<Entry> users) {
        // Resource id 0 is passed because getView inflates bankreportlayout itself.
        super(context, 0, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows old values until every field below is overwritten, so add new
        // fields here too.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.bankreportlayout, parent, false);
        }
        Entry r = getItem(position);

        // Each id must exist in bankreportlayout, or the lookup returns null and setText throws.
        TextView txtAmt = convertView.findViewById(R.id.txtAmount);
        txtAmt.setText(r.Amt);
        TextView txtid  = convertView.findViewById(R.id.txtTxnId);
        txtid.setText(r.Id);
        TextView txtBank = convertView.findViewById(R.id.txtBank);
        txtBank.setText(r.Bank);
        TextView t = convertView.findViewById(R.id.txtCharges);
        t.setText(r.Charges);
        TextView tt = convertView.findViewById(R.id.txtType);
        tt.setText(r.Type);
        TextView txtStatus = convertView.findViewById(R.id.txtStatus);
        txtStatus.setText(r.Status);
        TextView txtDate  = convertView.findViewById(R.id.txtDate);
        txtDate.setText(r.date);
        return convertView;
    }
}
