/*
 * Shows the user's assets as a scrolling list of cards, together with a total, a count and the app
 * currency, and opens the asset editor to add a new one. updateUI reads every row of the assets
 * table into AssetsData objects, puts a fresh AssetsListAdapter on the list and shows or hides the
 * empty-state hint. It runs from onCreate and again from each onResume, so changes made in the
 * editor appear once the user comes back. The add button enforces a free limit of five assets
 * unless a purchase flag is set in preferences.
 */
package com.calrovio.noblebudget.ui.assets;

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

public class AssetsActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    AssetsListAdapter mAdapter;

    List<AssetsData> mAssetList;
    ImageView firstImage;
    TextView first;
    TextView tvAssetsSum;
    FloatingActionButton addAssetButton;
    TextView assetNumber;

    private TextView currency_code;
    private ImageView currency_image;

    /**
     * Must run after setContentView, because each lookup searches the inflated activity_assets
     * layout; loadAssets writes to tvAssetsSum, so this must also run before updateUI.
     */
    private void bindView() {

        tvAssetsSum = findViewById(R.id.textView23);

        addAssetButton = findViewById(R.id.button);
        first = findViewById(R.id.textView29);
        firstImage = findViewById(R.id.imageView11);

        assetNumber = findViewById(R.id.textView44);

        currency_code = findViewById(R.id.textView24);
        currency_image = findViewById(R.id.imageView4);
    }

    private List<AssetsData> loadAssets() {

        List<AssetsData> assetList = new ArrayList<>();
        NobleBudgetDBHelper dbhelper = new NobleBudgetDBHelper(this);

        SQLiteDatabase db = dbhelper.getReadableDatabase();

        // Null selection, grouping and ordering return every row of the table, in whatever order
        // SQLite yields them.
        Cursor cursor = db.query("assets",
                new String[]{"_id", "name", "date", "value", "currency", "type", "value_grow_enabled", "value_grow", "negative_grow_enabled", "current_value"},
                null, null, null,
                null, null);

        while(cursor.moveToNext()) {
            long ASSET_ID = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            String ASSET_NAME = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            String ASSET_DATE = cursor.getString(cursor.getColumnIndexOrThrow("date"));
            // value and current_value are read as whole ints and value_grow as a float; the grow
            // flags stay strings that the adapter compares with "Yes".
            int ASSET_VALUE = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
            // Every item takes GLOBAL.APP_CURRENCY_CODE, so all cards show the same currency code.
            String ASSET_CURRENCY = GLOBAL.APP_CURRENCY_CODE;
            String ASSET_TYPE = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            String ASSET_VALUE_GROW_ENABLED = cursor.getString(cursor.getColumnIndexOrThrow("value_grow_enabled"));
            float ASSET_VALUE_GROW = cursor.getFloat(cursor.getColumnIndexOrThrow("value_grow"));
            String ASSET_NEGATIVE_GROW_ENABLED = cursor.getString(cursor.getColumnIndexOrThrow("negative_grow_enabled"));
            int ASSET_CURRENT_VALUE = cursor.getInt(cursor.getColumnIndexOrThrow("current_value"));
            assetList.add(new AssetsData(ASSET_ID, ASSET_NAME, ASSET_DATE, ASSET_VALUE, ASSET_CURRENCY, ASSET_TYPE, ASSET_VALUE_GROW_ENABLED, ASSET_VALUE_GROW, ASSET_NEGATIVE_GROW_ENABLED, ASSET_CURRENT_VALUE));
        }
        // The cursor is closed before the helper so its rows are released before the database
        // connection goes.
        cursor.close();
        dbhelper.close();

        // The total comes from GLOBAL rather than from summing assetList, and it is refreshed on
        // every load.
        tvAssetsSum.setText(GLOBAL.formatCurrencyText(GLOBAL.getAssetsSum()));

        return assetList;
    }

    private void setupCurrency() {

        ExtendedCurrency extendedCurrency = GLOBAL.getCurrency();
        
        // getCurrency may return null, and then the currency label and flag keep whatever the
        // layout gave them.
        if(extendedCurrency != null){
            currency_code.setText(extendedCurrency.getName()+", "+extendedCurrency.getCode()+", "+extendedCurrency.getSymbol());

            currency_image.setImageResource(extendedCurrency.getFlag());
        }
    }

    private void updateUI() {

        mAssetList = loadAssets();

        // An empty table shows the first-run hint text and image; a single row is enough to hide
        // them.
        if(mAssetList.isEmpty()){
            first.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.VISIBLE);
        }else{
            first.setVisibility(View.GONE);
            firstImage.setVisibility(View.GONE);
        }

        // A new adapter is built on every call, so the list is fully rebound from the freshly
        // loaded data rather than updated in place.
        mRecyclerView = findViewById(R.id.recycler_view1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AssetsListAdapter(mAssetList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Concatenating with "" passes a String; TextView.setText(int) would treat the count as a
        // string resource id.
        assetNumber.setText(""+mAdapter.getItemCount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets);

        bindView();

        // Shows the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        updateUI();

        setupCurrency();

        addAssetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the purchase flag is set, the limit check below is skipped entirely.
                if(GLOBAL.getPurchaseValueFromPref()){
                    Intent myIntent = new Intent(AssetsActivity.this.getApplicationContext(), AssetNewActivity.class);
                    startActivityForResult(myIntent, 0);
                    return;
                }

                // Without a purchase, five assets is the cap: with 4 stored the editor opens,
                // while with 5 or more a dialog appears and nothing is added.
                if(mAssetList.size() >= 5){ // Free assets limit reached

                    // The message ends with the limit, as the assets label followed by " 5".
                    String message = getResources().getString(R.string.purchase_limits_description)+ "\n" +
                                    getResources().getString(R.string.purchase_limits_assets)+" "+5 ;

                    new MaterialAlertDialogBuilder(AssetsActivity.this)
                            .setTitle(getResources().getString(R.string.purchase_limits_title))
                            .setMessage(message)
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                            .show();

                }else{
                    // Started with request code 0; the list is refreshed through onResume when the
                    // editor returns.
                    Intent myIntent = new Intent(AssetsActivity.this.getApplicationContext(), AssetNewActivity.class);
                    startActivityForResult(myIntent, 0);
                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // Reloads from the database each time the screen comes back to the foreground, which picks
        // up edits made in AssetNewActivity.
        updateUI();
        super.onResume();
    }
}
