/*
 * Feeds a RecyclerView with one card per service. onCreateViewHolder inflates a card binding, and
 * ServiceHolder keeps it so onBindViewHolder can set the service name by position without looking
 * the view up again. The row count is read from the shared list at each call, so changes to that
 * list appear only after the caller notifies the adapter.
 */
package com.ixrinia.sahajmitr.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.databinding.AEPSServicesCardBinding;
import com.ixrinia.sahajmitr.models.AEPSServiceModel;

import java.util.ArrayList;

/**
 * Shows each AEPS service name on its own card (a_e_p_s_services_card). The list is kept by
 * reference, not copied.
 */
public class AEPSServiceAdapters extends RecyclerView.Adapter<AEPSServiceAdapters.ServiceHolder> {

    private final Context context;
    private final ArrayList<AEPSServiceModel> aepsServiceModelArrayList;

    public AEPSServiceAdapters(Context context, ArrayList<AEPSServiceModel> aepsServiceModelArrayList) {
        this.context = context;
        this.aepsServiceModelArrayList = aepsServiceModelArrayList;
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; parent is still
        // passed so the card's layout params are built from it.
        AEPSServicesCardBinding binding = AEPSServicesCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ServiceHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        holder.binding.idServiceName.setText(aepsServiceModelArrayList.get(position).GetServiceName());
    }

    @Override
    public int getItemCount() {
        return aepsServiceModelArrayList.size();
    }

    // Holds the card binding for each service row
    public static class ServiceHolder extends RecyclerView.ViewHolder {

        final AEPSServicesCardBinding binding;

        ServiceHolder(AEPSServicesCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
