/*
 * Lists every row of the "expenses" table in a RecyclerView and opens the editor to add or change
 * expenses. updateUI reloads from the database, toggles the empty-state hint, builds a new adapter
 * and shows the row count; loadExpenses also refreshes the total label. It runs in onCreate and
 * again in every onResume, so the list shows edits made in ExpenseNewActivity once that finishes.
 * Without the purchase flag, adding is capped at five expenses.
 */
package com.calrovio.noblebudget.ui.expenses;

import android.content.Context;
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

/*
    ExpensesActivity
    Will display activity panel to provide
    ability to set up user expenses of various kind.
*/
public class ExpensesActivity extends AppCompatActivity {

    // Private widgets

    FloatingActionButton addExpenseButton;
    /**
     * Empty-state text and image, visible only when no expenses are loaded.
     */
    TextView first;
    ImageView firstImage;

    /**
     * Shows the number of loaded rows.
     */
    TextView totalNumber;

    private TextView currency_code;
    private ImageView currency_image;

    /**
     * Shows the formatted expenses total.
     */
    TextView tvSum;

    RecyclerView mRecyclerView;
    ExpensesListAdapter mAdapter;

    /**
     * Rows from the latest load; the add button's free limit counts this list.
     */
    List<ExpensesData> mDataList;

    // Private methods
    private void bindView() {
        addExpenseButton = findViewById(R.id.floatingActionButton);
        first = findViewById(R.id.textView39EX);
        firstImage = findViewById(R.id.imageView6EX);
        totalNumber = findViewById(R.id.textView42EX);
        currency_code = findViewById(R.id.textView22EX);
        currency_image = findViewById(R.id.imageView3EX);
        tvSum = findViewById(R.id.textView21EX);
    }

    /**
     * Reads all rows with no selection or sort order, builds one ExpensesData per row, and closes
     * the cursor and helper before returning. It also sets the total label as a side effect, so
     * tvSum must be bound first.
     */
    private List<ExpensesData> loadExpenses() {
        List<ExpensesData> list = new ArrayList<>();

        NobleBudgetDBHelper dbHelper = new NobleBudgetDBHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String[] projection = {
                BaseColumns._ID,
                "name",
                "value",
                "currency",
                "type"
        };

        Cursor cursor = db.query(
                "expenses",
                projection,
                null,
                null,
                null,
                null,
                null
        );

        while(cursor.moveToNext()) {
            long id = cursor.getLong(
                    cursor.getColumnIndexOrThrow(BaseColumns._ID)
            );

            String name = cursor.getString(
                    cursor.getColumnIndexOrThrow("name")
            );

            int value = cursor.getInt(
                    cursor.getColumnIndexOrThrow("value")
            );

            // Every row is labelled with the app's current currency code from GLOBAL.
            String currency = GLOBAL.APP_CURRENCY_CODE;

            String type = cursor.getString(
                    cursor.getColumnIndexOrThrow("type")
            );


            list.add(new ExpensesData(id, name, value, currency, type));
        }
        cursor.close();

        dbHelper.close();

        // The total comes from GLOBAL.getExpensesSum, formatted by GLOBAL.formatCurrencyText,
        // rather than being summed from the list here.
        tvSum.setText(GLOBAL.formatCurrencyText(GLOBAL.getExpensesSum()));

        return list;
    }

    private void setupCurrency() {
        ExtendedCurrency currency = GLOBAL.getCurrency();

        // With no currency the labels keep whatever the layout gave them.
        if (currency == null) return;

        currency_code.setText(currency.getName() + ", " +
                currency.getCode() + ", " +
                currency.getSymbol() );
        currency_image.setImageResource(currency.getFlag());
    }

    private void updateUI() {
        mDataList = loadExpenses();
        // An empty list shows the first-use hint; any row hides it.
        if (!mDataList.isEmpty()) {
            first.setVisibility(View.GONE);
            firstImage.setVisibility(View.GONE);
        }
        else {
            first.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.VISIBLE);
        }

        mRecyclerView = findViewById(R.id.recycler_view4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A new adapter is built on every call, holding the freshly loaded list.
        mAdapter = new ExpensesListAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The count equals the number of rows just loaded.
        totalNumber.setText("" + mAdapter.getItemCount());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenses);

        // Activity
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bindView();

        // onResume follows onCreate, so on first launch the list is loaded here and again there.
        updateUI();
        setupCurrency();

        addExpenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the purchase flag set, adding has no limit.
                if (GLOBAL.getPurchaseValueFromPref()) {
                    Context cntx = getApplicationContext();
                    Intent intent = new Intent(cntx, ExpenseNewActivity.class);
                    startActivityForResult(intent, 0);
                }
                else {
                    // Free version allows up to 5 expenses
                    if (mDataList.size() >= 5) {
                        // Reached with 5 or more rows: 5 loaded expenses shows this dialog, while
                        // 4 opens the editor.
                        final String message =
                                getResources().getString(R.string.purchase_limits_description)
                                        + "\n"
                                        + getResources().getString(R.string.purchase_limits_expenses)
                                        + " 5";

                        MaterialAlertDialogBuilder alert_builder;
                        alert_builder = new MaterialAlertDialogBuilder(ExpensesActivity.this)
                                .setTitle(getResources().getString(R.string.purchase_limits_title))
                                .setMessage(message)
                                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });

                        alert_builder.show();
                    }
                    else {
                        // Below the limit, opens the editor in add mode, since no "id" extra is
                        // passed.
                        Context cntx = getApplicationContext();
                        Intent intent = new Intent(cntx, ExpenseNewActivity.class);
                        startActivityForResult(intent, 0);
                    }
                }
            }
        });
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

    @Override
    protected void onResume() {
        // Reloads whenever the screen comes back, so rows added, edited or removed in the editor
        // appear.
        updateUI();
        super.onResume();
    }
}
