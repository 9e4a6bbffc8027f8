/*
 * Collects the children of a larger layout into one holder: fromView resolves twenty-one children
 * by resource id in a fixed order, casts each to its expected type, and builds the holder only
 * when every lookup succeeds. The child at viewStateId is not stored itself; it is passed to
 * ViewState.fromView, and that result is kept instead. A missing child leaves the nested checks
 * with id still set to its id, and the thrown NullPointerException message is a prefix from decode
 * followed by that id's resource name. decode rebuilds text from the static chars table under
 * DecodeState's lock, and getRoot returns the root given to the constructor.
 */
package dop;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

public final class BiometryInvalidToken implements onLayout {
    /**
     * Step counters advanced during lookups; each update adds a constant to one counter and stores
     * the sum modulo 128 in the other.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * Nested HostView found at hostId, kept apart from the private root hostView that getRoot
     * returns.
     */
    public final HostView host;
    public final StatusView altStatus;
    public final ScrollView list;
    /**
     * Filled from the child at groupId, although it has the same type as the labels.
     */
    public final MediaBrowserCompat$MediaBrowserImplBase$3 labelView;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 labelViewIdTwo;
    public final TotalView altTotal;
    public final SalesView salesView3;
    /**
     * Not a child view itself but what ViewState.fromView builds from the child at viewStateId.
     */
    public final ViewState viewState;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 labelAltId;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 titleViewId;
    private final HostView hostView;
    public final SalesView salesView2;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 labelView1;
    public final PaymentSaleDetailsData details;
    public final TitleView title;
    public final SalesView salesView;
    public final TotalView total;
    public final View view2;
    public final StatusView status;
    /**
     * Filled from radioGroupId; the child at groupId went to labelView.
     */
    public final RadioGroup group;
    public final View check;
    public final View view3;
    /**
     * Source table for decode; each call copies a slice of it and changes only that copy, so
     * decode never alters the table.
     */
    private static char[] chars = {'7', 'j', 'C', 'I', 'k', 'k', 's', 'o', 'm', 'k', 'd', 'B', 'K', 'o', 'g', 'n', 'K', 'K', 'p', 'n', 'n', 'D', '4', 'F', '?', '-', '6', '[', 'n', 's', 'n'};

    /**
     * Parameters come in a different order from the field declarations and are matched by position
     * at the single call in fromView, so any change to this list must be mirrored there.
     */
    private BiometryInvalidToken(HostView hostView, TitleView title, View check, ScrollView list, MediaBrowserCompat$MediaBrowserImplBase$3 labelView, PaymentSaleDetailsData details, MediaBrowserCompat$MediaBrowserImplBase$3 labelView1, HostView host, StatusView status, TotalView total, StatusView altStatus, TotalView altTotal, ViewState viewState, MediaBrowserCompat$MediaBrowserImplBase$3 titleViewId, MediaBrowserCompat$MediaBrowserImplBase$3 labelViewIdTwo, RadioGroup group, MediaBrowserCompat$MediaBrowserImplBase$3 labelAltId, SalesView salesView, SalesView salesView2, SalesView salesView3, View view2, View view3) {
        try {
            this.hostView = hostView;
        }
        catch (Exception exception) {
            throw exception;
        }
        try {
            this.title = title;
            this.check = check;
            this.list = list;
            this.labelView = labelView;
            this.details = details;
            this.labelView1 = labelView1;
            this.host = host;
            this.status = status;
            this.total = total;
            this.altStatus = altStatus;
            this.altTotal = altTotal;
            this.viewState = viewState;
            this.labelViewIdTwo = labelViewIdTwo;
            this.titleViewId = titleViewId;
            this.group = group;
            this.labelAltId = labelAltId;
            this.salesView = salesView;
            this.salesView2 = salesView2;
            this.salesView3 = salesView3;
            this.view2 = view2;
            this.view3 = view3;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    /**
     * view must be the layout root: it is the search root for every ViewFinder.find call and is
     * cast to HostView when the holder is built.
     */
    public static BiometryInvalidToken fromView(View view) {
        // id is reassigned before each lookup so that after a failed one it names the child that
        // was missing.
        int id = R.id.titleId;
        TitleView title = (TitleView) ViewFinder.find(view, id);
        // Serves only as the false value in the stateView null test further down.
        int zero = 0;
        // Leaving this block means a required child view is missing.
        missing: {
            if (title != null) {
                // counterB becomes counterA + 23 modulo 128, and the parity of the sum picks which
                // of two branches looks up the check child.
                int checkStep = counterA + 23;
                counterB = checkStep % 128;
                View check;
                if (checkStep % 2 != 0) {
                    id = R.id.checkId;
                    check = ViewFinder.find(view, id);
                    int found;
                    try {
                        int quotient = 48 / 0;
                        found = check != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (found != 1) {
                        break missing;
                    }
                } else {
                    id = R.id.checkId;
                    check = ViewFinder.find(view, id);
                    if (check == null) {
                        break missing;
                    }
                }
                // Cast to the platform ScrollView, so a child of another class at listId throws
                // ClassCastException before the null check is reached.
                id = R.id.listId;
                ScrollView list = (ScrollView) ViewFinder.find(view, id);
                if (list != null) {
                    id = R.id.groupId;
                    // labelView is read from groupId, while the RadioGroup is read later from
                    // radioGroupId.
                    MediaBrowserCompat$MediaBrowserImplBase$3 labelView = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                    if ((labelView != null ? 1 : 0) != 0) {
                        id = R.id.detailsId;
                        // A child of another class at detailsId throws ClassCastException rather
                        // than reaching the null check.
                        PaymentSaleDetailsData details = (PaymentSaleDetailsData) ViewFinder.find(view, id);
                        if (details != null) {
                            id = R.id.tagId;
                            MediaBrowserCompat$MediaBrowserImplBase$3 labelView1 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                            if (labelView1 != null) {
                                id = R.id.hostId;
                                // This HostView is a descendant stored as host, separate from the
                                // root that the holder wraps.
                                HostView host = (HostView) ViewFinder.find(view, id);
                                if (host != null) {
                                    int statusStep = counterA + 3;
                                    counterB = statusStep % 128;
                                    StatusView status;
                                    // Both branches look up the same statusId child; the parity of
                                    // the sum only chooses between them.
                                    if (statusStep % 2 != 0) {
                                        id = R.id.statusId;
                                        status = (StatusView) ViewFinder.find(view, id);
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (status == null) {
                                            break missing;
                                        }
                                    } else {
                                        id = R.id.statusId;
                                        status = (StatusView) ViewFinder.find(view, id);
                                        if (status == null) {
                                            break missing;
                                        }
                                    }
                                    id = R.id.totalId;
                                    TotalView total = (TotalView) ViewFinder.find(view, id);
                                    // The ternary is inverted here: 0 stands for a found total,
                                    // which is the case that continues.
                                    if ((total != null ? 0 : 1) == 0) {
                                        id = R.id.altStatusId;
                                        StatusView altStatus = (StatusView) ViewFinder.find(view, id);
                                        // 9 marks a found altStatus and lets the chain continue;
                                        // 52 ends it.
                                        if ((altStatus != null ? 9 : 52) == 9) {
                                            id = R.id.altTotalId;
                                            TotalView altTotal = (TotalView) ViewFinder.find(view, id);
                                            if (altTotal != null) {
                                                int stateStep = counterA + 71;
                                                counterB = stateStep % 128;
                                                int stateParity = stateStep % 2;
                                                id = R.id.viewStateId;
                                                // Fetched as a plain View; it must be non-null
                                                // before ViewState.fromView is applied to it on
                                                // either branch below.
                                                View stateView = ViewFinder.find(view, id);
                                                if ((stateView == null ? 1 : zero) != 1) {
                                                    int titleStep = counterA + 69;
                                                    counterB = titleStep % 128;
                                                    // Inner label for the titleViewId check; breaking
                                                    // out of it passes the remaining closing braces and
                                                    // reaches the throw with id still set to
                                                    // titleViewId.
                                                    missingAfterState: {
                                                        ViewState viewState;
                                                        MediaBrowserCompat$MediaBrowserImplBase$3 titleViewId;
                                                        if (titleStep % 2 != 0) {
                                                            // Converted only after stateView is known to be
                                                            // non-null; the converted value, not the raw view,
                                                            // goes into the holder.
                                                            viewState = ViewState.fromView(stateView);
                                                            id = R.id.titleViewId;
                                                            titleViewId = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                                                            try {
                                                                int quotient = 84 / 0;
                                                            } catch (Throwable e) {
                                                                throw e;
                                                            }
                                                            if (titleViewId == null) {
                                                                break missingAfterState;
                                                            }
                                                        } else {
                                                            viewState = ViewState.fromView(stateView);
                                                            id = R.id.titleViewId;
                                                            titleViewId = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                                                            if (titleViewId == null) {
                                                                break missingAfterState;
                                                            }
                                                        }
                                                        // counterA becomes counterB + 11 modulo 128 before
                                                        // the label lookups resume.
                                                        int labelStep = counterB + 11;
                                                        counterA = labelStep % 128;
                                                        int labelParity = labelStep % 2;
                                                        id = R.id.labelTwoId;
                                                        MediaBrowserCompat$MediaBrowserImplBase$3 labelViewIdTwo = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                                                        if (labelViewIdTwo != null) {
                                                            id = R.id.radioGroupId;
                                                            RadioGroup group = (RadioGroup) ViewFinder.find(view, id);
                                                            if (group != null) {
                                                                id = R.id.labelAltId;
                                                                MediaBrowserCompat$MediaBrowserImplBase$3 labelAltId = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                                                                if (labelAltId != null) {
                                                                    id = R.id.salesId;
                                                                    SalesView salesView = (SalesView) ViewFinder.find(view, id);
                                                                    if (salesView != null) {
                                                                        id = R.id.secondSalesId;
                                                                        SalesView salesView2 = (SalesView) ViewFinder.find(view, id);
                                                                        // salesMarker is 8 when salesView2 exists and 3
                                                                        // otherwise; only 8 lets the chain continue.
                                                                        int salesMarker;
                                                                        if (salesView2 != null) {
                                                                            salesMarker = 8;
                                                                        } else {
                                                                            salesMarker = 3;
                                                                        }
                                                                        if (salesMarker == 8) {
                                                                            // counterA becomes counterB + 125 modulo 128 before
                                                                            // the third sales child is looked up.
                                                                            int salesStep = counterB + 125;
                                                                            counterA = salesStep % 128;
                                                                            int salesParity = salesStep % 2;
                                                                            id = R.id.thirdSalesId;
                                                                            SalesView salesView3 = (SalesView) ViewFinder.find(view, id);
                                                                            if (salesView3 != null) {
                                                                                id = R.id.secondViewId;
                                                                                View view2 = ViewFinder.find(view, id);
                                                                                // viewMarker is 46 for a found view2 and 47 for a
                                                                                // missing one; only 46 continues.
                                                                                int viewMarker;
                                                                                if (view2 != null) {
                                                                                    viewMarker = 46;
                                                                                } else {
                                                                                    viewMarker = 47;
                                                                                }
                                                                                if (viewMarker == 46) {
                                                                                    id = R.id.thirdViewId;
                                                                                    View view3 = ViewFinder.find(view, id);
                                                                                    if (view3 != null) {
                                                                                        // All twenty-one children are present at this point;
                                                                                        // the root itself is cast to HostView and kept in
                                                                                        // the private hostView field.
                                                                                        BiometryInvalidToken token = new BiometryInvalidToken((HostView) view, title, check, list, labelView, details, labelView1, host, status, total, altStatus, altTotal, viewState, titleViewId, labelViewIdTwo, group, labelAltId, salesView, salesView2, salesView3, view2, view3);
                                                                                        // The counters advance once more after the holder is
                                                                                        // built; the holder itself is unaffected.
                                                                                        int tokenStep = counterA + 29;
                                                                                        counterB = tokenStep % 128;
                                                                                        int tokenParity = tokenStep % 2;
                                                                                        return token;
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
        // getResourceName turns the failing id into package:type/entry text, which becomes the
        // tail of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        // The flags array supplies one marker per character for decode's first stage; params ask
        // for the whole 31-character table with no subtraction and a rotation of 26, and reverse
        // is off. The prefix is interned before the resource name is appended.
        throw new NullPointerException(decode(new byte[]{0, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0}, false, new int[]{0, 31, 0, 26}).intern().concat(resourceName));
    }

    // Rebuilds an obfuscated string from the character table.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        String result;
        // position is a static field of DecodeState shared by all callers, so the lock keeps
        // concurrent decodes from moving each other's index.
        synchronized (DecodeState.lock) {
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars;
            char[] buffer = new char[length];
            // Copies params[1] characters starting at params[0]; their sum must not exceed the
            // table length or arraycopy throws.
            System.arraycopy(source, start, buffer, 0, length);
            // Each output is twice the source character, plus one where the flag is 1, minus the
            // previous output (0 for the first); for instance, source 65 with flag 1 after a
            // previous output of 100 gives 130 + 1 - 100 = 31.
            if (flags != null) {
                char[] decoded = new char[length];
                DecodeState.position = 0;
                char previous = '\0';
                while (DecodeState.position < length) {
                    // flags must hold at least length entries; any value other than 1 takes the
                    // plain doubling path.
                    if (flags[DecodeState.position] == 1) {
                        decoded[DecodeState.position] = (char) ((buffer[DecodeState.position] << 1) + 1 - previous);
                    } else {
                        decoded[DecodeState.position] = (char) ((buffer[DecodeState.position] << 1) - previous);
                    }
                    // Each output feeds into the next, so one wrong character here changes every
                    // character after it.
                    previous = decoded[DecodeState.position];
                    DecodeState.position++;
                }
                buffer = decoded;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length, since a negative rest makes arraycopy throw.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, buffer, rest, rotation);
                System.arraycopy(copy, rotation, buffer, 0, rest);
            }
            // When requested, the whole buffer is reversed after rotation, so swapping these two
            // stages would change the result.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.position = 0;
                while (DecodeState.position < length) {
                    reversed[DecodeState.position] = buffer[length - DecodeState.position - 1];
                    DecodeState.position++;
                }
                buffer = reversed;
            }
            // Subtracts params[2], the same value as shift, from every character in place.
            if (shift > 0) {
                DecodeState.position = 0;
                while (DecodeState.position < length) {
                    buffer[DecodeState.position] = (char) (buffer[DecodeState.position] - params[2]);
                    DecodeState.position++;
                }
            }
            // The finished buffer becomes the returned string while the lock is still held.
            result = new String(buffer);
        }
        return result;
    }

    /**
     * Returns the root that fromView received, not the nested host child found at hostId.
     */
    @Override
    public HostView getRoot() {
        return hostView;
    }
}
