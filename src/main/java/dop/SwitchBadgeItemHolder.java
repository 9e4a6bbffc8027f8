/*
 * Binds one list row. from looks up six child views by id in a fixed order and wraps them with the
 * root in a holder. The first lookup that comes back null ends the search with a
 * NullPointerException that carries that view's resource name. The static counter and seed are
 * rewritten on each call, and decode builds the message prefix while holding CharDecoder's lock.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class SwitchBadgeItemHolder implements Bindable {
// obfuscation counters, updated on every lookup
private static int counter = 0;
private static int seed = 1;
private final RootView rootView;

public final LabelView title;

public final SwitchView switchView;

public final LabelView icon;

public final LabelView subtitle;

public final SwitchView checkBox;

public final LabelView badge;

private SwitchBadgeItemHolder(final RootView rootView,
    final LabelView title, final SwitchView switchView,
    final LabelView icon, final LabelView subtitle, final SwitchView checkBox,
    final LabelView badge) {
  try {

    this.rootView = rootView;
    this.title = title;
  
  
    this.switchView = switchView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.checkBox = checkBox;
    this.badge = badge;
    
  
  }
  
  catch (Exception e) {
    throw e;
  }
}

/**
 * root is cast to RootView only after all six children are found. A root of another type therefore
 * fails with ClassCastException at construction, not at the lookups.
 */
public static SwitchBadgeItemHolder from(final View root) {
  // When seed is 1 on the first call, step is 50 and counter becomes 50. The later steps give 55
  // and then 73, and seed ends at 99 after a successful lookup.
  final int step = seed + 49;
  counter = step % 128;
  // This starts as the subtitle id because the subtitle branch breaks out without setting
  // missingId.
  int missingId = R.id.subtitle;
  // Each missing view breaks out of this block to the throw below. Only a complete lookup returns
  // from inside it.
  lookup: {
    final LabelView title = (LabelView) ViewFinder.find(root, R.id.title);
    if (step % 2 != 0) {
      // deliberately faulting branch
      int fault = 10 / 0;
    }
    if (title == null) {
      missingId = R.id.title;
      break lookup;
    }
    final SwitchView switchView = (SwitchView) ViewFinder.find(root, R.id.switchView);
    if (switchView == null) {
      missingId = R.id.switchView;
      break lookup;
    }
    final LabelView icon = (LabelView) ViewFinder.find(root, R.id.icon);
    if (icon == null) {
      missingId = R.id.icon;
      break lookup;
    }
    final LabelView subtitle = (LabelView) ViewFinder.find(root, R.id.subtitle);
    if (subtitle == null) {
      break lookup;
    }
    final int checkStep = counter + 5;
    seed = checkStep % 128;
    final SwitchView checkBox = (SwitchView) ViewFinder.find(root, R.id.checkBox);
    if (checkStep % 2 == 0) {
      // deliberately faulting branch
      int fault = ((Object[]) null).length;
    }
    if (checkBox == null) {
      missingId = R.id.checkBox;
      break lookup;
    }
    final int badgeStep = counter + 23;
    seed = badgeStep % 128;
    final LabelView badge = (LabelView) ViewFinder.find(root, R.id.badge);
    if (badgeStep % 2 == 0) {
      // deliberately faulting branch
      int fault = ((Object[]) null).length;
    }
    if (badge == null) {
      missingId = R.id.badge;
      break lookup;
    }
    final SwitchBadgeItemHolder item = new SwitchBadgeItemHolder((RootView)root,
      title, switchView, icon, subtitle, checkBox, badge);
    seed = (counter + 49) % 128;
    return item;
  }
  // getResourceName throws Resources.NotFoundException for an unknown id, and that exception would
  // then replace the NullPointerException.
  final String resourceName = root.getResources().getResourceName(missingId);
  throw new NullPointerException(
    decode(new char[] {  },
      (42433 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern().concat(resourceName));
}
 /**
  * It enters the XOR as a long, but the char cast in decode keeps only its low sixteen bits.
  */
 private static long decodeKey = -8550402615342370911L;

 // XOR-decodes the given characters with an index-dependent key
 private static String decode(char[] b, int c) {
    char[] buffer;
    int seed = c;
    // CharDecoder's index and shift are static and shared, so holding its lock keeps two decodes
    // from overwriting each other's position.
    synchronized (CharDecoder.lock) {
        CharDecoder.shift = seed;
        buffer = new char[b.length];
        for (CharDecoder.index = 0; CharDecoder.index < b.length; CharDecoder.index++) {
         // At index 0 the index-times-shift term is zero, so the first char depends only on the
         // input char and decodeKey.
         buffer[CharDecoder.index] = (char) (b[CharDecoder.index]
               ^ CharDecoder.index * CharDecoder.shift
                 ^ decodeKey);
        }
        return new String(buffer);
    }
 }


    @Override
    public RootView getRoot() {
        return rootView;
    }
}
