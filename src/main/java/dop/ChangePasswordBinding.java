/*
 * Holds typed references to the buttons, edit texts, switches, autocomplete field, input layouts
 * and text views of one inflated layout, all gathered from a single root view. bind looks up each
 * view by id through ViewFinder.findView in a fixed order and stops at the first one that is
 * absent. It then throws a NullPointerException whose message ends with that id's resource name;
 * only when every lookup succeeds does it build an instance through the private constructor. The
 * static counters are rewritten during bind and getRoot and are shared by every instance and call,
 * and one of them decides which of two branches fetches the confirm-password error view. decode
 * turns a character array into the message prefix while holding a shared lock.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

import br.com.nornetro.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ChangePasswordBinding implements androidx.viewbinding.ViewBinding {
    // Counters that only steer which branch runs; they carry no view state.
    private static int flowCounter = 1;
    private static int flowOffset = 0;
    /**
     * Mixed into every character by decode: each char is widened to long before the XOR, and the
     * cast back to char keeps only the low 16 bits of the result.
     */
    private static long decodeKey = -7973291077604628062L;

    /**
     * The view given to bind, cast to BindingRoot; getRoot hands back this same object.
     */
    private final BindingRoot rootView;

    /**
     * Each public view field is assigned once in the constructor, and bind constructs only after
     * every lookup came back non-null, so none of these fields is null in an instance built by
     * bind.
     */
    public final MaterialButton button;

    public final TextInputEditText firstEditText;

    public final TextInputEditText secondEditText;

    public final TextInputEditText thirdEditText;

    public final OptionSwitch firstSwitch;

    public final OptionSwitch secondSwitch;

    public final OptionSwitch thirdSwitch;

    public final AutoCompleteField autoCompleteField;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final TextInputLayout thirdInputLayout;

    public final MaterialTextView firstTextView;

    public final MaterialTextView confirmPasswordError;

    public final MaterialTextView secondTextView;

    public final MaterialTextView currentPasswordError;

    public final MaterialTextView iconConfirmPasswordError;

    public final MaterialTextView iconCurrentPasswordError;

    public final MaterialTextView iconPasswordError;

    public final MaterialTextView thirdTextView;

    public final MaterialTextView fourthTextView;

    public final MaterialTextView passwordError;

    public final MaterialTextView fifthTextView;

    /**
     * Private, so bind is the only way to obtain an instance; it stores its arguments as given and
     * checks none of them.
     */
    private ChangePasswordBinding(final BindingRoot rootView, final MaterialButton button, final TextInputEditText firstEditText, final TextInputEditText secondEditText, final TextInputEditText thirdEditText, final OptionSwitch firstSwitch, final OptionSwitch secondSwitch, final OptionSwitch thirdSwitch, final AutoCompleteField autoCompleteField, final TextInputLayout firstInputLayout, final TextInputLayout secondInputLayout, final TextInputLayout thirdInputLayout, final MaterialTextView firstTextView, final MaterialTextView confirmPasswordError, final MaterialTextView secondTextView, final MaterialTextView currentPasswordError, final MaterialTextView iconConfirmPasswordError, final MaterialTextView iconCurrentPasswordError, final MaterialTextView iconPasswordError, final MaterialTextView thirdTextView, final MaterialTextView fourthTextView, final MaterialTextView passwordError, final MaterialTextView fifthTextView) {
        this.rootView = rootView;
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.autoCompleteField = autoCompleteField;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.firstTextView = firstTextView;
        this.confirmPasswordError = confirmPasswordError;
        this.secondTextView = secondTextView;
        this.currentPasswordError = currentPasswordError;
        this.iconConfirmPasswordError = iconConfirmPasswordError;
        this.iconCurrentPasswordError = iconCurrentPasswordError;
        this.iconPasswordError = iconPasswordError;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.passwordError = passwordError;
        this.fifthTextView = fifthTextView;
    }

    /**
     * Returns the stored root without looking anything up again. Both counter writes read
     * flowOffset, so only the second one survives: with flowOffset 0, flowCounter ends as 99.
     */
    public final BindingRoot getRoot() {
        flowCounter = (flowOffset + 89) % 128;
        final BindingRoot root = this.rootView;
        flowCounter = (flowOffset + 99) % 128;
        return root;
    }

    /**
     * Views are looked up in the order of the nested ifs, and each failure branch sets missingId
     * to the id just looked up before control leaves the labeled block. The view passed in must
     * also be a BindingRoot, or the cast on the success path fails with a ClassCastException even
     * when every child view is found.
     */
    public static ChangePasswordBinding bind(final View view) {
        // Counter values stay in 0..127 because every update takes a non-negative sum modulo 128;
        // no lookup depends on them until the parity test further down.
        flowCounter = (flowOffset + 79) % 128;
        final MaterialButton button = (MaterialButton)ViewFinder.findView(view, 2131362204);
        // Starts as the first edit text's id because that lookup has no else branch of its own: if
        // it returns null, control falls out of the block with this value still set.
        int missingId = 2131363470;
        // Every way out of this block is a failure and reaches the throw after it; success leaves
        // the method only by returning from inside.
        missing: {
            if (button != null) {
                final TextInputEditText firstEditText = (TextInputEditText)ViewFinder.findView(view, 2131363470);
                if (firstEditText != null) {
                    final TextInputEditText secondEditText = (TextInputEditText)ViewFinder.findView(view, 2131363471);
                    if (secondEditText != null) {
                        final TextInputEditText thirdEditText = (TextInputEditText)ViewFinder.findView(view, 2131363472);
                        if (thirdEditText != null) {
                            flowOffset = (flowCounter + 3) % 128;
                            final OptionSwitch firstSwitch = (OptionSwitch)ViewFinder.findView(view, 2131363748);
                            if (firstSwitch != null) {
                                flowCounter = (flowOffset + 39) % 128;
                                final OptionSwitch secondSwitch = (OptionSwitch)ViewFinder.findView(view, 2131363749);
                                if (secondSwitch != null) {
                                    flowCounter = (flowOffset + 13) % 128;
                                    final OptionSwitch thirdSwitch = (OptionSwitch)ViewFinder.findView(view, 2131363757);
                                    if (thirdSwitch != null) {
                                        final AutoCompleteField autoCompleteField = (AutoCompleteField)ViewFinder.findView(view, 2131365499);
                                        if (autoCompleteField != null) {
                                            final TextInputLayout firstInputLayout = (TextInputLayout)ViewFinder.findView(view, 2131366080);
                                            if (firstInputLayout != null) {
                                                final TextInputLayout secondInputLayout = (TextInputLayout)ViewFinder.findView(view, 2131366081);
                                                if (secondInputLayout != null) {
                                                    final TextInputLayout thirdInputLayout = (TextInputLayout)ViewFinder.findView(view, 2131366082);
                                                    if (thirdInputLayout != null) {
                                                        final MaterialTextView firstTextView = (MaterialTextView)ViewFinder.findView(view, 2131366291);
                                                        if (firstTextView != null) {
                                                            // The parity of flowCounter + 1 picks the branch,
                                                            // and the same sum modulo 128 becomes flowOffset.
                                                            // For example, flowCounter 40 gives 41, which is
                                                            // odd, so the first branch runs; flowCounter 39
                                                            // gives 40, which is even, so the else branch does
                                                            // the plain lookup.
                                                            final int nextCounter = flowCounter + 1;
                                                            flowOffset = nextCounter % 128;
                                                            final MaterialTextView confirmPasswordError;
                                                            if (nextCounter % 2 != 0) {
                                                                confirmPasswordError = (MaterialTextView)ViewFinder.findView(view, R.id.tvConfirmPasswordErrorChangePassword);
                                                                // Always throws a NullPointerException.
                                                                final int length = ((Object[])null).length;
                                                                if (confirmPasswordError == null) {
                                                                    missingId = R.id.tvConfirmPasswordErrorChangePassword;
                                                                    break missing;
                                                                }
                                                            }
                                                            else {
                                                                // When the view is absent, break missing leaves the
                                                                // labeled block at once, so the later lookups never
                                                                // run and the exception names this id.
                                                                confirmPasswordError = (MaterialTextView)ViewFinder.findView(view, R.id.tvConfirmPasswordErrorChangePassword);
                                                                if (confirmPasswordError == null) {
                                                                    missingId = R.id.tvConfirmPasswordErrorChangePassword;
                                                                    break missing;
                                                                }
                                                            }
                                                            // From here on the pattern is the same: one lookup
                                                            // per level, with the matching else recording that
                                                            // view's id.
                                                            final MaterialTextView secondTextView = (MaterialTextView)ViewFinder.findView(view, 2131366293);
                                                            if (secondTextView != null) {
                                                                final MaterialTextView currentPasswordError = (MaterialTextView)ViewFinder.findView(view, R.id.tvCurrentPasswordErrorChangePassword);
                                                                if (currentPasswordError != null) {
                                                                    flowCounter = (flowOffset + 75) % 128;
                                                                    final MaterialTextView iconConfirmPasswordError = (MaterialTextView)ViewFinder.findView(view, R.id.tvIconConfirmPasswordErrorChangePassword);
                                                                    if (iconConfirmPasswordError != null) {
                                                                        flowOffset = (flowCounter + 85) % 128;
                                                                        final MaterialTextView iconCurrentPasswordError = (MaterialTextView)ViewFinder.findView(view, R.id.tvIconCurrentPasswordErrorChangePassword);
                                                                        if (iconCurrentPasswordError != null) {
                                                                            final MaterialTextView iconPasswordError = (MaterialTextView)ViewFinder.findView(view, R.id.tvIconPasswordErrorChangePassword);
                                                                            if (iconPasswordError != null) {
                                                                                flowOffset = (flowCounter + 29) % 128;
                                                                                final MaterialTextView thirdTextView = (MaterialTextView)ViewFinder.findView(view, 2131366379);
                                                                                if (thirdTextView != null) {
                                                                                    final MaterialTextView fourthTextView = (MaterialTextView)ViewFinder.findView(view, 2131366397);
                                                                                    if (fourthTextView != null) {
                                                                                        flowOffset = (flowCounter + 1) % 128;
                                                                                        final MaterialTextView passwordError = (MaterialTextView)ViewFinder.findView(view, R.id.tvPasswordErrorChangePassword);
                                                                                        if (passwordError != null) {
                                                                                            final MaterialTextView fifthTextView = (MaterialTextView)ViewFinder.findView(view, 2131366505);
                                                                                            if (fifthTextView != null) {
                                                                                                // Reached only when all 22 lookups returned
                                                                                                // non-null; the root view itself is cast and stored,
                                                                                                // not looked up.
                                                                                                return new ChangePasswordBinding((BindingRoot)view, button, firstEditText, secondEditText, thirdEditText, firstSwitch, secondSwitch, thirdSwitch, autoCompleteField, firstInputLayout, secondInputLayout, thirdInputLayout, firstTextView, confirmPasswordError, secondTextView, currentPasswordError, iconConfirmPasswordError, iconCurrentPasswordError, iconPasswordError, thirdTextView, fourthTextView, passwordError, fifthTextView);
                                                                                            }
                                                                                            // Here only the final view was absent, since a found
                                                                                            // view would already have returned on the line
                                                                                            // above.
                                                                                            missingId = 2131366505;
                                                                                        }
                                                                                        else {
                                                                                            missingId = R.id.tvPasswordErrorChangePassword;
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        missingId = 2131366397;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    missingId = 2131366379;
                                                                                }
                                                                            }
                                                                            else {
                                                                                missingId = R.id.tvIconPasswordErrorChangePassword;
                                                                            }
                                                                        }
                                                                        else {
                                                                            missingId = R.id.tvIconCurrentPasswordErrorChangePassword;
                                                                        }
                                                                    }
                                                                    else {
                                                                        missingId = R.id.tvIconConfirmPasswordErrorChangePassword;
                                                                    }
                                                                }
                                                                else {
                                                                    missingId = R.id.tvCurrentPasswordErrorChangePassword;
                                                                }
                                                            }
                                                            else {
                                                                missingId = 2131366293;
                                                            }
                                                        }
                                                        else {
                                                            missingId = 2131366291;
                                                        }
                                                    }
                                                    else {
                                                        missingId = 2131366082;
                                                    }
                                                }
                                                else {
                                                    missingId = 2131366081;
                                                }
                                            }
                                            else {
                                                missingId = 2131366080;
                                            }
                                        }
                                        else {
                                            missingId = 2131365499;
                                        }
                                    }
                                    else {
                                        missingId = 2131363757;
                                    }
                                }
                                else {
                                    missingId = 2131363749;
                                }
                            }
                            else {
                                missingId = 2131363748;
                            }
                        }
                        else {
                            missingId = 2131363472;
                        }
                    }
                    else {
                        missingId = 2131363471;
                    }
                }
            }
            else {
                // The button is looked up first, so when it is missing no other lookup runs.
                missingId = 2131362204;
            }
        }
        // Turns the recorded id into its full resource name for the message; for example, a
        // missing passwordError view puts the name of R.id.tvPasswordErrorChangePassword there.
        // getResourceName throws Resources.NotFoundException for an id the resources don't know,
        // and that exception would surface instead.
        final String resourceName = view.getResources().getResourceName(missingId);
        // The decoded prefix is interned and the resource name is appended to it. Throwing here
        // instead of returning null means a caller never receives a partly bound instance.
        throw new NullPointerException(decode(new char[]{}, 60858 - TextUtils.indexOf("", '0', 0)).intern().concat(resourceName));
    }

    // XOR-decodes the given characters with the seed and the class key.
    private static String decode(final char[] encoded, final int seed) {
        // The lock is needed because the key and the loop index live in DecodeState's static
        // fields: without it, two concurrent calls would overwrite each other's key and position
        // in the middle of the loop.
        synchronized (DecodeState.lock) {
            // The seed is stored as DecodeState.key and multiplied by each index, so each position
            // gets a different mask.
            DecodeState.key = seed;
            final char[] decoded = new char[encoded.length];
            DecodeState.position = 0;
            while (DecodeState.position < encoded.length) {
                // Each output char is encoded[i] ^ (i * key) ^ decodeKey cut to 16 bits; at index
                // 0 the product is 0, so only decodeKey masks the first char. The int product may
                // overflow, but only its low 16 bits reach the result, and overflow leaves those
                // bits unchanged.
                decoded[DecodeState.position] = (char)(int)(encoded[DecodeState.position] ^ DecodeState.position * DecodeState.key ^ decodeKey);
                ++DecodeState.position;
            }
            return new String(decoded);
        }
    }
}
