/*
 * Binds each IncomesData to an inflated income_card and wires its edit button to open
 * IncomeNewActivity with that row's fields as extras. The adapter keeps the list reference given
 * to its constructor and reads the count and rows from it. IncomesActivity builds a new adapter on
 * every reload instead of mutating this list.
 */
package com.calrovio.noblebudget.ui.incomes;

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

public class IncomesListAdapter extends RecyclerView.Adapter<IncomesListAdapter.ViewHolder> {

    /**
     * These view fields are overwritten on every bind and only hold views for the row currently
     * being bound.
     */
    public TextView titleTextView;
    private TextView currencyTextView;
    private TextView valueTextView;
    private TextView typeTextView;

    private FloatingActionButton editButton;

    private List<IncomesData> dataList;

    /**
     * The root of income_card is cast to CardView, so that layout's root must be a CardView or
     * construction throws ClassCastException.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            cardView = (CardView) view;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.income_card, parent, false);
        return new ViewHolder(view);
    }

    public IncomesListAdapter(List<IncomesData> listData) {
        this.dataList = listData;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final IncomesData data = dataList.get(position);

        CardView cardView = holder.cardView;

        titleTextView = cardView.findViewById(R.id.textView20IC);
        titleTextView.setText(data.INCOME_NAME);

        valueTextView = cardView.findViewById(R.id.textView18IC);
        // The amount is formatted by GLOBAL.formatCurrencyText, while the currency label is set
        // separately below.
        String formatted = GLOBAL.formatCurrencyText(data.INCOME_VALUE);
        valueTextView.setText(formatted);

        currencyTextView = cardView.findViewById(R.id.textView28IC);
        currencyTextView.setText(data.INCOME_CURRENCY);

        typeTextView = cardView.findViewById(R.id.textView31IC);
        typeTextView.setText(data.INCOME_TYPE);

        editButton = cardView.findViewById(R.id.button11IC);
        editButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The row is re-read at click time from the holder's current layout position, not
                // from the data captured at bind time.
                IncomesData data = dataList.get(holder.getLayoutPosition());

                Intent intent = new Intent(v.getContext(), IncomeNewActivity.class);
                // These keys and types match what IncomeNewActivity.setupEditParameters reads,
                // with id as a long and value as an int.
                intent.putExtra("id", data.INCOME_ID);
                intent.putExtra("name", data.INCOME_NAME);
                intent.putExtra("value", data.INCOME_VALUE);
                intent.putExtra("currency", data.INCOME_CURRENCY);
                intent.putExtra("type", data.INCOME_TYPE);

                // startActivityForResult is an Activity method, so GLOBAL.unwrap must yield the
                // hosting Activity for the view's context.
                GLOBAL.unwrap(v.getContext()).startActivityForResult(intent, 0);
            }
        });

    }

}
