/*
 * Form screen for creating or editing an asset, with an optional yearly growth rate that turns the
 * purchase value into an estimate for today. onCreate binds the views and installs listeners. When
 * the launching intent carries a nonzero "id", it prefills the form from intent extras and shows
 * the remove button. Changes to the value, rate, date or either switch rerun countInterest to
 * refresh the estimate. Save validates three fields and then inserts or updates an assets row;
 * remove deletes the row after a confirmation. Both actions close the database and finish the
 * screen.
 */
package com.calrovio.noblebudget.ui.assets;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.db.NobleBudgetDBContract;
import com.calrovio.noblebudget.db.NobleBudgetDBHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AssetNewActivity extends AppCompatActivity {


    private TextInputEditText assetName;
    private TextInputLayout assetNameLayout;
    private TextInputEditText valuePurchase;
    private TextInputLayout valuePurchaseLayout;
    private TextInputEditText yoyPercent;
    private TextInputLayout yoyPercentLayout;
    private TextView estimatedValue;
    private TextView estimatedValueNumber;
    private TextView estimatedValueNumberDesc;
    private TextView estimatedValueCurrency;
    /**
     * Last estimate from countInterest, truncated to a whole number; the value that gets saved is
     * read from estimatedValueNumber instead.
     */
    private int estimatedValueInt = 0;
    private ImageView currencyImage;

    private TextInputEditText purchaseDate;
    /**
     * Today's date, captured once in setupCalendar; the date picker always opens on it, even after
     * another date was chosen or a stored date was prefilled.
     */
    private int mYear, mMonth, mDay;

    private AutoCompleteTextView assetType;
    private TextInputLayout assetSpinner;
    private SwitchMaterial yoySwitch;
    private SwitchMaterial negativeSwitch;
    private Button removeBtn;
    private Button saveBtn;

    /**
     * Currency name taken from GLOBAL in setupCurrencies and written to the currency column on
     * save, while the UI shows the currency code.
     */
    String currentCurrency = "";
    /**
     * Zero means a new asset; any other value is the _ID of the row being edited, which picks
     * update over insert and shows the remove button.
     */
    private long ASSET_ID = 0;

    /**
     * The activity itself, kept so the anonymous listeners can pass it where a Context is needed,
     * since this inside them refers to the listener.
     */
    Context context;

    /**
     * Must run before every setup method, as they all dereference these view fields.
     */
    private void assignFields(){
        purchaseDate = findViewById(R.id.textInputEditDate2);
        removeBtn = findViewById(R.id.button8);
        saveBtn = findViewById(R.id.button5);
        assetName = findViewById(R.id.textInput3);
        assetNameLayout = findViewById(R.id.textInputLayout1);
        valuePurchase = findViewById(R.id.textInput4);
        valuePurchaseLayout = findViewById(R.id.textInputLayout4);
        assetType = findViewById(R.id.asset_list);
        assetSpinner = findViewById(R.id.spinner);
        yoySwitch = findViewById(R.id.switch1);
        yoyPercent = findViewById(R.id.textInput);
        yoyPercentLayout = findViewById(R.id.textInputLayout2);
        estimatedValue = findViewById(R.id.textView33);
        estimatedValueNumber = findViewById(R.id.textView34);
        estimatedValueCurrency = findViewById(R.id.textView35);
        estimatedValueNumberDesc = findViewById(R.id.textView45);
        currencyImage = findViewById(R.id.imageView7);
        negativeSwitch = findViewById(R.id.switch2);
    }

    /**
     * Writes the result to both estimatedValueNumber and estimatedValueInt. When the value is
     * missing or a number or the date does not parse, it returns without touching either.
     */
    private void countInterest(){
        // Estimated value compounded yearly from the purchase date until today
        String valuePurchaseStr = valuePurchase.getText().toString();
        if(valuePurchaseStr.isEmpty())
            return;
        float valuePurchaseVal;
        float yoyPercentVal;
        try {
            valuePurchaseVal = Float.parseFloat(valuePurchaseStr);
            String yoyPercentStr = yoyPercent.getText().toString();
            // A blank growth rate counts as 0 percent, so the factor is 1 and the estimate equals
            // the purchase value.
            if(yoyPercentStr.isEmpty())
                yoyPercentStr = "0";
            yoyPercentVal = Float.parseFloat(yoyPercentStr);
        } catch (NumberFormatException e) {
            // Text that is not a number yet, such as a lone "." while typing, leaves the estimate
            // unchanged.
            return;
        }
        // The negative switch flips the sign and turns growth into decline: 10 becomes -10, giving
        // a yearly factor of 0.9.
        if(negativeSwitch.isChecked()) {
            yoyPercentVal = -yoyPercentVal;
        }
        Date purchasedDate;
        // The pattern also accepts the single-digit day and month that setupCalendar and the
        // picker write, because the numeric fields are separated by slashes.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        try {
            purchasedDate = formatter.parse(purchaseDate.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        Date currentDate = new Date();

        // Whole days elapsed: integer division drops any partial day. A purchase date in the
        // future gives a negative count, which pulls the estimate below the purchase value under
        // positive growth.
        long diff = currentDate.getTime() - purchasedDate.getTime();
        long days = diff / (24 * 60 * 60 * 1000);
        double p = yoyPercentVal / 100.0;
        // Years as a fraction with 365 days each, so 730 days gives t = 2.
        float t = days / 365F;

        // Compound growth, value × (1 + p)^t, then cast to int, which truncates toward zero. For
        // example, 1000 at 10 percent over 730 days gives 1000 × 1.1² = 1210.
        estimatedValueInt = (int)(float)(valuePurchaseVal * Math.pow(p + 1.0f, t));
        estimatedValueNumber.setText("" + estimatedValueInt);

    }

    private void fillAssetList(){
        ArrayAdapter<String> adapter =  new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.asset_array));
        assetType.setAdapter(adapter);
    }

    private void setupCalendar(){
        // Shows today as the default purchase date; the month gets 1 added because Calendar.MONTH
        // counts January as 0.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        purchaseDate.setText(mDay + "/" + (mMonth + 1) + "/" + mYear);
        purchaseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same day/month/year text with the zero-based month shifted by 1,
                                // then a recompute because the elapsed time changed.
                                purchaseDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                                countInterest();
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }
        });

    }

    /**
     * Runs after the edit prefill in onCreate and reads no extra, so an edited asset is saved with
     * GLOBAL's current currency rather than the one its row held.
     */
    private void setupCurrencies(){
        // This local variable shadows the String field of the same name; the field receives only
        // the currency name, in the last line.
        ExtendedCurrency currentCurrency = GLOBAL.getCurrency();
        valuePurchaseLayout.setPrefixText(currentCurrency.getCode());
        estimatedValueCurrency.setText(currentCurrency.getCode());
        currencyImage.setImageResource(currentCurrency.getFlag());
        this.currentCurrency = currentCurrency.getName();
    }

    private void setupEditAssetParameters(){
        // A missing "id" extra yields the default 0, which selects new-asset mode.
        ASSET_ID = getIntent().getLongExtra("id", 0);
        if(ASSET_ID == 0){
            removeBtn.setVisibility(View.GONE);
        } else {
            removeBtn.setVisibility(View.VISIBLE);

            assetName.setText(getIntent().getStringExtra("name"));
            purchaseDate.setText(getIntent().getStringExtra("data"));
            // Setting this text fires the purchase value watcher, and checking the switches below
            // fires their listeners. countInterest therefore runs several times while the fields
            // are still partly filled; only the call at the end sees them all.
            valuePurchase.setText(getIntent().getIntExtra("value",0) + "");
            // The false argument sets the text without filtering, so the dropdown does not pop
            // open.
            assetType.setText(getIntent().getStringExtra("type"), false);

            String enabled = getIntent().getStringExtra("value_grow_enabled");
            // In edit mode the launching intent must supply this extra and negative_grow_enabled,
            // because equals is called on them directly; only the exact text "Yes" checks the
            // switch.
            if(enabled.equals("Yes"))
                yoySwitch.setChecked(true);
            // The float extra is shown in Java's float text form, such as 5.0.
            yoyPercent.setText(getIntent().getFloatExtra("value_grow", 0) + "");
            enabled = getIntent().getStringExtra("negative_grow_enabled");
            if(enabled.equals("Yes"))
                negativeSwitch.setChecked(true);
            // The stored estimate is shown first and stays only if countInterest below cannot
            // parse the inputs; otherwise a fresh estimate up to today replaces it.
            estimatedValueNumber.setText(getIntent().getIntExtra("current_value", 0) + "");

            countInterest();

        }



    }

    private void setupRemoveAsset(){
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context)
                        .setTitle(getResources().getString(R.string.asset_remove_title))
                        .setMessage(getResources().getString(R.string.are_you_sure))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                NobleBudgetDBHelper db = new NobleBudgetDBHelper(context);
                                SQLiteDatabase database = db.getWritableDatabase();

                                // With only digits in the argument, LIKE matches the id exactly,
                                // so only this asset's row is deleted.
                                String selection = NobleBudgetDBContract.AssetEntry._ID + " LIKE ?";
                                String[] selectionArgs = {ASSET_ID + ""};
                                database.delete(NobleBudgetDBContract.AssetEntry.TABLE_ASSETS, selection, selectionArgs);

                                db.close();
                                finish();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                dialogBuilder.show();
            }
        });
    }

    private void setupSaveAsset(){
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check returns as soon as one fails, so the later checks do not run and
                // nothing is written.
                if(!GLOBAL.validateTextField(assetName,assetNameLayout, getResources().getString(R.string.required)))
                    return;
                if(!GLOBAL.validateTextField(valuePurchase,valuePurchaseLayout, getResources().getString(R.string.required)))
                    return;
                if(!GLOBAL.validateAssetType(assetType,assetSpinner, getResources().getString(R.string.required)))
                    return;

                NobleBudgetDBHelper db = new NobleBudgetDBHelper(context);
                SQLiteDatabase database = db.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put(NobleBudgetDBContract.AssetEntry.ASSET_NAME, assetName.getText().toString());
                values.put(NobleBudgetDBContract.AssetEntry.ASSET_DATE, purchaseDate.getText().toString());
                // Stored as text in an INTEGER column; SQLite's type affinity converts numeric
                // text such as "1000" into an integer.
                values.put(NobleBudgetDBContract.AssetEntry.ASSET_VALUE, valuePurchase.getText().toString());
                values.put(NobleBudgetDBContract.AssetEntry.ASSET_CURRENCY, currentCurrency);
                values.put(NobleBudgetDBContract.AssetEntry.ASSET_TYPE, assetType.getText().toString());
                // The growth rate is saved even when growth is switched off, so reopening the
                // asset restores it as typed.
                values.put(NobleBudgetDBContract.AssetEntry.ASSET_VALUE_GROW, yoyPercent.getText().toString());
                if(yoySwitch.isChecked())
                    values.put(NobleBudgetDBContract.AssetEntry.ASSET_VALUE_GROW_ENABLED, "Yes");
                else
                    values.put(NobleBudgetDBContract.AssetEntry.ASSET_VALUE_GROW_ENABLED, "No");
                if(negativeSwitch.isChecked())
                    values.put(NobleBudgetDBContract.AssetEntry.ASSET_NEGATIVE_GROW_ENABLED, "Yes");
                else
                    values.put(NobleBudgetDBContract.AssetEntry.ASSET_NEGATIVE_GROW_ENABLED, "No");
                // Saves whatever the estimate view currently shows, which countInterest keeps
                // current while its inputs parse.
                values.put(NobleBudgetDBContract.AssetEntry.ASSET_CURRENT_VALUE, estimatedValueNumber.getText().toString());

                // Edit mode updates the row matched by id; a new asset is inserted and SQLite
                // assigns its _ID.
                if(ASSET_ID > 0){
                    String selection = NobleBudgetDBContract.AssetEntry._ID + " LIKE ?";
                    String[] selectionArgs = {ASSET_ID + ""};
                    database.update(NobleBudgetDBContract.AssetEntry.TABLE_ASSETS,values,selection,selectionArgs);
                } else {
                    database.insert(NobleBudgetDBContract.AssetEntry.TABLE_ASSETS, null, values);
                }

                db.close();
                finish();
            }
        });
    }

    private void setupSwitch(){
        yoySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                int visibility = View.GONE;
                if(isChecked) {
                    visibility = View.VISIBLE;
                }

                yoyPercentLayout.setVisibility(visibility);
                negativeSwitch.setVisibility(visibility);
                estimatedValue.setVisibility(visibility);
                estimatedValueNumber.setVisibility(visibility);
                estimatedValueNumberDesc.setVisibility(visibility);
                estimatedValueCurrency.setVisibility(visibility);
                currencyImage.setVisibility(visibility);

                // Runs on both checking and unchecking. countInterest does not look at this
                // switch, so the estimate is still computed while its views are hidden.
                countInterest();

            }
        });

        // Starts the form with growth off; the listener fires only if this actually changes the
        // switch state.
        yoySwitch.setChecked(false);
    }

    private void setupSwitchNegativeGrow(){
        negativeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                countInterest();
            }
        });
    }

    private void setupValueGrow(){
        yoyPercent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes after every edit; clearing the rate makes the estimate fall back to
                // the purchase value.
                countInterest();
            }
        });
    }

    private void setupValueOfPurchase(){
        valuePurchase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the purchase value leaves the previous estimate on screen, since
                // countInterest returns early on an empty value.
                countInterest();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_new);
        // Enables the up arrow handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set before the setup methods, whose listeners use it when they later fire.
        context = this;

        assignFields();

        // Listeners are installed before setupEditAssetParameters, so prefilling an existing asset
        // triggers them and refreshes both the estimate and the growth views' visibility.
        fillAssetList();
        setupCalendar();
        setupRemoveAsset();
        setupSaveAsset();
        setupSwitch();
        setupValueGrow();
        setupValueOfPurchase();
        setupSwitchNegativeGrow();
        setupEditAssetParameters();
        setupCurrencies();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                // The up arrow finishes without saving, discarding any edits.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
