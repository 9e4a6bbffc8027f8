/*
 * Decides which authenticator bit sets a biometric prompt may use. getAuthenticators derives a set
 * from the PromptInfo and an optional CryptoObject, and isSupportedAuthenticators checks a set
 * against the running SDK level.
 */
package dop;

import android.os.Build;

import androidx.biometric.BiometricPrompt;

public final class AuthenticatorHelper {
    public static boolean isSupportedAuthenticators(int authenticators) {
        // Accepted values are 0, 15 and 255 on any SDK, and 32783 (32768|15) on any SDK except 28
        // and 29. 32768 is accepted only from SDK 30, and 33023 (32768|255) always. Every other
        // value returns false.
        if (authenticators != 15 && authenticators != 255) {
            if (authenticators != 32768) {
                if (authenticators != 32783) {
                    if (authenticators != 33023) {
                        return authenticators == 0;
                    }
                } else if (Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT <= 29) {
                    return false;
                }
            } else if (Build.VERSION.SDK_INT < 30) {
                return false;
            }
            return true;
        }
        return true;
    }

    public static int getAuthenticators(BiometricPrompt.PromptInfo promptInfo,
                                      BiometricPrompt.CryptoObject cryptoObject) {
        if (promptInfo.getAllowedAuthenticators() != 0) {
            return promptInfo.getAllowedAuthenticators();
        }
        // '\17' is octal 15. With no explicit set, a crypto object narrows the set to 15;
        // otherwise it is 255. For example, no crypto object with device credential allowed gives
        // 255|32768 = 33023.
        int authenticators = (cryptoObject != null ? '\17' : 255);

        return promptInfo.isDeviceCredentialAllowed() ? (authenticators | 32768) : authenticators;
    }
}
