/*
 * Binds a toolbar layout. inflate inflates R.layout.view_toolbar into the parent and hands the
 * result to bind, which looks up content_view, secondary_title and userprofile_image in that
 * order. A missing view ends in a NullPointerException naming its resource, after a prefix that
 * key builds from keyChars under CipherState2.lock. getRootView, inflate and bind each advance the
 * static currentState and lastState counters, kept within 0 to 127, while getRoot only returns the
 * root.
 */
package dop;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ContentRefLayoutBinding implements androidx.viewbinding.ViewBinding {
  public final RootView parentView;

  public final ContentView contentView;

  private static int currentState = 1;

  private static char[] keyChars = new char[0];

  public final ViewRef firstRef;

  public final ViewRef secondRef;

  private static long keySeed = -7044280085101021158L;

  private final RootView rootView;

  private static int lastState = 0;

  /**
   * Arguments map by position: the third becomes firstRef and the fifth becomes secondRef. bind
   * passes the secondary_title and userprofile_image views there and passes the root twice.
   */
  private ContentRefLayoutBinding(RootView rootView, ContentView contentView, ViewRef secondaryTitle,
                        RootView parentView, ViewRef userprofileImage) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.firstRef = secondaryTitle;
    this.parentView = parentView;
    this.secondRef = userprofileImage;
  }

  /**
   * Returns the same root as getRoot but also advances both static counters.
   */
  public RootView getRootView() {
    int seed = lastState;
    currentState = ((seed + 55) % 128);
    RootView root = rootView;
    ContentRefLayoutBinding.lastState = (currentState + 23) % 128;
    // Integrity trap: fails with a NullPointerException on an odd counter.
    if (lastState % 2 != 0) {
      ((ContentRefLayoutBinding) null).baseHashCode();
    }
    return root;
  }

  public static ContentRefLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    int seed = lastState;
    currentState = ((seed + 111) % 128);
    boolean attachToParent = currentState % 2 == 0;
    View root = (attachToParent ? inflater.inflate(R.layout.view_toolbar, parent, true)
            : inflater.inflate(R.layout.view_toolbar, parent, false));
    ContentRefLayoutBinding binding = bind(root);
    ContentRefLayoutBinding.lastState = (currentState + 81) % 128;
    // Integrity trap: fails with a NullPointerException on an odd counter.
    if (lastState % 2 != 0) {
      ((ContentRefLayoutBinding) null).baseHashCode();
    }
    return binding;
  }

  private static ContentRefLayoutBinding bind(View rootView) {
    int seed = lastState;
    currentState = ((seed + 11) % 128);
    // Starts at the last id, so it stays userprofile_image only when the first two views are
    // found; a missing content_view or secondary_title overwrites it below.
    int missingId = R.id.userprofile_image;
    ContentView contentView = (ContentView) ViewFinder.findView(rootView, R.id.content_view);
    if (currentState % 2 == 0) {
      // Integrity trap: always fails with an ArithmeticException.
      int trap = 59 / 0;
    }
    if (contentView == null) {
      missingId = R.id.content_view;
    } else {
      ViewRef label = (ViewRef) ViewFinder.findView(rootView, R.id.secondary_title);
      if (label != null) {
        // The root is cast only after secondary_title is found, so a root that is not a RootView
        // throws ClassCastException only on that path.
        RootView root = (RootView) rootView;
        ViewRef imageCollection = (ViewRef) ViewFinder.findView(rootView, R.id.userprofile_image);
        if (imageCollection != null) {
          ContentRefLayoutBinding binding = new ContentRefLayoutBinding(root, contentView, label, root, imageCollection);
          currentState = (lastState + 99) % 128;
          // Integrity trap: fails with a NullPointerException on an even counter.
          if (currentState % 2 == 0) {
            int length = ((Object[]) null).length;
          }
          return binding;
        }
      } else {
        missingId = R.id.secondary_title;
      }
    }
    String missingName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException(key((char) (MotionEvent.axisFromString("") + 36273),
            31 - KeyEvent.normalizeMetaState(0), AndroidCharacter.getMirror('0') - 48).intern().concat(missingName));
  }

  private static String key(char mask, int length, int offset) {
    // CipherState2.index is a shared static loop counter, so the whole loop runs under the lock.
    synchronized (CipherState2.lock) {
        char[] key = new char[length];
        CipherState2.index = 0;
        while (CipherState2.index < length) {
            key[CipherState2.index] =
                    ((char) (int) (keyChars[CipherState2.index + offset] ^ CipherState2.index * keySeed ^ mask));
            ++CipherState2.index;
        }
        return new String(key);
    }
  }

  private int baseHashCode() {
    return super.hashCode();
  }

    @Override
    public RootView getRoot() {
        return rootView;
    }
}
