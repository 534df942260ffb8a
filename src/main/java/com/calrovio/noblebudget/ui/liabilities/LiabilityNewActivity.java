/*
 * Edits one row of the liabilities table: it creates a new row when started with no "id" extra,
 * and edits an existing row when the list adapter passes its id and values as extras. onCreate
 * binds the views, fills the type dropdown, prefills today's date and installs the remove and save
 * handlers. It then copies any incoming values over those defaults and sets the currency prefixes.
 * Save validates the four inputs, then updates the row whose _ID matches or inserts a new one;
 * remove asks for confirmation and deletes by _ID. Both end by finishing, and LiabilitiesActivity
 * reloads in onResume.
 */
package com.calrovio.noblebudget.ui.liabilities;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.db.NobleBudgetDBHelper;

import java.util.Calendar;

public class LiabilityNewActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; dialogs and database helpers created inside anonymous listeners use
     * it, because inside a listener this refers to the listener.
     */
    Context context;
    /**
     * Holds the app currency's name, written by setupCurrencies and stored in the currency column
     * on save.
     */
    String currentCurrency = "";

    // Fields
    private TextInputEditText liabilityDate;
    private Button removeBtn;
    private Button saveBtn;
    private TextInputEditText liabilityName;
    private TextInputLayout liabilityNameLayout;
    private TextInputEditText liabilityInitialValue;
    private TextInputLayout liabilityInitialValueLayout;
    private TextInputEditText liabilityCurrentValue;
    private TextInputLayout liabilityCurrentValueLayout;
    private AutoCompleteTextView liabilityType;
    private TextInputLayout liabilitySpinner;

    // Calendar
    private int mYear, mMonth, mDay;

    // Id
    private long LIABILITY_ID = 0;

    /**
     * Must run first in onCreate, since every other setup method uses these views.
     */
    private void assignFields() {
        // Fields
        liabilityDate = findViewById(R.id.textInputEditDate3);
        removeBtn = findViewById(R.id.button12);
        saveBtn = findViewById(R.id.button13);

        liabilityName = findViewById(R.id.textInput6);
        liabilityNameLayout = findViewById(R.id.textInputLayout6);

        liabilityInitialValue = findViewById(R.id.textInput7);
        liabilityInitialValueLayout = findViewById(R.id.textInputLayout7);

        liabilityCurrentValue = findViewById(R.id.textInput5);
        liabilityCurrentValueLayout = findViewById(R.id.textInputLayout10);

        liabilityType = findViewById(R.id.liability_list2);
        liabilitySpinner = findViewById(R.id.spinner2);
    }

    /**
     * Options come from the liability_array resource; validateAssetType later checks the chosen
     * text.
     */
    private void fillLiabilitiesList() {
        // Spinner identification, fill up the list
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.liability_array));
        liabilityType.setAdapter(adapter);
    }

    private void setupCalendar() {
        // Calendar
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // The month is shown one-based in day/month/year order: Calendar.MONTH gives 0 for
        // January, which appears as 1.
        liabilityDate.setText(mDay + "/" +(mMonth+1)+ "/" + mYear);
        // Date Picker
        liabilityDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // monthOfYear is zero-based like Calendar.MONTH, hence the same
                                // +1, and the text keeps the day/month/year form.
                                liabilityDate.setText(dayOfMonth + "/"
                                        + (monthOfYear + 1) + "/" + year);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
    }

    /**
     * Puts the currency code as the prefix on both amount fields; save writes the currency name,
     * not the code.
     */
    private void setupCurrencies() {
        ExtendedCurrency currency = GLOBAL.getCurrency();

        liabilityInitialValueLayout.setPrefixText(currency.getCode());
        liabilityCurrentValueLayout.setPrefixText(currency.getCode());

        currentCurrency = currency.getName();
    }

    private void setupEditLiabilityParameters () {
        // Check for intent parameters
        LIABILITY_ID = getIntent().getLongExtra("id", 0);
        if (LIABILITY_ID == 0) {
            removeBtn.setVisibility(View.GONE);
        } else {
            removeBtn.setVisibility(View.VISIBLE);
            liabilityName.setText(getIntent().getStringExtra("name"));
            // Overwrites the date that setupCalendar wrote, which is why this method runs after
            // setupCalendar in onCreate.
            liabilityDate.setText(getIntent().getStringExtra("data"));
            // Appending an empty string turns the int extra into text; a missing extra shows 0.
            liabilityInitialValue.setText(getIntent().getIntExtra("initial_value", 0) + "");
            liabilityCurrentValue.setText(getIntent().getIntExtra("current_value", 0) + "");
            // Passing false sets the text without running the dropdown filter, so the option list
            // does not pop open.
            liabilityType.setText(getIntent().getStringExtra("type"), false);
        }
    }

    private void setupRemoveLiability() {
        // Remove Button
        removeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new MaterialAlertDialogBuilder(context)
                        .setTitle(getResources().getString(R.string.liability_remove_title))
                        .setMessage(getResources().getString(R.string.are_you_sure))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // This will remove the entry from the Database
                                NobleBudgetDBHelper nobleBudgetDBHelper = new NobleBudgetDBHelper(context);
                                SQLiteDatabase db = nobleBudgetDBHelper.getWritableDatabase();

                                // With a plain number as the argument and no wildcards, LIKE
                                // matches only the row whose _ID equals LIABILITY_ID.
                                String selection = BaseColumns._ID + " LIKE ?";
                                String[] selectionArgs = { LIABILITY_ID + "" };

                                db.delete("liabilities", selection, selectionArgs);

                                nobleBudgetDBHelper.close();

                                // Finishing returns to LiabilitiesActivity, whose onResume reloads
                                // the list without the deleted row.
                                finish();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            // No only dismisses the dialog; nothing is written.
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .show();
            }
        });
    }
    private void setupSaveLiability() {
        // Save Button
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VALIDATION
                // Name
                if (!GLOBAL.validateTextField(liabilityName, liabilityNameLayout, getResources().getString(R.string.required))) {
                    return;
                }
                // Liability Initial Value
                if (!GLOBAL.validateTextField(liabilityInitialValue, liabilityInitialValueLayout, getResources().getString(R.string.required))) {
                    return;
                }
                if (!GLOBAL.validateTextField(liabilityCurrentValue, liabilityCurrentValueLayout, getResources().getString(R.string.required))) {
                    return;
                }
                // Spinner
                if (!GLOBAL.validateAssetType(liabilityType, liabilitySpinner, getResources().getString(R.string.required))) {
                    return;
                }

                // Save the entry to the Database
                NobleBudgetDBHelper nobleBudgetDBHelper = new NobleBudgetDBHelper(context);
                SQLiteDatabase db = nobleBudgetDBHelper.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("name", liabilityName.getText().toString());
                values.put("date", liabilityDate.getText().toString());
                // Amounts are stored as the entered text; LiabilitiesActivity reads them back with
                // getInt.
                values.put("initial_value", liabilityInitialValue.getText().toString());
                values.put("current_value", liabilityCurrentValue.getText().toString());
                values.put("currency", currentCurrency);
                values.put("type", liabilityType.getText().toString());

                // A positive id from the intent updates that row; otherwise a new row is inserted
                // and SQLite assigns its _ID.
                if (LIABILITY_ID > 0) {
                    // We are editing an entry
                    String selection = BaseColumns._ID + " LIKE ?";
                    String[] selectionArgs = { LIABILITY_ID + "" };

                    db.update("liabilities", values, selection, selectionArgs);
                } else {
                    // Insert the new row
                    db.insert("liabilities", null, values);
                }

                nobleBudgetDBHelper.close();

                // Finishing after the write hands control back to the list, which reloads in
                // onResume.
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liability_new);

        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;

        // Order matters: views first, then defaults such as today's date, then the handlers, then
        // intent values that may replace the defaults.
        assignFields();
        fillLiabilitiesList();
        setupCalendar();

        setupRemoveLiability();
        setupSaveLiability();

        setupEditLiabilityParameters();
        setupCurrencies();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
