/*
 * Binds the detail layout. bind looks up each required child of the given view by numeric id in a
 * fixed order, wraps three of them with app.IncludedLayoutBinding.bind, and passes the results to
 * the private constructor, which stores them in final fields. The first lookup that returns null
 * ends binding: that id's resource name is appended to text from unscrambleChars and thrown as a
 * NullPointerException. The static counters savedIndex and opIndex are shared by every call, and
 * their parity picks between two branches that make the same lookup.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class DetailViewBinder implements androidx.viewbinding.ViewBinding {

    /**
     * Shared with opIndex across all calls; each update takes a sum modulo 128, so it stays in
     * 0..127.
     */
    private static int savedIndex = 0;
    /**
     * Returned by getRoot; bind passes the same cast view here and to parent.
     */
    private final ContainerLayout root;
    public final ContainerLayout to;
    public final app.IncludedLayoutBinding data;
    public final app.IncludedLayoutBinding name;
    public final DetailsView details;
    public final CaptionView presenter;
    public final FrameLayout layout;
    public final AmountView amount;
    public final TitleView title;
    public final app.IncludedLayoutBinding data2;
    /**
     * Holds the same object as root, since both come from the view passed to bind.
     */
    public final ContainerLayout parent;

    @Override
    public final ContainerLayout getRoot() {
        return root;
    }


    /**
     * Only bind calls this, and only after every child lookup has returned a non-null view.
     */
    private DetailViewBinder(ContainerLayout rootVar, ContainerLayout to2, app.IncludedLayoutBinding dataVar,
                             app.IncludedLayoutBinding nameVar, DetailsView detailsVar, ContainerLayout parentVar,
                             CaptionView presenterVar,
                             FrameLayout frameLayout, AmountView amountView, TitleView titleView, app.IncludedLayoutBinding data2Var) {
        try {
            this.root = rootVar;
            this.to = to2;
            this.data = dataVar;
            this.name = nameVar;
            this.details = detailsVar;
            this.parent = parentVar;
            this.presenter = presenterVar;
            this.layout = frameLayout;
            this.amount = amountView;
            this.title = titleView;
            this.data2 = data2Var;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns a binder only when all nine child lookups succeed. The view itself must be a
     * ContainerLayout, or the cast further down throws ClassCastException.
     */
    public static DetailViewBinder bind(View view) {
        // Id reported when a required child view is missing.
        int i = 2131362514;
        // i already holds this id, so if this first lookup fails the block is skipped and this id
        // is reported.
        ContainerLayout to2 = (ContainerLayout) ViewFinder.findChildViewById(view, 2131362514);
        // Leaving this labeled block by break, or by falling out of it, leaves i holding the id
        // whose lookup returned null and goes on to the throw below.
        missing: {
            if (to2 != null) {
                // On the first call savedIndex is 0, so i1 is 105 and opIndex becomes 105; the odd
                // remainder selects the else branch.
                int i1 = savedIndex + 105;
                opIndex = i1 % 128;
                View dataView;
                if (i1 % 2 == 0) {
                    dataView = ViewFinder.findChildViewById(view, 2131363173);
                    int length = ((Object[]) null).length;
                    if (dataView == null) {
                        i = 2131363173;
                        break missing;
                    }
                } else {
                    dataView = ViewFinder.findChildViewById(view, 2131363173);
                    if (dataView == null) {
                        i = 2131363173;
                        break missing;
                    }
                }
                // Continuing the first call, opIndex 105 plus 7 gives 112, which is stored in
                // savedIndex; 112 is even, so the else branch runs.
                int i2 = opIndex + 7;
                savedIndex = i2 % 128;
                app.IncludedLayoutBinding dataVar;
                View nameView;
                if (i2 % 2 != 0) {
                    dataVar = app.IncludedLayoutBinding.bind(dataView);
                    nameView = ViewFinder.findChildViewById(view, 2131363174);
                    int length = ((Object[]) null).length;
                    if (nameView == null) {
                        i = 2131363174;
                        break missing;
                    }
                } else {
                    dataVar = app.IncludedLayoutBinding.bind(dataView);
                    nameView = ViewFinder.findChildViewById(view, 2131363174);
                    if (nameView == null) {
                        i = 2131363174;
                        break missing;
                    }
                }
                // From here on, each failed lookup reaches an else arm that records its own id
                // instead of using break.
                app.IncludedLayoutBinding nameVar = app.IncludedLayoutBinding.bind(nameView);
                DetailsView detailsVar = (DetailsView) ViewFinder.findChildViewById(view, 2131363175);
                if (detailsVar != null) {
                    // The root view itself serves as both parent and root.
                    ContainerLayout parentVar = (ContainerLayout) view;
                    CaptionView presenterVar = (CaptionView) ViewFinder.findChildViewById(view, 2131365368);
                    if (presenterVar != null) {
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131365641);
                        if (frameLayout != null) {
                            AmountView amountView = (AmountView) ViewFinder.findChildViewById(view, 2131365866);
                            if (amountView != null) {
                                TitleView titleView = (TitleView) ViewFinder.findChildViewById(view, 2131365917);
                                if (titleView != null) {
                                    // With opIndex still 105 on a first call, i3 is 190 and
                                    // savedIndex becomes 62; 190 is even, so the else branch runs.
                                    int i3 = opIndex + 85;
                                    savedIndex = i3 % 128;
                                    View extraView;
                                    if (i3 % 2 != 0) {
                                        extraView = ViewFinder.findChildViewById(view, 2131366995);
                                        int length = ((Object[]) null).length;
                                        if (extraView == null) {
                                            i = 2131366995;
                                            break missing;
                                        }
                                    } else {
                                        extraView = ViewFinder.findChildViewById(view, 2131366995);
                                        if (extraView == null) {
                                            i = 2131366995;
                                            break missing;
                                        }
                                    }
                                    app.IncludedLayoutBinding data2Var = app.IncludedLayoutBinding.bind(extraView);
                                    // parentVar fills both the root and the parent slots of the
                                    // constructor.
                                    DetailViewBinder detailViewBinder = new DetailViewBinder(parentVar, to2, dataVar, nameVar, detailsVar, parentVar, presenterVar, frameLayout, amountView, titleView, data2Var);
                                    // On a first call this adds 62 and 115 to get 177, so opIndex
                                    // ends at 49 for the next call.
                                    int i4 = savedIndex + 115;
                                    opIndex = i4 % 128;
                                    if (i4 % 2 == 0) {
                                        int length = ((Object[]) null).length;
                                    }
                                    return detailViewBinder;
                                } else {
                                    i = 2131365917;
                                }
                            } else {
                                i = 2131365866;
                            }
                        } else {
                            i = 2131365641;
                        }
                    } else {
                        i = 2131365368;
                    }
                } else {
                    i = 2131363175;
                }
            }
        }
        // getResourceName turns the failing id back into its resource name for the message; for an
        // id the resources lack it throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(i);
        // The third argument is 126 minus the low byte of KeyEvent.getModifierMetaStateMask();
        // unscrambleChars uses it as the index shift t.
        throw new NullPointerException(unscrambleChars(null, null,
                126 - (byte) KeyEvent.getModifierMetaStateMask(),
                new byte[]{})
                .intern().concat(resourceName));
    }


    /**
     * Subtracted from every table value that unscrambleChars reads.
     */
    private static int key = 185;
    /**
     * flagA and flagB choose which source array unscrambleChars reads; with flagA true the byte
     * array path runs and the other array arguments are ignored.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * Lookup table indexed by the shifted source values.
     */
    private static char[] scrambled = new char[0];
    private static int opIndex = 1;

    // Decodes a string by reading table entries in reverse index order, shifted by t and key.
    private static String unscrambleChars(int[] ms, final char[] v, final int t, final byte[] c) {
        // ScrambleState.length and position are static and shared, so the lock keeps concurrent
        // decodes from overwriting each other's loop counters.
        synchronized (ScrambleState.lock) {
            final char[] values = DetailViewBinder.scrambled;
            final int key = DetailViewBinder.key;

            if (flagA) {
                ScrambleState.length = c.length;
                final char[] dst = new char[ScrambleState.length];

                // Output position p reads source entry length-1-p, so the output comes out
                // reversed. With c = {2, 5} and t = 1, dst[0] is values[6] - key and dst[1] is
                // values[3] - key.
                for (ScrambleState.position = 0;
                     ScrambleState.position < ScrambleState.length;
                     ++ScrambleState.position) {

                    dst[ScrambleState.position] =
                            (char) (values[c[ScrambleState.length - 1 - ScrambleState.position] + t] - key);
                }
                return new String(dst);
            }

            // Unlike the byte path, this path and the int path subtract t from each source value
            // before indexing.
            if (flagB) {
                ScrambleState.length = v.length;
                final char[] dst = new char[ScrambleState.length];

                for (ScrambleState.position = 0;
                     ScrambleState.position < ScrambleState.length;
                     ++ScrambleState.position) {

                    dst[ScrambleState.position] =
                            (char) (values[v[ScrambleState.length - 1 - ScrambleState.position] - t] - key);
                }
                return new String(dst);
            }

            // Reached only when both flags are false; ms must then be non-null.
            ScrambleState.length = ms.length;
            final char[] dst = new char[ScrambleState.length];

            for (ScrambleState.position = 0;
                 ScrambleState.position < ScrambleState.length;
                 ++ScrambleState.position) {

                dst[ScrambleState.position] =
                        (char) (values[ms[ScrambleState.length - 1 - ScrambleState.position] - t] - key);
            }
            return new String(dst);
        }
    }
}
