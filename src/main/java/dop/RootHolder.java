/*
 * Inflates a root item layout, attaches it to a parent and binds its title and body label views
 * into a holder with final fields. create inflates and adds the view, then bind looks up both
 * views and throws a NullPointerException carrying the resource name of whichever is missing. Two
 * static counters, seed and position, are rewritten on calls and read by getRoot. A private helper
 * builds a string from a slice of a static character table.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class RootHolder implements Bindable {
// obfuscation counters, updated on every call
private static int seed = 1;
private final RootView root;

public final LabelView title;

public final LabelView body;

private RootHolder(final RootView root,
    final LabelView title, final LabelView body) {
  try {

    this.root = root;
    this.title = title;
  
  
    this.body = body;
  
  }
  
  catch (Exception e) {
    throw e;
  }
}

/**
 * Both counters are updated from position before the stored root is returned; for example,
 * position 0 gives seed 71 and step 140, so position becomes 12.
 */
public final RootView getRoot() {
  seed = (position + 71) % 128;
  final RootView view = root;
  final int step = seed + 69;
  position = step % 128;
  if ((step % 2) != 0) {
    // deliberately faulting branch
    ((RootHolder) null).superHashCode();
  }
  return view;
}

private static int position = 0;
public static RootHolder create(
    final LayoutInflater inflater,
    final ViewGroup parent) {
  
  position = (seed + 105) % 128;
  // With attachToRoot false, the view is not yet in parent, so it is added explicitly before
  // binding.
  final View root = inflater.inflate(R.layout.root_item, parent, false);
  
  parent.addView(root);
  final RootHolder rootHolder = bind(root);
  
  seed = (position + 111) % 128;
  
  return rootHolder;
}
 private static char[] table= {};
// Decodes a slice of the table by doubling, rotating, reversing and shifting its characters
private static String decode(byte[] bytes, boolean shift,
int[] positions) {
  char[] final_text;
  // The loop index is the static DecodeState.index, so holding DecodeState.lock stops concurrent
  // calls from sharing it.
  synchronized (DecodeState.lock) {
   // positions holds, in order, the start in table, the length, an amount subtracted from every
   // char, and a rotation count.
   int p = positions[0];
  int l = positions[1];
  int c = positions[2];
  int s = positions[3];
  final_text = new char[l];
  System.arraycopy(table, p, final_text, 0, l);
  char[] tid;
  if (bytes != null) {
  char old_char = 0;
  tid = new char[l];
  for (DecodeState.index = 0;
   DecodeState.index < l; DecodeState.index++) {
    if (bytes[DecodeState.index] == 1 ) {
		// Each output char is twice the input char, plus one where bytes marks 1, minus the
		// previous output char.
		tid[DecodeState.index] = (char) ((final_text[DecodeState.index]<<1) + 1 -old_char);
	} else {
		tid[DecodeState.index] = (char) ((final_text[DecodeState.index]<<1)-old_char);
	}
     old_char = tid[DecodeState.index];
    }
    final_text = tid;
  }
  // Rotates left by s, so the first s chars move to the end.
  if (s > 0) {
    tid = new char[l];
    System.arraycopy(final_text, 0, tid, 0, l);
    System.arraycopy(tid, 0, final_text, l - s, s);
    System.arraycopy(tid, s, final_text, 0, l - s);
  }
  if (shift) {
    tid = new char[l];
    for (DecodeState.index = 0; DecodeState.index < l; DecodeState.index++) {
	    tid[DecodeState.index] = final_text[l - DecodeState.index - 1];
    }
     final_text = tid;
  }
  if (c > 0) {
    for (DecodeState.index = 0; DecodeState.index < l; DecodeState.index++) {
      final_text[DecodeState.index] = (char) (final_text[DecodeState.index] - positions[2]);
    }
  }
  
  }
  return new String(final_text);
}
/**
 * The body is looked up only once the title is found; missingId tracks which lookup failed so the
 * exception names that resource.
 */
private static RootHolder bind(final View root) {
  int missingId = R.id.titleRt;
  final LabelView title = (LabelView) ViewFinder.find(root, R.id.titleRt);
  if (title != null) {
    seed = (position + 49) % 128;
    final LabelView body = (LabelView) ViewFinder.find(root, R.id.bodyRt);
    if (body != null) {
      // The inflated top view is cast to RootView, so the layout's root must be that type or a
      // ClassCastException follows.
      final RootHolder holder = new RootHolder((RootView)root, title, body);
      position = (seed + 119) % 128;
      return holder;
    }
    missingId = R.id.bodyRt;
  }
  final String resourceName = root.getResources().getResourceName(missingId);
  throw new NullPointerException(
    decode(new byte[] {  },
      
      false,
      new int[] {  }).intern().concat(resourceName));
}

private int superHashCode() {
  return super.hashCode();
}
}
