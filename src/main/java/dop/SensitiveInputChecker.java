/*
 * Decides whether a view's text should be treated as sensitive; only TextView instances can
 * qualify. Checks run in order and the first match returns true: password variation or
 * transformation, a Luhn-valid 12 to 19 digit number, email, postal or name text variation, phone
 * class, then text matching the email pattern.
 */
package dop;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public final class SensitiveInputChecker {
    public static boolean isSensitive(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        if ((textView.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            return true;
        }
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            return true;
        }

        // Card numbers have 12 to 19 digits and pass the Luhn checksum
        String candidate = TextReader.getText(textView).replaceAll("\\s", "");
        int len = candidate.length();
        boolean isCardNumber = 12 <= len && len <= 19;
        if (isCardNumber) {
            // Every second digit counting from the right is doubled. odd flips before each digit,
            // so the rightmost digit is never doubled.
            boolean odd = true;
            int sum = 0;
            for (int i = len - 1; i >= 0; i--) {
                char ch = candidate.charAt(i);
                if (ch < '0' || ch > '9') {
                    isCardNumber = false;
                    break;
                }
                int digit = ch - '0';
                odd = !odd;
                if (odd)
                    digit *= 2;
                // For the doubled values 10 to 18 this equals the sum of the two digits; for
                // example, 7 times 2 is 14, which becomes 5.
                if (digit > 9)
                    digit = (digit % 10) + 1;
                sum += digit;
            }
            if (sum % 10 != 0) {
                isCardNumber = false;
            }
        }
        if (isCardNumber) {
            return true;
        }

        int inputType = textView.getInputType();
        // The variation only counts for the text class. Other classes yield -1 so that their
        // variation bits cannot match. Phone fields match only when the input type is exactly
        // TYPE_CLASS_PHONE, with no flags.
        int textVariation = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                ? inputType & InputType.TYPE_MASK_VARIATION : -1;
        if (textVariation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || textVariation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                || textVariation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                || textView.getInputType() == InputType.TYPE_CLASS_PHONE
        ) {
            return true;
        }

        String text = TextReader.getText(textView);
        // Unlike the card check, whitespace is kept here, so the whole text must match the
        // pattern.
        boolean isEmail = text != null && !text.isEmpty() &&
                Patterns.EMAIL_ADDRESS.matcher(text).matches();
        if (isEmail) {
            return true;
        }

        return false;
    }
}
