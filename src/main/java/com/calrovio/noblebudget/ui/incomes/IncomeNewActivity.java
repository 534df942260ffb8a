/*
 * Shows a form that creates a new income row in the "incomes" table, or edits or deletes an
 * existing one. onCreate binds the views, fills the type dropdown and attaches the remove and save
 * handlers. It then reads the intent extras: a missing or zero "id" means a new entry and hides
 * the remove button, and any other id prefills the fields. INCOME_ID is shared by both handlers
 * and picks update versus insert and the row to delete. Each handler opens its own
 * NobleBudgetDBHelper, writes, closes it and finishes the activity.
 */
package com.calrovio.noblebudget.ui.incomes;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.db.NobleBudgetDBHelper;

public class IncomeNewActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate so the anonymous listeners can reach the activity for dialogs and
     * the DB helper, since inside them `this` is the listener.
     */
    Context context;

    private TextInputEditText name, value;
    private TextInputLayout nameLayout, typeSpinner, valueLayout;
    private AutoCompleteTextView type;
    private Button removeBtn, saveBtn;

    /**
     * Filled with the currency name by setupCurrencies and written to the "currency" column on
     * save; it stays empty only if save could run before onCreate finishes.
     */
    String currentCurrency = "";
    /**
     * Zero means a new income. A positive id from the "id" extra switches save to update and
     * selects the row that remove deletes.
     */
    private long INCOME_ID = 0;

    /**
     * Every other setup method dereferences these fields, so this must run first in onCreate.
     */
    private void bindView() {
        removeBtn = findViewById(R.id.button12IC);
        saveBtn = findViewById(R.id.button13IC);
        name = findViewById(R.id.textInput6IC);
        nameLayout = findViewById(R.id.textInputLayout6IC);
        value = findViewById(R.id.textInput7IC);
        valueLayout = findViewById(R.id.textInputLayout7IC);
        type = findViewById(R.id.liability_list2IC);
        typeSpinner = findViewById(R.id.spinner2IC);
    }

    /**
     * The dropdown items come from the income_array resource, shown one per line in the platform's
     * simple dropdown layout.
     */
    private void fillTypesList() {
        final String[] types = getResources().getStringArray(R.array.income_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(IncomeNewActivity.this, android.R.layout.simple_dropdown_item_1line, types);
        type.setAdapter(arrayAdapter);
    }

    /**
     * The currency code becomes the prefix of the value field, while the name is the text that
     * gets saved.
     */
    private void setupCurrencies() {
        final ExtendedCurrency currency = GLOBAL.getCurrency();
        valueLayout.setPrefixText(currency.getCode());
        currentCurrency = currency.getName();
    }

    private void setupEditParameters() {
        // The default of 0 for a missing extra makes a launch without extras open an empty form in
        // create mode.
        INCOME_ID = getIntent().getLongExtra("id", 0);
        if (INCOME_ID == 0) {
            removeBtn.setVisibility(View.GONE);
        } else {
            removeBtn.setVisibility(View.VISIBLE);
            name.setText(getIntent().getStringExtra("name"));
            // The value arrives as an int extra and is shown as plain text, e.g. 1500 becomes
            // "1500"; IncomesListAdapter puts INCOME_VALUE as an int under the same key.
            value.setText(getIntent().getIntExtra("value", 0) + "");
            // Passing false as the filter flag sets the text without filtering the adapter, so the
            // dropdown does not pop open while prefilling.
            type.setText(getIntent().getStringExtra("type"), false);
        }
    }

    private void setupRemove() {
        removeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the positive button deletes; the negative button just dismisses the dialog.
                new MaterialAlertDialogBuilder(context)
                        .setTitle(getResources().getString(R.string.income_remove_title))
                        .setMessage(getResources().getString(R.string.are_you_sure))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Continue with delete operation
                                NobleBudgetDBHelper mDbHelper = new NobleBudgetDBHelper(context);
                                SQLiteDatabase db = mDbHelper.getWritableDatabase();
                                // Removes the row whose _id matches INCOME_ID as a string, then
                                // closes the helper and returns to the list.
                                db.delete("incomes",
                                        "_id LIKE ?",
                                        new String[]{INCOME_ID + ""});
                                mDbHelper.close();
                                finish();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // do nothing
                            }
                        })
                        .show();
            }
        });
    }

    private void setupSave() {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The checks run in order name, value, type and stop at the first failure, each
                // given the "required" string as its error text.
                if (!GLOBAL.validateTextField(name, nameLayout, getResources().getString(R.string.required)))
                    return;
                if (!GLOBAL.validateTextField(value, valueLayout, getResources().getString(R.string.required)))
                    return;
                if (!GLOBAL.validateAssetType(type, typeSpinner, getResources().getString(R.string.required)))
                    return;

                NobleBudgetDBHelper dbHelper = new NobleBudgetDBHelper(context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                // All four columns are written on both insert and update; value is stored as the
                // field's text, not parsed to a number.
                ContentValues values = new ContentValues();
                values.put("name", name.getText().toString());
                values.put("value", value.getText().toString());
                values.put("currency", currentCurrency);
                values.put("type", type.getText().toString());

                // A positive id updates the matching row; zero inserts a new one.
                if (INCOME_ID > 0) {
                    db.update("incomes", values,
                            "_id LIKE ?",
                            new String[]{INCOME_ID + ""});
                } else {
                    db.insert("incomes", null, values);
                }

                // Closing and finishing returns to IncomesActivity, whose onResume reloads the
                // list.
                dbHelper.close();
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_new);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;

        bindView();
        fillTypesList();

        setupRemove();
        setupSave();
        // Runs after bindView because it writes into removeBtn, name, value and type.
        setupEditParameters();
        setupCurrencies();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate leaves without saving.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
