// Stand-in for the currency picker library com.mynameismidori.currencypicker, which no registry
// here serves: a dialog listing every currency; a tap hands the currency to the listener.
package com.mynameismidori.currencypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.List;

public class CurrencyPicker extends DialogFragment {

    private CurrencyPickerListener listener;

    public static CurrencyPicker newInstance(String dialogTitle) {
        CurrencyPicker picker = new CurrencyPicker();
        Bundle arguments = new Bundle();
        arguments.putString("dialogTitle", dialogTitle);
        picker.setArguments(arguments);
        return picker;
    }

    public void setListener(CurrencyPickerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<ExtendedCurrency> currencies = ExtendedCurrency.getAllCurrencies();
        String[] items = new String[currencies.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = currencies.get(i).getName() + " (" + currencies.get(i).getCode() + ")";
        }
        // This stub builds a plain list of name and code, with no search box and no flags, unlike
        // the library's picker, which offers both.
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("dialogTitle"))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ExtendedCurrency currency = currencies.get(which);
                        listener.onSelectCurrency(currency.getName(), currency.getCode(),
                                currency.getSymbol(), currency.getFlag());
                    }
                })
                .create();
    }
}
