/*
 * Inflates the payment screen layout and binds its children into public final fields. The public
 * inflate passes a null parent to the private one, which inflates without attaching and hands the
 * view to bind. bind looks up each child in a fixed order and wraps three included layouts in
 * their own bindings. It builds the instance only if every child is present; otherwise it throws
 * with the missing view's resource name appended to the text decodeText returns. decodeText writes
 * StringDecoder's shared static fields, so it holds StringDecoder.lock for its whole loop.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PaymentScreenBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the inflated root to
   * ContainerView, so the layout's root element must be one, or bind throws ClassCastException.
   */
  private final ContainerView root;

  public final HeaderView header;

  /**
   * A separate ContainerView found by id inside the root; it is not the same reference as root.
   */
  public final ContainerView body;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final ButtonView button;

  public final ViewRef titleView;

  public final ViewRef subtitleView;

  /**
   * Not a view but the binding of an included layout, built in bind from the view found under its
   * id; glowHelper and windowHelper are made the same way.
   */
  public final app.IncludedLayoutBinding scrollHelper;

  public final ViewRef footer;

  public final PresenterView presenter;

  public final PaymentView payment;

  public final ResultWrapper resultWrapper;

  public final app.IncludedLayoutBinding glowHelper;

  public final DetailsView details;

  public final AmountView amount;

  public final app.IncludedLayoutBinding windowHelper;

  /**
   * label1 to label17 are all ViewRef and all required; bind stops at the first one that is
   * missing.
   */
  public final ViewRef label1;

  public final ViewRef label2;

  public final ViewRef label3;

  public final ViewRef label4;

  public final ViewRef label5;

  public final ViewRef label6;

  public final ViewRef label7;

  public final ViewRef label8;

  public final ViewRef label9;

  public final ViewRef label10;

  public final ViewRef label11;

  public final ViewRef label12;

  public final ViewRef label13;

  public final ViewRef label14;

  public final ViewRef label15;

  public final ViewRef label16;

  public final ViewRef label17;

  /**
   * extraView1 to extraView4 stay typed as plain View. bind only checks that each exists and never
   * casts it.
   */
  public final View extraView1;

  public final View extraView2;

  public final View extraView3;

  public final View extraView4;

  /**
   * Private, so instances come only from bind, which passes every reference non-null. The
   * constructor only stores the references and checks nothing.
   */
  private PaymentScreenBinding(ContainerView rootView, HeaderView header,
      ContainerView body, LinearLayout leftPanel,
      LinearLayout rightPanel, ButtonView button, ViewRef titleView,
      ViewRef subtitleView, app.IncludedLayoutBinding scrollHelper, ViewRef footer,
      PresenterView presenter, PaymentView payment,
      ResultWrapper resultWrapper, app.IncludedLayoutBinding glowHelper,
      DetailsView details, AmountView amount, app.IncludedLayoutBinding windowHelper,
      ViewRef label1, ViewRef label2, ViewRef label3,
      ViewRef label4, ViewRef label5, ViewRef label6,
      ViewRef label7, ViewRef label8, ViewRef label9,
      ViewRef label10, ViewRef label11, ViewRef label12,
      ViewRef label13, ViewRef label14, ViewRef label15,
      ViewRef label16, ViewRef label17, View extraView1,
      View extraView2, View extraView3, View extraView4) {
    this.root = rootView;
    this.header = header;
    this.body = body;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.scrollHelper = scrollHelper;
    this.footer = footer;
    this.presenter = presenter;
    this.payment = payment;
    this.resultWrapper = resultWrapper;
    this.glowHelper = glowHelper;
    this.details = details;
    this.amount = amount;
    this.windowHelper = windowHelper;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.extraView1 = extraView1;
    this.extraView2 = extraView2;
    this.extraView3 = extraView3;
    this.extraView4 = extraView4;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ContainerView, so callers get the
   * root without casting.
   */
  @Override
  public final ContainerView getRoot() {
    return root;
  }

  /**
   * Always inflates without a parent, because the private two-argument overload can't be reached
   * from outside.
   */
  public static PaymentScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  private static PaymentScreenBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToRoot is false and the parent here is always null, so the view comes back unattached
    // and without layout parameters from a parent.
    View view = inflater.inflate(2131558481, root, false);
    return bind(view);
  }

  // Looks up every child view; the first one missing is reported by its resource name.
  private static PaymentScreenBinding bind(View rootView) {
    // Holds the id being looked up. Every lookup assigns it first, so when control leaves the
    // labeled block it names the view that was missing.
    int id;
    // Every failed lookup leaves this block, either through a break or by falling out of a failed
    // if. The only way out of bind without throwing is the return at the innermost point.
    missingId: {
      id = 2131362212;
      // The result is cast before its null check. A null casts without error, but a view of
      // another class throws ClassCastException instead of producing the missing-view error.
      HeaderView header = (HeaderView) ViewFinder.findView(rootView, id);
      if (header != null) {
        id = 2131362429;
        ContainerView body = (ContainerView) ViewFinder.findView(rootView, id);
        if (body != null) {
          id = 2131362430;
          LinearLayout leftPanel = (LinearLayout) ViewFinder.findView(rootView, id);
          if (leftPanel != null) {
            id = 2131362431;
            LinearLayout rightPanel = (LinearLayout) ViewFinder.findView(rootView, id);
            if (rightPanel != null) {
              id = 2131363782;
              ButtonView button = (ButtonView) ViewFinder.findView(rootView, id);
              if (button != null) {
                id = 2131363975;
                ViewRef titleView = (ViewRef) ViewFinder.findView(rootView, id);
                if (titleView != null) {
                  id = 2131363977;
                  ViewRef subtitleView = (ViewRef) ViewFinder.findView(rootView, id);
                  if (subtitleView != null) {
                    id = 2131363978;
                    // Included layouts are found as plain views and null-checked before
                    // IncludedLayoutBinding.bind, so that bind is never handed null from here.
                    View scrollView = ViewFinder.findView(rootView, id);
                    if (scrollView == null) {
                      break missingId;
                    }
                    // If IncludedLayoutBinding.bind throws for a view missing inside the included
                    // layout, that exception leaves bind directly and the message below is never
                    // built.
                    app.IncludedLayoutBinding scrollHelper = app.IncludedLayoutBinding.bind(scrollView);
                    id = 2131364250;
                    ViewRef footer = (ViewRef) ViewFinder.findView(rootView, id);
                    if (footer != null) {
                      id = 2131364483;
                      PresenterView presenter = (PresenterView) ViewFinder.findView(rootView, id);
                      if (presenter != null) {
                        id = 2131364507;
                        PaymentView payment = (PaymentView) ViewFinder.findView(rootView, id);
                        if (payment != null) {
                          id = 2131364957;
                          ResultWrapper resultWrapper = (ResultWrapper) ViewFinder.findView(rootView, id);
                          if (resultWrapper != null) {
                            id = 2131365799;
                            View glowView = ViewFinder.findView(rootView, id);
                            if (glowView == null) {
                              break missingId;
                            }
                            app.IncludedLayoutBinding glowHelper = app.IncludedLayoutBinding.bind(glowView);
                            id = 2131366206;
                            DetailsView details = (DetailsView) ViewFinder.findView(rootView, id);
                            if (details != null) {
                              id = 2131366207;
                              AmountView amount = (AmountView) ViewFinder.findView(rootView, id);
                              if (amount != null) {
                                id = 2131366212;
                                View windowView = ViewFinder.findView(rootView, id);
                                if (windowView == null) {
                                  break missingId;
                                }
                                app.IncludedLayoutBinding windowHelper = app.IncludedLayoutBinding.bind(windowView);
                                id = 2131366543;
                                ViewRef label1 = (ViewRef) ViewFinder.findView(rootView, id);
                                // From here on, some checks break early and others nest the next
                                // lookup inside an if. Both forms end at the same place with id
                                // set, so changing one form to the other leaves behaviour the
                                // same.
                                if (label1 == null) {
                                  break missingId;
                                }
                                id = 2131366316;
                                ViewRef label2 = (ViewRef) ViewFinder.findView(rootView, id);
                                if (label2 != null) {
                                  id = 2131366581;
                                  ViewRef label3 = (ViewRef) ViewFinder.findView(rootView, id);
                                  if (label3 != null) {
                                    id = 2131366586;
                                    ViewRef label4 = (ViewRef) ViewFinder.findView(rootView, id);
                                    if (label4 == null) {
                                      break missingId;
                                    }
                                    id = 2131366589;
                                    ViewRef label5 = (ViewRef) ViewFinder.findView(rootView, id);
                                    if (label5 != null) {
                                      id = 2131366590;
                                      ViewRef label6 = (ViewRef) ViewFinder.findView(rootView, id);
                                      if (label6 != null) {
                                        id = 2131366591;
                                        ViewRef label7 = (ViewRef) ViewFinder.findView(rootView, id);
                                        if (label7 == null) {
                                          break missingId;
                                        }
                                        id = 2131366592;
                                        ViewRef label8 = (ViewRef) ViewFinder.findView(rootView, id);
                                        if (label8 != null) {
                                          id = 2131366593;
                                          ViewRef label9 = (ViewRef) ViewFinder.findView(rootView, id);
                                          if (label9 != null) {
                                            id = 2131366594;
                                            ViewRef label10 = (ViewRef) ViewFinder.findView(rootView, id);
                                            if (label10 != null) {
                                              id = 2131366595;
                                              ViewRef label11 = (ViewRef) ViewFinder.findView(rootView, id);
                                              if (label11 != null) {
                                                id = 2131366597;
                                                ViewRef label12 = (ViewRef) ViewFinder.findView(rootView, id);
                                                if (label12 != null) {
                                                  id = 2131366525;
                                                  ViewRef label13 = (ViewRef) ViewFinder.findView(rootView, id);
                                                  // label13 is looked up between label12 and label14,
                                                  // in field order like the rest. The lookup order
                                                  // decides which view is reported when several are
                                                  // absent: with label2 and label13 both missing,
                                                  // label2's name is reported.
                                                  if (label13 == null) {
                                                    break missingId;
                                                  }
                                                  id = 2131366602;
                                                  ViewRef label14 = (ViewRef) ViewFinder.findView(rootView, id);
                                                  if (label14 == null) {
                                                    break missingId;
                                                  }
                                                  id = 2131366603;
                                                  ViewRef label15 = (ViewRef) ViewFinder.findView(rootView, id);
                                                  if (label15 != null) {
                                                    id = 2131366604;
                                                    ViewRef label16 = (ViewRef) ViewFinder.findView(rootView, id);
                                                    if (label16 != null) {
                                                      id = 2131366605;
                                                      ViewRef label17 = (ViewRef) ViewFinder.findView(rootView, id);
                                                      if (label17 != null) {
                                                        id = 2131367046;
                                                        // The four extra views are checked last, so a
                                                        // missing one is reported only when every earlier
                                                        // view is present.
                                                        View extraView1 = ViewFinder.findView(rootView, id);
                                                        if (extraView1 == null) {
                                                          break missingId;
                                                        }
                                                        id = 2131367049;
                                                        View extraView2 = ViewFinder.findView(rootView, id);
                                                        if (extraView2 == null) {
                                                          break missingId;
                                                        }
                                                        id = 2131367060;
                                                        View extraView3 = ViewFinder.findView(rootView, id);
                                                        if (extraView3 == null) {
                                                          break missingId;
                                                        }
                                                        id = 2131367067;
                                                        View extraView4 = ViewFinder.findView(rootView, id);
                                                        if (extraView4 == null) {
                                                          break missingId;
                                                        }
                                                        // Reached only when every lookup succeeded. The
                                                        // argument order must match the constructor's
                                                        // parameter order, and the compiler checks only the
                                                        // types, so swapping two ViewRef labels would still
                                                        // compile.
                                                        return new PaymentScreenBinding((ContainerView) rootView, header, body,
                                                            leftPanel, rightPanel, button, titleView, subtitleView,
                                                            scrollHelper, footer, presenter, payment, resultWrapper,
                                                            glowHelper, details, amount, windowHelper, label1, label2,
                                                            label3, label4, label5, label6, label7, label8, label9,
                                                            label10, label11, label12, label13, label14, label15,
                                                            label16, label17, extraView1, extraView2, extraView3,
                                                            extraView4);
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
    }
    // Reached after any break or failed if. getResourceName throws Resources.NotFoundException for
    // an id with no resource, and that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is decodeText's result, interned, with the resource name appended. The key
    // passed is a constant minus ViewConfiguration.getEdgeSlop() shifted right by 16.
    throw new NullPointerException(decodeText(new char[]{ },
            65407 - (ViewConfiguration.getEdgeSlop() >> 16)).intern().concat(missingId));
  }

  /**
   * Only the low 16 bits of this key reach the output, because decodeText casts each XOR result to
   * char.
   */
  private static long decodeKey = 5135750500656971616L;

  // XORs each char with its index times the seed and with the fixed key.
  private static String decodeText(char[] data, int key) {
    // StringDecoder.seed and StringDecoder.index are static and shared, so without this lock two
    // threads decoding at once would overwrite each other's seed and index. Every user of those
    // fields must lock the same object.
    synchronized (StringDecoder.lock) {
      StringDecoder.seed = key;
      // The output has exactly one char for each input char.
      char[] result = new char[data.length];
      StringDecoder.index = 0;
      while (StringDecoder.index < data.length) {
        // The XOR is computed as a long because decodeKey is long, and index * seed is an int
        // product that may wrap. The char cast keeps only the low 16 bits, and wrapping doesn't
        // change them. At index 0, for example, the middle term is 0, so the char is XORed with
        // the key alone.
        result[StringDecoder.index] = (char)(data[StringDecoder.index] ^ (StringDecoder.index * StringDecoder.seed) ^ decodeKey);
        StringDecoder.index++;
      }
      // Returning from inside synchronized releases the lock on exit, and an exception thrown in
      // the loop would release it too.
      return new String(result);
    }
  }
}
