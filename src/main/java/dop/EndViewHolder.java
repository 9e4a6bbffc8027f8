/*
 * Inflates one fixed layout and binds its child views into a ViewBinding. inflate creates the view
 * without attaching it, and bind looks up each required child by resource id, wrapping three
 * included subviews in nested IncludedLayoutBinding objects. A missing child stops binding with a
 * NullPointerException whose message ends with that id's resource name. decrypt builds the message
 * prefix by running a 16-round transform over pairs of chars with the four static key fields,
 * under a shared lock.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class EndViewHolder implements androidx.viewbinding.ViewBinding {

    /**
     * Round keys read only by decrypt: key0 and key1 change pair[1], and key2 and key3 change
     * pair[0].
     */
    private static char key2 = '\ubbe8';
    private static char key3 = '\u5bc7';
    private static char key1 = '\ub8cd';
    private static char key0 = '\u71d0';

    private EndViewHolder(
            final RootLayout root,
            final TextSlot title,
            final TextSlot subtitle,
            final View iconEndSpacer,
            final ShimmerSlot imgRightShimmer,
            final app.IncludedLayoutBinding imgRight,
            final View iconWithBorderAndShadowRightRoot,
            final ShimmerSlot gatewayCadastrarCelulaShimmer,
            final app.IncludedLayoutBinding gatewayCadastrarCelulaRoot,
            final RootLayout buttonOrLinkVSRoot,
            final ShimmerSlot buttonSecondaryEndShimmer,
            final app.IncludedLayoutBinding buttonSecondaryEnd
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        // Parameter names differ from field names, and each argument goes to the field in the same
        // position, so iconEndSpacer is stored as icon and imgRight as action.
        this.icon = iconEndSpacer;
        this.shimmer = imgRightShimmer;
        this.action = imgRight;
        this.divider = iconWithBorderAndShadowRightRoot;
        this.detail = gatewayCadastrarCelulaShimmer;
        this.detailAction = gatewayCadastrarCelulaRoot;
        this.card = buttonOrLinkVSRoot;
        this.footer = buttonSecondaryEndShimmer;
        this.footerAction = buttonSecondaryEnd;
    }

    /**
     * Private, and exposed only through getRoot.
     */
    private final RootLayout root;
    public final TextSlot title;
    public final TextSlot subtitle;
    public final View icon;
    public final ShimmerSlot shimmer;
    public final app.IncludedLayoutBinding action;
    public final View divider;
    public final ShimmerSlot detail;
    public final app.IncludedLayoutBinding detailAction;
    /**
     * Holds the same object as root, because bind passes container for both arguments.
     */
    public final RootLayout card;
    public final ShimmerSlot footer;
    public final app.IncludedLayoutBinding footerAction;

    @Override
    public final RootLayout getRoot() {
        return root;
    }

    public static EndViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params, and the caller must add
        // the returned view itself.
        final View container = inflater.inflate(2131558568, parent, false);
        return bind(container);
    }

    private static EndViewHolder bind(final View container) {
        // Each child is checked before the next lookup, so the first missing id in this order is
        // the one named in the exception; a child of the wrong type throws ClassCastException at
        // the cast.
        final TextSlot title = (TextSlot) ViewFinder.findView(container, 2131362154);
        if (title == null) {
            throw missingView(container, 2131362154);
        }
        final TextSlot subtitle = (TextSlot) ViewFinder.findView(container, 2131363435);
        if (subtitle == null) {
            throw missingView(container, 2131363435);
        }
        final View iconEndSpacer = ViewFinder.findView(container, 2131363630);
        if (iconEndSpacer == null) {
            throw missingView(container, 2131363630);
        }
        final ShimmerSlot imgRightShimmer = (ShimmerSlot) ViewFinder.findView(container, 2131363631);
        if (imgRightShimmer == null) {
            throw missingView(container, 2131363631);
        }
        // Included layouts are found as plain Views and then wrapped by
        // IncludedLayoutBinding.bind, which receives a non-null view because of the check above.
        final View imgRightView = ViewFinder.findView(container, 2131363637);
        if (imgRightView == null) {
            throw missingView(container, 2131363637);
        }
        final app.IncludedLayoutBinding action;
        action = app.IncludedLayoutBinding.bind(imgRightView);
        final View iconWithBorderAndShadowRightRoot = ViewFinder.findView(container, 2131365725);
        if (iconWithBorderAndShadowRightRoot == null) {
            throw missingView(container, 2131365725);
        }
        final ShimmerSlot gatewayCadastrarCelulaShimmer = (ShimmerSlot) ViewFinder.findView(container, 2131365726);
        if (gatewayCadastrarCelulaShimmer == null) {
            throw missingView(container, 2131365726);
        }
        final View gatewayCadastrarCelulaView = ViewFinder.findView(container, 2131365732);
        if (gatewayCadastrarCelulaView == null) {
            throw missingView(container, 2131365732);
        }
        final app.IncludedLayoutBinding gatewayCadastrarCelulaRoot;
        gatewayCadastrarCelulaRoot = app.IncludedLayoutBinding.bind(gatewayCadastrarCelulaView);
        // The container is cast rather than looked up, so a root that is not a RootLayout throws
        // ClassCastException here.
        final RootLayout buttonOrLinkVSRoot = (RootLayout) container;
        final ShimmerSlot buttonSecondaryEndShimmer = (ShimmerSlot) ViewFinder.findView(container, 2131366077);
        if (buttonSecondaryEndShimmer == null) {
            throw missingView(container, 2131366077);
        }
        final View buttonSecondaryEndView = ViewFinder.findView(container, 2131366078);
        if (buttonSecondaryEndView == null) {
            throw missingView(container, 2131366078);
        }
        final app.IncludedLayoutBinding buttonSecondaryEnd;
        buttonSecondaryEnd = app.IncludedLayoutBinding.bind(buttonSecondaryEndView);

        return new EndViewHolder(
                (RootLayout) container,
                title,
                subtitle,
                iconEndSpacer,
                imgRightShimmer,
                action,
                iconWithBorderAndShadowRightRoot,
                gatewayCadastrarCelulaShimmer,
                gatewayCadastrarCelulaRoot,
                buttonOrLinkVSRoot,
                buttonSecondaryEndShimmer,
                buttonSecondaryEnd
        );
    }

    // Builds the exception thrown when a required child view is absent.
    private static NullPointerException missingView(final View container, final int id) {
        // getResourceName throws Resources.NotFoundException if the id is not a known resource,
        // which would replace the NullPointerException.
        final String resourceName = container.getResources().getResourceName(id);
        // The length argument is 31 minus the touch slop shifted right by 8, which is 31 for any
        // slop below 256; intern lets every call share one instance of the prefix.
        return new NullPointerException(decrypt(new char[]{},
                31 - (ViewConfiguration.getTouchSlop() >> 8)).intern().concat(resourceName));
    }

    // Decodes an obfuscated string stored as pairs of chars.
    private static String decrypt(final char[] encoded, final int length) {
        String result;
        // PairCipherState.index is shared static state, so the lock stops concurrent calls from
        // moving each other's read position.
        synchronized (PairCipherState.lock) {
            char[] decoded = new char[encoded.length];
            PairCipherState.index = 0;
            char[] pair = new char[2];
            // Reads two chars per step, so the input must have an even length or the read of the
            // second char goes past the end.
            while (PairCipherState.index < encoded.length) {
                pair[0] = encoded[PairCipherState.index];
                pair[1] = encoded[PairCipherState.index + 1];
                // Because + binds tighter than ^, each update is (x + sum) ^ ((x << 4) + key) ^
                // ((x >>> 5) + key), and the compound -= wraps the result to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key0 ^ (pair[0] >>> 5) + key1;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key2 ^ (pair[1] >>> 5) + key3;
                    // sum starts at 58224 and falls by 40503 after each of the 16 rounds of a
                    // pair.
                    sum -= 40503;
                }
                decoded[PairCipherState.index] = pair[0];
                decoded[PairCipherState.index + 1] = pair[1];
                PairCipherState.index += 2;
            }
            // Takes the first length chars of the decoded buffer, and throws
            // StringIndexOutOfBoundsException if length is greater than the buffer.
            result = new String(decoded, 0, length);
        }
        return result;
    }

}
