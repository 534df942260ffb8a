/*
 * Verifies a purchase's signed data against a base64 public key using SHA1withRSA. Empty input and
 * bad signatures return false, while a key that can't be parsed throws. This lets a caller tell a
 * rejected purchase apart from an unusable key.
 */
package com.calrovio.noblebudget;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase's data was signed by the holder of the app's billing key.
 */
public final class Security {

    private Security() { }

    /**
     * True only when signature (base64) is a SHA1withRSA signature of signedData under
     * base64PublicKey (an X.509 encoded RSA key). A key that can't be read is an IOException.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature)
            throws IOException {
        // Checked before the key is read, so empty data or an empty signature returns false even
        // when the key itself is bad.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Invalid key", e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The data is hashed as its UTF-8 bytes, so it must have been signed over the same
            // encoding.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
