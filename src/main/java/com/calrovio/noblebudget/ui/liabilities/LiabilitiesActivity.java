/*
 * Shows every row of the liabilities table as cards, with a total, a row count and the app
 * currency, and opens LiabilityNewActivity to add a row. updateUI reads the table through
 * loadLiabilities, switches the empty-state text and image, builds a fresh adapter over the loaded
 * list and writes the item count. It runs in onCreate and again in each onResume, so rows saved or
 * removed in the editor appear on return. bindView must run before updateUI because
 * loadLiabilities writes to tvLiabilitiesSum. When the purchase flag is not set, adding stops at
 * five rows.
 */
package com.calrovio.noblebudget.ui.liabilities;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.db.NobleBudgetDBHelper;

import java.util.ArrayList;
import java.util.List;

public class LiabilitiesActivity extends AppCompatActivity {

    TextView tvLiabilitiesSum;
    private TextView currency_code;
    private ImageView currency_image;

    // Floating Action Button
    FloatingActionButton addLiabilityButton;

    // Recycler View
    RecyclerView mRecyclerView;
    /**
     * Rebuilt on every updateUI call over mLiabilityList; the add button's click handler reads
     * mLiabilityList.size() to apply the limit.
     */
    LiabilitiesListAdapter mAdapter;
    List<LiabilitiesData> mLiabilityList;

    // Default layout setup
    TextView first;
    ImageView firstImage;

    // Total number of liabilities
    TextView liabilityNumber;

    /**
     * Looks up every view the other methods write to; it must run after setContentView and before
     * updateUI or setupCurrency, or those would call methods on null references.
     */
    private void bindView() {
        tvLiabilitiesSum = findViewById(R.id.textView21);
        addLiabilityButton = findViewById(R.id.button2);

        first = findViewById(R.id.textView39);
        firstImage = findViewById(R.id.imageView6);

        // Number of liabilities
        liabilityNumber = findViewById(R.id.textView42);

        // Currency
        currency_code = findViewById(R.id.textView22);
        currency_image = findViewById(R.id.imageView3);
    }

    /**
     * Reads all rows with no filter or sort order, so list order is whatever SQLite returns, and
     * opens and closes its own helper on each call. An empty table gives an empty list, which
     * updateUI turns into the empty-state views. It also refreshes the sum label, taking the value
     * from GLOBAL.getLiabilitiesSum rather than adding up the rows read here.
     */
    private List<LiabilitiesData> loadLiabilities() {
        List<LiabilitiesData> liabilities = new ArrayList<LiabilitiesData>();

        NobleBudgetDBHelper nobleBudgetDBHelper = new NobleBudgetDBHelper(this);
        SQLiteDatabase db = nobleBudgetDBHelper.getReadableDatabase();

        String[] projection = {
                BaseColumns._ID,
                "name",
                "date",
                "initial_value",
                "current_value",
                "currency",
                "type"
        };

        Cursor c = db.query(
                "liabilities",
                projection,                                     // The array of columns
                null,                                           // The columns for the WHERE clause
                null,                                           // The values for the WHERE clause
                null,                                           // don't group the rows
                null,                                           // don't filter by row groups
                null                                            // The sort order
        );

        while(c.moveToNext()) {
            // Each column index is looked up by name; getColumnIndexOrThrow throws if the name is
            // not among the projected columns.
            long     LIABILITY_ID = c.getLong(c.getColumnIndexOrThrow(BaseColumns._ID));
            String   LIABILITY_NAME = c.getString(c.getColumnIndexOrThrow("name"));
            String   LIABILITY_DATE = c.getString(c.getColumnIndexOrThrow("date"));
            // Amounts are read with getInt, so they reach the list as whole numbers.
            int      LIABILITY_INITIAL_VALUE = c.getInt(c.getColumnIndexOrThrow("initial_value"));
            int      LIABILITY_CURRENT_VALUE = c.getInt(c.getColumnIndexOrThrow("current_value"));
            // The currency on each card comes from GLOBAL.APP_CURRENCY_CODE, not from the row's
            // own currency column.
            String   LIABILITY_CURRENCY = GLOBAL.APP_CURRENCY_CODE;
            String   LIABILITY_TYPE = c.getString(c.getColumnIndexOrThrow("type"));

            liabilities.add(new LiabilitiesData(LIABILITY_ID, LIABILITY_NAME, LIABILITY_DATE, LIABILITY_INITIAL_VALUE, LIABILITY_CURRENT_VALUE, LIABILITY_CURRENCY, LIABILITY_TYPE));
        }
        // The cursor is closed before the helper, so the query is released before its database
        // connection.
        c.close();
        nobleBudgetDBHelper.close();

        // Liabilities Sum
        tvLiabilitiesSum.setText(GLOBAL.formatCurrencyText(GLOBAL.getLiabilitiesSum()));

        return liabilities;
    }

    /**
     * Shows the name, code and symbol joined by commas, plus the flag; when GLOBAL.getCurrency
     * returns null both views keep their layout content.
     */
    private void setupCurrency() {
        ExtendedCurrency currency = GLOBAL.getCurrency();

        if (currency != null) {
            currency_code.setText(currency.getName() + ", " + currency.getCode() + ", " + currency.getSymbol());
            currency_image.setImageResource(currency.getFlag());
        }
    }

    /**
     * Replaces the list and the adapter on each call instead of updating the existing adapter, so
     * every refresh starts from the database.
     */
    private void updateUI() {
        mLiabilityList = loadLiabilities();

        // Default layout setup
        if (mLiabilityList.isEmpty()) {
            first.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.VISIBLE);
        } else {
            first.setVisibility(View.GONE);
            firstImage.setVisibility(View.GONE);
        }

        // CV Setup
        mRecyclerView = findViewById(R.id.recycler_view2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LiabilitiesListAdapter(mLiabilityList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // CV Main Setup
        liabilityNumber.setText("" + mAdapter.getItemCount());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liabilities);

        bindView();

        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        updateUI();

        // Setup currency
        setupCurrency();

        addLiabilityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the purchase flag set, the editor opens with no count check.
                if (GLOBAL.getPurchaseValueFromPref()) {
                    Intent intent = new Intent(getApplicationContext(), LiabilityNewActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    // A limiter is on for Liabilities
                    if (mLiabilityList.size() < 5) {
                        Intent intent = new Intent(getApplicationContext(), LiabilityNewActivity.class);
                        startActivityForResult(intent, 0);
                    } else {
                        // The message is the limits description, a newline, then the liabilities
                        // limit text followed by " 5".
                        String message = getResources().getString(R.string.purchase_limits_description) + "\n"
                                + getResources().getString(R.string.purchase_limits_liabilities) + " 5";
                        new MaterialAlertDialogBuilder(LiabilitiesActivity.this)
                                .setTitle(getResources().getString(R.string.purchase_limits_title))
                                .setMessage(message)
                                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    // The OK button only dismisses the dialog.
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                })
                                .show();

                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // Reloading here picks up changes made in LiabilityNewActivity, which finishes itself
        // after saving or removing.
        updateUI();

        super.onResume();
    }

}
