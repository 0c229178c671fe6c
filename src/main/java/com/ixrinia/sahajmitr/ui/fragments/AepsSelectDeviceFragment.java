/*
 * Lets the user pick a fingerprint scanner, starts an RD service capture for it and turns the
 * result into stored PID data. Each device image opens a dialog through onInstallApp, whose button
 * either launches the capture intent for a result or opens the device's store page.
 * onActivityResult filters the DNC and DNR extras and parses the returned XML as JSON to read the
 * device id and error code. On a clean capture it saves the trimmed PID XML in HeepClass.PidData
 * and opens AepsFingerPrintActivationFragment with submit enabled.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.utils.Bugger;
import com.ixrinia.sahajmitr.utils.ConstantClass;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import net.dhruvpatel.shortify.$;

public class AepsSelectDeviceFragment extends MyFragment {

    private AepsSelectDeviceViewModel mViewModel;
    ImageView morphoDevice, mantraDevice;
    AlertDialog alertDialog;

    public static AepsSelectDeviceFragment newInstance() {
        return new AepsSelectDeviceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aeps_select_device_fragment, container, false);
        morphoDevice = view.findViewById(R.id.morphodevice);
        mantraDevice = view.findViewById(R.id.mantradevice);
        setInit();

        morphoDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInstallApp("morpho");
            }
        });
        mantraDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInstallApp("mantrapi");
            }
        });

        return view;
    }

    /**
     * Builds the download/capture dialog for the chosen device. Any device type that does not
     * contain "morpho" gets the Mantra texts and package.
     */
    public void onInstallApp(String deviceType) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The fragment's root view is passed only so the dialog layout gets layout parameters;
        // attachToRoot is false, and builder.setView attaches the view below.
        View dialogLayout = inflater.inflate(R.layout.custom_aeps_device_dowmload, (ViewGroup) getView(), false);
        TextView header = dialogLayout.findViewById(R.id.device_download_header);
        TextView text = dialogLayout.findViewById(R.id.device_download_text);
        Button getDeviceApp = dialogLayout.findViewById(R.id.getdeviceapp);

        if (deviceType.contains("morpho")) {
            header.setText(HeepClass.MorphoHeader);
            text.setText(HeepClass.MorphoText);
            getDeviceApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(ConstantClass.ACTION_RD_CAPTURE);
                    // The PID options ask the RD service for one finger (fCount 1) with a timeout
                    // of 20000; the Mantra branch sends the same string, so both devices share one
                    // request format.
                    intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" /> </PidOptions>");
                    // resolveActivity returns null when no installed app handles the capture
                    // action, which detects a missing RD service before startActivityForResult
                    // could throw ActivityNotFoundException.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivityForResult(intent, ConstantClass.RD_CAPTURE_REQUEST);
                    } else {
                        // RD service not installed: open its store page
                        String packageName = HeepClass.MorphoId;
                        try {
                            // The market: URI needs a store app; if none is installed,
                            // ActivityNotFoundException is caught and the same package is opened
                            // as a web URL instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }
                    // alertDialog is assigned before show(), so it is set by the time any click
                    // runs; dismissing here closes the dialog on both the capture and the store
                    // path.
                    alertDialog.dismiss();
                }
            });
        } else {

            header.setText(HeepClass.MantraHeader);
            text.setText(HeepClass.MantraText);
            getDeviceApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(ConstantClass.ACTION_RD_CAPTURE);
                    intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" /> </PidOptions>");
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivityForResult(intent, ConstantClass.RD_CAPTURE_REQUEST);
                    } else {
                        // RD service not installed: open its store page
                        String packageName = HeepClass.MantraId;
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }
                    alertDialog.dismiss();
                }
            });
        }
        builder.setView(dialogLayout);
        // Each call overwrites this field, and the listeners read it at click time, so they
        // dismiss whichever dialog was created last.
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void callSubmitForFingerPrintActivation()
    {
        // Setting the flag false makes the next AepsFingerPrintActivationFragment show its submit
        // button, so it must be written before that fragment's onCreateView reads it.
        HeepClass.fromAepsHome = false;
        ((AEPSDashboardActivity)getActivity()).onChangeFragment(new AepsFingerPrintActivationFragment());
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AepsSelectDeviceViewModel.class);
        // TODO: Use the ViewModel
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        if (requestCode == ConstantClass.RD_INFO_REQUEST) {
            String deviceInfo = data.getStringExtra("DEVICE_INFO");
            if (deviceInfo != null) {

                Bugger.LogE("deviceInfo:-", deviceInfo);
                // The DNC and DNR extras are checked before parsing, so a reported device error
                // wins over any device info returned with it.
                if (processDncDnrErrors(data)) {
                    return;
                }
                try {
                    XmlToJson xmlToJson = new XmlToJson.Builder(deviceInfo).build();
                    String deviceInfoJson = xmlToJson.toJson().toString();
                    // The dpId attribute of DeviceInfo becomes HeepClass.deviceName. If anything
                    // in this block throws, the catch stores the fixed name "NEXTBIOMETRICS.AQT"
                    // instead and shows no success message.
                    HeepClass.deviceName = $.getStringFromJSON("DeviceInfo.dpId", deviceInfoJson);

                    commonClass.showSnackBar(R.string.succes_rd_capture, 3, getView());

                } catch (Exception e) {
                    HeepClass.deviceName = "NEXTBIOMETRICS.AQT";
                    Bugger.PrintEx(e);
                }

            } else {
                commonClass.showSnackBar(R.string.bio_dev_no_err, 3, getView());
            }
        } else if (requestCode == ConstantClass.RD_CAPTURE_REQUEST) {
            if (processDncDnrErrors(data)) {
                return;
            }
            String pidData = data.getStringExtra("PID_DATA");
            if (pidData != null) {
                int errorCode = 0;
                // errorInfo has no initial value; its use below compiles because the catch
                // returns, so it is always assigned when that point is reached.
                String errorInfo;

                try {
                    XmlToJson xmlToJson = new XmlToJson.Builder(pidData).build();
                    String pidDataJson = xmlToJson.toJson().toString();

                    String errCode = $.getStringFromJSON("PidData.Resp.errCode", pidDataJson);
                    errorInfo = $.getStringFromJSON("PidData.Resp.errInfo", pidDataJson);
                    // deviceName is overwritten here from the capture's own DeviceInfo, even when
                    // the capture then fails its error check.
                    HeepClass.deviceName = $.getStringFromJSON("PidData.DeviceInfo.dpId", pidDataJson);

                    // A null or empty errCode counts as 0, as does "0". A value such as "x1" makes
                    // parseInt throw NumberFormatException, which the catch reports as a capture
                    // error before returning.
                    errorCode = (errCode == null || errCode.isEmpty()) ? 0 : Integer.parseInt(errCode);
                } catch (Exception e) {
                    commonClass.showSnackBar(R.string.biomet_cap_err, 3, getView());
                    return;
                }

                // Any non-zero errCode: show errInfo (or the generic capture error) and stop
                if (errorCode != 0) {
                    commonClass.showSnackBar(errorInfo != null && !errorInfo.trim().isEmpty() ? errorInfo : getString(R.string.biomet_cap_err), 3, getView());
                    return;
                }

                // removing gibrish prefix
                int index = pidData.indexOf("<PidData>");
                // Example: "junk<PidData>...</PidData>" becomes "<PidData>...</PidData>". The
                // search matches the exact tag text, so the stored string starts at its first
                // occurrence.
                HeepClass.PidData = pidData.substring(index);
               // PidData must be stored before this call, because the submit step on the next
               // screen builds its BiometricRequest from HeepClass.PidData.
               callSubmitForFingerPrintActivation();
                Bugger.LogE("PidData:-", pidData);

            } else {
                commonClass.showSnackBar(R.string.biomet_cap_err, 3, getView());
            }
        }
    }

    /**
     * DNC is checked before DNR, so when both are non-empty only the DNC text is shown. True tells
     * the caller to stop; false means both are null or empty.
     */
    private boolean processDncDnrErrors(Intent data) {
        String dnc = data.getStringExtra("DNC");
        String dnr = data.getStringExtra("DNR");
        if (dnc != null && !dnc.isEmpty()) {
            commonClass.showSnackBar(dnc, 3, getView());
            return true;
        }
        if (dnr != null && !dnr.isEmpty()) {
            commonClass.showSnackBar(dnr, 3, getView());
            return true;
        }
        return false;
    }


}
