/*
 * Lets DiffUtil work out which notification rows were added, removed, moved or changed between two
 * lists. It reads both sizes, matches rows by id, and checks content only for the pairs that
 * matched.
 */
package com.ixrinia.sahajmitr.ui.fragments.notification;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ixrinia.sahajmitr.data.models.NotificationModel;

import java.util.List;

/**
 * Compares two notification lists: rows are the same item when their ids match, and unchanged when
 * title, body and the seen flag also match.
 */
public class NotificationDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are kept by reference, so neither may change while DiffUtil computes the diff, or
     * positions would point at other rows.
     */
    private final List<NotificationModel> oldList;
    private final List<NotificationModel> newList;

    public NotificationDiffCallback(List<NotificationModel> oldList, List<NotificationModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        NotificationModel oldItem = oldList.get(oldItemPosition);
        NotificationModel newItem = newList.get(newItemPosition);
        // TextUtils.equals counts two null titles or bodies as equal, so a row whose text stays
        // absent is unchanged.
        return TextUtils.equals(oldItem.title, newItem.title)
                && TextUtils.equals(oldItem.body, newItem.body)
                && oldItem.isSeen == newItem.isSeen;
    }
}
