/*
 * Static helpers forward to a Presenter's own methods, and each throws NullPointerException when
 * given null.
 */
package dop;

/** Receives the clicks that the presenter's click listeners forward to it. */
public interface Presenter {
    void onClick();

    void refresh();

    void onItemClicked();

    static void dispatchClick(Presenter presenter) {
        presenter.onClick();
    }

    /**
     * This shares its name with the instance refresh and is told apart by its Presenter parameter.
     */
    static void refresh(Presenter presenter) {
        presenter.refresh();
    }

    static void onItemClicked(Presenter presenter) {
        presenter.onItemClicked();
    }
}
