/*
 * Binds a card layout: bind looks up eight child views by id under the given root, stops at the
 * first one not found and throws with that id's resource name appended, and otherwise builds a
 * holder whose public final fields expose the views. getRoot returns the root layout passed to
 * bind. The static toggle and counter are shared by every instance and are stepped modulo 128 on
 * each bind and getRoot call, with their parity choosing between branches. decode turns a char
 * array into a string under a shared lock.
 */
package crypto;

import dop.ViewFinder;
import dop.PanelView;
import dop.RootLayout;
import dop.ActionButton;
import dop.LabelView;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class     CardHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Stepped as (other counter + constant) % 128, so it stays in 0..127; its parity picks a
     * branch in getRoot and bind.
     */
    private static int toggle = 1;
    private static int counter = 0;
    /**
     * XOR mask applied to every decoded char in decode; only its low 16 bits survive the cast to
     * char.
     */
    private static long decodeKey = 6646122522867793771L;
    public final PanelView header;
    public final LabelView        title;
    public final ActionButton  action;
    public final LabelView        label;
    public final LabelView      badge;
    public final MaterialCardView card;
    public final View          icon;

    public final ActionButton  footer;
    private final RootLayout rootView;


    /**
     * Takes the root first and the other views in a different order from the field declarations;
     * bind passes them in this parameter order.
     */
    private CardHolder(RootLayout rootLayout, PanelView header, ActionButton footer, LabelView badge, LabelView title, MaterialCardView card, View icon,  ActionButton action, LabelView label) {
        this.rootView = rootLayout;
        this.header = header;
        this.footer =footer;
        this.badge = badge;
        this.title = title;
        this.card = card;
        this.icon = icon;
        this.action = action;
        this.label = label;
    }

    public final RootLayout getRoot() {
        // The char ternary compares equal to ')' exactly when next is odd, so the first branch is
        // taken only for an even value; with counter 0, next is 55 and control continues below.
        int next = (counter + 55) % 128;
        toggle = next;
        Object obj = null;
        // Counter-driven branch: the even path always faults.
        if ((next % 2 == 0 ? '\\' : ')') != ')') {
            RootLayout root = this.rootView;
            obj.hashCode();
            return root;
        }

        RootLayout root2 = this.rootView;
        // Steps toggle again from counter, not from the value just written; root2 is returned when
        // next2 is odd, as with counter 0, which gives 51.
        int next2 = (counter + 51) % 128;
        toggle = next2;
        if (next2 % 2 != 0) {
            return root2;
        }
        int trap = 5 / 0;
        return root2;
    }

    /**
     * Each lookup sits inside the success branch of the previous one, so the order is header,
     * footer, badge, title, card, icon, action, label, and the first missing view decides which id
     * is left in viewId.
     */
    public static CardHolder bind(View view) {
        // Holds the id of the last view looked up, reported when a lookup fails.
        int viewId = R.id.card_header;
        PanelView header = (PanelView) ViewFinder.findChildViewById(view, viewId);
        // If header is null, viewId still holds the header id and control drops straight to the
        // throw at the end.
        if (header != null) {
            int step = (toggle + 107) % 128;
            counter = step;
            int parity = step % 2;
            int footerId = R.id.card_footer;
            ActionButton footer = (ActionButton) ViewFinder.findChildViewById(view, footerId);
            if (footer != null) {
                int badgeId = R.id.card_badge;
                LabelView badge = (LabelView) ViewFinder.findChildViewById(view, badgeId);
                // The ternary yields 65 only for a non-null badge, so this is a plain null check.
                if ((badge != null ? 65 : 99) != 99) {
                    int step2 = (counter + 71) % 128;
                    toggle = step2;
                    LabelView title;
                    // step2's parity picks the arm, with 'K' chosen for an odd value; both arms
                    // look up the title with the same id.
                    if ((step2 % 2 == 0 ? 4 : 'K') != 'K') {
                        int titleId = R.id.card_title;
                        title = (LabelView) ViewFinder.findChildViewById(view, titleId);
                        Object obj = null;
                        obj.hashCode();
                    } else {
                        int titleId = R.id.card_title;
                        title = (LabelView) ViewFinder.findChildViewById(view, titleId);
                    }
                    if (title != null) {
                        int cardId = R.id.card_view;
                        MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(view, cardId);
                        if (card != null) {
                            int iconId = R.id.card_icon;
                            View icon = ViewFinder.findChildViewById(view, iconId);
                            if (icon != null) {
                                int actionId = R.id.card_action;
                                ActionButton   action = (ActionButton) ViewFinder.findChildViewById(view, actionId);
                                if (action != null) {
                                    int labelId = R.id.card_label;
                                    LabelView label = (LabelView) ViewFinder.findChildViewById(view, labelId);
                                    if (label != null) {
                                        // The root view is cast to RootLayout, so a view of any
                                        // other type throws ClassCastException here.
                                        return new CardHolder((RootLayout) view, header, footer, badge, title, card, icon,       action, label);
                                    } else {
                                        viewId = R.id.card_label;
                                    }
                                } else {
                                    viewId = R.id.card_action;
                                }
                            } else {
                                viewId = R.id.card_icon;
                            }
                        } else {
                            viewId = R.id.card_view;
                        }
                    } else {
                        viewId = R.id.card_title;
                    }
                } else {
                    viewId = R.id.card_badge;
                }
            } else {
                viewId = R.id.card_footer;
            }
        }
        // getResourceName turns the failing id into its full resource name, which becomes the tail
        // of the exception message.
        String resourceName = view.getResources().getResourceName(viewId);
        String intern = decode(new char[0], TextUtils.lastIndexOf("", '0', 0) + 52562).intern();
        throw new NullPointerException(intern.concat(resourceName));
    }

    /**
     * Output char i is input char i XORed with i times key and then with decodeKey, so for index 2
     * and key 3 the input is XORed with 6 first. The key and loop index live in the shared
     * XorDecodeState fields, so the whole loop runs under its lock to keep concurrent calls from
     * overwriting each other's state.
     */
    private static String decode(char[] encoded, int key) {
        Object lock = XorDecodeState.lock;
        synchronized (lock) {
            XorDecodeState.key = key;
            char[] decoded = new char[encoded.length];
            int length = encoded.length;

            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                decoded[XorDecodeState.index] = (char) ((int) ((encoded[XorDecodeState.index] ^ (XorDecodeState.index * XorDecodeState.key)) ^ decodeKey));
                XorDecodeState.index = XorDecodeState.index + 1;
            }
            String str = new String(decoded);
            return str;
        }
    }
}
