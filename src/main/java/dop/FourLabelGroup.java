/*
 * Binds a layout holding a container view and four LabelViews. bind looks each one up by id in a
 * fixed order and returns a binding only when all five are found. On the first miss it throws a
 * NullPointerException carrying a decoded prefix plus that view's resource name. counter and
 * sequence are static fields shared by all calls. decode holds CharDecodeLock.lock while it runs
 * because its loop index lives in that class.
 */
package dop;

import android.view.Gravity;
import android.view.View;

public final class FourLabelGroup implements
        androidx.viewbinding.ViewBinding {
    /**
     * DECODE_KEY is passed to CharDecodeLock.expand and is also used in the per-position XOR in
     * decode.
     */
    private static long DECODE_KEY = -834648540659129242L;
    
    private static int counter = 0;
    
    private static int sequence = 1;
    
    private final View rootView;
    
    public final View containerView;
        
    public final LabelView titleLabel;
        
    public final LabelView subtitleLabel;
        
    public final LabelView valueLabel;
        
    public final LabelView footerLabel;
    
    private FourLabelGroup(View rootView, View containerView, LabelView titleLabel,
             LabelView subtitleLabel, LabelView valueLabel, LabelView footerLabel) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.footerLabel = footerLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FourLabelGroup bind(View rootView) {
        // fieldId always holds the id of the lookup in progress, so a null result identifies
        // exactly that view. For instance, a missing valueLabel leaves fieldId at R.id.valueLabel.
        int fieldId;
        
        fieldId = R.id.containerView;
        View containerView = ViewFinder.findChildViewById(rootView, fieldId);
        
        if (containerView != null) {
            fieldId = R.id.titleLabel;
            LabelView titleLabel = (LabelView) ViewFinder.findChildViewById(rootView, fieldId);
            
            if (titleLabel != null) {
                // counter updates do not affect the result
                int step1 = counter + 117;
                sequence = step1 % 128;
                int parity1 = step1 % 2;
                                
                fieldId = R.id.subtitleLabel;
                LabelView subtitleLabel = (LabelView) ViewFinder.findChildViewById(rootView, fieldId);
                
                if (subtitleLabel != null) {
                    int step2 = counter + 61;
                    sequence = step2 % 128;
                    int parity2 = step2 % 2;
                    
                    fieldId = R.id.valueLabel;
                    LabelView valueLabel = (LabelView) ViewFinder.findChildViewById(rootView, fieldId);
                    
                    if (valueLabel != null) {
                        int step3 = sequence + 13;
                        counter = step3 % 128;
                        int parity3 = step3 % 2;
                        
                        fieldId = R.id.footerLabel;
                        LabelView footerLabel = (LabelView) ViewFinder.findChildViewById(rootView, fieldId);
                        
                        if (footerLabel != null) {
                            return new FourLabelGroup(rootView, containerView, titleLabel, subtitleLabel, valueLabel, footerLabel);
                        }
                    }
                }
            }
        }
        
        // getResourceName turns the failing id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(fieldId);
        throw new NullPointerException(decode(new char[]{  }, Gravity.getAbsoluteGravity(0, 0)).intern().concat(missingId));
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] chars, int keyIndex) {        
        // expand builds the working array, whose first four chars act as a repeating key and are
        // dropped from the result. Each later char at position p is XORed with key[p % 4] and with
        // (p - 4) * DECODE_KEY narrowed to a char. At p = 4 that product is zero, so only key[0]
        // applies.
        char[] key;
        synchronized (CharDecodeLock.lock) {
            key = CharDecodeLock.expand(DECODE_KEY, chars, keyIndex);
            // The loop starts at 4 so that the four key chars are never rewritten while they are
            // still being read.
            CharDecodeLock.position = 4;
            while (CharDecodeLock.position < key.length) {
                CharDecodeLock.shift = CharDecodeLock.position - 4;
                key[CharDecodeLock.position] = (char) (key[CharDecodeLock.position] ^ key[CharDecodeLock.position % 4] ^ (CharDecodeLock.shift * DECODE_KEY));
                CharDecodeLock.position++;
            }
            return new String(key, 4, key.length - 4);
        }
    }

}
