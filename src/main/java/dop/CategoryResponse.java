package dop;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * InputFilter that delegates filtering of the new text to TextFilters.
 */
public final class CategoryResponse implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                                     Spanned dest, int dstart, int dend) {
        return crypto.EditTextHelper.addInputFilter(source, start, end);
    }
}
