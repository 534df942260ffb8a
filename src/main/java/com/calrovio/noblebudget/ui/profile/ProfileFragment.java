/*
 * Runs the profile screen: app version, pro status, currency choice, household size sliders, the
 * Big Mac index setting, and the in-app purchase of the "noblebudgetpro" item through the Play
 * Billing library. onCreateView binds the views and then runs each setup step, and most settings
 * are written straight into the "noblebudget" shared preferences as the user changes them. For
 * billing, setupBillingCLient connects and checks existing purchases, and the buy button calls
 * initiatePurchase to launch the purchase flow. Results reach onPurchasesUpdated, and
 * handlePurchases verifies, acknowledges, stores the pro flag and reloads the fragment. Picking a
 * currency updates GLOBAL.APP_CURRENCY_CODE and then resets the Big Mac option from it.
 */
package com.calrovio.noblebudget.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mynameismidori.currencypicker.CurrencyPicker;
import com.mynameismidori.currencypicker.CurrencyPickerListener;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.Security;
import com.calrovio.noblebudget.bigmacindex.BigMacIndex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener because setupBillingCLient registers this fragment as the
 * billing client's listener, so purchase outcomes arrive in onPurchasesUpdated.
 */
public class ProfileFragment extends Fragment implements PurchasesUpdatedListener {

    private TextView version;
    private Button changeCurrency;
    private Button buy_pro_button;
    private TextView pro_info;

    private TextView currency_name;
    private TextView currency_code;
    private TextView currency_symbol;
    private ImageView currency_image;

    private Slider adultsSlider;
    private Slider childrenSlider;
    private TextView adultsNumber;
    private TextView childrenNumber;

    private MaterialRadioButton bigMacOption1;
    private MaterialRadioButton bigMacOption2;
    private TextInputEditText bigMacValue;
    private RadioGroup radioGroup;

    private TextInputLayout bigMacLayout;

    /**
     * Created in setupBillingCLient, which onCreateView runs before checkPROVersion wires the buy
     * button, so initiatePurchase and handlePurchases find it set.
     */
    private BillingClient billingClient;
    View root;



    private void bindView() {

        version = root.findViewById(R.id.textView17);
        buy_pro_button = root.findViewById(R.id.button10);
        pro_info = root.findViewById(R.id.textView40);

        changeCurrency = root.findViewById(R.id.button21);
        currency_name = root.findViewById(R.id.textView49);
        currency_code = root.findViewById(R.id.textView50);
        currency_symbol = root.findViewById(R.id.textView51);
        currency_image = root.findViewById(R.id.imageView2);

        adultsSlider = root.findViewById(R.id.slider1);
        childrenSlider = root.findViewById(R.id.slider);
        adultsNumber = root.findViewById(R.id.textView59);
        childrenNumber = root.findViewById(R.id.textView61);

        bigMacOption1 = root.findViewById(R.id.radio_button_1);
        bigMacOption2 = root.findViewById(R.id.radio_button_2);
        bigMacValue = root.findViewById(R.id.textInput4hcc);
        bigMacLayout = root.findViewById(R.id.textInputLayout4hcc);
        radioGroup = root.findViewById(R.id.radioGroup);
    }


    /**
     * Button and status labels come from the stored pro flag when the view is built. The click
     * handler reads the flag again at click time: pro users get the feedback link, and everyone
     * else starts a purchase.
     */
    private void checkPROVersion() {


        if (GLOBAL.getPurchaseValueFromPref()){
            buy_pro_button.setText(getResources().getText(R.string.pro_ideas));
            pro_info.setText(getResources().getText(R.string.user_status_pro));

        } else {
            buy_pro_button.setText(getResources().getText(R.string.buy_pro));
            pro_info.setText(getResources().getText(R.string.user_status_standard));
        }


        buy_pro_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (GLOBAL.getPurchaseValueFromPref()) {
                    //Go to website
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, GLOBAL.FEEDBACK_URL);
                    startActivity(browserIntent);

                } else {

                    initiatePurchase();
                }



            }
        });
    }





    /**
     * Called by the billing client after handlePurchases asks it to acknowledge a new purchase.
     * Only a response of OK stores the pro flag, shows a toast and rebuilds the fragment. On any
     * other code nothing is stored, and handlePurchases will request the acknowledgement again the
     * next time it sees the purchase.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {

        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {


            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                //save purchase in the sharedPref if successfull
                GLOBAL.savePurchaseValueToPref( true); //save in shared pref

                Toast.makeText(getContext(),
                        getResources().getText(R.string.purchase_item_purchased),
                        Toast.LENGTH_SHORT).show();


                // Replacing the fragment with itself rebuilds the view, so checkPROVersion
                // relabels the button and the status with the new flag.
                loadFragment(ProfileFragment.this);
            }
        }
    };



    /**
     * Asks the billing client for details of the single in-app product "noblebudgetpro". The
     * answer arrives asynchronously in the listener below.
     */
    private void initiatePurchase() {

        List<String> skuList = new ArrayList<>();
        skuList.add("noblebudgetpro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            // A null or empty list means the product id was not found; if several
                            // entries come back, only the first is used for the flow.
                            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();


                                // The purchase result does not come back here; the billing client
                                // reports it to onPurchasesUpdated.
                                billingClient.launchBillingFlow(getActivity(), flowParams);



                            }
                            else {
                                //try to add item/product id "noblebudgetpro" inside managed product in google play console
                                Toast.makeText(getContext(),
                                        getResources().getText(R.string.purchase_item_not_found),
                                        Toast.LENGTH_SHORT).show();



                            }
                        }
                        else {
                            Toast.makeText(getContext()," Error "+billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });



    }



    /**
     * Swaps the given fragment into the container that holds this fragment's view, found through
     * getView().getParent(). It needs the view to be attached and an activity present. It returns
     * false only for a null argument.
     */
    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(((ViewGroup)getView().getParent()).getId(), fragment)
                    .commit();

            return true;
        }
        return false;
    }


    /**
     * A zero from BigMacIndex.getBigMacIndex means the new currency has no built-in index: the
     * auto option is hidden and the manual option is chosen.
     */
    private void setupBigMacAfterCurrencyChange(){


        // This runs while the option and text listeners are registered, so the setChecked calls
        // below also write the stored option, and the manual branch's setText its value.
        float indexValue = BigMacIndex.getBigMacIndex(GLOBAL.APP_CURRENCY_CODE);

        // For example, an index of 5.0 checks the auto option and shows "5.0" in the field, which
        // stays disabled.
        if(indexValue != 0) { //auto option
            bigMacOption1.setChecked(true);
            bigMacLayout.setEnabled(false);
            bigMacOption1.setVisibility(View.VISIBLE);
            // The layout is already disabled when this text is set, so the text watcher returns
            // early and the stored manual value is not overwritten with the automatic price.
            bigMacValue.setText(indexValue + "");

        } else { //manual option
            bigMacOption1.setVisibility(View.GONE);
            bigMacOption2.setChecked(true);
            bigMacValue.setText(GLOBAL.getBigMacIndexValueFromPreferences() + "");
            bigMacLayout.setEnabled(true);
        }

    }




    /**
     * Sets the option and field from stored preferences first, then registers the listeners. The
     * order matters: the setChecked and setText calls at the top run with no listeners attached,
     * so they write nothing back to preferences.
     */
    private void setupBigMacIndex(){


        //If in shared preferences the auto indicator is on
        //Set the current bigMacIndex
        if (GLOBAL.isBigMacOptionAutoSelected()) {


            float indexValue = BigMacIndex.getBigMacIndex(GLOBAL.APP_CURRENCY_CODE);

            // If auto is stored but the currency has no index, the manual view is shown. The
            // stored auto flag is left unchanged, because no option listener exists yet.
            if(indexValue != 0) { //auto
                bigMacOption1.setChecked(true);
                bigMacLayout.setEnabled(false);
                bigMacValue.setText(indexValue + "");
                bigMacOption1.setVisibility(View.VISIBLE);


            } else {

                // Hiding the auto option stops the user from choosing an automatic value that
                // would be 0 for this currency.
                bigMacOption1.setVisibility(View.GONE);


                bigMacOption2.setChecked(true);
                bigMacValue.setText(GLOBAL.getBigMacIndexValueFromPreferences() + "");
                bigMacLayout.setEnabled(true);
            }

        } else { //if auto not selected

            bigMacOption2.setChecked(true);
            bigMacValue.setText(GLOBAL.getBigMacIndexValueFromPreferences() + "");
            bigMacLayout.setEnabled(true);

        }


        // Reacts only when the auto option becomes checked; unchecking is ignored, because the
        // manual option's listener handles that switch.
        bigMacOption1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {

                    float indexValue = BigMacIndex.getBigMacIndex(GLOBAL.APP_CURRENCY_CODE);

                    // The field is disabled before its text changes so that the text watcher skips
                    // storing the automatic price as the manual value.
                    bigMacLayout.setEnabled(false);
                    bigMacValue.setText(indexValue + "");

                    //record in shared preferences automatic option
                    SharedPreferences sharedPref = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean(GLOBAL.BIGMAC_KEY,true);
                    editor.apply();


                }
            }
        });


        // Enables the field first, stores the manual flag, then shows the stored manual value.
        // Because the field is enabled when setText runs, the text watcher writes the same parsed
        // value back under BIGMAC_VALUE_KEY.
        bigMacOption2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {

                    bigMacLayout.setEnabled(true);


                    //record in shared preferences manual option


                    SharedPreferences sharedPref = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean(GLOBAL.BIGMAC_KEY,false);
                    editor.apply();
                    //show the stored manual index value
                    float indexValue = GLOBAL.getBigMacIndexValueFromPreferences();
                    bigMacValue.setText(indexValue + "");


                }
            }
        });

        // Only afterTextChanged does anything; it stores each edit immediately, so the manual
        // value is saved with every keystroke rather than on leaving the screen.
        bigMacValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the manual option's text is stored; the automatic price shown while the
                // field is disabled leaves the stored manual value alone.
                if(!bigMacLayout.isEnabled())
                    return;


                SharedPreferences sharedPref = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // Text that does not parse, such as "abc" or a lone ".", keeps 0 and stores 0,
                // while "4.5" stores 4.5.
                float indexValue = 0;
                try {
                    indexValue = Float.parseFloat(bigMacValue.getText().toString());
                }
                catch(Exception ex) {
                    // keep 0 when the input is not a number
                }
                // BIGMAC_VALUE_KEY holds the manual number, and BIGMAC_KEY holds which option is
                // chosen.
                editor.putFloat(GLOBAL.BIGMAC_VALUE_KEY,indexValue);
                editor.apply();

            }
        });





    }




    /**
     * Builds the client with pending purchases enabled and this fragment as the purchase listener.
     * startConnection is asynchronous, so the owned-purchase check below runs later, only after
     * setup reports OK.
     */
    private void setupBillingCLient(){

        billingClient = BillingClient.newBuilder(getContext()).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
                                          @Override
                                          public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                                              if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                                  //check if some item are already purchased
                                                  List<Purchase> purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();

                                                  // Owned in-app purchases go through handlePurchases,
                                                  // which can restore the pro flag on a new install or
                                                  // after the preferences are cleared.
                                                  if(purchases != null && purchases.size() > 0){
                                                      handlePurchases(purchases);
                                                    }
                                                  else {

                                                      //set purchase value to false if no purchase is found
                                                      boolean purchased = GLOBAL.getPurchaseValueFromPref();
                                                      //Check if purchase already true
                                                      if( purchased == false) {
                                                          // Writes false only when the stored flag is already
                                                          // false, so this branch never clears a stored true
                                                          // flag.
                                                          GLOBAL.savePurchaseValueToPref(false);
                                                      }
                                                  }
                                              }

                                          }

                                          @Override
                                          public void onBillingServiceDisconnected() {
                                          }
                                      }

        );
    }






    /**
     * Shows the current currency, then wires the picker. The Big Mac field's prefix is kept in
     * step with the currency code both here and after each pick.
     */
    private void setupCurrencyChange(){


        ExtendedCurrency currency = GLOBAL.getCurrency();
        if (currency != null) {
            currency_name.setText(currency.getName());
            currency_code.setText(currency.getCode());
            currency_image.setImageResource(currency.getFlag());
            currency_symbol.setText(currency.getSymbol());

            bigMacLayout.setPrefixText(currency.getCode()); //update currency in the bigMac text field

        }

        changeCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final CurrencyPicker picker = CurrencyPicker.newInstance("Select Currency");  // dialog title
                picker.setListener(new CurrencyPickerListener() {
                    @Override
                    public void onSelectCurrency(String name, String code, String symbol, int flag) {

                        currency_name.setText(name);
                        currency_code.setText(code);
                        currency_symbol.setText(symbol);

                        bigMacLayout.setPrefixText(code); //update currency in the bigMac text field

                        currency_image.setImageResource(flag);



                        SharedPreferences sharedPref = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        // Only the currency name is persisted here; the code is set in memory on
                        // GLOBAL.
                        editor.putString(GLOBAL.APP_CURRENCY_KEY, name);
                        editor.apply();

                        GLOBAL.APP_CURRENCY = name;
                        // Must be set before setupBigMacAfterCurrencyChange, which looks up the
                        // index with GLOBAL.APP_CURRENCY_CODE.
                        GLOBAL.APP_CURRENCY_CODE = code;


                        picker.dismiss();

                        // Runs after the listeners from setupBigMacIndex are registered, so
                        // choosing a currency can change the stored Big Mac option and value.
                        setupBigMacAfterCurrencyChange();

                    }
                });

                picker.show(getActivity().getSupportFragmentManager(), "CURRENCY_PICKER");
            }
        });

    }





    /**
     * Sets each slider and label from the stored counts before adding the change listeners, so
     * this initial setValue does not rewrite preferences.
     */
    private void setupHouseholdMembers(){



        //Get number of adults in the household
        int adultsNo = GLOBAL.getAdultsNumber();
        adultsSlider.setValue(adultsNo);
        adultsNumber.setText(adultsNo + "");

        //Get number of children in the household
        int childrenNo = GLOBAL.getChildrenNumber();
        childrenSlider.setValue(childrenNo);
        childrenNumber.setText(childrenNo + "");


        adultsSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {

                // The cast drops any fraction; for example, 2.0 shows and stores 2. Every change,
                // user-made or not, is written straight away.
                adultsNumber.setText(((int)value)+"");
                SharedPreferences sharedPref = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(GLOBAL.ADULTS_NO_KEY, (int)value);
                editor.apply();


            }
        });

        childrenSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {

                // Same as the adults slider, stored under CHILDREN_NO_KEY.
                childrenNumber.setText(((int)value)+"");
                SharedPreferences sharedPref = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(GLOBAL.CHILDREN_NO_KEY, (int)value);
                editor.apply();


            }
        });





    }


    private void setupVersion(){


        version.setText(GLOBAL.APP_VERSION);

    }


    //Verify the purchase signature with the app's BASE64 public key
    private boolean verifyValidSignature(String originalJson, String signature) {
        // An IOException from Security.verifyPurchase counts as a failed check, so the purchase is
        // treated as invalid.
        try {
            return Security.verifyPurchase("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAj+tw9rF48mH8zQ2YKTjneB4ysCEJgfkaYxOEhjogcKQ2CmEGkjn04k27T7ODHiVT+xWM2dKxSzlkG6T1g4QFEvHltiH88ae0DhJy0P2a5Acrqbn0c8OTOlvGoTLjs9qVH0xmkO+056YeIcV+fOmJu2YW4yuRkFfGzIjKNbmQGxOUC0e90eOxzTKHZYCXgmSPWrRZUyVes66Se3daHqn6GADgOQiUYaKQLZZipPFFSalgHZ3Ii6eNudlzFIj9iIEXBq6KUV4DCPZUQpmGXMCgGGOc9CK9YGgfOyCugTl2svbg4I7Qmju37kukQgvRpUxfu7jaYxntM/xCxE8DMgrBzQIDAQAB",
                    originalJson, signature);
        } catch (IOException e) {
            return false;
        }
    }

    //Handle purchases
    void handlePurchases(List<Purchase>  purchases) {
        // Only purchases whose SKUs include "noblebudgetpro" are acted on, according to their
        // state; all others are skipped.
        for(Purchase purchase:purchases) {
            //if item is purchased
            if (purchase.getSkus().contains("noblebudgetpro") && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    // Invalid purchase
                    // show error to user
                    Toast.makeText(getContext(),
                            getResources().getText(R.string.purchase_error_invalid_purchase),
                            Toast.LENGTH_SHORT).show();
                    // Returning here stops the whole loop, so purchases after an invalid one in
                    // the list are not examined.
                    return;
                }

                // else purchase is valid
                //if item is purchased and not acknowledged
                if (!purchase.isAcknowledged()) {

                    // For a valid purchase that is not yet acknowledged, the pro flag is stored
                    // only later, in ackPurchase, once the acknowledgement returns OK.
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                }
                //else item is purchased and also acknowledged
                else {
                    // Grant entitlement to the user on item purchase
                    // reload fragment

                    if (!GLOBAL.getPurchaseValueFromPref()) {
                        // The guard means only the first change to true shows the toast and
                        // reloads. Reloading rebuilds the view, which reconnects billing and runs
                        // handlePurchases again, and the guard keeps that second pass from
                        // reloading once more.
                        GLOBAL.savePurchaseValueToPref( true); //save in shared pref

                        Toast.makeText(getContext(),
                                getResources().getText(R.string.purchase_item_purchased),
                                Toast.LENGTH_SHORT).show();


                        // Passes this same instance to loadFragment, which rebuilds its view with
                        // the new pro state.
                        loadFragment(this);

                    }
                }

            }
            else if (purchase.getSkus().contains("noblebudgetpro") && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                // A pending purchase only shows a toast; the pro flag is left as it is until the
                // purchase reaches the PURCHASED state.
                Toast.makeText(getContext(),
                        getResources().getText(R.string.purchase_is_pending),
                        Toast.LENGTH_SHORT).show();
            }
            else if (purchase.getSkus().contains("noblebudgetpro") && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                // An unspecified state clears the stored pro flag.
                GLOBAL.savePurchaseValueToPref(false);
                Toast.makeText(getContext(),
                        getResources().getText(R.string.purchase_unknown),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }




    /**
     * Runs the setup steps in order after bindView. setupBillingCLient runs before checkPROVersion
     * so the buy button finds a client, and setupBigMacIndex runs last so its listeners see the
     * currency prefix already set.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_profile, container, false);
        bindView();



        setupVersion();

        setupBillingCLient();

        checkPROVersion();

        //Choose Currency
        setupCurrencyChange();

        //HOUSEHOLD MEMBERS
        setupHouseholdMembers();

        setupBigMacIndex();

        return root;
    }


    //Handle normal flow and already owned purchases
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        //if item purchased normally and check for null value otherwise you'll get NPE
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            // A successful flow with a purchase list goes through the same checks as purchases
            // found at startup.
            handlePurchases(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            // When the item is already owned, the owned in-app purchases are queried again so
            // handlePurchases can restore the entitlement.
            List<Purchase> allPurchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
            if (allPurchases!= null)
                handlePurchases(allPurchases);


        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            // Handle an error caused by a user canceling the purchase flow.
            Toast.makeText(getContext(),
                    getResources().getText(R.string.purchase_cancelled),
                    Toast.LENGTH_SHORT).show();

        } else {
            // Any other response code shows a generic error toast with the client's debug message
            // appended.
            Toast.makeText(getContext(),
                    getResources().getText(R.string.purchase_error)+" "+billingResult.getDebugMessage(),
                    Toast.LENGTH_SHORT).show();
            // Handle any other error codes.
        }
    }




}
