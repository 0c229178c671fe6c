/*
 * Lets the user pick a fingerprint device, then either launches a biometric capture through
 * ConstantClass.ACTION_RD_CAPTURE or, when no installed app handles that action, opens the store
 * page for the matching app. The capture result comes back through onActivityResult. There,
 * DNC/DNR extras are checked first, and the returned PID XML is converted to JSON to read its
 * error code and device name. On success the PID block is saved in HeepClass and the dashboard
 * moves to CashWithdrawTermsFragment. Device-info results are parsed the same way but only record
 * the device name in HeepClass.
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

import org.json.JSONObject;

public class CashdeviceSelectFragment extends MyFragment {

    private CashdeviceSelectViewModel mViewModel;
    ImageView morphoDevice;
    ImageView mantraDevice;
    /**
     * Holds the dialog most recently built by onInstallApp. The button listeners read this field
     * only when clicked, so they dismiss whichever dialog is current.
     */
    AlertDialog alertDialog;

    public static CashdeviceSelectFragment newInstance() {
        return new CashdeviceSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cashdevice_select_fragment, container, false);
        setInit();
        //init elements
        morphoDevice = rootView.findViewById(R.id.morphodevice);
        mantraDevice = rootView.findViewById(R.id.mantradevice);

        morphoDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInstallApp("morpho");

            }
        });
        mantraDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInstallApp("mantrapi");

            }
        });

        return rootView;
    }
    /**
     * Builds a dialog from custom_aeps_device_dowmload whose header, text, and store id depend on
     * devicetype. A value containing the first image's type string selects the first set of
     * HeepClass texts, and any other value selects the second set. The button listener is attached
     * before the dialog exists, which works because the listener looks up alertDialog only at
     * click time.
     */
    public void onInstallApp(String devicetype){
        LayoutInflater li;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        li = LayoutInflater.from(getContext());
        // Passing getView() as the parent with attachToRoot false only supplies layout params; the
        // dialog, not the fragment view, shows promptsView.
        View promptsView = li.inflate(R.layout.custom_aeps_device_dowmload, (ViewGroup) getView(), false);
        TextView download_header = promptsView.findViewById(R.id.device_download_header);
        TextView download_text = promptsView.findViewById(R.id.device_download_text);
        Button getdeviceapp = promptsView.findViewById(R.id.getdeviceapp);
        if (devicetype.contains("morpho")) {
            download_header.setText(HeepClass.MorphoHeader);
            download_text.setText(HeepClass.MorphoText);
            getdeviceapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ConstantClass.ACTION_RD_CAPTURE);
                    // The capture request carries a fixed PidOptions XML in the PID_OPTIONS extra.
                    // Both branches send the same options and differ only in their texts and store
                    // id.
                    intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" /> </PidOptions>");
                    // resolveActivity returns null when no installed app handles the action, and
                    // that is the cue to send the user to the store instead.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivityForResult(intent, ConstantClass.RD_CAPTURE_REQUEST);

                    } else {
                        String id = HeepClass.MorphoId;

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + id)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
                        }
                    }
                    // The dialog is dismissed whether capture or the store was launched.
                    alertDialog.dismiss();
                }
            });
        }else {
            download_header.setText(HeepClass.MantraHeader);
            download_text.setText(HeepClass.MantraText);
            getdeviceapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ConstantClass.ACTION_RD_CAPTURE);
                    intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" /> </PidOptions>");
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivityForResult(intent, ConstantClass.RD_CAPTURE_REQUEST);

                    } else {
                        String id = HeepClass.MantraId;

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + id)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
                        }
                    }
                    alertDialog.dismiss();
                }
            });
        }
        builder.setView(promptsView);

        // Assigned before show so the listeners above find a non-null dialog when clicked.
        alertDialog = builder.create();

        alertDialog.show();
    }

    /**
     * Called only after a capture passes every check in onActivityResult; it swaps the dashboard
     * to the cash-withdrawal terms fragment.
     */
    public void callSubmitForFingerPrintActivation() {
        ((AEPSDashboardActivity) getActivity()).onChangeFragment(new CashWithdrawTermsFragment());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CashdeviceSelectViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data are ignored without any message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == ConstantClass.RD_INFO_REQUEST) {
                String deviceInfo = data.getStringExtra("DEVICE_INFO");
                if (deviceInfo != null) {
                    Bugger.LogE("deviceInfo:-", deviceInfo);
                    //processing only dnc and dnr error
                    if (!processDncDnrErrors(data))

                        try {
                            XmlToJson xmlToJson = new XmlToJson.Builder(deviceInfo).build();
                            JSONObject jsonObject = xmlToJson.toJson();
                            HeepClass.deviceName = $.getStringFromJSON("DeviceInfo.dpId", jsonObject.toString());
                            commonClass.showSnackBar(R.string.succes_rd_capture, 3, getView());

                        } catch (Exception e) {
                            // Any exception while converting or reading the device info sets a
                            // fixed fallback device name and skips the success snackbar.
                            HeepClass.deviceName = "NEXTBIOMETRICS.AQT";
                            Bugger.PrintEx(e);
                        }
                } else {
                    commonClass.showSnackBar(R.string.bio_dev_no_err, 3, getView());
                }
            } else if (requestCode == ConstantClass.RD_CAPTURE_REQUEST) {
                // If either DNC or DNR is set, handling ends after its message is shown, before
                // PID_DATA is read.
                if (processDncDnrErrors(data)) {
                    return;
                }
                String pidData = data.getStringExtra("PID_DATA");
                if (pidData != null) {

                    try {
                        XmlToJson xmlToJson = new XmlToJson.Builder(pidData).build();
                        JSONObject jsonObject = xmlToJson.toJson();
                        String errorCode = $.getStringFromJSON("PidData.Resp.errCode", jsonObject.toString());
                        final String errInfo = $.getStringFromJSON("PidData.Resp.errInfo", jsonObject.toString());
                        // deviceName is updated from the PID even if the error check below then
                        // rejects the capture.
                        HeepClass.deviceName = $.getStringFromJSON("PidData.DeviceInfo.dpId", jsonObject.toString());
                        // A null or empty errCode counts as 0, meaning success. A non-numeric code
                        // makes parseInt throw NumberFormatException, which the catch below
                        // reports as a capture error.
                        int iErrCode = 0;
                        if (errorCode != null && !errorCode.isEmpty()) {
                            iErrCode = Integer.parseInt(errorCode);
                        }
                        // Any non-zero code stops, showing errInfo when it has text, else the
                        // generic capture error. For example, errCode "720" shows its errInfo
                        // and returns, while errCode "0" continues.
                        if (iErrCode != 0) {
                            commonClass.showSnackBar(errInfo != null && !errInfo.trim().isEmpty() ? errInfo : getString(R.string.biomet_cap_err), 3, getView());
                            return;
                        }
                    } catch (Exception e) {
                        // Conversion or parse failures stop the flow with the generic capture
                        // error, so HeepClass.PidData keeps its previous value.
                        commonClass.showSnackBar(R.string.biomet_cap_err, 3, getView());
                        return;
                    }
                    // Keeps the text from the first "<PidData>" tag onward and drops any prefix;
                    // for example, an XML declaration followed by <PidData>... is stored starting
                    // at <PidData>.
                    HeepClass.PidData = pidData.substring(pidData.indexOf("<PidData>"));
                    callSubmitForFingerPrintActivation();

                    // The raw PID string is logged after navigation is requested.
                    Bugger.LogE("PidData:-", pidData);

                } else {
                    commonClass.showSnackBar(R.string.biomet_cap_err, 3, getView());
                }
            }
        }
    }

    /**
     * Shows the DNC text and returns true if it is non-empty; otherwise it does the same for DNR.
     * DNC wins when both are set, so only one message appears. Null and empty extras both count as
     * absent.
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
