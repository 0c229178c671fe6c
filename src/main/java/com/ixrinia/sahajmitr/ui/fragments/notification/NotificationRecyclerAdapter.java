/*
 * Backs the notification RecyclerView with its own list, one title row per notification, grey when
 * seen and black otherwise. setData diffs the old list against the new one with
 * NotificationDiffCallback, swaps the contents and dispatches only the resulting change events.
 * Each row holder passes clicks to the listener given at construction, along with the row's
 * current adapter position. The fragment reads the clicked item back through getData.
 */
package com.ixrinia.sahajmitr.ui.fragments.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.data.models.NotificationModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getData returns this same list rather than a copy, and setData refills it in place.
     */
    private final List<NotificationModel> notifications = new ArrayList<>();
    private final OnListItemClickListener onListItemClickListener;

    public NotificationRecyclerAdapter(OnListItemClickListener listener) {
        onListItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_textview, viewGroup, false);
        return new ListItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ListItemHolder is ever created, so this check always holds here.
        if (holder instanceof ListItemHolder) {
            NotificationModel model = notifications.get(position);
            ListItemHolder listItemHolder = (ListItemHolder) holder;
            if (model.isSeen) {
                listItemHolder.txtTitle.setTextColor(ContextCompat.getColor(listItemHolder.txtTitle.getContext(), R.color.grey));
            } else {
                listItemHolder.txtTitle.setTextColor(ContextCompat.getColor(listItemHolder.txtTitle.getContext(), R.color.black));
            }

            // A null title falls back to a fixed placeholder text.
            if (model.title != null) {
                listItemHolder.txtTitle.setText(model.title);
            } else {
                listItemHolder.txtTitle.setText("Title not available");
            }
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    List<NotificationModel> getData() {
        return notifications;
    }

    void setData(List<NotificationModel> data) {
        List<NotificationModel> newList = data;
        // A null list from the LiveData is treated as empty, so every row is removed.
        if (data == null) {
            newList = new ArrayList<>();
        }
        // calculateDiff runs now, while notifications still holds the old items. Clearing first
        // would make every row look new, and dispatching after the swap keeps the reported changes
        // in step with the new data.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new NotificationDiffCallback(notifications, newList));
        notifications.clear();
        notifications.addAll(newList);
        diff.dispatchUpdatesTo(this);
    }


    private class ListItemHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;

        public ListItemHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            // With a null listener the rows get no click handler at all.
            if (onListItemClickListener != null) {
                // The position is read at click time, so it reflects inserts and removals made
                // since the row was bound; a row being removed has none and is not reported.
                itemView.setOnClickListener(view -> {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        onListItemClickListener.onListItemClick(getAdapterPosition(), view);
                });
            }
        }
    }

    interface OnListItemClickListener {
        void onListItemClick(int position, View view);
    }

}
