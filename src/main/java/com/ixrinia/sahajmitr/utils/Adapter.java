/*
 * Binds a list of strings to a RecyclerView, one card per string. onCreateViewHolder inflates the
 * card binding into an ItemHolder, and onBindViewHolder writes the string at that position into
 * its text view.
 */
package com.ixrinia.sahajmitr.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.databinding.AepsUpdateItemBinding;

import java.util.List;

/**
 * Shows each string on its own card (aeps_update_item). The list is kept by reference, not copied.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ItemHolder> {

    private final List<String> list;

    public Adapter(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the card's layout parameters apply; attachToParent is false
        // because RecyclerView attaches the view itself.
        AepsUpdateItemBinding binding = AepsUpdateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.binding.textview.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The size comes from the shared list, so after a caller edits it the adapter must be
        // notified.
        return list.size();
    }

    // Holds the card binding for each item
    public static class ItemHolder extends RecyclerView.ViewHolder {

        final AepsUpdateItemBinding binding;

        ItemHolder(AepsUpdateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
