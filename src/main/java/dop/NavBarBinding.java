/*
 * Inflates the navigation bar layout and binds its child views into final fields for callers. The
 * public inflate passes a null parent to the private overload, which inflates without attaching
 * and hands the root to bind. bind looks up each child by id in a fixed order and stops at the
 * first one missing. It then throws a NullPointerException whose message is a prefix built by
 * decodeString joined with that id's resource name. stateA and stateB are shared counters stepped
 * modulo 128 by each method, and decodeString reads the static key tables under a lock.
 */
package dop;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class NavBarBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Key tables for decodeString; byteKeys is used whenever it is non-null, otherwise shortKeys.
   */
  private static short[] shortKeys;
  /**
   * Added to every offset passed to decodeString to form the table index.
   */
  private static int offsetBase = 9138241;
  private static int stateA;
  /**
   * Added to key1 to make the first char; the sum is cast to char, so only its low 16 bits count.
   */
  private static int charBase = -817986470;
  private static int stateB = 1;
  private static byte[] byteKeys = {};
  /**
   * Added to the length argument; a result of -1 means the length is read from the table instead.
   */
  private static int lengthBias = 39;
  private final RootView rootView;
  public final LabelView label;
  public final ImageButton button;
  public final LinearLayout layoutFirst;
  public final LinearLayout layoutSecond;
  public final ContentView content;
  public final LabelView panelA;
  public final LabelView panelB;
  public final LabelView panelC;
  public final LabelView panelD;
  /**
   * bind passes the same root view here as for rootView, so both fields refer to one object.
   */
  public final RootView rootRef;
  public final TitleView titleView;
  public final LabelView footer;

  private NavBarBinding(
    RootView rootView,
    LabelView label,
    ImageButton button,
    LinearLayout layoutFirst,
    LinearLayout layoutSecond,
    ContentView content,
    LabelView panelA,
    LabelView panelB,
    LabelView panelC,
    LabelView panelD,
    RootView rootRef,
    TitleView titleView,
    LabelView footer
  ) {
    this.rootView = rootView;
    this.label = label;
    this.button = button;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.content = content;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.panelD = panelD;
    this.rootRef = rootRef;
    this.titleView = titleView;
    this.footer = footer;
  }

  public final RootView getRootView() {
    int i = stateB + 29;
    stateA = i % 128;
    RootView root;
    if (i % 2 == 0) {
      root = rootView;
    } else {
      root = rootView;
      // Faults on purpose on this path
      int length = ((Object[]) null).length;
    }
    return root;
  }

  public static NavBarBinding inflate(LayoutInflater inflater) {
    int i = stateB + 17;
    stateA = i % 128;
    int i2 = i % 2;
    NavBarBinding binding = inflate(inflater, (ViewGroup) null);
    if (i2 != 0) {
      int fault = 86 / 0;
    }
    int i3 = stateB + 45;
    stateA = i3 % 128;
    int i4 = i3 % 2;
    return binding;
  }

  private static NavBarBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent
  ) {
    int i = stateA + 89;
    stateB = i % 128;
    int i2 = i % 2;
    // attachToRoot is false, so inflate returns the layout's own root view, which bind then casts
    // to RootView.
    NavBarBinding binding = bind(inflater.inflate(2131558476, parent, false));
    int i3 = stateB + 107;
    stateA = i3 % 128;
    int i4 = i3 % 2;
    return binding;
  }

  private static NavBarBinding bind(View view) {
    int i = stateB + 101;
    stateA = i % 128;
    int i1 = i % 2;
    // Starts as the footer id because the footer check is the only failure that leaves the block
    // without a break.
    int missingId = 2131366770;
    // Each failed lookup records its id and breaks out of this block to the shared throw below;
    // success returns from inside it.
    found: {
      LabelView label;
      if (i1 != 0) {
        label = (LabelView) ViewFinder.findView(view, 2131363495);
        int length = ((Object[]) null).length;
        if (label == null) {
          missingId = 2131363495;
          break found;
        }
      } else {
        label = (LabelView) ViewFinder.findView(view, 2131363495);
        if (label == null) {
          missingId = 2131363495;
          break found;
        }
      }

      // Lookups run in a fixed order, so only the first missing view is reported even if several
      // are absent.
      ImageButton button = (ImageButton) ViewFinder.findView(view, 2131364254);
      if (button == null) {
        missingId = 2131364254;
        break found;
      }
      LinearLayout layoutFirst = (LinearLayout) ViewFinder.findView(view, 2131364488);
      if (layoutFirst == null) {
        missingId = 2131364488;
        break found;
      }
      LinearLayout layoutSecond = (LinearLayout) ViewFinder.findView(view, 2131364489);
      if (layoutSecond == null) {
        missingId = 2131364489;
        break found;
      }
      ContentView content = (ContentView) ViewFinder.findView(view, 2131364871);
      if (content == null) {
        missingId = 2131364871;
        break found;
      }

      int i2 = stateA + 123;
      stateB = i2 % 128;
      LabelView panelA;
      if (i2 % 2 == 0) {
        panelA = (LabelView) ViewFinder.findView(view, 2131365903);
        int length = ((Object[]) null).length;
        if (panelA == null) {
          missingId = 2131365903;
          break found;
        }
      } else {
        panelA = (LabelView) ViewFinder.findView(view, 2131365903);
        if (panelA == null) {
          missingId = 2131365903;
          break found;
        }
      }

      int i3 = stateA + 93;
      stateB = i3 % 128;
      LabelView panelB;
      if (i3 % 2 != 0) {
        panelB = (LabelView) ViewFinder.findView(view, 2131365904);
        if (panelB == null) {
          missingId = 2131365904;
          break found;
        }
      } else {
        panelB = (LabelView) ViewFinder.findView(view, 2131365904);
        int fault = 35 / 0;
        if (panelB == null) {
          missingId = 2131365904;
          break found;
        }
      }

      LabelView panelC = (LabelView) ViewFinder.findView(view, 2131365905);
      if (panelC == null) {
        missingId = 2131365905;
        break found;
      }

      int i4 = stateB + 73;
      stateA = i4 % 128;
      LabelView panelD;
      if (i4 % 2 != 0) {
        panelD = (LabelView) ViewFinder.findView(view, 2131365906);
        int fault = 44 / 0;
        if (panelD == null) {
          missingId = 2131365906;
          break found;
        }
      } else {
        panelD = (LabelView) ViewFinder.findView(view, 2131365906);
        if (panelD == null) {
          missingId = 2131365906;
          break found;
        }
      }

      // The root itself is cast rather than looked up, so it needs no null check.
      RootView root = (RootView) view;
      TitleView titleView = (TitleView) ViewFinder.findView(view, 2131366141);
      if (titleView == null) {
        missingId = 2131366141;
        break found;
      }
      LabelView footer = (LabelView) ViewFinder.findView(view, 2131366770);
      // All thirteen views are present here, with root passed twice for rootView and rootRef.
      if (footer != null) {
        return new NavBarBinding(
          root,
          label,
          button,
          layoutFirst,
          layoutSecond,
          content,
          panelA,
          panelB,
          panelC,
          panelD,
          root,
          titleView,
          footer
        );
      }
    }

    // getResourceName turns the missing id back into its resource name for the message.
    String missingName = view.getResources().getResourceName(missingId);
    String message = decodeString(-9138241 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) - 40, 817986547 - Color.green(0), (byte) (KeyEvent.getMaxKeyCode() >> 16), (short) (-128 - (ViewConfiguration.getScrollBarSize() >> 8))).intern();
    throw new NullPointerException(message.concat(missingName));
  }

  private static String decodeString(
    int offset,
    int length,
    int key1,
    byte prevXor,
    short primaryXor
  ) {
    // The lock guards DecodeState2's static position, current, previous and index, which every
    // call overwrites.
    synchronized (DecodeState2.lock) {
      StringBuilder gen = new StringBuilder();
      int count = length + lengthBias;
      boolean lengthFromTable = count == -1;
      if (lengthFromTable) {
        if (byteKeys != null) {
          // The length entry sits at offsetBase + offset and has lengthBias added; both this
          // branch and the loop test byteKeys the same way, so they read the same table.
          count = (byte) (byteKeys[offsetBase + offset] + lengthBias);
        } else {
          count = (short) (shortKeys[offsetBase + offset] + lengthBias);
        }
      }

      // A count of zero or less returns an empty string.
      if (count > 0) {
        // Position starts at the highest entry and walks down; for count 3 without a table length
        // it reads offset + offsetBase + 1 and then offset + offsetBase, and a table length adds
        // one so the length entry is skipped.
        DecodeState2.position = offset + count - 2 + offsetBase + (lengthFromTable ? 1 : 0);
        // The first char comes from the keys alone, without reading the table.
        DecodeState2.current = (char)(charBase + key1);
        gen.append(DecodeState2.current);
        DecodeState2.previous = DecodeState2.current;
        DecodeState2.index = 1;

        while (DecodeState2.index < count) {
          if (byteKeys != null) {
            // Each char is the previous one plus the table entry after adding primaryXor,
            // narrowing and XOR with prevXor, so every char depends on all those before it.
            DecodeState2.current = (char)(DecodeState2.previous
              + (((byte)(byteKeys[DecodeState2.position--] + primaryXor) ^ prevXor)));
          } else {
            DecodeState2.current = (char)(DecodeState2.previous
              + (((short)(shortKeys[DecodeState2.position--] + primaryXor) ^ prevXor)));
          }

          gen.append(DecodeState2.current);
          DecodeState2.previous = DecodeState2.current;
          ++DecodeState2.index;
        }
      }

      return gen.toString();
    }
  }

    @Override
    public RootView getRoot() {
        return rootView;
    }
}
