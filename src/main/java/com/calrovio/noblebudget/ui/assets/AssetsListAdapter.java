/*
 * Binds a list of AssetsData to asset_card rows in a RecyclerView and lets each row open
 * AssetNewActivity filled in for editing. The list is held by reference from the activity, which
 * builds a new adapter on every reload instead of changing this one. Each bind looks up the card's
 * views, shows the name, currency, type and a value chosen by the grow flag, and attaches an edit
 * listener.
 */
package com.calrovio.noblebudget.ui.assets;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;

import java.util.List;

public class AssetsListAdapter extends RecyclerView.Adapter<AssetsListAdapter.ViewHolder> {

    private List<AssetsData> assetDataList;

    /**
     * These hold the views of whichever row was bound last; each bind looks them up again from its
     * own card, so they carry no state from one row to the next.
     */
    private TextView titleTextView;
    private TextView currentValueTextView;
    private TextView currentCurrencyTextView;
    private TextView assetTypeTextView;
    private FloatingActionButton editAsset;

    public AssetsListAdapter(List<AssetsData> assetsList) {
        assetDataList = assetsList;
    }

    @Override
    public int getItemCount() {
        return assetDataList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AssetsData assetData = assetDataList.get(position);

        CardView v = holder.cardView;

        titleTextView = v.findViewById(R.id.textView19);
        titleTextView.setText(assetData.ASSET_NAME);

        currentValueTextView = v.findViewById(R.id.textView6);

        // When growth is on, the computed current value replaces the stored one: value 1000 and
        // current_value 1100 with flag "Yes" shows 1100, while "No" or "yes" shows 1000, since
        // equals is case-sensitive.
        String assetValue = GLOBAL.formatCurrencyText(assetData.ASSET_VALUE);
        if(assetData.ASSET_VALUE_GROW_ENABLED.equals("Yes"))
            assetValue = GLOBAL.formatCurrencyText(assetData.ASSET_CURRENT_VALUE);

        currentValueTextView.setText(assetValue);

        currentCurrencyTextView = v.findViewById(R.id.textView26);
        currentCurrencyTextView.setText(assetData.ASSET_CURRENCY);

        assetTypeTextView = v.findViewById(R.id.textView27);
        assetTypeTextView.setText(assetData.ASSET_TYPE);

        editAsset = v.findViewById(R.id.button9);
        editAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder at click time rather than captured during
                // the bind, so it matches the row's current place in the layout when the user taps
                // it.
                int position = holder.getLayoutPosition();
                AssetsData assetData = assetDataList.get(position);

                Intent myIntent = new Intent(view.getContext(), AssetNewActivity.class);
                myIntent.putExtra("id", assetData.ASSET_ID);
                myIntent.putExtra("name", assetData.ASSET_NAME);
                // The date goes under the key "data", so the editor has to read it under that same
                // key.
                myIntent.putExtra("data", assetData.ASSET_DATE);
                myIntent.putExtra("value", assetData.ASSET_VALUE);
                myIntent.putExtra("currency", assetData.ASSET_CURRENCY);
                myIntent.putExtra("type", assetData.ASSET_TYPE);

                myIntent.putExtra("value_grow_enabled", assetData.ASSET_VALUE_GROW_ENABLED);
                myIntent.putExtra("value_grow", assetData.ASSET_VALUE_GROW);
                myIntent.putExtra("negative_grow_enabled", assetData.ASSET_NEGATIVE_GROW_ENABLED);
                myIntent.putExtra("current_value", assetData.ASSET_CURRENT_VALUE);

                // GLOBAL.unwrap turns the view's context into the Activity that starts the editor,
                // so the result is delivered to that Activity.
                Activity activity = GLOBAL.unwrap(view.getContext());
                activity.startActivityForResult(myIntent, 0);
            }
        });
    }

    @Override
    public AssetsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.asset_card, parent, false);
        AssetsListAdapter.ViewHolder viewHolder = new AssetsListAdapter.ViewHolder(item_view);

        return viewHolder;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            // The cast requires the root view of asset_card to be a CardView; any other root type
            // throws a ClassCastException.
            cardView = (CardView) view;
        }
    }
}
