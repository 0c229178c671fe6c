/*
 * Offers two fingerprint device choices, each opening a dialog whose button either starts a
 * biometric capture via ConstantClass.ACTION_RD_CAPTURE or, if nothing handles that action, sends
 * the user to the store page for the matching app. onActivityResult checks the returned extras and
 * converts the PID XML to JSON to read the error code and device name. A clean capture stores the
 * PID block in HeepClass and switches the dashboard to MiniTermsFragment. Device-info results only
 * update HeepClass.deviceName.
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

public class MiniDeviceSelectFragment extends MyFragment {

    private MiniDeviceSelectViewModel mViewModel;
    ImageView morphoDevice;
    ImageView mantraDevice;
    /**
     * The latest dialog from onInstallApp; the click handlers read it when pressed, not when they
     * are created.
     */
    AlertDialog alertDialog;

    public static MiniDeviceSelectFragment newInstance() {
        return new MiniDeviceSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mini_device_select_fragment, container, false);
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
     * Chooses the dialog texts and store id by whether devicetype contains the first image's type
     * string; every other value gets the second set. The listeners refer to alertDialog before it
     * is assigned, which is fine because they read it only on click.
     */
    public void onInstallApp(String devicetype){
        LayoutInflater li;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        li = LayoutInflater.from(getContext());
        // getView() only provides layout params here because attachToRoot is false; promptsView
        // ends up inside the dialog.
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
                    // Both branches send the same fixed PidOptions XML in the PID_OPTIONS extra;
                    // only the texts and store id differ.
                    intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" /> </PidOptions>");
                    // A null result from resolveActivity means no installed app accepts the
                    // capture action, so the store path is taken.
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
                    // The dialog closes after either path.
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


        // Set before show so a click always finds the dialog in this field.
        alertDialog = builder.create();

        alertDialog.show();
    }

    /**
     * Reached only from a capture that passed every check; it replaces the current screen with the
     * mini terms fragment.
     */
    public void callSubmitForFingerPrintActivation() {
        ((AEPSDashboardActivity) getActivity()).onChangeFragment(new MiniTermsFragment());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(MiniDeviceSelectViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result code or null data leaves the screen unchanged with no message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if(requestCode == ConstantClass.RD_INFO_REQUEST) {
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
                            // On any exception during conversion or lookup, a fixed fallback
                            // device name is stored and no success message is shown.
                            HeepClass.deviceName = "NEXTBIOMETRICS.AQT";
                            Bugger.PrintEx(e);
                        }
                } else {
                    commonClass.showSnackBar(R.string.bio_dev_no_err, 3, getView());
                }
            }else if(requestCode == ConstantClass.RD_CAPTURE_REQUEST){
                // Either DNC or DNR being set ends handling after its message, before PID_DATA is
                // examined.
                if(processDncDnrErrors(data)){
                    return;
                }
                String pidData = data.getStringExtra("PID_DATA");
                if (pidData != null) {

                    try {
                        XmlToJson xmlToJson = new XmlToJson.Builder(pidData).build();
                        JSONObject jsonObject = xmlToJson.toJson();
                        String errorCode = $.getStringFromJSON("PidData.Resp.errCode",jsonObject.toString());
                        final String errInfo = $.getStringFromJSON("PidData.Resp.errInfo",jsonObject.toString());
                        // The device name is taken from the PID before the error code is checked,
                        // so a rejected capture still updates it.
                        HeepClass.deviceName = $.getStringFromJSON("PidData.DeviceInfo.dpId",jsonObject.toString());
                        // Starts at 0 so a null or empty errCode counts as success; a non-numeric
                        // code throws NumberFormatException and ends in the catch below.
                        int iErrCode = 0;
                        if(errorCode != null && !errorCode.isEmpty()){
                            iErrCode = Integer.parseInt(errorCode);
                        }
                        // Blocks on any non-zero code, showing errInfo when it has text, else the
                        // generic capture error. For example, errCode "720" shows its errInfo
                        // and stops, while errCode "0" continues.
                        if(iErrCode != 0){
                            commonClass.showSnackBar(errInfo != null && !errInfo.trim().isEmpty() ? errInfo : getString(R.string.biomet_cap_err),3,getView());
                            return;
                        }
                    }  catch (Exception e) {
                        // Conversion or parse failures show the generic capture error and return,
                        // leaving HeepClass.PidData as it was.
                        commonClass.showSnackBar(R.string.biomet_cap_err,3,getView());
                        return;
                    }
                    // Stores the text from the first "<PidData>" onward; for example, a string
                    // with an XML declaration before <PidData> is saved starting at <PidData>.
                    HeepClass.PidData = pidData.substring(pidData.indexOf("<PidData>"));
                    callSubmitForFingerPrintActivation();

                    // The full PID string is logged after navigation has been requested.
                    Bugger.LogE("PidData:-",pidData);

                }else {
                    commonClass.showSnackBar(R.string.biomet_cap_err,3,getView());
                }
            }
        }
    }

    /**
     * Returns true after showing the DNC text when it is non-empty, otherwise the DNR text when
     * that is non-empty. DNC takes precedence, null and empty count as missing, and false means
     * neither is set.
     */
    private boolean processDncDnrErrors(Intent data) {
        String dnc = data.getStringExtra("DNC");
        String dnr = data.getStringExtra("DNR");
        if(dnc != null && !dnc.isEmpty()){
            commonClass.showSnackBar(dnc,3,getView());
            return true;
        }
        if(dnr != null && !dnr.isEmpty()){
            commonClass.showSnackBar(dnr,3,getView());
            return true;
        }
        return false;
    }
}
