/*
 * Lists every income row and lets the user add or edit one. updateUI reloads the table into
 * mDataList, toggles the empty-state views, installs a fresh adapter and shows the row count. It
 * runs in onCreate and on every onResume, so returning from IncomeNewActivity refreshes the
 * screen. The add button opens IncomeNewActivity directly when GLOBAL.getPurchaseValueFromPref()
 * is true. Otherwise adding is allowed only while fewer than five incomes exist, and a limit
 * dialog appears at five or more.
 */
package com.calrovio.noblebudget.ui.incomes;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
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

public class IncomesActivity extends AppCompatActivity {

    FloatingActionButton addIncomeButton;
    /**
     * first and firstImage form the empty-state message, visible only when no incomes are loaded.
     */
    TextView first;
    ImageView firstImage;
    /**
     * tvSum is set in loadIncomes from GLOBAL.getIncomesSum(), and totalNumber shows the row
     * count.
     */
    TextView tvSum;
    TextView totalNumber;

    private TextView currency_code;
    private ImageView currency_image;

    /**
     * Replaced on each updateUI; the add button reads its size for the five-item limit.
     */
    List<IncomesData> mDataList;
    RecyclerView mRecyclerView;
    IncomesListAdapter mAdapter;

    private void bindView() {
        addIncomeButton = findViewById(R.id.floatingActionButton2);
        first = findViewById(R.id.textView39IC);
        firstImage = findViewById(R.id.imageView6IC);
        totalNumber = findViewById(R.id.textView42IC);
        currency_code = findViewById(R.id.textView22IC);
        currency_image = findViewById(R.id.imageView3IC);
        tvSum = findViewById(R.id.textView21IC);
    }

    /**
     * The query has no selection and no sort order, so every row is returned in whatever order
     * SQLite yields.
     */
    private List<IncomesData> loadIncomes() {
        List<IncomesData> incomesData = new ArrayList<>();
        NobleBudgetDBHelper dbHelper = new NobleBudgetDBHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        final String[] projection = {
                "_id",
                "name",
                "value",
                "currency",
                "type"
        };

        Cursor cursor = db.query(
                "incomes",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );

        while (cursor.moveToNext()) {
            long INCOME_ID = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            String INCOME_NAME = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            // The value column is read with getInt, so the text saved by the form comes back as an
            // int.
            int INCOME_VALUE = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
            // The currency column is queried, but every row is labelled with
            // GLOBAL.APP_CURRENCY_CODE instead.
            String INCOME_CURRENCY = GLOBAL.APP_CURRENCY_CODE;
            String INCOME_TYPE = cursor.getString(cursor.getColumnIndexOrThrow("type"));

            incomesData.add(new IncomesData(INCOME_ID, INCOME_NAME, INCOME_VALUE, INCOME_CURRENCY, INCOME_TYPE));
        }
        // The cursor is closed before its helper.
        cursor.close();
        dbHelper.close();

        // Because the header total is set here, every reload refreshes it along with the list.
        tvSum.setText(GLOBAL.formatCurrencyText(GLOBAL.getIncomesSum()));

        return incomesData;
    }

    private void setupCurrency() {
        ExtendedCurrency currency = GLOBAL.getCurrency();
        // When getCurrency returns null, the header keeps its layout defaults.
        if (currency != null) {
            currency_code.setText(currency.getName() + ", " + currency.getCode() + ", " + currency.getSymbol());
            currency_image.setImageResource(currency.getFlag());
        }
    }

    private void updateUI() {
        mDataList = loadIncomes();

        if (mDataList.isEmpty()) {
            first.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.VISIBLE);
        } else {
            first.setVisibility(View.GONE);
            firstImage.setVisibility(View.GONE);
        }

        // A new layout manager and adapter are installed on each call rather than updating the
        // existing adapter.
        mRecyclerView = findViewById(R.id.recycler_view3);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new IncomesListAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
        // The count comes from the adapter, which equals mDataList.size().
        totalNumber.setText(mAdapter.getItemCount() + "");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incomes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bindView();
        updateUI();
        // Called only in onCreate, so the currency header is not refreshed on resume.
        setupCurrency();

        addIncomeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Without the purchase flag, 4 stored incomes open the form (a fifth may be
                // added), while 5 or more show the dialog instead.
                if (GLOBAL.getPurchaseValueFromPref()) {
                    Intent intent = new Intent(getApplicationContext(), IncomeNewActivity.class);
                    // Request code 0; the list refreshes through onResume's updateUI when this
                    // form finishes.
                    startActivityForResult(intent, 0);
                } else {

                    if (mDataList.size() >= 5) {
                        // The message is the limits description, a newline, then the incomes label
                        // followed by " 5".
                        String content = getResources().getString(R.string.purchase_limits_description) +
                                "\n" + getResources().getString(R.string.purchase_limits_incomes) + " 5";

                        new MaterialAlertDialogBuilder(IncomesActivity.this)
                                .setTitle(getResources().getString(R.string.purchase_limits_title))
                                .setMessage(content)
                                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // do nothing
                                    }
                                }).show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), IncomeNewActivity.class);
                        startActivityForResult(intent, 0);
                    }
                }
            }
        });

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        // updateUI runs before super.onResume and also on first start, so the list loads twice at
        // launch.
        updateUI();
        super.onResume();
    }
}
