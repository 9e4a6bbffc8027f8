/*
 * Pins the margin of BarcodeWriter subclasses to FilterLists.defaultPattern's length; a MARGIN
 * hint still overrides it.
 */
package crypto;

public abstract class FixedMarginWriter extends BarcodeWriter {
   @Override
   public final int getDefaultMargin() {
      return FilterLists.defaultPattern.length;
   }
}
