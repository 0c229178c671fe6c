/*
 * Lists stored notifications and shows one in a dialog when it is tapped. After the activity is
 * created, a view model built with the app database is fetched, the RecyclerView and adapter are
 * set up, and the view model's LiveData is observed while the view lives. Each emission replaces
 * the adapter's list and toggles the empty message. Opening an unseen notification marks it seen
 * in place, redraws its row and asks the view model to save it.
 */
package com.ixrinia.sahajmitr.ui.fragments.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinia.sahajmitr.MainViewModelFactory;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.data.models.NotificationModel;
import com.ixrinia.sahajmitr.data.source.local.AppDB;
import com.ixrinia.sahajmitr.databinding.FragmentNotificationBinding;
import com.ixrinia.sahajmitr.utils.ListDividerItemDecoration;

public class NotificationFragment extends Fragment {

    private FragmentNotificationBinding binding;
    private NotificationViewModel viewModel;
    private NotificationRecyclerAdapter adapter = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory hands the database singleton to the view model; ViewModelProvider scoped to
        // this fragment returns the same instance across configuration changes.
        MainViewModelFactory factory = new MainViewModelFactory(AppDB.getInstance(requireContext()));
        viewModel = new ViewModelProvider(this, factory).get(NotificationViewModel.class);
        // initComponents must run before initObservers, because the observer calls adapter.setData
        // and adapter is null until it is created.
        initComponents();
        initObservers();

    }


    private void initComponents() {
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(requireContext());
        recyclerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvNotifications.setHasFixedSize(true);
        binding.rvNotifications.setNestedScrollingEnabled(false);
        binding.rvNotifications.setLayoutManager(recyclerLayoutManager);
        binding.rvNotifications.addItemDecoration(new ListDividerItemDecoration(requireContext(), R.drawable.divider));
        adapter = new NotificationRecyclerAdapter((position, view) -> showNotificationAlertDialog(position));
        binding.rvNotifications.setAdapter(adapter);


    }

    private void initObservers() {
        // The view lifecycle owner stops updates once the view is destroyed, so binding is not
        // touched after that.
        viewModel.notificationsLiveData.observe(getViewLifecycleOwner(), notificationModels -> {
            adapter.setData(notificationModels);
            if (notificationModels == null || notificationModels.isEmpty()) {
                binding.txtNoData.setVisibility(View.VISIBLE);
            } else {
                binding.txtNoData.setVisibility(View.GONE);
            }
        });
    }

    private void showNotificationAlertDialog(int position) {

        // The position is read from the adapter at click time, so it indexes the adapter's current
        // list.
        NotificationModel model = adapter.getData().get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(model.title);
        builder.setMessage(model.body);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
        // Only the first opening writes. The model is changed in place, so the row turns grey at
        // once, before the database write finishes.
        if (!model.isSeen) {
            model.isSeen = true;
            adapter.notifyItemChanged(position);
            viewModel.updateNotification(model);
        }
    }
}
