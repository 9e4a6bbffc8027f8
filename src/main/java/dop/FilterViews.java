/*
 * Gives typed access to a fixed set of child views of one layout through final fields, so callers
 * avoid repeated lookups. The static bind method looks up each child by resource id in a fixed
 * order and calls the private constructor only when every lookup has found a view. The first
 * lookup that comes back null ends the search and throws a NullPointerException naming that
 * resource. getRoot returns the root view given to bind, as ViewBinding requires. The error text
 * comes from the private decode helper, which works on static scratch fields in DecoderState under
 * that class's lock.
 */
package dop;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import br.com.nornetro.R;

/**
 * Implements ViewBinding, whose one method here is getRoot; the class is final and its only
 * constructor is private, so instances come from bind alone.
 */
public final class FilterViews implements androidx.viewbinding.ViewBinding {

    /**
     * Passed to DecoderState.prepare and mixed into every decoded character as offset times this
     * value; it is static and not final, so any write to it changes every later decode result.
     */
    private static long decodeKey = 1975535383274815139L;

    /**
     * Root of the bound layout, typed as RootLayout because bind casts the view it receives; it is
     * exposed only through getRoot.
     */
    @NonNull
    private final RootLayout root;
    /**
     * Every view field is final and set once by the constructor, and bind passes only references
     * it has already checked for null, so a constructed instance never holds a null view.
     */
    @NonNull
    public final FilterFieldView filterPrimary;
    @NonNull
    public final FilterFieldView filterFindNsu;
    @NonNull
    public final FilterFieldView filterSecondary;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LabelView labelOne;
    @NonNull
    public final ActionButton actionButton;
    @NonNull
    public final LabelView labelTwo;
    @NonNull
    public final LabelView labelThree;
    @NonNull
    public final LabelView labelFour;
    @NonNull
    public final RadioGroup groupOne;
    @NonNull
    public final ModeSelector modeOne;
    @NonNull
    public final InputField nsuInput;
    @NonNull
    public final RadioGroup groupTwo;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LabelView labelFive;
    @NonNull
    public final ActionButton actionButtonTwo;
    @NonNull
    public final TryAgainView retryView;
    @NonNull
    public final LabelView warningDescription;
    @NonNull
    public final ModeSelector warningMode;
    @NonNull
    public final InputField warningInput;
    /**
     * The four StateLabel fields are filled by the last four lookups in bind, whose ids follow a
     * different naming pattern from the earlier ones.
     */
    @NonNull
    public final StateLabel labelSix;
    @NonNull
    public final StateLabel labelSeven;
    @NonNull
    public final StateLabel labelEight;
    @NonNull
    public final StateLabel labelNine;

    /**
     * Parameter order matches the order in which bind looks views up and the call at the end of
     * bind, so adding or removing a view means changing this parameter list, this body and that
     * call together.
     */
    private FilterViews(@NonNull RootLayout rootView, @NonNull FilterFieldView filterPrimary, @NonNull FilterFieldView filterFindNsu, @NonNull FilterFieldView filterSecondary, @NonNull MaterialButton button, @NonNull LabelView labelOne, @NonNull ActionButton actionButton, @NonNull LabelView labelTwo, @NonNull LabelView labelThree, @NonNull LabelView labelFour, @NonNull RadioGroup groupOne, @NonNull ModeSelector modeOne, @NonNull InputField nsuInput, @NonNull RadioGroup groupTwo, @NonNull ScrollView scrollView, @NonNull LabelView labelFive, @NonNull ActionButton actionButtonTwo, @NonNull TryAgainView retryView, @NonNull LabelView warningDescription, @NonNull ModeSelector warningMode, @NonNull InputField warningInput, @NonNull StateLabel labelSix, @NonNull StateLabel labelSeven, @NonNull StateLabel labelEight, @NonNull StateLabel labelNine) {
        this.root = rootView;
        this.filterPrimary = filterPrimary;
        this.filterFindNsu = filterFindNsu;
        this.filterSecondary = filterSecondary;
        this.button = button;
        this.labelOne = labelOne;
        this.actionButton = actionButton;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.groupOne = groupOne;
        this.modeOne = modeOne;
        this.nsuInput = nsuInput;
        this.groupTwo = groupTwo;
        this.scrollView = scrollView;
        this.labelFive = labelFive;
        this.actionButtonTwo = actionButtonTwo;
        this.retryView = retryView;
        this.warningDescription = warningDescription;
        this.warningMode = warningMode;
        this.warningInput = warningInput;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }

    /**
     * Returns a binding only when all 24 child lookups succeed; rootView itself becomes the root
     * after a cast to RootLayout, which throws ClassCastException if the layout's root is another
     * type.
     */
    @NonNull
    public static FilterViews bind(@NonNull View rootView) {
        // Set before every lookup, so when the labelled block ends without returning it holds the
        // first id whose view was not found, and only that id appears in the error.
        int id;
        // Each failed null check falls out of this labelled block to the error path below it; the
        // only other way out is the return inside the innermost check.
        missingId:
        {
            id = R.id.historicFiltersAuthCode;
            // Each result is cast straight to its field type, so a view with the right id but
            // another class throws ClassCastException here instead of reaching the constructor.
            FilterFieldView filterPrimary = (FilterFieldView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersAuthCode);
            if (filterPrimary != null) {
                id = R.id.historicFiltersBtnFindNsu;
                FilterFieldView filterFindNsu = (FilterFieldView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersBtnFindNsu);
                if (filterFindNsu != null) {
                    id = R.id.historicFiltersCardNumber;
                    FilterFieldView filterSecondary = (FilterFieldView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersCardNumber);
                    if (filterSecondary != null) {
                        id = R.id.historicFiltersClear;
                        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(rootView, R.id.historicFiltersClear);
                        if (button != null) {
                            id = R.id.historicFiltersDescription;
                            LabelView labelOne = (LabelView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersDescription);
                            if (labelOne != null) {
                                id = R.id.historicFiltersFields;
                                ActionButton actionButton = (ActionButton) ViewFinder.findChildViewById(rootView, R.id.historicFiltersFields);
                                if (actionButton != null) {
                                    id = R.id.historicFiltersFooterLabel;
                                    LabelView labelTwo = (LabelView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersFooterLabel);
                                    if (labelTwo != null) {
                                        id = R.id.historicFiltersHeaderLabel;
                                        LabelView labelThree = (LabelView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersHeaderLabel);
                                        if (labelThree != null) {
                                            id = R.id.historicFiltersInfoproduction;
                                            LabelView labelFour = (LabelView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersInfoproduction);
                                            if (labelFour != null) {
                                                id = R.id.historicFiltersInstallmentsGroup;
                                                RadioGroup groupOne = (RadioGroup) ViewFinder.findChildViewById(rootView, R.id.historicFiltersInstallmentsGroup);
                                                if (groupOne != null) {
                                                    id = R.id.historicFiltersInterval;
                                                    ModeSelector modeOne = (ModeSelector) ViewFinder.findChildViewById(rootView, R.id.historicFiltersInterval);
                                                    if (modeOne != null) {
                                                        id = R.id.historicFiltersNsuInput;
                                                        InputField nsuInput = (InputField) ViewFinder.findChildViewById(rootView, R.id.historicFiltersNsuInput);
                                                        if (nsuInput != null) {
                                                            id = R.id.historicFiltersOptionGroup;
                                                            RadioGroup groupTwo = (RadioGroup) ViewFinder.findChildViewById(rootView, R.id.historicFiltersOptionGroup);
                                                            if (groupTwo != null) {
                                                                id = R.id.historicFiltersScrollView;
                                                                ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersScrollView);
                                                                if (scrollView != null) {
                                                                    id = R.id.historicFiltersSearchLabel;
                                                                    LabelView labelFive = (LabelView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersSearchLabel);
                                                                    if (labelFive != null) {
                                                                        id = R.id.historicFiltersSubmit;
                                                                        ActionButton actionButtonTwo = (ActionButton) ViewFinder.findChildViewById(rootView, R.id.historicFiltersSubmit);
                                                                        if (actionButtonTwo != null) {
                                                                            id = R.id.historicFiltersTryAgainView;
                                                                            TryAgainView retryView = (TryAgainView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersTryAgainView);
                                                                            if (retryView != null) {
                                                                                id = R.id.historicFiltersWarningDescription;
                                                                                LabelView warningDescription = (LabelView) ViewFinder.findChildViewById(rootView, R.id.historicFiltersWarningDescription);
                                                                                if (warningDescription != null) {
                                                                                    id = R.id.historicFiltersWarningGroup;
                                                                                    ModeSelector warningMode = (ModeSelector) ViewFinder.findChildViewById(rootView, R.id.historicFiltersWarningGroup);
                                                                                    if (warningMode != null) {
                                                                                        id = R.id.historicFiltersWarningInput;
                                                                                        InputField warningInput = (InputField) ViewFinder.findChildViewById(rootView, R.id.historicFiltersWarningInput);
                                                                                        if (warningInput != null) {
                                                                                            // The last four lookups use ids from a different
                                                                                            // naming pattern but follow the same set id, look
                                                                                            // up, null check steps as the others.
                                                                                            id = R.id.tx_filtro_baixas;
                                                                                            StateLabel labelSix = (StateLabel) ViewFinder.findChildViewById(rootView, R.id.tx_filtro_baixas);
                                                                                            if (labelSix != null) {
                                                                                                id = R.id.tx_filtro_disponiveis;
                                                                                                StateLabel labelSeven = (StateLabel) ViewFinder.findChildViewById(rootView, R.id.tx_filtro_disponiveis);
                                                                                                if (labelSeven != null) {
                                                                                                    id = R.id.tx_filtro_pendentes;
                                                                                                    StateLabel labelEight = (StateLabel) ViewFinder.findChildViewById(rootView, R.id.tx_filtro_pendentes);
                                                                                                    if (labelEight != null) {
                                                                                                        id = R.id.tx_filtro_provisorios;
                                                                                                        StateLabel labelNine = (StateLabel) ViewFinder.findChildViewById(rootView, R.id.tx_filtro_provisorios);
                                                                                                        if (labelNine != null) {
                                                                                                            // Reached only when all 24 lookups returned
                                                                                                            // non-null; the argument order must match the
                                                                                                            // constructor exactly, because several arguments
                                                                                                            // share a type (seven LabelView, four StateLabel)
                                                                                                            // and a swap would still compile.
                                                                                                            return new FilterViews((RootLayout) rootView, filterPrimary, filterFindNsu, filterSecondary, button, labelOne, actionButton, labelTwo, labelThree, labelFour, groupOne, modeOne, nsuInput, groupTwo, scrollView, labelFive, actionButtonTwo, retryView, warningDescription, warningMode, warningInput, labelSix, labelSeven, labelEight, labelNine);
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

        // getResourceName gives the full package, type and entry name for id, and it throws
        // Resources.NotFoundException if the id is unknown, which would replace the intended
        // NullPointerException.
        String missingResourceId = rootView.getResources().getResourceName(id);
        // The message is the interned decode result followed by the resource name; the seed is
        // computed from a library call on a fixed packed position plus one, so it is the same on
        // every failure.
        throw new NullPointerException(decode(new char[]{},
                ExpandableListView.getPackedPositionGroup(0L) + 1).intern().concat(missingResourceId));
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] encoded, int seed) {
        String s;
        // DecoderState keeps index and offset in shared static fields, so the whole decode runs
        // under its lock; without it, two threads decoding at once would overwrite each other's
        // loop position.
        synchronized (DecoderState.lock) {
            // prepare receives the key, the input and the seed and returns the working array; the
            // loop below treats its first four chars as a key block and only the chars after them
            // as text.
            char[] chars = DecoderState.prepare(decodeKey, encoded, seed);
            // Starting at 4 leaves the key block unchanged, which matters because every later char
            // is XORed with chars[index % 4].
            DecoderState.index = 4;
            while (DecoderState.index < chars.length) {
                // offset counts positions within the text part: at index 4 it is 0, so the key
                // term adds nothing, and at index 6 it is 2, so that char is XORed with chars[2]
                // and with 2 * decodeKey.
                DecoderState.offset = DecoderState.index - 4;
                // The XOR is worked out as a long because decodeKey is long, and the casts keep
                // only the low 16 bits, so only the low 16 bits of offset * decodeKey affect the
                // char and overflow in the product does not change the result.
                chars[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                        ^ chars[DecoderState.index % 4] ^ DecoderState.offset * decodeKey);
                DecoderState.index++;
            }
            // Skips the four key-block chars; the working array must hold at least four chars,
            // otherwise the length argument is negative and the String constructor throws.
            s = new String(chars, 4, chars.length - 4);
        }
        return s;
    }

    /**
     * Returns the same RootLayout that bind was given, narrowing the View return type of the
     * interface.
     */
    @Override
    public RootLayout getRoot() {
        return root;
    }
}
