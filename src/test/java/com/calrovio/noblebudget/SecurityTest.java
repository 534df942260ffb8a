/*
 * Tests Security.verifyPurchase with a freshly generated RSA key pair. It signs with the private
 * half and checks that the public half accepts only the exact data with its exact signature. It
 * also checks that a key which can't be parsed raises IOException.
 */
package com.calrovio.noblebudget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void verifiesOnlyUnchangedDataSignedWithThePrivateHalf() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The public key is given as X.509 bytes in base64, the form verifyPurchase expects.
        String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String data = "{\"productId\":\"noblebudgetpro\",\"purchaseToken\":\"t\"}";
        byte[] sig = sign(pair, data);
        String signature = Base64.getEncoder().encodeToString(sig);
        assertTrue(Security.verifyPurchase(key, data, signature));

        // Changes the purchase token from t to u, so the original signature no longer matches the
        // data.
        assertFalse(Security.verifyPurchase(key, data.replace("t\"", "u\""), signature));
        // Flipping a single bit of the signature makes verify return false rather than throw.
        sig[7] ^= 1;
        assertFalse(Security.verifyPurchase(key, data, Base64.getEncoder().encodeToString(sig)));
        // Empty data returns false through the early check, even with a genuine signature over it.
        assertFalse(Security.verifyPurchase(key, "", Base64.getEncoder().encodeToString(sign(pair, ""))));
        assertFalse(Security.verifyPurchase(key, data, ""));
    }

    @Test(expected = IOException.class)
    public void unreadableKeyIsAnIOException() throws Exception {
        // The first argument is not a parseable key, so the key step throws instead of returning
        // false.
        Security.verifyPurchase("bm90IGEga2V5", "data", "c2lnbmF0dXJl");
    }

    /**
     * Uses the same algorithm and UTF-8 encoding as the verifier, so signatures made here can
     * match.
     */
    public static byte[] sign(KeyPair pair, String data) throws Exception {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        return signer.sign();
    }
}
