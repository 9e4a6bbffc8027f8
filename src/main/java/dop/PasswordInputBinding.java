/*
 * Binds the password-entry screen layout to typed view references. The public
 * inflate(LayoutInflater) inflates a layout resource detached from any parent and hands the root
 * to bind. bind looks up ten child views by id and builds an immutable holder only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first view it could not find.
 * The static counters are shared by all calls without synchronization, while decode does its work
 * under a shared lock.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public view field of
 * a constructed binding is non-null.
 */
public final class PasswordInputBinding implements onLayout {
    // Counters feeding the inserted parity checks; the throwing branches are never taken
    private static int branchCounter;
    /**
     * Each update is a small positive sum taken modulo 128, so this field and branchCounter stay
     * within 0..127.
     */
    private static int branchState = 1;
    /**
     * The 64-bit key is passed to XorCipherState.prepare and also multiplied into each decoded
     * char, where the cast to char keeps only the low 16 bits of the XOR result.
     */
    private static long cipherKey = -6510094376679374097L;

    /**
     * Stored as the layout's root type and returned by getRoot; bind casts the inflated View to
     * ContentView before storing it.
     */
    private final ContentView rootView;

    public final ButtonView mode;

    public final LabelView lockIcon;

    public final FieldView passwordBack;

    public final DailySalesTypeFilter passwordContinue;

    public final PaymentSaleDetailsData passwordError;

    /**
     * The only view field typed from a public library (Material components) rather than from this
     * package.
     */
    public final TextInputLayout passwordInput;

    public final ButtonView secondaryButton;

    public final LabelView samePasswordInfo;

    public final ToolbarView toolbarError;

    public final LabelView typeYourPassword;

    /**
     * Stores the references without checks; bind supplies only non-null views.
     */
    private PasswordInputBinding(ContentView rootView, ButtonView mode, LabelView lockIcon, FieldView passwordBack, DailySalesTypeFilter passwordContinue, PaymentSaleDetailsData passwordError, TextInputLayout passwordInput, ButtonView secondaryButton, LabelView samePasswordInfo, ToolbarView toolbarError, LabelView typeYourPassword) {
        this.rootView = rootView;
        this.mode = mode;
        this.lockIcon = lockIcon;
        this.passwordBack = passwordBack;
        this.passwordContinue = passwordContinue;
        this.passwordError = passwordError;
        this.passwordInput = passwordInput;
        this.secondaryButton = secondaryButton;
        this.samePasswordInfo = samePasswordInfo;
        this.toolbarError = toolbarError;
        this.typeYourPassword = typeYourPassword;
    }

    /**
     * Returns the same root on every call. Worked trace from the initial counters: branchCounter 0
     * gives next 23, so branchState becomes 23; step is 23 + 101 = 124, so branchCounter becomes
     * 124.
     */
    public final ContentView getRoot() {
        int next = branchCounter + 23;
        branchState = next % 128;
        ContentView root = rootView;
        int step = branchState + 101;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 70 / 0;
        }
        return root;
    }

    /**
     * Passing a null parent means the inflated root gets no layout params generated from a
     * container; the caller attaches the root itself.
     */
    public static PasswordInputBinding inflate(LayoutInflater inflater) {
        int next = branchState + 73;
        branchCounter = next % 128;
        PasswordInputBinding binding = inflate(inflater, null);
        int step = branchState + 61;
        branchCounter = step % 128;
        return binding;
    }

    private static PasswordInputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int next = branchState + 37;
        branchCounter = next % 128;
        // With attachToRoot false, inflate returns the layout's own root view, which bind then
        // casts.
        View root = inflater.inflate(2131558457, parent, false);
        // Any NullPointerException from a missing view passes out of inflate unchanged.
        PasswordInputBinding binding = bind(root);
        int step = branchCounter + 53;
        branchState = step % 128;
        if (step % 2 == 0) {
            int crash = 71 / 0;
        }
        return binding;
    }

    private static PasswordInputBinding bind(View rootView) {
        // Each view is looked up in turn; the id of the first missing one is reported
        int id;
        // Only complete success returns from inside the nested ifs. Every null result falls out of
        // the block with id still set to the failing lookup.
        missingId: {
            id = 2131363447;
            // findChildViewById searches the children of rootView and returns null when nothing
            // has that id. The cast throws ClassCastException if the view found has a different
            // type.
            ButtonView mode = (ButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363447);
            if (mode != null) {
                id = br.com.nornetro.R.id.lockIcon;
                LabelView lockIcon = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.lockIcon);
                if (lockIcon != null) {
                    id = br.com.nornetro.R.id.passwordBack;
                    FieldView passwordBack = (FieldView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.passwordBack);
                    if (passwordBack != null) {
                        id = br.com.nornetro.R.id.passwordContinue;
                        DailySalesTypeFilter passwordContinue = (DailySalesTypeFilter) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.passwordContinue);
                        if (passwordContinue != null) {
                            int next = branchCounter + 51;
                            branchState = next % 128;
                            id = br.com.nornetro.R.id.passwordError;
                            PaymentSaleDetailsData passwordError = (PaymentSaleDetailsData) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.passwordError);
                            if (passwordError != null) {
                                id = br.com.nornetro.R.id.passwordInput;
                                TextInputLayout passwordInput = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.passwordInput);
                                if (passwordInput != null) {
                                    id = 2131365048;
                                    ButtonView secondaryButton = (ButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365048);
                                    if (secondaryButton != null) {
                                        id = br.com.nornetro.R.id.samePasswordInfo;
                                        LabelView samePasswordInfo = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.samePasswordInfo);
                                        if (samePasswordInfo != null) {
                                            id = br.com.nornetro.R.id.toolbarError;
                                            ToolbarView toolbarError = (ToolbarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.toolbarError);
                                            if (toolbarError != null) {
                                                int step = branchState + 63;
                                                branchCounter = step % 128;
                                                id = br.com.nornetro.R.id.typeYourPassword;
                                                LabelView typeYourPassword = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.typeYourPassword);
                                                if (step % 2 != 0) {
                                                    ((PasswordInputBinding) null).superHashCode();
                                                }
                                                if (typeYourPassword != null) {
                                                    // The layout root must be a ContentView, or this
                                                    // cast throws.
                                                    return new PasswordInputBinding((ContentView) rootView, mode, lockIcon,
                                                            passwordBack, passwordContinue, passwordError, passwordInput,
                                                            secondaryButton, samePasswordInfo, toolbarError, typeYourPassword);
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
        // getResourceName turns the numeric id into its "package:type/entry" name, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{}, TextUtils.getOffsetBefore("", 0) + 1).intern().concat(missingId));
    }

    // XOR-decodes an encoded string with the class key; the first four chars are the seed
    private static String decode(char[] data, int offset) {
        String s;
        // The loop index and step are static fields of XorCipherState, so the lock keeps
        // concurrent decodes from overwriting each other's position.
        synchronized (XorCipherState.lock) {
            char[] chars = XorCipherState.prepare(cipherKey, data, offset);
            // Chars 0 to 3 are never rewritten. Each later char is XORed with seed char index % 4
            // and with (index − 4) × cipherKey. For example, index 5 uses seed char 1 and step 1.
            XorCipherState.index = 4;
            while (XorCipherState.index < chars.length) {
                XorCipherState.step = XorCipherState.index - 4;
                chars[XorCipherState.index] = (char) (chars[XorCipherState.index]
                        ^ chars[XorCipherState.index % 4] ^ XorCipherState.step * cipherKey);
                XorCipherState.index++;
            }
            // The seed chars are left out of the result; an array shorter than four chars makes
            // the count negative and throws StringIndexOutOfBoundsException.
            s = new String(chars, 4, chars.length - 4);
        }
        return s;
    }

    /**
     * Returns Object's identity hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
