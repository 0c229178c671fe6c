/*
 * Adapter that fills each row_wallet_list_history row with one WalletBalanceResponse, showing
 * amount, requester, payment mode and payment date. It keeps the caller's list by reference, so
 * the caller changes that list and then notifies the adapter. The item count is the list's size at
 * the moment it is asked for.
 */
package com.ixrinia.sahajmitr.ui.fragments.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.RowWalletListHistoryBinding;
import com.ixrinia.sahajmitr.models.WalletBalanceResponse;

import java.util.ArrayList;

public class WalletRequestAdapter extends RecyclerView.Adapter<WalletRequestAdapter.GetRequestHolder> {

    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so rows reflect whatever the caller has put in
     * it once it notifies the adapter.
     */
    ArrayList<WalletBalanceResponse> walletBalanceRequestDetailsArrayList;

    public WalletRequestAdapter(Context mContext, ArrayList<WalletBalanceResponse> walletBalanceRequestDetailsArrayList) {
        this.mContext = mContext;
        this.walletBalanceRequestDetailsArrayList = walletBalanceRequestDetailsArrayList;
    }

    @Override
    public GetRequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        RowWalletListHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_wallet_list_history, parent, false);
        return new GetRequestHolder(binding);
    }

    @Override
    public void onBindViewHolder(final GetRequestHolder holder, final int position) {

        final WalletBalanceResponse model = walletBalanceRequestDetailsArrayList.get(position);

        // String.valueOf sends the amount to the text overload of setText whatever its type, so a
        // numeric amount is not looked up as a resource id.
        holder.binding.amtTxt.setText(String.valueOf(model.amount));
        holder.binding.requestBy.setText(model.request_by);
        holder.binding.pmodeTxt.setText(model.payment_mode);
        holder.binding.dateTxt.setText(model.payment_date);
    }


    @Override
    public int getItemCount() {
        return walletBalanceRequestDetailsArrayList.size();
    }

    // Holds the row binding for each wallet request item
    class GetRequestHolder extends RecyclerView.ViewHolder {

        /**
         * onBindViewHolder reaches the row's views through this binding instead of looking them up
         * again.
         */
        public RowWalletListHistoryBinding binding;

        public GetRequestHolder(RowWalletListHistoryBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }
    }

}
