/*
 * Adapter that shows one WalletTransactionDetail per row_transaction_list row. Source, entity
 * name, debit, credit, closing balance and remarks are copied as given, while the transaction date
 * is passed through ChangeTimeZone. The list is held by reference, so it shows whatever the owning
 * screen has appended once it notifies the adapter. ChangeTimeZone reads the date as UTC and
 * rewrites it in the device's default zone for display.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.RowTransactionListBinding;
import com.ixrinia.sahajmitr.models.WalletTransactionDetail;
import com.ixrinia.sahajmitr.utils.HeepClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.GetTransactionHolder> {

    private Context mContext;
    ArrayList<WalletTransactionDetail> walletTransactionDetailArrayList;

    public WalletTransactionAdapter(Context mContext, ArrayList<WalletTransactionDetail> walletTransactionDetailArrayList) {
        this.mContext = mContext;
        this.walletTransactionDetailArrayList = walletTransactionDetailArrayList;
    }

    @Override
    public GetTransactionHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowTransactionListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_transaction_list, parent, false);
        return new GetTransactionHolder(binding);

    }

    @Override
    public void onBindViewHolder(final GetTransactionHolder holder, final int position) {

        final WalletTransactionDetail model = walletTransactionDetailArrayList.get(position);

        holder.binding.txtSource.setText(model.getSource());
        // A date that fails to parse shows as an empty cell rather than the raw text.
        holder.binding.txtDate.setText(ChangeTimeZone(model.getTransactionDate()));
        holder.binding.txtEntityName.setText(model.getEntityName());
        holder.binding.txtDebitAmount.setText(model.getDebitAmount());
        holder.binding.txtCreditAmount.setText(model.getCreditAmount());
        holder.binding.txtClosingBalance.setText(model.getClosingBalance());
        holder.binding.txtTransactionRemarks.setText(model.getTransactionRemarks());

    }


    @Override
    public int getItemCount() {
        return walletTransactionDetailArrayList.size();
    }

    // Holds the row binding for each transaction item
    class GetTransactionHolder extends RecyclerView.ViewHolder {

        public RowTransactionListBinding binding;

        public GetTransactionHolder(RowTransactionListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }
    }


    // Converts a UTC timestamp to the device's time zone; returns "" if it cannot be parsed
    public String ChangeTimeZone(String stringTime) {

        String convertedDate = "";
        try {
            // The pattern has no zone or fraction part. parse reads from the start of the text, so
            // trailing characters such as milliseconds or a zone suffix are ignored, while null or
            // a different layout throws and lands in the catch.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String currentTime = stringTime;
            Date date = sdf.parse(currentTime);

            String utcTime = sdf.format(date);

            // HH keeps the 24-hour clock while aa adds an AM/PM marker, so 10:30:00 UTC on a
            // device at UTC+5:30 becomes 16:00:00PM.
            SimpleDateFormat timeZoneDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssaa");

            timeZoneDate.setTimeZone(TimeZone.getDefault());
            convertedDate = timeZoneDate.format(date);
            // The only T in the formatted text is the date-time separator, so this turns it into a
            // space.
            convertedDate = convertedDate.replaceAll("T", " ");
            Log.d(HeepClass.Tag, "ChangeTimeZone: " + convertedDate + " currentTime: " + currentTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertedDate;

    }

}
