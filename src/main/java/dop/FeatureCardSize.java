/*
 * Static helpers that forward to the card: onCardClick and handleClick both call onClick, and
 * handleCheckedChange passes the checked state on.
 */
package dop;

/** A feature card that the card's click and switch listeners forward to. */
public interface FeatureCardSize {
    void onClick();

    void onCheckedChanged(boolean checked);

    static void onCardClick(FeatureCardSize card) {
        card.onClick();
    }

    static void handleClick(FeatureCardSize card) {
        card.onClick();
    }

    static void handleCheckedChange(FeatureCardSize card, boolean checked) {
        card.onCheckedChanged(checked);
    }
}
