/*
 * Binds each LiabilitiesData in the list to a liability_card card that shows the name, formatted
 * current value, currency and type. The card's edit button opens LiabilityNewActivity with that
 * row's values as extras. The adapter keeps the list it is given rather than a copy, and
 * LiabilitiesActivity builds a new adapter to refresh. The TextView and button fields are
 * reassigned on every bind, so they point at the views of the card bound last.
 */
package com.calrovio.noblebudget.ui.liabilities;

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

public class LiabilitiesListAdapter extends RecyclerView.Adapter<LiabilitiesListAdapter.ViewHolder> {

    /**
     * The caller's own list; getItemCount and the click handler both read it.
     */
    private List<LiabilitiesData> liabilitiesDataList;
    public TextView titleTextView;
    private TextView currentValueTextView;
    private TextView currentCurrencyTextView;
    private TextView liabilityTypeTextView;
    private FloatingActionButton editLiability;

    public LiabilitiesListAdapter(List<LiabilitiesData> liabilities) {
        liabilitiesDataList = liabilities;
    }

    // Specify views that need to be updated as the user scrolls the list
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View cardUserView = layoutInflater.inflate(R.layout.liability_card, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(cardUserView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Get the data model based on position
        LiabilitiesData liabilitiesData = liabilitiesDataList.get(position);


        CardView cardView = holder.cardView;

        titleTextView = cardView.findViewById(R.id.textView20);
        titleTextView.setText(liabilitiesData.LIABILITY_NAME);

        currentValueTextView = cardView.findViewById(R.id.textView18);
        // The int amount is formatted by GLOBAL.formatCurrencyText, the same call
        // LiabilitiesActivity uses for the total.
        String liabilityCurrentValue = GLOBAL.formatCurrencyText(liabilitiesData.LIABILITY_CURRENT_VALUE);
        currentValueTextView.setText(liabilityCurrentValue);

        currentCurrencyTextView = cardView.findViewById(R.id.textView28);
        currentCurrencyTextView.setText(liabilitiesData.LIABILITY_CURRENCY);

        liabilityTypeTextView = cardView.findViewById(R.id.textView31);
        liabilityTypeTextView.setText(liabilitiesData.LIABILITY_TYPE);

        editLiability = cardView.findViewById(R.id.button11);
        editLiability.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Item position in the list and save it to the intent
                LiabilitiesData currentLiability = liabilitiesDataList.get(holder.getLayoutPosition());

                Intent intent = new Intent(v.getContext(), LiabilityNewActivity.class);
                intent.putExtra("id", currentLiability.LIABILITY_ID);
                intent.putExtra("name", currentLiability.LIABILITY_NAME);
                // The date travels under the key "data", which is the key LiabilityNewActivity
                // reads; renaming it on one side only would leave the editor showing today's date.
                intent.putExtra("data", currentLiability.LIABILITY_DATE);
                intent.putExtra("initial_value", currentLiability.LIABILITY_INITIAL_VALUE);
                intent.putExtra("current_value", currentLiability.LIABILITY_CURRENT_VALUE);
                intent.putExtra("currency", currentLiability.LIABILITY_CURRENCY);
                intent.putExtra("type", currentLiability.LIABILITY_TYPE);

                // startActivityForResult needs an Activity, so the view's context goes through
                // GLOBAL.unwrap first.
                Activity activity = GLOBAL.unwrap(v.getContext());
                activity.startActivityForResult(intent,0);
            }
        });

    }

    // Return the size of your dataset
    @Override
    public int getItemCount() {
        return liabilitiesDataList.size();
    }

    // Create ViewHolder Instance from CardView class.
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;

        public ViewHolder(View v) {
            super(v);
            // The cast requires the root view of liability_card to be a CardView; any other root
            // throws ClassCastException when a holder is created.
            cardView = (CardView) v;
        }
    }
}
