/*
 * Binds each ExpensesData to an expense_card showing name, formatted value, currency and type,
 * with an edit button that opens ExpenseNewActivity in edit mode for that row. The list given to
 * the constructor is kept by reference and read on every bind, count and click.
 */
package com.calrovio.noblebudget.ui.expenses;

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

public class ExpensesListAdapter extends
        RecyclerView.Adapter<ExpensesListAdapter.ViewHolder> {

    /**
     * These view fields are reassigned on every bind and end up pointing at the most recently
     * bound card; they hold no per-row state.
     */
    public TextView titleTextView;
    private List<ExpensesData> dataList;
    private TextView valueTextView;
    private TextView currencyTextView;
    private TextView typeTextView;
    private FloatingActionButton editButton;

    public ExpensesListAdapter(List<ExpensesData> listdata) {
        this.dataList = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View listItem = layoutInflater.inflate(
                R.layout.expense_card,
                parent,
                false
        );

        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position is used only for display; the click handler looks the row up again when tapped.
        final ExpensesData myListData = dataList.get(position);
        CardView cardView = holder.cardView;

        titleTextView = cardView.findViewById(R.id.textView20EX);
        titleTextView.setText(myListData.EXPENSE_NAME);

        valueTextView = cardView.findViewById(R.id.textView18EX);
        String display_value = GLOBAL.formatCurrencyText(myListData.EXPENSE_VALUE);
        valueTextView.setText(display_value);

        currencyTextView = cardView.findViewById(R.id.textView28EX);
        currencyTextView.setText(myListData.EXPENSE_CURRENCY);

        typeTextView = cardView.findViewById(R.id.textView31EX);
        typeTextView.setText(myListData.EXPENSE_TYPE);

        editButton = cardView.findViewById(R.id.button11EX);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is identified by its id (_id) from the SQLite table

                ExpensesData item = dataList.get(holder.getLayoutPosition());
                // The row comes from the holder's layout position at click time, since a recycled
                // holder may show another row by then. The extras use the keys ExpenseNewActivity
                // reads, and the id puts it in edit mode.
                Intent intent = new Intent(v.getContext(), ExpenseNewActivity.class);
                intent.putExtra("id", item.EXPENSE_ID);
                intent.putExtra("name", item.EXPENSE_NAME);
                intent.putExtra("value", item.EXPENSE_VALUE);
                intent.putExtra("currency", item.EXPENSE_CURRENCY);
                intent.putExtra("type", item.EXPENSE_TYPE);

                // Launched for result on the activity that GLOBAL.unwrap returns for the view's
                // context.
                GLOBAL.unwrap(v.getContext()).startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            // The expense_card layout's root must be a CardView, or this cast throws
            // ClassCastException.
            this.cardView = (CardView) view;
        }
    }
}
