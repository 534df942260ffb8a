/*
 * Shows a household budget screen: monthly net income (incomes minus expenses), a status level
 * from 1 to 5 derived from it, a weekly budget, a monthly savings figure and two groups of
 * tickable recommendations. The level compares net income per household member against a Big Mac
 * index value, with each child counted as half an adult. setupMonthlyNetIncome stores that level
 * in BIGMAC_PERSONAL_LEVEL, setupWeeklyBudget and setupMonthlySavings read it, and their results
 * decide which recommendations setupToDos shows. Tick states persist as booleans in the
 * "noblebudget" SharedPreferences, and every figure is recomputed on each onResume.
 */
package com.calrovio.noblebudget.ui.budget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.R;
import com.calrovio.noblebudget.bigmacindex.BigMacIndex;
import com.calrovio.noblebudget.ui.expenses.ExpensesActivity;
import com.calrovio.noblebudget.ui.incomes.IncomesActivity;

import java.text.DecimalFormat;

/**
 * Holds no data of its own beyond the last computed figures; all sums, household sizes and
 * currency come from GLOBAL on every recalculation.
 */
public class BudgetFragment extends Fragment {

    //region Variables
    //-----------------------------------------------------------------------------------------------
    View root;

    //Net Income variables
    TextView tvNIvalue, tvNIcurrency, tvNIStatusValue, tvNIStatusDesc;
    ImageView ivCurrency;
    Button butIncomes, butExpenses, buttonHouseholdsMembers;
    /**
     * Stays 0 until setupMonthlyNetIncome first runs, then holds 1 to 5; any value outside 2 to 5
     * sends the weekly budget and savings to their fallback branches.
     */
    int BIGMAC_PERSONAL_LEVEL = 0;

    //Weekly budget variables
    TextView tvWBvalue, tvWBcurrency;
    ImageView ivWBCurrency;

    //Monthly Savings variables
    TextView tvMSvalue, tvMScurrency;
    ImageView ivMSCurrency;
    /**
     * Can be negative after setupMonthlySavings, since that method does not clamp it; setupToDos
     * treats anything at or below zero as no savings.
     */
    int monthlySavings = 0;

    //Recomendations
    int weeklyBudget = 0;
    int monthlyNI = 0;
    TextView tvSavingRecomendation, tvSavingOneOff, tvSavingMonthly, tvWBRecomendation, tvWBOneOff, tvWBWeekly, tvSavingMark, tvWBMark;
    MaterialCheckBox cbSavingsR1, cbSavingsR2, cbWBR1, cbWBR2, cbWBR3;
    //-----------------------------------------------------------------------------------------------
    //endregion

    //region Setup Views
    //-----------------------------------------------------------------------------------------------
    private void bindView() {
        //BIND MONTHLY NET INCOME
        butIncomes = root.findViewById(R.id.button20ni2);
        // Every lookup runs against root, so bindView must be called after the inflate in
        // onCreateView or all these fields stay null.
        butExpenses = root.findViewById(R.id.button20ni3);
        buttonHouseholdsMembers = root.findViewById(R.id.button20ni);
        tvNIvalue = root.findViewById(R.id.textView63);
        tvNIcurrency = root.findViewById(R.id.textView64);
        ivCurrency = root.findViewById(R.id.imageView8);
        tvNIStatusValue = root.findViewById(R.id.textView65);
        tvNIStatusDesc = root.findViewById(R.id.textView67);
        //BIND WEEKLY BUDGET
        tvWBvalue = root.findViewById(R.id.textView71);
        tvWBcurrency = root.findViewById(R.id.textView72);
        ivWBCurrency = root.findViewById(R.id.imageView9);
        //BIND MONTHLY SAVINGS
        tvMSvalue = root.findViewById(R.id.textView84);
        tvMScurrency = root.findViewById(R.id.textView85);
        ivMSCurrency = root.findViewById(R.id.imageView12);
        //BIND RECOMENDATIONS
        tvSavingRecomendation = root.findViewById(R.id.textView87);
        tvSavingOneOff = root.findViewById(R.id.textView88);
        tvSavingMonthly = root.findViewById(R.id.textView89);
        cbSavingsR1 = root.findViewById(R.id.checkBox5);
        cbSavingsR2 = root.findViewById(R.id.checkBox6);
        tvSavingMark = root.findViewById(R.id.textView90);
        tvWBRecomendation = root.findViewById(R.id.textView74);
        tvWBOneOff = root.findViewById(R.id.textView75);
        tvWBWeekly = root.findViewById(R.id.textView76);
        cbWBR1 = root.findViewById(R.id.checkBox2);
        cbWBR2 = root.findViewById(R.id.checkBox3);
        cbWBR3 = root.findViewById(R.id.checkBox4);
        tvWBMark = root.findViewById(R.id.textView77);
    }
    private void setupCurrency() {
        // When no currency is set, the three code labels and flags keep their layout defaults;
        // this runs only in onCreateView, not on resume.
        ExtendedCurrency currency = GLOBAL.getCurrency();
        if (currency != null){
            tvNIcurrency.setText(currency.getCode());
            ivCurrency.setImageResource(currency.getFlag());
            tvWBcurrency.setText(currency.getCode());
            ivWBCurrency.setImageResource(currency.getFlag());
            tvMScurrency.setText(currency.getCode());
            ivMSCurrency.setImageResource(currency.getFlag());
        }
    }
    private void setupExpenses() {
        butExpenses.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            Intent intent = new Intent(getActivity().getApplicationContext(), ExpensesActivity.class);
            // Coming back from this activity resumes the fragment, and onResume then recomputes
            // every figure from the updated GLOBAL sums.
            startActivityForResult(intent,0);
        } });
    }
    private void setupHouseholdsMembers(){
        buttonHouseholdsMembers.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            //First Define a Parent viewGroup
            ViewGroup parent = (ViewGroup) getView().getParent().getParent();
            // The bottom navigation is looked up two parents above this fragment's view, so this
            // depends on the activity's layout nesting; selecting the item switches tab as a tap
            // would.
            BottomNavigationView navView= parent.findViewById(R.id.nav_view);
            navView.setSelectedItemId(R.id.navigation_notifications);
        } });
    }
    private void setupIncomes() {
        butIncomes.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            Intent intent = new Intent(getActivity().getApplicationContext(), IncomesActivity.class);
            startActivityForResult(intent,0);
        } });
    }
    private void setupMonthlyNetIncome() {
        int incomesSum = GLOBAL.getIncomesSum();
        int expensesSum = GLOBAL.getExpensesSum();
        // Net income can be negative when expenses exceed incomes, which pushes the ratio below 11
        // and the level to 1.
        int netIncome = incomesSum - expensesSum;
        monthlyNI = netIncome;

        //net income display value
        tvNIvalue.setText(GLOBAL.formatCurrencyText(netIncome));

        //Define User levels
        float users = GLOBAL.getAdultsNumber(); float level;
        // A child weighs half an adult, so 2 adults and 1 child give 2.5 users.
        users += (GLOBAL.getChildrenNumber() * 0.5F);
        // The Big Mac value comes from BigMacIndex for the app currency when the automatic option
        // is on, otherwise from a value kept in preferences.
        float averageBigMac = GLOBAL.isBigMacOptionAutoSelected()
                ? BigMacIndex.getBigMacIndex(GLOBAL.APP_CURRENCY_CODE)
                : GLOBAL.getBigMacIndexValueFromPreferences();
        // Dividing by the float averageBigMac makes this float arithmetic, so nothing is
        // truncated; for example netIncome 640, averageBigMac 5 and 2 users give 640 / 5 / 2 / 4 =
        // 16.
        float bigMacsPerPersonPerYear = (netIncome / averageBigMac) / users / 4;
        DecimalFormat dp = new DecimalFormat("0.0");
        // Below 11 is level 1 and above 22 is level 5; values from 11 to 22 inclusive fall into
        // the interpolated middle band.
        if (bigMacsPerPersonPerYear < 11){ level = 1;
            tvNIStatusDesc.setText(R.string.net_income_status_1);
            BIGMAC_PERSONAL_LEVEL = 1;
        } else if (bigMacsPerPersonPerYear > 22){ level = 5;
            tvNIStatusDesc.setText(R.string.net_income_status_5);
            BIGMAC_PERSONAL_LEVEL = 5;
        } else { float tempLevel = bigMacsPerPersonPerYear - 10; tempLevel = tempLevel / 4; level = 2 + tempLevel;
            if (level < 3) {
                tvNIStatusDesc.setText(R.string.net_income_status_2);
                BIGMAC_PERSONAL_LEVEL = 2;
            } else if (level < 4){
                tvNIStatusDesc.setText(R.string.net_income_status_3);
                BIGMAC_PERSONAL_LEVEL = 3;
            } else {
                tvNIStatusDesc.setText(R.string.net_income_status_4);
                BIGMAC_PERSONAL_LEVEL = 4;
            }
        }
        // One decimal is always shown, so the fixed levels appear as "1.0" and "5.0" and 16 from
        // the example above appears as "3.5".
        tvNIStatusValue.setText(dp.format(level));
    }
    private void setupMonthlySavings() {
        monthlySavings = 0;
        float users = GLOBAL.getAdultsNumber();
        users += (GLOBAL.getChildrenNumber() * 0.5F);
        int incomesSum = GLOBAL.getIncomesSum();
        int expensesSum = GLOBAL.getExpensesSum();
        int netIncome = incomesSum - expensesSum;
        float averageBigMac = GLOBAL.isBigMacOptionAutoSelected()
                ? BigMacIndex.getBigMacIndex(GLOBAL.APP_CURRENCY_CODE)
                : GLOBAL.getBigMacIndexValueFromPreferences();
        // Savings are net income times 0.91 minus the level's Big Mac allowance for four weeks;
        // with netIncome 640, level 3, averageBigMac 5 and 2 users: 582.4 - 5 * 14 * 2 * 4 = 22.4,
        // cast to 22.
        if (BIGMAC_PERSONAL_LEVEL == 2) {
            monthlySavings = (int) (netIncome * 0.91 - (averageBigMac * 10) * users * 4);
        } else if (BIGMAC_PERSONAL_LEVEL == 3){
            monthlySavings = (int) (netIncome * 0.91 - (averageBigMac * 14) * users * 4);
        }else if (BIGMAC_PERSONAL_LEVEL == 4){
            monthlySavings = (int) (netIncome * 0.91 - (averageBigMac * 18) * users * 4);
        }else if (BIGMAC_PERSONAL_LEVEL == 5){
            monthlySavings = (int) (netIncome * 0.91 - (averageBigMac * 22) * users * 4);
        } else {
            // Level 1, or 0 before any level is computed, yields no savings.
            monthlySavings = 0;
        }
        // No clamp here, so a negative result is shown as is, and setupToDos then hides the
        // savings recommendations.
        tvMSvalue.setText(monthlySavings+"");
    }
    private void setupToDos() {
        // One editor serves both blocks below; apply is called only in the branches that reset
        // ticks, so nothing is written when both figures are positive.
        SharedPreferences.Editor editor = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE).edit();
        if (monthlySavings <= 0){
            tvSavingMark.setText(R.string.monthly_no_savings_recomendation_desc);
            // Clearing the ticks here means that when savings turn positive later, the
            // recommendations reappear unticked.
            editor.putBoolean("MSR_KEY1", false); editor.putBoolean("MSR_KEY2", false); editor.apply();
            tvSavingOneOff.setVisibility(View.GONE);
            tvSavingMonthly.setVisibility(View.GONE);
            cbSavingsR1.setVisibility(View.GONE); cbSavingsR2.setVisibility(View.GONE);tvSavingRecomendation.setVisibility(View.GONE);
        } else {
            tvSavingMark.setText(R.string.todo_mark);
            tvSavingOneOff.setVisibility(View.VISIBLE);
            tvSavingMonthly.setVisibility(View.VISIBLE);
            cbSavingsR1.setVisibility(View.VISIBLE); cbSavingsR2.setVisibility(View.VISIBLE); tvSavingRecomendation.setVisibility(View.VISIBLE);
        }

        if (weeklyBudget <= 0) {
            tvWBMark.setText(R.string.weekly_no_budget_recomendation_desc);
            // Same reset for the three weekly budget ticks when no weekly budget is left.
            editor.putBoolean("WBR_KEY1", false); editor.putBoolean("WBR_KEY2", false); editor.putBoolean("WBR_KEY3", false); editor.apply();
            tvWBOneOff.setVisibility(View.GONE);
            tvWBWeekly.setVisibility(View.GONE);
            cbWBR1.setVisibility(View.GONE); cbWBR2.setVisibility(View.GONE); cbWBR3.setVisibility(View.GONE); tvWBRecomendation.setVisibility(View.GONE);
        } else {
            tvWBMark.setText(R.string.todo_mark);
            tvWBOneOff.setVisibility(View.VISIBLE);
            tvWBWeekly.setVisibility(View.VISIBLE);
            cbWBR1.setVisibility(View.VISIBLE); cbWBR2.setVisibility(View.VISIBLE); cbWBR3.setVisibility(View.VISIBLE); tvWBRecomendation.setVisibility(View.VISIBLE);
        }
        // These calls read preferences after the resets above, so hidden recommendations come back
        // unticked; each call replaces the checkbox's previous click listener instead of adding
        // one.
        setupTodo(cbSavingsR1, getResources().getString(R.string.monthly_savings_recomendation_title), getResources().getString(R.string.ms_recomendation1), "MSR_KEY1");
        setupTodo(cbSavingsR2, getResources().getString(R.string.monthly_savings_recomendation_title), getResources().getString(R.string.ms_recomendation2), "MSR_KEY2");
        setupTodo(cbWBR1, getResources().getString(R.string.weekly_budget_recomendation_title), getResources().getString(R.string.wb_recomendation1), "WBR_KEY1");
        setupTodo(cbWBR2, getResources().getString(R.string.weekly_budget_recomendation_title), getResources().getString(R.string.wb_recomendation2), "WBR_KEY2");
        setupTodo(cbWBR3, getResources().getString(R.string.weekly_budget_recomendation_title), getResources().getString(R.string.wb_recomendation3), "WBR_KEY3");
    }
    private void setupTodo(MaterialCheckBox checkBox, final String title, final String recomendation, final String key) {
        // Restores the stored tick, defaulting to unticked when the key has never been written.
        if (getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE).getBoolean(key, false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) {
            // The checkbox has already toggled when its click listener runs, so isChecked is the
            // new state; unticking saves false at once without asking.
            if (!checkBox.isChecked()) {
                SharedPreferences.Editor editor = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE).edit();
                editor.putBoolean(key, false); editor.apply();
            } else {
                // A new tick is stored only when the user confirms with the positive button; until
                // then the box looks ticked but the preference is unchanged.
                new MaterialAlertDialogBuilder(getContext()).setTitle(title)
                        .setMessage(recomendation)
                        .setPositiveButton(getResources().getString(R.string.done), new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences.Editor editor = getContext().getSharedPreferences("noblebudget", Context.MODE_PRIVATE).edit();
                            editor.putBoolean(key, true); editor.apply();
                        } })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) {
                            // setChecked does not fire the click listener, so reverting here
                            // leaves the stored value false as before.
                            checkBox.setChecked(false);
                        } })
                        // Back or a tap outside the dialog reverts the tick the same way.
                        .setOnCancelListener(new DialogInterface.OnCancelListener() { @Override public void onCancel(DialogInterface dialog) { checkBox.setChecked(false); } })
                        .show();
            }
        } });
    }
    private void setupWeeklyBudget() {
        weeklyBudget = 0;
        float users = GLOBAL.getAdultsNumber();
        users += (GLOBAL.getChildrenNumber() * 0.5F);
        int incomesSum = GLOBAL.getIncomesSum();
        int expensesSum = GLOBAL.getExpensesSum();
        int netIncome = incomesSum - expensesSum;
        float averageBigMac = GLOBAL.isBigMacOptionAutoSelected()
                ? BigMacIndex.getBigMacIndex(GLOBAL.APP_CURRENCY_CODE)
                : GLOBAL.getBigMacIndexValueFromPreferences();
        // The weekly budget is the level's Big Mac allowance for the household: level 3 with
        // averageBigMac 5 and 2 users gives 5 * 14 * 2 = 140.
        if (BIGMAC_PERSONAL_LEVEL == 2) {
            weeklyBudget = (int) ((averageBigMac * 10) * users);
        } else if (BIGMAC_PERSONAL_LEVEL == 3){
            weeklyBudget = (int) ((averageBigMac * 14) * users);
        }else if (BIGMAC_PERSONAL_LEVEL == 4){
            weeklyBudget = (int) ((averageBigMac * 18) * users);
        }else if (BIGMAC_PERSONAL_LEVEL == 5){
            weeklyBudget = (int) ((averageBigMac * 22) * users);
        } else {
            // Level 1, or 0 before any level is known, splits 0.91 of net income over four weeks
            // instead, for example 400 giving 91.
            weeklyBudget = (int) (netIncome * 0.91 / 4);
        }
        // The fallback goes negative when net income is negative, so it is clamped to zero, which
        // makes setupToDos hide the weekly recommendations.
        if (weeklyBudget < 0)
            weeklyBudget = 0;
        tvWBvalue.setText(weeklyBudget+"");
    }
    //-----------------------------------------------------------------------------------------------
    //endregion

    //region Main Functions
    //-----------------------------------------------------------------------------------------------
    private void updateUI(){
        // Order matters: the level must be set before the budget and savings read it, and
        // setupToDos needs both results.
        setupMonthlyNetIncome();
        setupWeeklyBudget();
        setupMonthlySavings();
        setupToDos();
    }
    //-----------------------------------------------------------------------------------------------
    //endregion


    //region Android Default Functions
    //-----------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        root = inflater.inflate(R.layout.fragment_budget, container, false);
        bindView();
        setupIncomes();
        setupExpenses();
        setupHouseholdsMembers();
        // Same calculation order as updateUI, with setupCurrency added, since currency is set only
        // here.
        setupMonthlyNetIncome();
        setupCurrency();
        setupWeeklyBudget();
        setupMonthlySavings();
        setupToDos();
        return root;
    }
    @Override
    public void onResume() {
        // The figures are recomputed before the superclass call; on first display this repeats the
        // work just done in onCreateView.
        updateUI();
        super.onResume();
    }
    //-----------------------------------------------------------------------------------------------
    //endregion

}
