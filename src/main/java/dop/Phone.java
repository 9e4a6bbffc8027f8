/*
 * Static helpers let a request click reach a Phone, and handleClick deliberately does nothing.
 */
package dop;

/** The material supply screen that a request button's click listener forwards its click to. */
public interface Phone {
    void onRequestClick(MaterialSupplyKit materialSupplyKit, UserDataStatus hasUserData);

    static void handleRequestClick(Phone phone, MaterialSupplyKit materialSupplyKit, UserDataStatus hasUserData) {
        // A null phone makes this call throw NullPointerException.
        phone.onRequestClick(materialSupplyKit, hasUserData);
    }

    /** A click that carries no screen or kit: there is nothing to hand it to. */
    static void handleClick() {
    }
}
