/*
 * Binds the sale details screen: bind looks up each child view of a FrameLayout root in a fixed
 * order, stopping at the first missing one, and getRoot returns that root. Lookups go through
 * ViewFinder.findById and are cast to the expected view class, and the two holder views are
 * wrapped by app.IncludedLayoutBinding.bind. bind and getRoot also advance the static counters
 * stateA and stateB, shared by all instances, and the parity of the sums they compute chooses
 * between branches, some of which throw. A missing view ends in a NullPointerException whose
 * message joins a string built by decodeString with that view's resource name.
 */
package dop;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public final class SaleDetailsLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Counters shared by every instance and call; each step adds a constant to one counter, keeps
     * the result below 128 with % 128 and stores it in the other, and the parity of the unreduced
     * sum picks a branch.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * The chars decodeString XORs, read from its offset onward.
     */
    private static char[] keyChars = {};
    /**
     * Multiplied by each char's index in decodeString; the long product is XORed in and only its
     * low 16 bits survive the casts.
     */
    private static long keyMultiplier = 3721587987284758588L;
    /**
     * The root passed to bind, returned by getRoot.
     */
    private final FrameLayout frame;
    /**
     * The child views are public so callers reach them directly; all are non-null once bind
     * returns, since bind checks each one before building the binding.
     */
    public final LabelView titleLabel;
    public final LabelView subtitleLabel;
    public final View iconView;
    public final MenuPanelView menuPresenter;
    public final ChildListView childrenList;
    public final DailySalesTypeFilter filter;
    public final LabelView footerLabel;
    public final ActionButton primaryButton;
    /**
     * The view with id sale_details, cast to PaymentSaleDetailsData.
     */
    public final PaymentSaleDetailsData saleDetails;
    /**
     * A nested binding made by app.IncludedLayoutBinding.bind from the value_holder view, not the
     * view itself.
     */
    public final app.IncludedLayoutBinding valueHolder;
    public final LabelView captionLabel;
    public final View dividerView;
    public final ActionButton secondaryButton;
    public final RatingView rateItem;
    /**
     * Like valueHolder, a nested binding built from the replace_holder view.
     */
    public final app.IncludedLayoutBinding replaceHolder;
    public final LabelView extraLabel;
    public final LabelView sessionLabel;
    public final LabelView urlLabel;
    public final LabelView serviceLabel;
    public final LabelView descriptorLabel;
    public final LabelView sessionExtrasLabel;
    public final LabelView fileLabel;
    public final LabelView messageLabel;
    public final LabelView channelLabel;
    public final LabelView channelExtrasLabel;
    public final LabelView relationshipLabel;
    public final LabelView visualsLabel;
    public final LabelView stubLabel;
    public final ScrollView scrollView;
    public final LabelView defaultLabel;
    public final LabelView postLabel;
    public final LabelView postProxyLabel;
    public final ActionButton postButton;

    /**
     * Private, so bind is the only way to build one and every argument has passed its null check;
     * arguments are positional and many share the type LabelView, so two swapped labels would
     * still compile but point the fields at the wrong views.
     */
    private SaleDetailsLayoutBinding(FrameLayout frame, LabelView titleLabel, LabelView subtitleLabel, View iconView, MenuPanelView menuPresenter, ChildListView childrenList, DailySalesTypeFilter filter, LabelView footerLabel, ActionButton primaryButton, PaymentSaleDetailsData saleDetails, app.IncludedLayoutBinding valueHolder, LabelView captionLabel, View dividerView, ActionButton secondaryButton, RatingView rateItem, app.IncludedLayoutBinding replaceHolder, LabelView extraLabel, LabelView sessionLabel, LabelView urlLabel, LabelView serviceLabel, LabelView descriptorLabel, LabelView sessionExtrasLabel, LabelView fileLabel, LabelView messageLabel, LabelView channelLabel, LabelView channelExtrasLabel, LabelView relationshipLabel, LabelView visualsLabel, LabelView stubLabel, ScrollView scrollView, LabelView defaultLabel, LabelView postLabel, LabelView postProxyLabel, ActionButton postButton) {
        this.frame = frame;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.iconView = iconView;
        this.menuPresenter = menuPresenter;
        this.childrenList = childrenList;
        this.filter = filter;
        this.footerLabel = footerLabel;
        this.primaryButton = primaryButton;
        this.saleDetails = saleDetails;
        this.valueHolder = valueHolder;
        this.captionLabel = captionLabel;
        this.dividerView = dividerView;
        this.secondaryButton = secondaryButton;
        this.rateItem = rateItem;
        this.replaceHolder = replaceHolder;
        this.extraLabel = extraLabel;
        this.sessionLabel = sessionLabel;
        this.urlLabel = urlLabel;
        this.serviceLabel = serviceLabel;
        this.descriptorLabel = descriptorLabel;
        this.sessionExtrasLabel = sessionExtrasLabel;
        this.fileLabel = fileLabel;
        this.messageLabel = messageLabel;
        this.channelLabel = channelLabel;
        this.channelExtrasLabel = channelExtrasLabel;
        this.relationshipLabel = relationshipLabel;
        this.visualsLabel = visualsLabel;
        this.stubLabel = stubLabel;
        this.scrollView = scrollView;
        this.defaultLabel = defaultLabel;
        this.postLabel = postLabel;
        this.postProxyLabel = postProxyLabel;
        this.postButton = postButton;
    }

    public final FrameLayout getRoot() {
        // First step: stateB becomes (stateA + 79) % 128; from the start values 0 and 1 that gives
        // 79.
        try {
            int next = stateA + 79;
            stateB = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        FrameLayout root = this.frame;
        // Second step: stateA becomes (stateB + 41) % 128; with stateB 79 the sum is 120 and
        // stateA becomes 120.
        int next = stateB + 41;
        stateA = next % 128;
        // The test holds only when the sum is odd; then 55 / 0 throws ArithmeticException, which
        // the catch rethrows, so root comes back only for an even sum such as 120.
        if ((next % 2 != 0 ? 48 : 58) != 58) {
            try {
                int unused = 55 / 0;
                return root;
            } catch (Throwable e) {
                throw e;
            }
        }
        return root;
    }

    // Looks up every child view; when one is missing, throws with the resource name of the last id tried.
    public static SaleDetailsLayoutBinding bind(View rootView) {
        // Each lookup first stores its id in id, so when a lookup yields null the value left here
        // names the missing view for the message built after the labelled blocks.
        int id = R.id.title_label;
        // The result is cast straight to LabelView; a view of another class under this id fails
        // with ClassCastException instead of the missing-view message.
        LabelView titleLabel = (LabelView) ViewFinder.findById(rootView, id);
        // Every break, whether to this label or to an inner one, and every failed null test falls
        // through to the resource-name lookup below; only a complete set of views reaches the
        // return.
        missingView: {
            if (titleLabel != null) {
                id = R.id.subtitle_label;
                LabelView subtitleLabel = (LabelView) ViewFinder.findById(rootView, id);
                if (subtitleLabel != null) {
                    // stateB becomes (stateA + 11) % 128 before the icon lookup.
                    int next = stateA + 11;
                    stateB = next % 128;
                    int parity = next % 2;
                    id = R.id.icon_view;
                    View iconView = ViewFinder.findById(rootView, id);
                    if (iconView != null) {
                        id = R.id.menu_presenter;
                        MenuPanelView menuPresenter = (MenuPanelView) ViewFinder.findById(rootView, id);
                        if (menuPresenter != null) {
                            id = R.id.children_list;
                            ChildListView childrenList = (ChildListView) ViewFinder.findById(rootView, id);
                            if (childrenList != null) {
                                id = R.id.filter;
                                DailySalesTypeFilter filter = (DailySalesTypeFilter) ViewFinder.findById(rootView, id);
                                // The same null test, written as a comparison of 1 and 0.
                                if ((filter != null ? 1 : 0) == 1) {
                                    id = R.id.footer_label;
                                    LabelView footerLabel = (LabelView) ViewFinder.findById(rootView, id);
                                    if (footerLabel != null) {
                                        // stateB becomes (stateA + 123) % 128, and the parity of
                                        // the unreduced sum picks the branch below; with stateA 0
                                        // the sum 123 is odd, so the else branch runs.
                                        next = stateA + 123;
                                        stateB = next % 128;
                                        ActionButton primaryButton;
                                        // On an even sum the button is looked up, then reading the
                                        // length of a null array throws NullPointerException,
                                        // which the catch rethrows, so bind stops here whether or
                                        // not the button exists.
                                        if (next % 2 == 0) {
                                            id = R.id.primary_button;
                                            primaryButton = (ActionButton) ViewFinder.findById(rootView, id);
                                            try {
                                                int length = ((Object[]) null).length;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (primaryButton == null) {
                                                break missingView;
                                            }
                                        } else {
                                            // Odd-sum path: a plain lookup, and a missing button
                                            // breaks out with id still set to primary_button.
                                            id = R.id.primary_button;
                                            primaryButton = (ActionButton) ViewFinder.findById(rootView, id);
                                            if (primaryButton == null) {
                                                break missingView;
                                            }
                                        }
                                        id = R.id.sale_details;
                                        PaymentSaleDetailsData saleDetails = (PaymentSaleDetailsData) ViewFinder.findById(rootView, id);
                                        if (saleDetails != null) {
                                            // stateB becomes (stateA + 7) % 128 before the holder
                                            // lookup.
                                            next = stateA + 7;
                                            stateB = next % 128;
                                            parity = next % 2;
                                            id = R.id.value_holder;
                                            // The holder is looked up as a plain View and then
                                            // wrapped, so what the binding keeps is the nested
                                            // binding.
                                            View valueHolderView = ViewFinder.findById(rootView, id);
                                            if (valueHolderView != null) {
                                                // The result of app.IncludedLayoutBinding.bind on
                                                // the holder view becomes valueHolder.
                                                app.IncludedLayoutBinding valueHolder = app.IncludedLayoutBinding.bind(valueHolderView);
                                                id = R.id.caption_label;
                                                LabelView captionLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                if (captionLabel != null) {
                                                    id = R.id.divider_view;
                                                    View dividerView = ViewFinder.findById(rootView, id);
                                                    if (dividerView != null) {
                                                        id = R.id.secondary_button;
                                                        ActionButton secondaryButton = (ActionButton) ViewFinder.findById(rootView, id);
                                                        if (secondaryButton != null) {
                                                            id = R.id.rate_item;
                                                            RatingView rateItem = (RatingView) ViewFinder.findById(rootView, id);
                                                            if (rateItem != null) {
                                                                // stateA becomes (stateB + 83) % 128; the marker
                                                                // test holds when that sum is even, which takes the
                                                                // plain lookup branch.
                                                                next = stateB + 83;
                                                                stateA = next % 128;
                                                                View replaceHolderView;
                                                                if ((next % 2 != 0 ? 82 : 52) != 82) {
                                                                    id = R.id.replace_holder;
                                                                    replaceHolderView = ViewFinder.findById(rootView, id);
                                                                    if (replaceHolderView == null) {
                                                                        break missingView;
                                                                    }
                                                                } else {
                                                                    // Odd-sum path: after the lookup, 84 / 0 throws
                                                                    // ArithmeticException before the null check, and the
                                                                    // catch rethrows it, so bind ends with that
                                                                    // exception.
                                                                    id = R.id.replace_holder;
                                                                    replaceHolderView = ViewFinder.findById(rootView, id);
                                                                    int replaceMarker;
                                                                    try {
                                                                        int zero = 84 / 0;
                                                                        replaceMarker = replaceHolderView != null ? 82 : 60;
                                                                    } catch (Throwable e) {
                                                                        throw e;
                                                                    }
                                                                    if (replaceMarker == 60) {
                                                                        break missingView;
                                                                    }
                                                                }
                                                                // Reached only with a non-null holder, which the
                                                                // nested binding wraps as replaceHolder.
                                                                app.IncludedLayoutBinding replaceHolder = app.IncludedLayoutBinding.bind(replaceHolderView);
                                                                id = R.id.extra_label;
                                                                LabelView extraLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                // The inner labelled blocks lateViews, urlViews and
                                                                // serviceViews all end where missingView ends, so a
                                                                // break to any of them reaches the same missing-view
                                                                // message.
                                                                lateViews: {
                                                                    if (extraLabel != null) {
                                                                        id = R.id.session_label;
                                                                        LabelView sessionLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                        // 19 and 65 only encode presence: the test passes
                                                                        // when sessionLabel is non-null.
                                                                        if ((sessionLabel != null ? 19 : 65) != 65) {
                                                                            // stateA becomes (stateB + 25) % 128; an odd sum
                                                                            // takes the first branch, which looks up url_label
                                                                            // and then throws NullPointerException from the null
                                                                            // array read.
                                                                            next = stateB + 25;
                                                                            stateA = next % 128;
                                                                            urlViews: {
                                                                                LabelView urlLabel;
                                                                                if (next % 2 != 0) {
                                                                                    id = R.id.url_label;
                                                                                    urlLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                    try {
                                                                                        int length = ((Object[]) null).length;
                                                                                    } catch (Throwable e) {
                                                                                        throw e;
                                                                                    }
                                                                                    if (urlLabel == null) {
                                                                                        break urlViews;
                                                                                    }
                                                                                } else {
                                                                                    // Even-sum path: a missing url_label breaks out of
                                                                                    // lateViews with id still url_label.
                                                                                    id = R.id.url_label;
                                                                                    urlLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                    if (urlLabel == null) {
                                                                                        break lateViews;
                                                                                    }
                                                                                }
                                                                                // stateA becomes (stateB + 121) % 128; an odd sum
                                                                                // again throws NullPointerException after the
                                                                                // service_label lookup, and an even one does the
                                                                                // plain lookup.
                                                                                next = stateB + 121;
                                                                                stateA = next % 128;
                                                                                serviceViews: {
                                                                                    LabelView serviceLabel;
                                                                                    if (next % 2 != 0) {
                                                                                        id = R.id.service_label;
                                                                                        serviceLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                        try {
                                                                                            int length = ((Object[]) null).length;
                                                                                        } catch (Throwable e) {
                                                                                            throw e;
                                                                                        }
                                                                                        if (serviceLabel == null) {
                                                                                            break urlViews;
                                                                                        }
                                                                                    } else {
                                                                                        // Even-sum path: a missing service_label breaks out
                                                                                        // of serviceViews with id still service_label.
                                                                                        id = R.id.service_label;
                                                                                        serviceLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                        if (serviceLabel == null) {
                                                                                            break serviceViews;
                                                                                        }
                                                                                    }
                                                                                    id = R.id.descriptor_label;
                                                                                    LabelView descriptorLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                    // Non-null test written as a 1/0 comparison.
                                                                                    if ((descriptorLabel != null ? 1 : 0) != 0) {
                                                                                        id = R.id.session_extras_label;
                                                                                        LabelView sessionExtrasLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                        if (sessionExtrasLabel != null) {
                                                                                            id = R.id.file_label;
                                                                                            LabelView fileLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                            if (fileLabel != null) {
                                                                                                id = R.id.message_label;
                                                                                                LabelView messageLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                if (messageLabel != null) {
                                                                                                    id = R.id.channel_label;
                                                                                                    LabelView channelLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                    // channelMarker is 76 for a found view and 72 for a
                                                                                                    // missing one, and only 76 goes on.
                                                                                                    int channelMarker;
                                                                                                    if (channelLabel != null) {
                                                                                                        channelMarker = 76;
                                                                                                    } else {
                                                                                                        channelMarker = 72;
                                                                                                    }
                                                                                                    if (channelMarker == 76) {
                                                                                                        id = R.id.channel_extras_label;
                                                                                                        LabelView channelExtrasLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                        if (channelExtrasLabel != null) {
                                                                                                            id = R.id.relationship_label;
                                                                                                            LabelView relationshipLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                            // Non-null test written as a 1/0 comparison.
                                                                                                            if ((relationshipLabel != null ? 1 : 0) != 0) {
                                                                                                                id = R.id.visuals_label;
                                                                                                                LabelView visualsLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                                if (visualsLabel != null) {
                                                                                                                    id = R.id.stub_label;
                                                                                                                    LabelView stubLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                                    if (stubLabel != null) {
                                                                                                                        id = R.id.scroll_view;
                                                                                                                        // The cast is to android.widget.ScrollView, the
                                                                                                                        // class this view must have.
                                                                                                                        ScrollView scrollView = (ScrollView) ViewFinder.findById(rootView, id);
                                                                                                                        // scrollMarker is 34 for a found view and 59 for a
                                                                                                                        // missing one, and only 34 goes on.
                                                                                                                        int scrollMarker;
                                                                                                                        if (scrollView != null) {
                                                                                                                            scrollMarker = 34;
                                                                                                                        } else {
                                                                                                                            scrollMarker = 59;
                                                                                                                        }
                                                                                                                        if (scrollMarker == 34) {
                                                                                                                            id = R.id.default_label;
                                                                                                                            LabelView defaultLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                                            if (defaultLabel != null) {
                                                                                                                                // stateA becomes (stateB + 13) % 128 before the
                                                                                                                                // post_label lookup.
                                                                                                                                next = stateB + 13;
                                                                                                                                stateA = next % 128;
                                                                                                                                parity = next % 2;
                                                                                                                                id = R.id.post_label;
                                                                                                                                LabelView postLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                                                // flag is 1 on both paths; only postPresent records
                                                                                                                                // whether post_label was found.
                                                                                                                                int flag;
                                                                                                                                int postPresent;
                                                                                                                                if (postLabel != null) {
                                                                                                                                    flag = 1;
                                                                                                                                    postPresent = 1;
                                                                                                                                } else {
                                                                                                                                    flag = 1;
                                                                                                                                    postPresent = 0;
                                                                                                                                }
                                                                                                                                if (postPresent == 1) {
                                                                                                                                    id = R.id.post_proxy_label;
                                                                                                                                    LabelView postProxyLabel = (LabelView) ViewFinder.findById(rootView, id);
                                                                                                                                    // A null postProxyLabel yields 0 and fails the test;
                                                                                                                                    // a found one yields flag, which is 1.
                                                                                                                                    if ((postProxyLabel == null ? 0 : flag) != 0) {
                                                                                                                                        id = R.id.post_button;
                                                                                                                                        ActionButton postButton = (ActionButton) ViewFinder.findById(rootView, id);
                                                                                                                                        if (postButton != null) {
                                                                                                                                            // rootView itself is cast to FrameLayout and becomes
                                                                                                                                            // frame; a root of another class throws
                                                                                                                                            // ClassCastException only here, after every child
                                                                                                                                            // was found.
                                                                                                                                            return new SaleDetailsLayoutBinding((FrameLayout) rootView, titleLabel, subtitleLabel, iconView, menuPresenter, childrenList, filter, footerLabel, primaryButton, saleDetails, valueHolder, captionLabel, dividerView, secondaryButton, rateItem, replaceHolder, extraLabel, sessionLabel, urlLabel, serviceLabel, descriptorLabel, sessionExtrasLabel, fileLabel, messageLabel, channelLabel, channelExtrasLabel, relationshipLabel, visualsLabel, stubLabel, scrollView, defaultLabel, postLabel, postProxyLabel, postButton);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds the id of that lookup, and
        // getResourceName turns it into the resource's full name, throwing
        // Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is a prefix from decodeString, whose key, length and offset come from
        // platform calls at run time, followed by the resource name; intern returns the pooled
        // copy of the prefix.
        throw new NullPointerException(decodeString((char) (TextUtils.indexOf("", '0') + 38215), (ViewConfiguration.getJumpTapTimeout() >> 16) + 31, View.getDefaultSize(0, 0)).intern().concat(resourceName));
    }

    // Decodes an obfuscated string from keyChars.
    private static String decodeString(char key, int length, int offset) {
        String result;
        // CipherState2.index is a shared static loop counter, so the whole decode holds
        // CipherState2.lock; without it two threads could move each other's index.
        synchronized (CipherState2.lock) {
            char[] chars = new char[length];
            // Reset on every call because the index keeps its value between calls.
            CipherState2.index = 0;
            // Reads keyChars from offset through offset + length - 1, so that range must lie
            // within keyChars or the read throws ArrayIndexOutOfBoundsException.
            while (CipherState2.index < length) {
                // Each output char is keyChars[index + offset] XOR index * keyMultiplier XOR key,
                // cast to int and then char, which keeps the low 16 bits; at index 0 the product
                // is 0, so the first char is keyChars[offset] ^ key.
                chars[CipherState2.index] = (char) (int) (keyChars[CipherState2.index + offset]
                        ^ CipherState2.index * keyMultiplier ^ key);
                CipherState2.index++;
            }
            // result is built inside the lock from chars that belong to this call alone.
            result = new String(chars);
        }
        return result;
    }
}
