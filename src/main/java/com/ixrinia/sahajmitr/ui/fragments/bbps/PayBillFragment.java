/*
 * Walks a user through paying a bill in steps. Category, biller name and coverage spinners are
 * filled one after another from the server, then a registration form is built from the chosen
 * biller's field list. Each network call is an AsyncTask that shows progress, calls apiCall off
 * the main thread, stores its result in a field and posts the next UI step through handler, so the
 * fields carry the state between steps. Submitting the form registers the customer and turns the
 * main button into a pay action, and for some billers a due-bill enquiry prefills the amount.
 * Paying asks for a charge calculation, shows a confirmation, processes the bill and shows a
 * receipt, while one Bundle gathers analytics details along the way.
 */
package com.ixrinia.sahajmitr.ui.fragments.bbps;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixrinia.sahajmitr.R;
import com.ixrinia.sahajmitr.databinding.FragmentPayBillBinding;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.BillDueEnquiry;
import com.ixrinia.sahajmitr.models.BillProcessData;
import com.ixrinia.sahajmitr.models.BillProcessRequest;
import com.ixrinia.sahajmitr.models.BillProcessResponse;
import com.ixrinia.sahajmitr.models.BillRegistrationFormResponse;
import com.ixrinia.sahajmitr.models.BillerCategoryModel;
import com.ixrinia.sahajmitr.models.BillerLocationResponse;
import com.ixrinia.sahajmitr.models.BillerNameModel;
import com.ixrinia.sahajmitr.models.BillerResponseModel;
import com.ixrinia.sahajmitr.models.ChargeCalculatorRequest;
import com.ixrinia.sahajmitr.models.ChargeCalculatorResponse;
import com.ixrinia.sahajmitr.models.GetBillerRegDetailsResponse;
import com.ixrinia.sahajmitr.models.GetLocationDetailsResponse;
import com.ixrinia.sahajmitr.utils.Bugger;
import com.ixrinia.sahajmitr.utils.HeepClass;
import com.ixrinia.sahajmitr.utils.MyFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Relies on commonClass, apiCall, handler, context, showProgress, dismissProgress and gotoHome
 * inherited from MyFragment.
 */
public class PayBillFragment extends MyFragment {

    private FragmentPayBillBinding binding;
    /**
     * Current spinner contents for the three selection levels. reset replaces each with an empty
     * list, and a fetch task replaces it with server data.
     */
    private ArrayList<BillerCategoryModel> categoryList;
    private ArrayList<BillerNameModel> nameList;
    private BillerLocationResponse billerLocation;
    private ArrayList<GetLocationDetailsResponse> coverageList;
    /**
     * The chosen item at each level. Null means nothing is chosen, and validateAndCall reports the
     * first null one.
     */
    private BillerCategoryModel selectedCat;
    private BillerNameModel selectedName;
    private GetLocationDetailsResponse selectedCoverage;
    /**
     * Registration form returned for the current category, biller and location. setFields builds
     * inputs from it, and validateAndCall refuses to register while it is null.
     */
    private BillRegistrationFormResponse formResponse;
    /**
     * Links each form entry object to the edit text built for it in setFields. validateAndCall
     * reads values back by looking up the same entry objects from formResponse.
     */
    private HashMap<GetBillerRegDetailsResponse, TextInputEditText> dynamicViews;
    /**
     * Registration result. It supplies ad_hoc, the registration id used by the enquiry, the bill
     * process request and the purchase event.
     */
    private BillerResponseModel billerResponseModel;
    private BillDueEnquiry billDueEnquiry;
    private ChargeCalculatorResponse chargeCalculatorResponse;
    private BillProcessResponse billProcessResponse;
    /**
     * Analytics item that gains category, variant and brand strings as each spinner is chosen. It
     * is copied into the select event and nested inside the purchase event.
     */
    Bundle itemBBPS = new Bundle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_bill, container, false);
        // Fixed id and name for the analytics item. The other item fields are filled in as the
        // user makes selections.
        itemBBPS.putString(FirebaseAnalytics.Param.ITEM_ID, "itemBBPsTest");
        itemBBPS.putString(FirebaseAnalytics.Param.ITEM_NAME, "itemBBPS");
        setInit();
        // reset(1) clears all three spinners and the dynamic form before the first category fetch,
        // so the screen starts empty and in register mode.
        reset(1);
        binding.payCancel.setOnClickListener(v -> gotoHome());
        // Initial action is registration. visiblePayment later rebinds this button to
        // validateAmount, and reset(3) binds it back.
        binding.payRegister.setOnClickListener(v -> validateAndCall());
        // Starts the chain: a successful category fetch fills the first spinner, and each later
        // selection triggers the next fetch.
        new FetchCategoryApiCall().execute();
        return binding.getRoot();
    }

    /**
     * Clears selection state from the given level down. The cases have no break, so level 1 also
     * runs levels 2 and 3, and level 2 also runs level 3. For example, reset(2) keeps the category
     * but empties the name and coverage spinners, removes the dynamic fields, clears and hides the
     * amount, hides the bill details and returns the button to register mode.
     */
    private void reset(int lvl) {
        switch (lvl) {
            case 1:
                selectedCat = null;
                categoryList = new ArrayList<>();
                binding.pbBillCatSp.setItem(categoryList);
            case 2:
                selectedName = null;
                nameList = new ArrayList<>();
                binding.pbBillNameSp.setItem(nameList);
            case 3:
                selectedCoverage = null;
                coverageList = new ArrayList<>();
                binding.pbBillCovSp.setItem(coverageList);
                // setFields only appends inputs, so the previous biller's fields must be removed
                // here.
                binding.addTil.removeAllViews();
                binding.custAmount.setText("");
                binding.tilAmount.setVisibility(View.GONE);
                binding.bbpsBillEtails.setVisibility(View.GONE);
                binding.payRegister.setText(R.string.register);
                // Rebinding undoes visiblePayment, so changing any selection returns the button to
                // registration.
                binding.payRegister.setOnClickListener(v -> validateAndCall());
        }
    }

    /**
     * Sends the registration only when category, name, coverage and the loaded form are all
     * present. Otherwise the first missing piece is reported, checked in that order. The mobile
     * number must be exactly 10 characters, and the email must pass commonClass.isValidEmail.
     */
    private void validateAndCall() {
        if (selectedCat != null && selectedName != null && selectedCoverage != null && formResponse != null) {
            String mobNo = binding.custMobNo.getText().toString();
            String email = binding.custEmailId.getText().toString();
            if (commonClass.isValidEmail(email) && !commonClass.isEmpty(mobNo) && mobNo.length() == 10) {
                HashMap<String, String> fields = new HashMap<>();
                boolean isValid = true;
                // i starts at 1 and is bumped before use, so entries are keyed level2_code,
                // level3_code and so on by their position in the form list. An entry skipped for
                // an empty fieldDesc still uses up a number: the third entry becomes level4_code
                // even if the second had no field.
                int i = 1;
                for (GetBillerRegDetailsResponse regDetail : formResponse.regDetailsResponseArray.regDetailsResponse) {
                    i++;
                    String key = "level" + i + "_code";
                    if (commonClass.isEmpty(regDetail.fieldDesc)) {
                        continue;
                    }
                    // An entry whose fieldIdentify is "11" is sent as client_code instead of its
                    // level key.
                    if (regDetail.fieldIdentify.equals("11")) {
                        key = "client_code";
                    }
                    // Only entries that got an edit text in setFields are read. An empty value
                    // marks the form invalid and flags that field, though its empty string is
                    // still put in fields.
                    if (dynamicViews.containsKey(regDetail)) {
                        TextInputEditText edt = dynamicViews.get(regDetail);
                        String val = "";
                        if (edt != null) {
                            val = edt.getText().toString();
                            if (commonClass.isEmpty(val)) {
                                isValid = false;
                                edt.setError(getString(R.string.emt_err));
                            }
                        } else {
                            isValid = false;
                        }
                        fields.put(key, val);
                    }
                }
                // Nothing is sent while any field is empty, and the errors set above stay on their
                // fields.
                if (isValid) {
                    // The request combines the biller's corp_code and corp_id, the coverage
                    // location, the contact details and the dynamic field values.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("corp_code", selectedName.corp_code);
                    map.put("corp_id", selectedName.corp_id);
                    map.put("location_id", selectedCoverage.locationId);
                    map.put("email_addr", email);
                    map.put("mob_num", mobNo);
                    for (String key : fields.keySet()) {
                        map.put(key, fields.get(key));
                    }
                    // Copies itemBBPS so the INDEX added for this select event does not stay in
                    // the shared bundle later nested in the purchase event.
                    Bundle item = new Bundle(itemBBPS);
                    item.putLong(FirebaseAnalytics.Param.INDEX, 1L);
                    FirebaseAnalytics.getInstance(getContext())
                            .logEvent(FirebaseAnalytics.Event.SELECT_ITEM, item);
                    new BillerApiCall().execute(map);
                }
            } else {
                // Email and mobile errors are set independently, so both fields can show an error
                // at once.
                if (commonClass.isEmpty(email)) {
                    binding.custEmailId.setError(getString(R.string.email_empty_error));
                } else if (!commonClass.isValidEmail(email)) {
                    binding.custEmailId.setError(getString(R.string.email_invalid_error));
                }
                if (commonClass.isEmpty(mobNo)) {
                    binding.custMobNo.setError(getString(R.string.mobile_empty_err));
                } else if (mobNo.length() != 10) {
                    binding.custMobNo.setError(getString(R.string.mobile_len_err));
                }
            }
        } else if (selectedCat == null) {
            commonClass.showSnackBar(R.string.biller_cat_emt_err, 3, getView());
        } else if (selectedName == null) {
            commonClass.showSnackBar(R.string.biller_name_emt_err, 3, getView());
        } else if (selectedCoverage == null) {
            commonClass.showSnackBar(R.string.biller_cover_emt_err, 3, getView());
        } else {
            // The registration form is still loading or failed to load.
            commonClass.showSnackBar(R.string.something_wrong, 3, getView());
        }
    }

    /**
     * Loads the categories. Every fetch task in this class follows one pattern: progress is shown
     * before and dismissed after, and in doInBackground a null response reports no internet, a
     * non-null error shows that error text, null details show a generic failure, and a usable
     * result is handed to the main thread through handler.
     */
    private class FetchCategoryApiCall extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ApiResponse response = apiCall.billCategory();
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        // An empty list reports no data and leaves the spinner as reset(1) left
                        // it.
                        if (((List) response.details).size() > 0) {
                            // categoryList is replaced on the background thread, and only the
                            // spinner update is posted to the main thread.
                            categoryList = new ArrayList<>((Collection<BillerCategoryModel>) response.details);
                            handler.post(() -> setCategorySpinner());
                        } else {
                            commonClass.showSnackBar(R.string.no_data_found, 3, getView());
                        }
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    /**
     * Selecting a category posts reset(2), sets selectedCat at once and starts the name fetch.
     * Because the reset is queued on handler before the fetch can post its result, the fetched
     * name list replaces the cleared one and not the other way round.
     */
    private void setCategorySpinner() {
        if (categoryList != null && categoryList.size() > 0) {
            binding.pbBillCatSp.setItem(categoryList);
            binding.pbBillCatSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    handler.post(() -> reset(2));
                    // A position at or past the end of categoryList leaves no category selected,
                    // and no name fetch starts.
                    if (position < categoryList.size()) {
                        selectedCat = categoryList.get(position);
                        // Records the chosen category's description on the analytics item for the
                        // later select and purchase events.
                        itemBBPS.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, selectedCat.description);
                        new FetchNameApiCall().execute();
                    } else {
                        selectedCat = null;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    private class FetchNameApiCall extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Fetches the billers of the selected category by its id.
            ApiResponse response = apiCall.billerName(selectedCat.id);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        if (((List) response.details).size() > 0) {
                            ArrayList<BillerNameModel> names = new ArrayList<>((Collection<BillerNameModel>) response.details);
                            // nameList is assigned inside the posted runnable so it lands after
                            // the queued reset(2) that empties it.
                            handler.post(() -> { nameList = names; setNameSpinner(); });
                        } else {
                            commonClass.showSnackBar(R.string.no_data_found, 3, getView());
                        }
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    /**
     * Same pattern one level down. Selecting a biller queues reset(3) to clear coverage and the
     * form, records its name as ITEM_VARIANT and starts the coverage fetch.
     */
    private void setNameSpinner() {
        if (nameList != null && nameList.size() > 0) {
            binding.pbBillNameSp.setItem(nameList);
            binding.pbBillNameSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    handler.post(() -> reset(3));
                    if (position < nameList.size()) {
                        selectedName = nameList.get(position);
                        itemBBPS.putString(FirebaseAnalytics.Param.ITEM_VARIANT, selectedName.name);
                        new FetchCoverageApiCall().execute();
                    } else {
                        selectedName = null;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    private class FetchCoverageApiCall extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Requests the biller location using the biller's corp_code and corp_id and the
            // category's code_value. No empty-list check is needed because the reply holds a
            // single location detail.
            ApiResponse response = apiCall.getBillerLocation(selectedName.corp_code, selectedCat.code_value, selectedName.corp_id);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        billerLocation = (BillerLocationResponse) response.details;
                        // On success the coverage spinner gets a one-element list holding
                        // billerLocation.detailsResponse.
                        ArrayList<GetLocationDetailsResponse> coverage = new ArrayList<>();
                        coverage.add(billerLocation.detailsResponse);
                        handler.post(() -> { coverageList = coverage; setBillerCoverage(); });
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    /**
     * Choosing a coverage calls no reset. It stores the location, tags ITEM_BRAND with its
     * description and fetches the registration form for the category, biller and location chosen
     * so far.
     */
    private void setBillerCoverage() {
        if (coverageList != null && coverageList.size() > 0) {
            binding.pbBillCovSp.setItem(coverageList);
            binding.pbBillCovSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position < coverageList.size()) {
                        selectedCoverage = coverageList.get(position);
                        itemBBPS.putString(FirebaseAnalytics.Param.ITEM_BRAND, selectedCoverage.locationCodeDesc);
                        new FetchBillingForm().execute();
                    } else {
                        selectedCoverage = null;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    private class FetchBillingForm extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Needs all three selections. The result kept in formResponse is what validateAndCall
            // checks before registering.
            ApiResponse response = apiCall.getRegistrationForm(selectedName.corp_code, selectedCat.code_value, selectedName.corp_id, selectedCoverage.locationId);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        formResponse = (BillRegistrationFormResponse) response.details;
                        handler.post(() -> setFields());
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    /**
     * Builds one hinted text input for each form entry with a non-empty fieldDesc, appends it to
     * addTil and records it in a fresh dynamicViews map. Entries without a description get no view
     * and are skipped again in validateAndCall. A missing or empty entry list adds nothing and
     * leaves dynamicViews as it was.
     */
    private void setFields() {
        if (formResponse != null && formResponse.regDetailsResponseArray != null && formResponse.regDetailsResponseArray.regDetailsResponse != null && formResponse.regDetailsResponseArray.regDetailsResponse.size() > 0) {
            dynamicViews = new HashMap<>();
            for (GetBillerRegDetailsResponse regDetail : formResponse.regDetailsResponseArray.regDetailsResponse) {
                if (!commonClass.isEmpty(regDetail.fieldDesc)) {
                    TextInputLayout inputLayout = new TextInputLayout(context);
                    TextInputEditText editText = new TextInputEditText(context);
                    // The same params size the edit text and place it inside its TextInputLayout:
                    // full width, with height fitting the content.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    editText.setLayoutParams(params);
                    editText.setHint(regDetail.fieldDesc);
                    inputLayout.addView(editText, params);
                    binding.addTil.addView(inputLayout);
                    dynamicViews.put(regDetail, editText);
                }
            }
        }
    }
    /**
     * Runs after a successful registration. It shows the amount field and rebinds the main button
     * from register to pay, which then goes through validateAmount. When the biller's ad_hoc is 2,
     * 4 or 5, it also shows the bill details block and starts a due-bill enquiry with the
     * registration id from modelResponse.
     */
    private void visiblePayment() {
        if (billerResponseModel != null) {
            binding.tilAmount.setVisibility(View.VISIBLE);
            binding.payRegister.setText(R.string.pay_bill);
            binding.payRegister.setOnClickListener(v -> validateAmount());
            if (billerResponseModel.biller.ad_hoc == 2 || billerResponseModel.biller.ad_hoc == 4 || billerResponseModel.biller.ad_hoc == 5) {
                binding.bbpsBillEtails.setVisibility(View.VISIBLE);
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", billerResponseModel.modelResponse.id);
                new BillDueEnquireApiCall().execute(map);
            }
        }
    }

    private class BillerApiCall extends AsyncTask<HashMap<String, Object>, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(HashMap<String, Object>... requests) {
            // Sends the map built in validateAndCall. A usable reply is stored and visiblePayment
            // is posted.
            ApiResponse response = apiCall.getBillerBBPS(requests[0]);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        billerResponseModel = (BillerResponseModel) response.details;
                        handler.post(() -> visiblePayment());
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    /**
     * Asks the server for the registered consumer's current bill. Its result feeds setBillAmount
     * and, at payment time, the invoice number and model id in showAlert.
     */
    private class BillDueEnquireApiCall extends AsyncTask<HashMap<String, Object>, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
            // A failed enquiry must not leave an earlier consumer's bill to be paid.
            billDueEnquiry = null;
        }

        @Override
        protected Void doInBackground(HashMap<String, Object>... requests) {
            ApiResponse response = apiCall.billDueEnquire(requests[0]);
            // Poll every second, at most 10 times, until the bill details are available
            int polls = 0;
            // The first request is followed by at most 10 more while the reply has details but no
            // billPresentResponseArray, each after a one-second sleep. polls++ < 10 lets polls 0
            // through 9 pass, so the worst case is 11 requests over about 10 seconds. A null
            // response or null details ends the loop at once.
            while (response != null && response.details != null
                    && ((BillDueEnquiry) response.details).billPresentResponseArray == null && polls++ < 10) {
                try {
                    Thread.sleep(1000);
                    response = apiCall.billDueEnquire(requests[0]);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Log.e(HeepClass.Tag, "doInBackground: billPresentResponseArray outside while");
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        // billDueEnquiry is stored even when the bill array is still missing.
                        // showAlert checks the array again before using it.
                        billDueEnquiry = (BillDueEnquiry) response.details;
                        Log.e(HeepClass.Tag, "billDueEnquire doInBackground: " + new Gson().toJson(billDueEnquiry));
                        // Only a reply that finally carries billPresentResponseArray prefills the
                        // amount. Otherwise the user is told that no bill details were found.
                        if (billDueEnquiry.billPresentResponseArray != null) {
                            try {
                                handler.post(() -> setBillAmount());
                            } catch (Exception e) {
                                Log.e(HeepClass.Tag, e.getMessage());
                            }
                        } else {
                            commonClass.showSnackBar(R.string.no_biller_details, 3, getView());
                        }
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }
    /**
     * Fills the amount and the three bill detail fields from the first present-bill entry. The
     * detail fields are made non-focusable and non-clickable so they only display, while
     * custAmount is not locked here.
     */
    private void setBillAmount() {
        if (billDueEnquiry != null) {
            binding.custAmount.setText(billDueEnquiry.billPresentResponseArray.billPresentResponse.get(0).atm);
            binding.bbpsBillDueDateAmount.setText(changeDateFormat(billDueEnquiry.billPresentResponseArray.billPresentResponse.get(0).expiryDate));
            binding.bbpsBillDueDateAmount.setFocusable(false);
            binding.bbpsBillDueDateAmount.setClickable(false);
            binding.bbpsBillNumberAmount.setText(billDueEnquiry.billPresentResponseArray.billPresentResponse.get(0).invoiceNo);
            binding.bbpsBillNumberAmount.setFocusable(false);
            binding.bbpsBillNumberAmount.setClickable(false);
            binding.bbpsBillDuePeriod.setText(billDueEnquiry.billPresentResponseArray.billPresentResponse.get(0).billPeriod);
            binding.bbpsBillDuePeriod.setFocusable(false);
            binding.bbpsBillDuePeriod.setClickable(false);
        }
    }
    /**
     * Reformats an eight-digit year-month-day string into day-month-year with dashes. Any parse
     * failure, including a null input, is logged and yields null.
     */
    private String changeDateFormat(String dateString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd"); // the format of your date
            Date date = sdf.parse(dateString);
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy"); // Date format in which you need to change
            return sdf2.format(date);
        } catch (Exception e) {
            Log.e(HeepClass.Tag, "changeDateFormat: "+e.getMessage());
        }
        return null;
    }

    /**
     * The amount must not be empty. It is parsed as a whole number, so "150" sends 150, while
     * "150.50" fails to parse and sends 0. The charge request carries only that amount and the
     * biller's corp_code.
     */
    private void validateAmount() {
        String amount = binding.custAmount.getText().toString();
        if (!commonClass.isEmpty(amount)) {
            ChargeCalculatorRequest request = new ChargeCalculatorRequest();
            try {
                request.amount = Integer.parseInt(amount);
            } catch (Exception ex) {
                Bugger.PrintEx(ex);
                request.amount = 0;
            }
            request.corp_code = selectedName.corp_code;
            new ChargeCalcApi().execute(request);
        } else {
            binding.custAmount.setError(getString(R.string.amount_empty_err));
        }
    }

    private class ChargeCalcApi extends AsyncTask<ChargeCalculatorRequest, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(ChargeCalculatorRequest... requests) {
            // The charge result is kept in chargeCalculatorResponse and shown by the posted
            // showAlert.
            ApiResponse response = apiCall.chargeCalculation(requests[0]);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        chargeCalculatorResponse = (ChargeCalculatorResponse) response.details;
                        handler.post(() -> showAlert());
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    /**
     * Shows a confirmation with amount, customer fee and total only when getAPIBBtxnChrgsMas is
     * present. Otherwise a non-empty errorDesc from getAPIBBPMoResponse is shown, and when neither
     * is present nothing appears.
     */
    private void showAlert() {
        if (chargeCalculatorResponse != null) {
            if (chargeCalculatorResponse.getAPIBBtxnChrgsMas != null) {
                // txnAmt is parsed as a double and truncated, so "250.75" becomes 250. The
                // displayed total is that value plus ccf2.
                int txnAmt = (int) Double.parseDouble(chargeCalculatorResponse.getAPIBBtxnChrgsMas.txnAmt);
                AlertDialog.Builder builder
                        = new AlertDialog.Builder(context);
                builder.setTitle("Confirmation");
                // Inflated without a parent because the dialog hosts the view.
                View confirmView = getLayoutInflater().inflate(R.layout.alert_confirm_bill_pay, null);
                TextView txtAmount = confirmView.findViewById(R.id.txtAmount);
                TextView txtCustomerFees = confirmView.findViewById(R.id.txtCustomerFees);
                TextView txtTotalAmount = confirmView.findViewById(R.id.txtTotalAmount);
                txtAmount.setText(String.valueOf(txnAmt));
                txtCustomerFees.setText(String.valueOf(chargeCalculatorResponse.ccf2));
                txtTotalAmount.setText(String.valueOf(txnAmt+chargeCalculatorResponse.ccf2));
                builder.setView(confirmView);
                // Confirming builds the bill process request from the charge response and the
                // registration id, logs a purchase and starts processing. Cancelling only closes
                // the dialog.
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            BillProcessRequest request = new BillProcessRequest();
                            request.c_model_id = chargeCalculatorResponse.c_model_id;
                            // model_id starts empty and is filled only for billers whose bill was
                            // fetched.
                            request.model_id = "";
                            request.reg_id = billerResponseModel.modelResponse.id;
                            request.data = new BillProcessData();
                            // The cast applies to ccf2 alone before adding txnAmt: a fee of 5 on
                            // an amount of 250 sends 255.
                            request.data.amount = (int) chargeCalculatorResponse.ccf2+txnAmt;
                            // For the same ad_hoc values that ran the enquiry, the invoice number
                            // and model id come from the first present-bill entry. Otherwise
                            // model_id stays "". Without a fetched bill nothing is sent.
                            if (billerResponseModel.biller.ad_hoc == 2 || billerResponseModel.biller.ad_hoc == 4 || billerResponseModel.biller.ad_hoc == 5) {
                                if (billDueEnquiry == null || billDueEnquiry.billPresentResponseArray == null) {
                                    commonClass.showSnackBar(R.string.no_biller_details, 3, getView());
                                    return;
                                }
                                request.data.invoice_no=billDueEnquiry.billPresentResponseArray.billPresentResponse.get(0).invoiceNo;
                                request.model_id=String.valueOf(billDueEnquiry.model_id);
                            }
                            // Purchase event: TRANSACTION_ID is the registration id, VALUE is the
                            // sent amount, TAX is txnAmt, and ITEMS holds itemBBPS with the
                            // category, variant and brand chosen.
                            Bundle itemPurchase = new Bundle();
                            itemPurchase.putString(FirebaseAnalytics.Param.TRANSACTION_ID, billerResponseModel.modelResponse.id);
                            itemPurchase.putLong(FirebaseAnalytics.Param.VALUE, request.data.amount);
                            itemPurchase.putLong(FirebaseAnalytics.Param.TAX, txnAmt);
                            itemPurchase.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{itemBBPS});

                            FirebaseAnalytics.getInstance(getContext())
                                    .logEvent(FirebaseAnalytics.Event.PURCHASE, itemPurchase);
                            Log.e(HeepClass.Tag, "showAlert: model.data.invoice_no" + request.data.invoice_no);
                            new BillProcessApiCall().execute(request);
                        }
                );
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
            } else if (chargeCalculatorResponse.getAPIBBPMoResponse != null && !TextUtils.isEmpty(chargeCalculatorResponse.getAPIBBPMoResponse.errorDesc)) {
                commonClass.showSnackBar(chargeCalculatorResponse.getAPIBBPMoResponse.errorDesc, 3, getView());
            }
        }
    }

    private class BillProcessApiCall extends AsyncTask<BillProcessRequest, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(BillProcessRequest... requests) {
            // Submits the confirmed request. A usable reply goes to showFinalAlert, while any
            // failure only shows a snackbar and leaves the pay button in place.
            ApiResponse response = apiCall.billProcessCI(requests[0]);
            if (response != null) {
                if (response.error == null) {
                    if (response.details != null) {
                        billProcessResponse = (BillProcessResponse) response.details;
                        handler.post(() -> showFinalAlert());
                    } else {
                        commonClass.showSnackBar(R.string.something_wrong, 3, getView());
                    }
                } else {
                    commonClass.showSnackBar(response.error, 3, getView());
                }
            } else {
                commonClass.showSnackBar(R.string.no_internet, 3, getView());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
        }
    }

    /**
     * Copies the invoice_data fields of the process response into the receipt view. Its only
     * button, OK, returns home through gotoHome.
     */
    private void showFinalAlert() {
        if (billProcessResponse != null) {
            AlertDialog.Builder builder
                    = new AlertDialog.Builder(context);
            builder.setTitle("Transaction Successful!");
            View finalView = getLayoutInflater().inflate(R.layout.alert_bill_paid, null);
            TextView txtTransactionID = finalView.findViewById(R.id.txtTransactionID);
            TextView txtBharatpayTxnID = finalView.findViewById(R.id.txtBharatpayTxnID);
            TextView txtApprovalReferenceID = finalView.findViewById(R.id.txtApprovalReferenceID);
            TextView txtDateAndTime = finalView.findViewById(R.id.txtDateAndTime);
            TextView txtStatus = finalView.findViewById(R.id.txtStatus);
            TextView txtPaymentChannel = finalView.findViewById(R.id.txtPaymentChannel);
            TextView txtBillerName = finalView.findViewById(R.id.txtBillerName);
            TextView txtBillerID = finalView.findViewById(R.id.txtBillerID);
            TextView txtConsumerName = finalView.findViewById(R.id.txtConsumerName);
            TextView txtPaymentMode = finalView.findViewById(R.id.txtPaymentMode);
            TextView txtPayeeMobileNumber = finalView.findViewById(R.id.txtPayeeMobileNumber);
            TextView txtAmount = finalView.findViewById(R.id.txtAmount);
            TextView txtCustomerFees = finalView.findViewById(R.id.txtCustomerFees);
            TextView txtTotalAmount = finalView.findViewById(R.id.txtTotalAmount);
            txtTransactionID.setText(billProcessResponse.invoice_data.txn_id);
            txtBharatpayTxnID.setText(billProcessResponse.invoice_data.bp_txn_id);
            txtApprovalReferenceID.setText(billProcessResponse.invoice_data.ref_num);
            txtDateAndTime.setText(billProcessResponse.invoice_data.txn_date);
            txtStatus.setText(billProcessResponse.invoice_data.txn_status);
            txtPaymentChannel.setText(billProcessResponse.invoice_data.txn_channel);
            txtBillerName.setText(billProcessResponse.invoice_data.biller_name);
            txtBillerID.setText(billProcessResponse.invoice_data.biller_id);
            txtConsumerName.setText(billProcessResponse.invoice_data.biller_id);
            txtPaymentMode.setText(billProcessResponse.invoice_data.payment_mode);
            txtPayeeMobileNumber.setText(billProcessResponse.invoice_data.consumer_mob_no);
            txtAmount.setText(String.valueOf(billProcessResponse.invoice_data.amount));
            txtCustomerFees.setText(String.valueOf(billProcessResponse.invoice_data.ccf));
            txtTotalAmount.setText(String.valueOf(billProcessResponse.invoice_data.total_amount));
            builder.setView(finalView);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        gotoHome();
                    }
            );
            builder.show();
        }
    }
}
