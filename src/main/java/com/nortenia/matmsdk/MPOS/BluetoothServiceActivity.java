package com.nortenia.matmsdk.MPOS;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrinia.sahajmitr.databinding.CustomActivityBluetoothBinding;
import com.nortenia.matmsdk.Utils.SdkConstants;

import java.util.ArrayList;
import java.util.Set;

/**
 * Part of the Micro-ATM SDK, written for this app from its callers. Lists the Bluetooth devices
 * already paired with the phone; a tap picks the mPOS device, stores its name in
 * SdkConstants.DEVICE_NAME (PosServiceActivity sends it to the MATM service app as "deviceName")
 * and closes the screen.
 */
public class BluetoothServiceActivity extends AppCompatActivity {

    private CustomActivityBluetoothBinding binding;
    private final ArrayList<String> deviceNames = new ArrayList<>();
    private ArrayAdapter<String> listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomActivityBluetoothBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.bluetoothToolbar.setTitle("Select device");

        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, deviceNames);
        binding.availableDevicesList.setAdapter(listAdapter);
        binding.availableDevicesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SdkConstants.DEVICE_NAME = deviceNames.get(position);
                Toast.makeText(BluetoothServiceActivity.this, "Selected " + SdkConstants.DEVICE_NAME, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        binding.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPairedDevices();
            }
        });

        loadPairedDevices();
    }

    /**
     * Fills the list with the names of the bonded devices, and shows the device chosen earlier, if
     * any. Bluetooth missing, switched off or not permitted gives a message instead of a list.
     */
    private void loadPairedDevices() {
        deviceNames.clear();

        String problem = null;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            problem = "This phone has no Bluetooth.";
        } else {
            try {
                if (!adapter.isEnabled()) {
                    problem = "Bluetooth is off. Turn it on, pair the device in the phone's settings and tap refresh.";
                } else {
                    Set<BluetoothDevice> bonded = adapter.getBondedDevices();
                    if (bonded != null) {
                        for (BluetoothDevice device : bonded) {
                            String name = device.getName();
                            deviceNames.add(name != null ? name : device.getAddress());
                        }
                    }
                    if (deviceNames.isEmpty()) {
                        problem = "No paired devices. Pair the device in the phone's Bluetooth settings and tap refresh.";
                    }
                }
            } catch (SecurityException e) {
                problem = "Bluetooth permission is not granted.";
            }
        }
        listAdapter.notifyDataSetChanged();

        // The bonded list is read at once, so the loading placeholder is not needed.
        binding.bluetoothShimmer.stopShimmer();
        binding.bluetoothShimmer.setVisibility(View.GONE);
        if (problem != null) {
            binding.bluetoothNoDevice.setText(problem);
            binding.bluetoothNoDevice.setVisibility(View.VISIBLE);
        } else {
            binding.bluetoothNoDevice.setVisibility(View.GONE);
        }
        binding.availableDevicesList.setVisibility(deviceNames.isEmpty() ? View.GONE : View.VISIBLE);

        if (SdkConstants.DEVICE_NAME != null && !SdkConstants.DEVICE_NAME.isEmpty()) {
            binding.pairedDeviceTitle.setText(SdkConstants.DEVICE_NAME);
            binding.pairedDeviceLayout.setVisibility(View.VISIBLE);
        } else {
            binding.pairedDeviceLayout.setVisibility(View.GONE);
        }
    }
}
