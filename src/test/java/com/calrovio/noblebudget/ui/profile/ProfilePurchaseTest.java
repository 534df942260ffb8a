/*
 * Robolectric tests for how the profile tab handles purchase results. Each test opens the tab with
 * openProfile, then calls onPurchasesUpdated or handlePurchases directly with Purchase objects
 * built from small JSON strings. The outcome is read from the latest toast, from the Pro flag kept
 * by GLOBAL and from the status text.
 */
package com.calrovio.noblebudget.ui.profile;

import static com.calrovio.noblebudget.ui.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.calrovio.noblebudget.SecurityTest.sign;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calrovio.noblebudget.GLOBAL;
import com.calrovio.noblebudget.MainActivity;
import com.calrovio.noblebudget.R;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfilePurchaseTest {

    /**
     * Set by openProfile, because texts and shadowOf need the activity the fragment lives in.
     */
    private MainActivity activity;

    @Test
    public void profileWithoutPlayStoreStaysStandardAndBuyShowsTheClientError() {
        openProfile();
        assertFalse(GLOBAL.getPurchaseValueFromPref());
        assertEquals("Standard version", texts(activity, R.id.textView40));
        assertEquals("Buy Pro", texts(activity, R.id.button10));

        activity.findViewById(R.id.button10).performClick();
        idle();
        // A failed connection starts no purchase screen at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(" Error Service connection is disconnected.", ShadowToast.getTextOfLatestToast());
        assertFalse(GLOBAL.getPurchaseValueFromPref());
    }

    @Test
    public void purchaseSignedWithAnotherKeyIsRefused() throws Exception {
        ProfileFragment profile = openProfile();
        // A freshly generated key pair is not the app's key, so a correctly formed signature made
        // with it must still be refused.
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String json = json("noblebudgetpro", 0);
        // The signature covers the exact JSON string and is Base64-encoded before being handed to
        // Purchase.
        String signature = Base64.getEncoder().encodeToString(sign(pair, json));

        // An OK result with a list passes the purchase on to be checked. The check fails here and
        // shows "Invalid purchase.".
        profile.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Arrays.asList(new Purchase(json, signature)));
        idle();
        assertEquals("Invalid purchase.", ShadowToast.getTextOfLatestToast());
        assertFalse(GLOBAL.getPurchaseValueFromPref());
        assertEquals("Standard version", texts(activity, R.id.textView40));
    }

    @Test
    public void pendingUnspecifiedAndOtherProductPurchases() throws Exception {
        ProfileFragment profile = openProfile();
        // The purchaseState written into this JSON leads to the pending message for the handled
        // product.
        profile.handlePurchases(Arrays.asList(new Purchase(json("noblebudgetpro", 4), "c2ln")));
        assertEquals("Purchase is pending.", ShadowToast.getTextOfLatestToast());

        // The flag is set first so the next step can show it being cleared.
        GLOBAL.savePurchaseValueToPref(true);
        // getPurchaseState is overridden to return UNSPECIFIED_STATE whatever the JSON says.
        profile.handlePurchases(Arrays.asList(new Purchase(json("noblebudgetpro", 0), "c2ln") {
            @Override
            public int getPurchaseState() {
                return PurchaseState.UNSPECIFIED_STATE;
            }
        }));
        assertEquals("Purchase state is unknown.", ShadowToast.getTextOfLatestToast());
        // An unknown state also turns an existing Pro flag off.
        assertFalse(GLOBAL.getPurchaseValueFromPref());

        // Resetting makes the count below see only toasts from the next call.
        ShadowToast.reset();
        profile.handlePurchases(Arrays.asList(new Purchase(json("otherproduct", 0), "c2ln")));
        // A purchase for any other product id is passed over without a message.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void cancelledAndFailedFlowsShowTheirMessages() {
        ProfileFragment profile = openProfile();
        // The cancelled flow is given no purchase list, passed as null.
        profile.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, ""), null);
        assertEquals("Purchase cancelled.", ShadowToast.getTextOfLatestToast());

        // Other failures show "Purchase failed: " followed by the debug message.
        profile.onPurchasesUpdated(result(BillingResponseCode.ERROR, "Network down"), null);
        assertEquals("Purchase failed: Network down", ShadowToast.getTextOfLatestToast());

        // An OK result without a list also counts as a failure and shows its debug message.
        profile.onPurchasesUpdated(result(BillingResponseCode.OK, "no list"), null);
        assertEquals("Purchase failed: no list", ShadowToast.getTextOfLatestToast());
        assertFalse(GLOBAL.getPurchaseValueFromPref());
    }

    /**
     * Builds a fresh MainActivity, switches to the profile tab and returns the fragment shown
     * there.
     */
    private ProfileFragment openProfile() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(activity, R.id.navigation_notifications);
        return (ProfileFragment) shown(activity);
    }

    /**
     * Only productId, purchaseState, purchaseToken and acknowledged are set, and the state is
     * written as a bare number.
     */
    private static String json(String product, int state) {
        return "{\"productId\":\"" + product + "\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token\",\"acknowledged\":true}";
    }

    /**
     * Builds a BillingResult carrying only a response code and a debug message.
     */
    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
