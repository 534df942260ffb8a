/*
 * Entry activity: readies GLOBAL, inflates the main layout with the toolbar as its action bar, and
 * swaps the fragment in fragment_container whenever a bottom navigation item is selected. The
 * listener is attached before setSelectedItemId. That order makes the initial selection on a fresh
 * start go through the listener, which shows the net worth screen.
 */
package com.calrovio.noblebudget;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.calrovio.noblebudget.databinding.ActivityMainBinding;
import com.calrovio.noblebudget.ui.budget.BudgetFragment;
import com.calrovio.noblebudget.ui.dashboard.DataFragment;
import com.calrovio.noblebudget.ui.net_worth.NetWorthFragment;
import com.calrovio.noblebudget.ui.profile.ProfileFragment;

/**
 * The start: shows the four tabs of the bottom navigation in fragment_container.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GLOBAL needs its context and the stored currency before any screen reads them.
        GLOBAL.context = getApplicationContext();
        GLOBAL.loadCurrency();

        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // binding.include is the binding of the included toolbar layout, whose root is the Toolbar
        // itself.
        setSupportActionBar(binding.include.getRoot());

        binding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment;
                // Every selection builds a new fragment. Any id not listed, including
                // navigation_home, falls through to NetWorthFragment.
                switch (item.getItemId()) {
                    case R.id.navigation_dashboard:
                        fragment = new DataFragment();
                        break;
                    case R.id.navigation_budget:
                        fragment = new BudgetFragment();
                        break;
                    case R.id.navigation_notifications:
                        fragment = new ProfileFragment();
                        break;
                    default:
                        fragment = new NetWorthFragment();
                }
                // replace removes the fragment shown before, so only one tab's fragment lives in
                // the container at a time.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .commit();
                // Returning true lets the bar mark the item as selected.
                return true;
            }
        });
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // This selection runs the listener set above, which puts NetWorthFragment in the
            // container.
            binding.navView.setSelectedItemId(R.id.navigation_home);
        }
    }
}
