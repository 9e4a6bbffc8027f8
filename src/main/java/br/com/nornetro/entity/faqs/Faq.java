/*
 * An immutable holder of one description string.
 */
package br.com.nornetro.entity.faqs;

/** A FAQ entry held by a list item: the description that its rows show and compare. */
public final class Faq {
    private final String description;

    public Faq() {
        // Delegates to the one-argument constructor with empty text, so the default description is
        // never null.
        this("");
    }

    public Faq(String description) {
        // Stores the value as given, so a null passed here stays null.
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
