/*
 * Binds the child views of one inflated layout into typed final fields that screen code reads
 * directly. create passes a LayoutInflater to inflate, which inflates the layout with no parent
 * and hands the root to bind. bind looks up each required child by id in a fixed order, builds the
 * instance only when every one is present, and otherwise throws a NullPointerException naming the
 * first missing id. getContent, create, inflate and bind also advance the two static ints index
 * and counter, each time reducing the sum modulo 128. decode is serialized on a shared lock
 * because it loops with a static cursor held in PhoneMediaHandler.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public final class NavHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Static step value; set in turn with counter, and after its first update it always holds a
     * value from 0 to 127.
     */
    private static int index;

    /**
     * Second static step value, starting at 1; each update adds a constant to index and keeps the
     * remainder modulo 128.
     */
    private static int counter = 1;

    /**
     * Character table that decode copies a slice from before transforming it.
     */
    private static char[] encoded = {};

    public final ToolbarView toolbar;

    public final ContainerLayout summary;

    /**
     * Root of the inflated layout, returned by both getRoot and getContent; it is the same object
     * as the view passed to bind.
     */
    private final ContainerLayout container;

    public final PaymentSaleDetailsData details;

    public final LabelView badge;

    public final TypePayment payment;

    public final PanelBinding pointer;

    public final SearchBox search;

    public final ContainerLayout content;

    public final SectionLayout list;

    public final LabelView title;

    public final ScrollView scrollView;

    public final LabelView actionOne;

    public final LabelView actionTwo;

    public final LabelView actionThree;

    public final SectionLayout header;

    public final LabelView icon;

    public final View divider;

    public final SectionLayout footer;

    /**
     * Private, so instances only come from bind after every child lookup has succeeded, which is
     * why no field here is ever null.
     */
    private NavHolder(ContainerLayout container, SectionLayout header, ContainerLayout content, ToolbarView toolbar, LabelView icon, View divider, PaymentSaleDetailsData details, LabelView badge, TypePayment payment, SectionLayout footer, SearchBox search, ScrollView scrollView, PanelBinding pointer, SectionLayout list, LabelView title, ContainerLayout summary, LabelView actionOne, LabelView actionTwo, LabelView actionThree) {
        this.container = container;
        this.header = header;
        this.content = content;
        this.toolbar = toolbar;
        this.icon = icon;
        this.divider = divider;
        this.details = details;
        this.badge = badge;
        this.payment = payment;
        this.footer = footer;
        this.search = search;
        this.scrollView = scrollView;
        this.pointer = pointer;
        this.list = list;
        this.title = title;
        this.summary = summary;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
    }

    /**
     * Returns the root container, the same value as getRoot, while advancing index. Trace with
     * counter at 1: i is 72, so index becomes 72; i1 is 24, which is even, so root is returned at
     * the first return.
     */
    public final ContainerLayout getContent() {
        ContainerLayout root;
        int i = counter + 71;
        index = i % 128;
        int i3 = i % 2;
        if (i3 != 0) {
            root = this.container;
            int i2 = 15 / 0;
        } else {
            root = this.container;
        }
        int i1 = counter + 23;
        index = i1 % 128;
        if (i1 % 2 == 0)
            return root;
        ((NavHolder) null).superHashCode();
        return root;
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere and the caller must
     * add it to a view hierarchy itself.
     */
    public static NavHolder create(LayoutInflater inflater) {
        int i = index + 89;
        counter = i % 128;
        int i1 = i % 2;
        NavHolder navHolder = inflate(inflater, null);
        if (i1 == 0) {
            int i2 = 27 / 0;
            return navHolder;
        }
        return navHolder;
    }

    private static NavHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        int i = counter + 87;
        index = i % 128;
        int i1 = i % 2;
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // bind relies on this when it casts that root to ContainerLayout.
        View view = inflater.inflate(2131558486, parent, false);
        NavHolder navHolder = bind(view);
        int i2 = index + 9;
        counter = i2 % 128;
        if (i2 % 2 != 0)
            return navHolder;
        int i3 = 45 / 0;
        return navHolder;
    }

    /**
     * Each required child is looked up among the root's descendants in a fixed order. The first
     * lookup that returns null decides which id appears in the exception, so reordering the checks
     * changes the reported name when several views are missing.
     */
    private static NavHolder bind(View view) {
        SectionLayout header = (SectionLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362277);
        // resource id of the first required child view that is missing
        int missingId = 2131364973;
        // Every break from this labeled block, and every else branch that falls out of it, ends at
        // the throw after the block; only a full set of views reaches the return inside.
        missing: {
            if (header != null) {
                ContainerLayout content = (ContainerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, itau.com.avimessenger.R.id.container);
                if (content != null) {
                    int i1 = counter + 7;
                    index = i1 % 128;
                    int i2 = i1 % 2;
                    ToolbarView toolbar = (ToolbarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363226);
                    if (toolbar != null) {
                        int i3 = counter + 23;
                        index = i3 % 128;
                        LabelView icon = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363324);
                        if (i3 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        if (icon == null) {
                            missingId = 2131363324;
                            break missing;
                        }
                        int i6 = counter + 77;
                        index = i6 % 128;
                        int i7 = i6 % 2;
                        View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, br.com.nornetro.R.id.divider);
                        if (divider != null) {
                            PaymentSaleDetailsData details = (PaymentSaleDetailsData) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363445);
                            if (details != null) {
                                int i8 = counter + 81;
                                index = i8 % 128;
                                LabelView badge = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364011);
                                if (i8 % 2 != 0) {
                                    ((NavHolder) null).superHashCode();
                                }
                                if (badge == null) {
                                    missingId = 2131364011;
                                    break missing;
                                }
                                int i9 = counter + 91;
                                index = i9 % 128;
                                int i10 = i9 % 2;
                                TypePayment payment = (TypePayment) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364499);
                                if (payment != null) {
                                    int i11 = counter + 121;
                                    index = i11 % 128;
                                    SectionLayout footer = (SectionLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364973);
                                    if (i11 % 2 != 0) {
                                        int i12 = 2 / 0;
                                    }
                                    if (footer == null) {
                                        break missing;
                                    }
                                    SearchBox search = (SearchBox) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364981);
                                    if (search != null) {
                                        ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365694);
                                        if (scrollView != null) {
                                            int i12 = index + 105;
                                            counter = i12 % 128;
                                            int i13 = i12 % 2;
                                            View pointerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365885);
                                            if (pointerView != null) {
                                                // This child is wrapped in its own binding instead
                                                // of being cast, so its sub-views are bound by
                                                // PanelBinding and exposed as the nested pointer
                                                // field.
                                                PanelBinding pointer = PanelBinding.bind(pointerView);
                                                SectionLayout list = (SectionLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366029);
                                                if (list != null) {
                                                    int i14 = counter + 29;
                                                    index = i14 % 128;
                                                    LabelView title = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, butterknife.R.id.title);
                                                    if (i14 % 2 != 0) {
                                                        int i15 = 26 / 0;
                                                    }
                                                    if (title == null) {
                                                        missingId = butterknife.R.id.title;
                                                        break missing;
                                                    }
                                                    ContainerLayout summary = (ContainerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366117);
                                                    if (summary != null) {
                                                        LabelView actionOne = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366142);
                                                        if (actionOne != null) {
                                                            LabelView actionTwo = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366711);
                                                            if (actionTwo != null) {
                                                                LabelView actionThree = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366840);
                                                                if (actionThree != null) {
                                                                    // The root itself is cast to ContainerLayout, so the
                                                                    // layout's top-level element must be of that type or
                                                                    // this line fails with a ClassCastException.
                                                                    return new NavHolder((ContainerLayout) view, header, content, toolbar, icon, divider, details, badge, payment, footer, search, scrollView, pointer, list, title, summary, actionOne, actionTwo, actionThree);
                                                                }
                                                                missingId = 2131366840;
                                                            } else {
                                                                missingId = 2131366711;
                                                            }
                                                        } else {
                                                            missingId = 2131366142;
                                                        }
                                                    } else {
                                                        missingId = 2131366117;
                                                    }
                                                } else {
                                                    missingId = 2131366029;
                                                }
                                            } else {
                                                missingId = 2131365885;
                                            }
                                        } else {
                                            missingId = 2131365694;
                                        }
                                    } else {
                                        missingId = 2131364981;
                                    }
                                } else {
                                    missingId = 2131364499;
                                }
                            } else {
                                missingId = 2131363445;
                            }
                        } else {
                            missingId = br.com.nornetro.R.id.divider;
                        }
                    } else {
                        missingId = 2131363226;
                    }
                } else {
                    missingId = itau.com.avimessenger.R.id.container;
                }
            } else {
                missingId = 2131362277;
            }
        }
        // getResourceName turns the numeric id into its full resource name; an id unknown to these
        // resources makes it throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message is a decoded prefix followed by the missing view's resource name; intern
        // returns the canonical pooled instance of the prefix.
        throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    // decodes a string from the encoded character table
    private static String decode(byte[] bits, boolean reverse, int[] spec) {
        // PhoneMediaHandler.cursor is a single static loop index shared by every call, so without
        // this lock two concurrent decodes would move each other's position and corrupt both
        // results.
        synchronized (PhoneMediaHandler.METADATA) {
            // spec must hold at least four entries: offset and length select the slice of the
            // table, shift is subtracted from each char, and rotation moves chars from the front
            // to the end.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = encoded;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // Each output char is twice the input char plus its bit, minus the previous output
            // char. For input {3, 5} with bits {1, 0}: first is 6 + 1 - 0 = 7, second is 10 + 0 -
            // 7 = 3.
            if (bits != null) {
                char[] buffer = new char[length];
                PhoneMediaHandler.cursor = 0;
                char previous = '\0';
                while (PhoneMediaHandler.cursor < length) {
                    if (bits[PhoneMediaHandler.cursor] == 1) {
                        buffer[PhoneMediaHandler.cursor] = (char)((chars[PhoneMediaHandler.cursor] << 1) + 1 - previous);
                    } else {
                        buffer[PhoneMediaHandler.cursor] = (char)((chars[PhoneMediaHandler.cursor] << 1) - previous);
                    }
                    previous = buffer[PhoneMediaHandler.cursor];
                    PhoneMediaHandler.cursor++;
                }
                chars = buffer;
            }
            // Left rotation by rotation places. With length 5 and rotation 2, abcde becomes cdeab:
            // the tail from index 2 moves to the front and the first two chars go to the end.
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(chars, 0, buffer, 0, length);
                int n = length - rotation;
                System.arraycopy(buffer, 0, chars, n, rotation);
                System.arraycopy(buffer, rotation, chars, 0, n);
            }
            // Reverses the order of the current chars; it runs after rotation, so the two steps
            // cannot be swapped without changing the result.
            if (reverse) {
                char[] buffer = new char[length];
                PhoneMediaHandler.cursor = 0;
                while (PhoneMediaHandler.cursor < length) {
                    buffer[PhoneMediaHandler.cursor] = chars[length - PhoneMediaHandler.cursor - 1];
                    PhoneMediaHandler.cursor++;
                }
                chars = buffer;
            }
            // Subtracts spec[2], the same value as shift, from every char as the last step; with
            // shift at 0 or below the chars are left as they are.
            if (shift > 0) {
                PhoneMediaHandler.cursor = 0;
                while (PhoneMediaHandler.cursor < length) {
                    chars[PhoneMediaHandler.cursor] = (char)(chars[PhoneMediaHandler.cursor] - spec[2]);
                    PhoneMediaHandler.cursor++;
                }
            }
            String str = new String(chars);
            return str;
        }
    }

    /**
     * Returns Object's identity hash code, skipping any hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * ViewBinding's required accessor; it returns the root that bind received and cast, the same
     * object as getContent.
     */
    @Override
    public ContainerLayout getRoot() {
        return container;
    }
}
