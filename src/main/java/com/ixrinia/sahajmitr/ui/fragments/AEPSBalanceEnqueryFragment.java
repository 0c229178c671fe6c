/*
 * Lets the user pick one of two biometric devices, shows a dialog for it, and either starts a
 * capture through the RD capture intent or opens the store page for that device's app. The result
 * comes back in onActivityResult. There, any DNC or DNR extra ends handling early; otherwise the
 * returned XML is converted to JSON and the device id and PID block are stored in static HeepClass
 * fields. A capture with a zero error code moves on to the terms-and-conditions fragment through
 * the hosting AEPSDashboardActivity. The alertDialog field links onInstallApp to its button
 * handlers, which dismiss it.
 */
package com.ixrinia.sahajmitr.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.ui.AEPSDashboardActivity;
import com.ixrinia.sahajmitr.utils.Bugger;
import com.ixrinia.sahajmitr.utils.ConstantClass;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

import org.json.JSONObject;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import net.dhruvpatel.shortify.$;

public class AEPSBalanceEnqueryFragment extends MyFragment {

    private AEPSBalanceEnqueryViewModel mViewModel;
    ImageView morphoDevice,mantraDevice;

    /**
     * Holds the dialog most recently built by onInstallApp. Each call replaces it, and the button
     * handlers dismiss whatever it holds when they are clicked.
     */
    AlertDialog alertDialog;

    public static AEPSBalanceEnqueryFragment newInstance() {
        return new AEPSBalanceEnqueryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.a_e_p_s_balance_enquery_fragment, container, false);
        setInit();
        morphoDevice =  view.findViewById(R.id.morphodevice);
        mantraDevice = view.findViewById(R.id.mantradevice);

        // Both images open the same dialog. The argument only selects the header, text, capture
        // options and store package. Any string not containing "morpho" gets the else-branch
        // setup.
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


        return view;

    }



    public void onInstallApp(String distributor){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing getView() as parent with attach set to false lets the inflater apply the
        // parent's layout params without adding the dialog layout to the fragment's view tree.
        @SuppressLint("InflateParams") final View dialogLayout = inflater.inflate(R.layout.custom_aeps_device_dowmload, (ViewGroup)getView(), false);
        TextView textView = dialogLayout.findViewById(R.id.device_download_header);
        TextView downloadtext = dialogLayout.findViewById(R.id.device_download_text);
        Button buttonDevice = dialogLayout.findViewById(R.id.getdeviceapp);
        if(distributor.contains("morpho")){
            textView.setText(HeepClass.MorphoHeader);
            downloadtext.setText(HeepClass.MorphoText);
            buttonDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(ConstantClass.ACTION_RD_CAPTURE);
                    // The two branches' option strings differ only in the format attribute: 1
                    // here, 0 in the other branch. Everything else, including the 20000 timeout,
                    // is the same.
                    intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"1\" pidVer=\"2.0\" timeout=\"20000\" /> </PidOptions>");

                    // If no installed app handles the capture action, the user is sent to the
                    // store listing for the device app instead of capturing.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivityForResult(intent, ConstantClass.RD_CAPTURE_REQUEST);
                    } else {
                        String app_package = HeepClass.MorphoId;
                        try {
                            // The market: scheme needs a store app. When none can take it,
                            // ActivityNotFoundException falls back to the same listing over https
                            // in a browser.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package)));
                        }
                    }
                    // Runs on both paths, so the dialog closes whether capture started or the
                    // store opened. It relies on alertDialog having been assigned before any
                    // click.
                    alertDialog.dismiss();
                }
            });
        } else{
            textView.setText(HeepClass.MantraHeader);
            downloadtext.setText(HeepClass.MantraText);
            buttonDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(ConstantClass.ACTION_RD_CAPTURE);
                    intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" /> </PidOptions>");

                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivityForResult(intent, ConstantClass.RD_CAPTURE_REQUEST);
                    } else {
                        String app_package = HeepClass.MantraId;
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package)));
                        }
                    }
                    alertDialog.dismiss();
                }
            });
        }

        builder.setView(dialogLayout);
        // The dialog is assigned only here, after the handlers are attached. This works because a
        // click can only happen once the dialog is shown.
        alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Casts the host to AEPSDashboardActivity. Hosting this fragment in any other activity makes
     * this throw ClassCastException.
     */
    public void callSubmitForFingerPrintActivation() {
        AepsBalanceEnqueryTermsandConditionFragment termsandCondFrag = new AepsBalanceEnqueryTermsandConditionFragment();
        ((AEPSDashboardActivity) getActivity()).onChangeFragment(termsandCondFrag);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the same instance is returned after a
        // configuration change.
        mViewModel = new ViewModelProvider(this).get(AEPSBalanceEnqueryViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, and OK results with no Intent, are ignored without any
        // message.
        if (resultCode == Activity.RESULT_OK) {

            if (data == null) return;
            if (requestCode == ConstantClass.RD_INFO_REQUEST) {

                String dinfo = data.getStringExtra("DEVICE_INFO");

                if (dinfo != null) {

                    Bugger.LogE("deviceInfo:-", dinfo);
                    // DNC is checked before DNR, so only one message is shown. Device info is
                    // parsed only when both are absent or empty.
                    if (processDncDnrErrors(data)) return;

                    try {

                        // XML attributes become JSON keys, so the dpId attribute of DeviceInfo is
                        // read by the dotted path DeviceInfo.dpId.
                        JSONObject xmlJSONObj  = new XmlToJson.Builder(dinfo).build().toJson();
                        HeepClass.deviceName = $.getStringFromJSON("DeviceInfo.dpId", xmlJSONObj.toString());

                        commonClass.showSnackBar(R.string.succes_rd_capture,3,getView());


                    } catch (Exception e) {
                        // Any parsing failure stores a fixed fallback device name instead. The
                        // failure is only logged, and no snackbar is shown.
                        HeepClass.deviceName = "NEXTBIOMETRICS.AQT";
                        Bugger.PrintEx(e);
                    }



                } else{
                    commonClass.showSnackBar(R.string.bio_dev_no_err,3,getView());

                }


            } else if (requestCode == ConstantClass.RD_CAPTURE_REQUEST) {

                // Here DNC/DNR is checked before PID_DATA is read, so a device error message takes
                // priority over a missing PID block.
                if (processDncDnrErrors(data)) return;

                String pidData = data.getStringExtra("PID_DATA");

                if(pidData != null) {

                    String errCode, errInfo;

                    // Starts at 0, so a missing or empty errCode counts as success. For example,
                    // "720" parses to 720 and fails. "abc" throws NumberFormatException inside the
                    // try, shows the generic capture error and returns.
                    int nErrCode = 0;

                    try {

                        JSONObject xmlJSONObj  = new XmlToJson.Builder(pidData).build().toJson();

                        errCode = $.getStringFromJSON("PidData.Resp.errCode", xmlJSONObj.toString());
                        errInfo = $.getStringFromJSON("PidData.Resp.errInfo", xmlJSONObj.toString());
                        // deviceName is overwritten on every capture that parses, including
                        // captures whose error code is non-zero.
                        HeepClass.deviceName = $.getStringFromJSON("PidData.DeviceInfo.dpId", xmlJSONObj.toString());

                        if (errCode != null && !errCode.isEmpty()) {
                            nErrCode = Integer.parseInt (errCode);
                        }

                    } catch (Exception e) {
                        commonClass.showSnackBar(R.string.biomet_cap_err,3,getView());
                        return;
                    }
                    // Any non-zero code fails the capture. errInfo is shown when it has text,
                    // else the generic capture error.
                    if (nErrCode != 0) {
                        commonClass.showSnackBar(errInfo != null && ! errInfo.trim().isEmpty() ? errInfo : getString(R.string.biomet_cap_err),3,getView());
                    } else {

                        // Keeps the text from the first "<PidData>" onward, dropping anything
                        // before it such as an XML declaration. The tag must appear exactly as
                        // written, without attributes.
                        HeepClass.PidData = pidData.substring(pidData.indexOf ("<PidData>"));

                        // Success Case
                        callSubmitForFingerPrintActivation();
                        // Logging happens after the fragment change has been requested, so the
                        // full PID text is logged only on success.
                        Bugger.LogE("PidData:-", pidData);
                    }

                } else {
                    commonClass.showSnackBar(R.string.biomet_cap_err,3,getView());
                }

            }
        }
    }
    /**
     * Returns true after showing the DNC or DNR message, telling the caller to stop. Returns false
     * when both extras are null or empty.
     */
    private boolean processDncDnrErrors (Intent data) {

        String sDnc = data.getStringExtra("DNC");
        String sDnr = data.getStringExtra("DNR");

        if (sDnc != null && !sDnc.isEmpty()) {
            commonClass.showSnackBar(sDnc,3,getView());
            return true;
        } else if (sDnr != null && !sDnr.isEmpty()) {
            commonClass.showSnackBar(sDnr,3,getView());
            return true;
        }
        return false;
    }



}
