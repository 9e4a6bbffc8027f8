/*
 * Callback interface for payment-type and telephone updates and for lifecycle events; it also
 * carries a settings key constant and a fixed ascending step table.
 */
package dop;

public interface TelephoneListener {
    public static final String LOGOUT_EVALUATION_KEY = "incentive_evaluation_on_logout_v2";
    public static final int[] STEPS = new int[]{1, 2, 3, 6, 9, 12, 15, 18, 21};

    void onPaymentType(PaymentType paymentType);

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onTelephone(Telephone telephone);
}
