/*
 * Extends SupportData with screen operations: opening an intent, showing a status with a message,
 * refreshing, showing payment types and resetting.
 */
package dop;

import android.content.Intent;

import java.util.List;

public interface Telephone extends SupportData {
    void openIntent(Intent intent);

    void showResult(Boolean status, String message);

    void refresh();

    void showPaymentTypes(List<PaymentType> paymentTypes);

    void reset();
}
