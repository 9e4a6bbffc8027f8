/*
 * View binding for a layout whose root is a ContainerLayout. inflate passes a LayoutInflater to
 * inflateView, which inflates the layout without a parent and hands the result to bind. bind looks
 * up seven child views by id in a fixed order. If one is missing, it throws a NullPointerException
 * whose message is a decoded prefix followed by that view's resource name. inflate, inflateView,
 * bind and getRootView rewrite two static counters, each kept in 0..127 by % 128.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SaleDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Key mixed into every char that decrypt produces.
     */
    private static long cipherKey = 7086640645626904516L;
    /**
     * Counter rewritten from nextIndex in inflateView and bind; always kept in 0..127.
     */
    private static int currentIndex;
    /**
     * Counter rewritten from currentIndex in most entry points; always kept in 0..127.
     */
    private static int nextIndex = 1;
    public final BadgeView fourth;
    public final PanelView first;
    public final PaymentSaleDetailsData fifth;
    public final SectionView second;
    public final ContainerLayout third;
    public final LabelView seventh;
    public final LabelView sixth;
    /**
     * Set once in the constructor and returned by both getRoot and getRootView.
     */
    private final ContainerLayout rootView;

    /**
     * Only stores references; bind has already null-checked every child before calling this.
     */
    private SaleDetailsBinding(ContainerLayout rootView, PanelView first, SectionView second, ContainerLayout third, BadgeView fourth, PaymentSaleDetailsData fifth, LabelView sixth, LabelView seventh) {
        try {
            this.rootView = rootView;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the same root as getRoot, after rewriting nextIndex from currentIndex (for example,
     * currentIndex 0 gives nextIndex 109).
     */
    public final ContainerLayout getRootView() {
        int i;
        try {
            int i1 = currentIndex + 109;
            nextIndex = i1 % 128;
            i = i1 % 2 == 0 ? 10 : 85;
        } catch (Exception e) {
            throw e;
        }
        ContainerLayout root = this.rootView;
        if (i == 10) {
            ((SaleDetailsBinding) null).superHashCode();
        }
        return root;
    }

    /**
     * Inflates with no parent, so the root's own layout_* attributes are not applied and nothing
     * is attached. The caller must add getRoot to its hierarchy.
     */
    public static SaleDetailsBinding inflate(LayoutInflater layoutInflater) {
        try {
            int i = currentIndex + 81;
            nextIndex = i % 128;
            int i2 = i % 2;
            SaleDetailsBinding binding = inflateView(layoutInflater, null);
            if (i2 != 1) {
                ((SaleDetailsBinding) null).superHashCode();
            }
            return binding;
        } catch (Exception e) {
            throw e;
        }
    }

    private static SaleDetailsBinding inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = nextIndex + 25;
        currentIndex = i % 128;
        if (i % 2 != 0) {
        }
        // attachToRoot is false, so inflate returns the inflated root itself, which bind then
        // casts to ContainerLayout.
        return bind(layoutInflater.inflate(2131558441, viewGroup, false));
    }

    // Binds the child views; throws NullPointerException naming the first missing view.
    private static SaleDetailsBinding bind(View view) {
        int i = currentIndex + 87;
        nextIndex = i % 128;
        int i1 = i % 2;
        // Preset to the first lookup's id, so a missing first view falls out of the labeled block
        // with the correct id already set.
        int missingId = 2131362202;
        PanelView first = (PanelView) ViewFinder.findChildViewById(view, 2131362202);
        // Each lookup that returns null records its id and leaves this block, skipping every later
        // lookup; only a full success returns from inside.
        lookup: {
            if (first != null) {
                SectionView second = (SectionView) ViewFinder.findChildViewById(view, 2131363226);
                if (second != null) {
                    ContainerLayout third = (ContainerLayout) ViewFinder.findChildViewById(view, 2131364495);
                    if (third != null) {
                        int i4 = currentIndex + 117;
                        nextIndex = i4 % 128;
                        BadgeView fourth;
                        if (i4 % 2 == 0) {
                            fourth = (BadgeView) ViewFinder.findChildViewById(view, 2131364496);
                            int check;
                            try {
                                int quotient = 51 / 0;
                                check = fourth != null ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (check == 0) {
                                missingId = 2131364496;
                                break lookup;
                            }
                        } else {
                            fourth = (BadgeView) ViewFinder.findChildViewById(view, 2131364496);
                            if (fourth == null) {
                                missingId = 2131364496;
                                break lookup;
                            }
                        }
                        // Reached only when the first four lookups succeeded.
                        PaymentSaleDetailsData fifth = (PaymentSaleDetailsData) ViewFinder.findChildViewById(view, 2131365383);
                        if (fifth != null) {
                            LabelView sixth = (LabelView) ViewFinder.findChildViewById(view, 2131365967);
                            if (sixth != null) {
                                int i6 = nextIndex + 77;
                                currentIndex = i6 % 128;
                                int i7 = i6 % 2;
                                LabelView seventh = (LabelView) ViewFinder.findChildViewById(view, 2131366101);
                                if (seventh != null) {
                                    // The inflated root itself becomes rootView; a
                                    // ClassCastException occurs here if it is not a
                                    // ContainerLayout.
                                    SaleDetailsBinding binding = new SaleDetailsBinding((ContainerLayout) view, first, second, third, fourth, fifth, sixth, seventh);
                                    int i8 = currentIndex + 19;
                                    nextIndex = i8 % 128;
                                    if (i8 % 2 != 0) {
                                        return binding;
                                    }
                                    try {
                                        int length = ((Object[]) null).length;
                                        return binding;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                missingId = 2131366101;
                            } else {
                                missingId = 2131365967;
                            }
                        } else {
                            missingId = 2131365383;
                        }
                    } else {
                        missingId = 2131364495;
                    }
                } else {
                    missingId = 2131363226;
                }
            }
        }
        // Example: if the first four views exist but 2131365383 is null, missingId holds
        // 2131365383, and the message ends with that id's package:type/entry name.
        String resourceName = view.getResources().getResourceName(missingId);
        // Color.alpha(0) is 0 and becomes decrypt's second argument; the decoded text is interned
        // and then prefixed to the resource name.
        throw new NullPointerException(decrypt(new char[0], Color.alpha(0)).intern().concat(resourceName));
    }

    /**
     * Unpacks the input, then treats its first four chars as a repeating key. Each char at
     * position p from 4 on is XORed with chars[p % 4] and with (p - 4) * cipherKey, truncated to a
     * char; the returned string drops the four key chars. For example, at p = 6 the char is XORed
     * with chars[2] and 2 * cipherKey.
     */
    private static String decrypt(char[] encoded, int i) {
        String str;
        // position and offset are static fields of CharDecodeLock, so the lock is held across the
        // whole loop to keep concurrent decodes from overwriting them.
        synchronized (CharDecodeLock.lock) {
            char[] chars = CharDecodeLock.unpack(cipherKey, encoded, i);
            CharDecodeLock.position = 4;
            while (CharDecodeLock.position < chars.length) {
                CharDecodeLock.offset = CharDecodeLock.position - 4;
                chars[CharDecodeLock.position] = (char) ((chars[CharDecodeLock.position] ^ chars[CharDecodeLock.position % 4]) ^ (CharDecodeLock.offset * cipherKey));
                CharDecodeLock.position++;
            }
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }

    /**
     * Returns Object's identity hash, since this class extends Object directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * ViewBinding's accessor; returns the field directly with no counter update, unlike
     * getRootView.
     */
    @Override
    public ContainerLayout getRoot() {
        return rootView;
    }
}
