/*
 * Shows the assets total, the liabilities total and their difference as net worth, all read from
 * GLOBAL and formatted by GLOBAL.formatCurrencyText, next to the app currency's name, symbol, code
 * and flag. onCreateView inflates the layout, binds the views, fills in the figures and the
 * currency, and wires two buttons that open the assets and liabilities screens. onResume fills in
 * the figures again, so totals changed on those screens appear when the user comes back.
 */
package com.calrovio.noblebudget.ui.net_worth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.ui.assets.AssetsActivity;
import com.calrovio.noblebudget.ui.liabilities.LiabilitiesActivity;

public class NetWorthFragment extends Fragment {


    private TextView tvAssetsSum;
    private TextView tvLiabilitiesSum;
    private TextView tvNetWorth;
    private FloatingActionButton assetsButton;
    private FloatingActionButton liabilitiesButton;

    View root;

    private TextView currency_name;
    private TextView currency_code;
    private ImageView currency_image;

    private TextView assetsCurrency;
    private TextView liabilitiesCurrency;




    /**
     * Every lookup goes through root, so this must run after onCreateView inflates it; updateUI
     * and setupCurrency use these fields and would throw a NullPointerException if they ran first.
     */
    private void bindView() {

        assetsButton = root.findViewById(R.id.button3);
        liabilitiesButton = root.findViewById(R.id.button4);

        tvAssetsSum = root.findViewById(R.id.textView5);
        tvLiabilitiesSum = root.findViewById(R.id.textView8);
        tvNetWorth = root.findViewById(R.id.textView);


        currency_name = root.findViewById(R.id.textView3);
        currency_code = root.findViewById(R.id.textView2);
        currency_image = root.findViewById(R.id.imageView5);

        assetsCurrency = root.findViewById(R.id.textView10);
        liabilitiesCurrency = root.findViewById(R.id.textView11);

    }


    /**
     * With no currency in GLOBAL, the labels keep the text from the layout. Otherwise the name
     * label joins name and symbol, for example "Euro, €", and the code goes to three labels.
     */
    private void setupCurrency() {
        ExtendedCurrency currency = GLOBAL.getCurrency();
        if (currency != null) {
            String name = currency.getName() + ", " + currency.getSymbol();

            currency_name.setText(name);
            currency_code.setText(currency.getCode());
            assetsCurrency.setText(currency.getCode());
            liabilitiesCurrency.setText(currency.getCode());
            currency_image.setImageResource(currency.getFlag());
        }
    }



    private void updateUI(){

        tvAssetsSum.setText(GLOBAL.formatCurrencyText(GLOBAL.getAssetsSum()));
        tvLiabilitiesSum.setText(GLOBAL.formatCurrencyText(GLOBAL.getLiabilitiesSum()));
        // Net worth is recomputed from both sums. For example, assets 1500 and liabilities 400
        // give 1100, and liabilities larger than assets give a negative figure.
        tvNetWorth.setText(GLOBAL.formatCurrencyText(GLOBAL.getAssetsSum() - GLOBAL.getLiabilitiesSum()));

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_net_worth, container, false);
        bindView();
        updateUI();
        setupCurrency();



        assetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity().getApplicationContext(),AssetsActivity.class);
                // This class does not read request code 0; the refresh on return comes from
                // onResume.
                startActivityForResult(intent, 0);

            }
        });

        liabilitiesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity().getApplicationContext(),LiabilitiesActivity.class);
                startActivityForResult(intent, 0);

            }
        });


        return root;
    }


    @Override
    public void onResume() {
        // Runs on every return to this fragment, including after AssetsActivity or
        // LiabilitiesActivity closes, so the three totals match GLOBAL's current sums.
        updateUI();
        super.onResume();
    }

}
