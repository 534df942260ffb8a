/*
 * Adds a new row to the "expenses" table or edits an existing one. The launching intent sets the
 * mode: a non-zero "id" extra prefills the form and shows the remove button, otherwise the form
 * starts empty. Save checks name, value and type, then updates the row with that id or inserts a
 * new one. Remove asks for confirmation and deletes the row. Both paths open their own database
 * helper, close it after the write and finish, returning to the list screen.
 */
package com.calrovio.noblebudget.ui.expenses;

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

/*
    ExpenseNewActivity
    Will generate activity panel to provide
    ability to add data to general database table for expenses that might be of any kind.
*/
public class ExpenseNewActivity extends AppCompatActivity {

    // Private widgets

    private Button removeBtn;
    private Button saveBtn;

    private TextInputEditText name;
    private TextInputLayout nameLayout;

    private TextInputEditText value;
    private TextInputLayout valueLayout;
    /**
     * Currency name written into each saved row's "currency" column; set by setupCurrencies during
     * onCreate.
     */
    String currentCurrency = "";

    private TextInputLayout typeSpinner;
    private AutoCompleteTextView type;

    /**
     * 0 means a new expense; any other value is the _id of the row being edited, taken from the
     * "id" extra.
     */
    private long EXPENSE_ID = 0;

    /**
     * Set to this activity in onCreate so the anonymous listeners can pass it to the dialog
     * builder and the database helper, where "this" would be the listener.
     */
    Context context;

    // Private methods
    private void bindView() {
        removeBtn = findViewById(R.id.button12EX);
        saveBtn = findViewById(R.id.button13EX);
        name = findViewById(R.id.textInput6EX);
        nameLayout = findViewById(R.id.textInputLayout6EX);
        value = findViewById(R.id.textInput7EX);
        valueLayout = findViewById(R.id.textInputLayout7EX);

        type = findViewById(R.id.liability_list2EX);
        typeSpinner = findViewById(R.id.spinner2EX);
    }

    /**
     * Offers the expense_array strings as the choices in the type field's dropdown.
     */
    private void fillTypesList() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                ExpenseNewActivity.this,
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.expense_array)
        );

        type.setAdapter(adapter);
    }

    /**
     * Shows the app currency code as the value field's prefix and keeps the currency name for
     * saving.
     */
    private void setupCurrencies() {
        ExtendedCurrency currency = GLOBAL.getCurrency();
        valueLayout.setPrefixText(currency.getCode());
        currentCurrency = currency.getName();
    }

    private void setupEditParameters() {
        // Defaults to 0 when no extra is given, which keeps the screen in add mode.
        EXPENSE_ID = getIntent().getLongExtra("id", 0);
        if (EXPENSE_ID == 0) {
            removeBtn.setVisibility(View.GONE);
        }
        else {
            removeBtn.setVisibility(View.VISIBLE);

            name.setText(getIntent().getStringExtra("name"));
            // The "value" extra is an int; concatenating with "" turns, for example, 250 into the
            // text "250".
            value.setText("" + getIntent().getIntExtra("value", 0));

            // Passing false skips filtering, so filling the field does not pop up the dropdown.
            type.setText(getIntent().getStringExtra("type"), false);
        }
    }

    /**
     * The remove button is only visible in edit mode, so EXPENSE_ID is non-zero whenever this
     * listener can fire.
     */
    private void setupRemove() {
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialAlertDialogBuilder(context)
                        .setTitle(getResources().getString(R.string.expense_remove_title))
                        .setMessage(getResources().getString(R.string.are_you_sure))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                NobleBudgetDBHelper dbHelper = new NobleBudgetDBHelper(context);

                                SQLiteDatabase db = dbHelper.getWritableDatabase();

                                // Deletes the row whose _id matches EXPENSE_ID, passed as a bound
                                // string argument.
                                db.delete("expenses",
                                        "_id LIKE ?",
                                        new String[]{EXPENSE_ID + ""});

                                dbHelper.close();

                                // Closing the screen returns to the list, which reloads in its
                                // onResume.
                                finish();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            // "No" leaves the data unchanged; the dialog just dismisses.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });
    }

    private void setupSave() {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, value, type; the first failure returns before any
                // database work, so the later fields are not checked on that click.
                if (!GLOBAL.validateTextField(name,
                                nameLayout,
                                getResources().getString(R.string.required))) {
                    return;
                }

                if (!GLOBAL.validateTextField(value,
                        valueLayout,
                        getResources().getString(R.string.required))) {
                    return;
                }

                if (!GLOBAL.validateAssetType(type,
                        typeSpinner,
                        getResources().getString(R.string.required))) {
                    return;
                }

                // Create database helper
                NobleBudgetDBHelper dbHelper = new NobleBudgetDBHelper(context);

                // Open writable database
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                // Create new expense - will store data
                ContentValues values = new ContentValues();
                // The value is stored as the text the user typed, and the type as the dropdown
                // text chosen.
                values.put("name", name.getText().toString());
                values.put("value", value.getText().toString());
                values.put("currency", currentCurrency);
                values.put("type", type.getText().toString());
                // A positive id updates that row; otherwise a new row is inserted.
                if (EXPENSE_ID > 0) {
                    db.update("expenses",
                            values,
                            "_id LIKE ?",
                            new String[]{EXPENSE_ID+ ""});
                }
                else {
                    db.insert("expenses", null, values);

                }

                dbHelper.close();

                // The helper is closed after the single write, then the editor finishes.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_new);

        // Activity
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;

        bindView();
        fillTypesList();

        setupRemove();
        setupSave();
        // Runs after bindView so the fields and remove button it sets already exist.
        setupEditParameters();
        setupCurrencies();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The action bar's up arrow closes the editor without saving.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
