/*
 * Collects a fixed set of child views of one root layout into an immutable holder. bind looks up
 * each child by resource id in a set order and stops at the first one that is absent. It then
 * throws a NullPointerException whose message is a decoded prefix plus that id's resource name.
 * decode runs a 16-round block cipher over pairs of ints while holding a lock on state shared in
 * CipherState. The two static counters are updated modulo 128 on calls, and their parity chooses
 * between branches.
 */
package crypto;

import dop.SectionView;
import dop.Binding;
import dop.ViewFinder;
import dop.RootLayout;
import dop.LabelView;
import android.view.View;
import android.widget.ExpandableListView;

public final class LayoutViews implements Binding {
   /**
    * Each update stores (the other counter + a constant) % 128, so both counters stay in the range
    * 0..127.
    */
   private static int commandCounter = 1;
   private static int sessionCounter = 0;
   // Round keys for decode(); placeholder values.
   private static int[] keys = new int[18];
   public final View secondExtraView;
   public final SectionView sectionView;
   public final View innerView;
   public final LabelView assignmentStatusIcon;
   public final View firstExtraView;
   public final LabelView fifthLabel;
   public final LabelView sixthLabel;
   public final LabelView firstLabel;
   public final LabelView secondLabel;
   public final LabelView thirdLabel;
   public final RootLayout rootLayout;
   public final LabelView fourthLabel;
   public final LabelView assignmentStatus;
   /**
    * This holds the same object as the public rootLayout, because bind passes one reference for
    * both arguments.
    */
   private final RootLayout rootView;

   /**
    * The constructor is private, so instances come only from bind, which has already checked that
    * every view is non-null.
    */
   private LayoutViews(RootLayout rootView, LabelView firstLabel, LabelView secondLabel, LabelView thirdLabel, View innerView, LabelView fourthLabel, LabelView fifthLabel, LabelView sixthLabel, SectionView sectionView, LabelView assignmentStatus, LabelView assignmentStatusIcon, RootLayout rootLayout, View firstExtraView, View secondExtraView) {
      this.rootView = rootView;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.innerView = innerView;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
      this.sixthLabel = sixthLabel;
      this.sectionView = sectionView;
      this.assignmentStatus = assignmentStatus;
      this.assignmentStatusIcon = assignmentStatusIcon;
      this.rootLayout = rootLayout;
      this.firstExtraView = firstExtraView;
      this.secondExtraView = secondExtraView;
   }

   public final RootLayout getRoot() {
      // commandCounter becomes (sessionCounter + 69) % 128. For example, a sessionCounter of 0
      // gives 69, which is odd, so the first branch is taken.
      int counter = sessionCounter + 69;
      commandCounter = counter % 128;
      int parity = counter % 2;
      RootLayout root;
      if(parity != 0) {
         root = this.rootView;
      } else {
         root = this.rootView;
         int trap = 14 / 0;
      }

      counter = sessionCounter + 77;
      commandCounter = counter % 128;
      parity = counter % 2;
      if(parity == 0) {
         Object[] empty = (Object[])null;
         int length = empty.length;
      }

      return root;
   }

   /**
    * The given view must itself be a RootLayout, because it is cast rather than looked up.
    * Children are checked one at a time, and any missing child ends the search with its id.
    */
   public static LayoutViews bind(View view) {
      int counter = commandCounter + 19;
      sessionCounter = counter % 128;
      int parity = counter % 2;
      // Id reported when a required child view is missing.
      int missingId = 2131365078;
      // Every break out of this labeled block leaves with missingId set and falls through to the
      // exception. Only the path where all lookups succeed returns from inside the block.
      missing: {
         LabelView firstLabel;
         // Both branches look up the same id and treat a null result the same way, so the parity
         // changes which branch runs but not which view is found.
         if(parity != 0) {
            firstLabel = (LabelView)ViewFinder.findChildViewById(view, 2131362058);
            ((LayoutViews)null).baseHashCode();
            if(firstLabel == null) {
               missingId = 2131362058;
               break missing;
            }
         } else {
            firstLabel = (LabelView)ViewFinder.findChildViewById(view, 2131362058);
            if(firstLabel == null) {
               missingId = 2131362058;
               break missing;
            }
         }

         LabelView secondLabel = (LabelView)ViewFinder.findChildViewById(view, 2131362059);
         if(secondLabel != null) {
            LabelView thirdLabel = (LabelView)ViewFinder.findChildViewById(view, 2131362060);
            if(thirdLabel != null) {
               View innerView = ViewFinder.findChildViewById(view, 2131362062);
               if(innerView != null) {
                  LabelView fourthLabel = (LabelView)ViewFinder.findChildViewById(view, 2131362063);
                  if(fourthLabel != null) {
                     LabelView fifthLabel = (LabelView)ViewFinder.findChildViewById(view, 2131362064);
                     if(fifthLabel != null) {
                        LabelView sixthLabel = (LabelView)ViewFinder.findChildViewById(view, 2131362065);
                        if(sixthLabel != null) {
                           // The counters are updated again before the section lookup, and their
                           // new parity chooses the branch.
                           int sectionCounter = commandCounter + 45;
                           sessionCounter = sectionCounter % 128;
                           SectionView sectionView;
                           if(sectionCounter % 2 != 0) {
                              sectionView = (SectionView)ViewFinder.findChildViewById(view, 2131362115);
                              ((LayoutViews)null).baseHashCode();
                              if(sectionView == null) {
                                 missingId = 2131362115;
                                 break missing;
                              }
                           } else {
                              sectionView = (SectionView)ViewFinder.findChildViewById(view, 2131362115);
                              if(sectionView == null) {
                                 missingId = 2131362115;
                                 break missing;
                              }
                           }

                           LabelView assignmentStatus = (LabelView)ViewFinder.findChildViewById(view, br.com.nornetro.R.id.assignmentStatus);
                           if(assignmentStatus != null) {
                              int iconCounter = commandCounter + 15;
                              sessionCounter = iconCounter % 128;
                              LabelView assignmentStatusIcon;
                              if(iconCounter % 2 != 0) {
                                 assignmentStatusIcon = (LabelView)ViewFinder.findChildViewById(view, br.com.nornetro.R.id.assignmentStatusIcon);
                                 ((LayoutViews)null).baseHashCode();
                                 if(assignmentStatusIcon == null) {
                                    missingId = br.com.nornetro.R.id.assignmentStatusIcon;
                                    break missing;
                                 }
                              } else {
                                 assignmentStatusIcon = (LabelView)ViewFinder.findChildViewById(view, br.com.nornetro.R.id.assignmentStatusIcon);
                                 if(assignmentStatusIcon == null) {
                                    missingId = br.com.nornetro.R.id.assignmentStatusIcon;
                                    break missing;
                                 }
                              }

                              // No lookup happens here. A view of any other type makes this cast
                              // throw a ClassCastException.
                              RootLayout rootLayout = (RootLayout)view;
                              View firstExtraView = ViewFinder.findChildViewById(view, 2131365074);
                              if(firstExtraView != null) {
                                 View secondExtraView = ViewFinder.findChildViewById(view, 2131365078);
                                 // When this last lookup fails, no branch assigns missingId. The
                                 // exception therefore reports its initial value, which is this
                                 // same id.
                                 if(secondExtraView != null) {
                                    // rootLayout fills both the private rootView slot and the
                                    // public rootLayout slot.
                                    LayoutViews binding = new LayoutViews(rootLayout, firstLabel, secondLabel, thirdLabel, innerView, fourthLabel, fifthLabel, sixthLabel, sectionView, assignmentStatus, assignmentStatusIcon, rootLayout, firstExtraView, secondExtraView);
                                    int resultCounter = sessionCounter + 77;
                                    commandCounter = resultCounter % 128;
                                    int resultParity = resultCounter % 2;
                                    return binding;
                                 }
                              } else {
                                 missingId = 2131365074;
                              }
                           } else {
                              missingId = br.com.nornetro.R.id.assignmentStatus;
                           }
                        } else {
                           missingId = 2131362065;
                        }
                     } else {
                        missingId = 2131362064;
                     }
                  } else {
                     missingId = 2131362063;
                  }
               } else {
                  missingId = 2131362062;
               }
            } else {
               missingId = 2131362060;
            }
         } else {
            missingId = 2131362059;
         }
      }

      // The resource name for the missing id becomes the suffix of the message. getResourceName
      // throws Resources.NotFoundException when the id is unknown.
      String resourceName = view.getResources().getResourceName(missingId);
      // getPackedPositionGroup(0L) returns 0, so decode is asked for 31 characters out of the 32
      // that the 16 ints yield. The result is interned and then has the resource name appended.
      throw new NullPointerException(decode(new int[]{1291387575, -1688619492, -1252825383, -2147437896, -1139982547, 1963384770, 34347502, -1283023958, 362621089, 174452227, 900311982, -29595131, 1245777039, -1075635897, -289502354, 564362407}, ExpandableListView.getPackedPositionGroup(0L) + 31).intern().concat(resourceName));
   }

   // Decodes an encrypted string, two ints per 16-round block.
   private static String decode(int[] data, int length) {
      // The lock is needed because CipherState.index, left and right are shared static fields, and
      // concurrent calls would overwrite each other's block state.
      synchronized(CipherState.lock) {
         char[] block = new char[4];
         // Each int yields two chars. data must have an even length, because each step reads index
         // + 1, and length must not exceed twice its size.
         char[] output = new char[data.length << 1];
         // Working on a copy keeps the static keys unchanged, since transformKeys alters the array
         // twice per block.
         int[] roundKeys = (int[])keys.clone();
         CipherState.index = 0;

         while(true) {
            int position = CipherState.index;
            if(position >= data.length) {
               String result = new String(output, 0, length);
               return result;
            }

            // Each int is split into high and low 16-bit chars. Because char is unsigned, the
            // recombination below rebuilds the original value; for example, 0x12345678 becomes
            // 0x1234 and 0x5678.
            block[0] = (char)(data[CipherState.index] >> 16);
            block[1] = (char)data[CipherState.index];
            block[2] = (char)(data[CipherState.index + 1] >> 16);
            block[3] = (char)data[CipherState.index + 1];
            CipherState.left = (block[0] << 16) + block[1];
            CipherState.right = (block[2] << 16) + block[3];
            // The keys are transformed before the rounds and again after them, so each block is
            // processed with a different key schedule.
            CipherState.transformKeys(roundKeys);

            // Each round XORs left with its round key, passes the result through roundFunction,
            // XORs that into right, and then swaps the halves.
            for(int round = 0; round < 16; ++round) {
               CipherState.left ^= roundKeys[round];
               CipherState.right = CipherState.roundFunction(CipherState.left) ^ CipherState.right;
               int swap = CipherState.left;
               CipherState.left = CipherState.right;
               CipherState.right = swap;
            }

            // This swap undoes the final round's exchange. Keys 16 and 17 are then XORed into the
            // halves as a last step.
            int swap = CipherState.left;
            CipherState.left = CipherState.right;
            CipherState.right = swap;
            CipherState.right ^= roundKeys[16];
            CipherState.left ^= roundKeys[17];
            int finalLeft = CipherState.left;
            int finalRight = CipherState.right;
            // The unsigned shift and the char cast take the high 16 bits without sign extension.
            block[0] = (char)(CipherState.left >>> 16);
            block[1] = (char)CipherState.left;
            block[2] = (char)(CipherState.right >>> 16);
            block[3] = (char)CipherState.right;
            CipherState.transformKeys(roundKeys);
            // index counts ints, so the char position is index times two. For example, the pair at
            // index 2 writes chars 4 through 7.
            output[CipherState.index << 1] = block[0];
            output[(CipherState.index << 1) + 1] = block[1];
            output[(CipherState.index << 1) + 2] = block[2];
            output[(CipherState.index << 1) + 3] = block[3];
            CipherState.index += 2;
         }
      }
   }

   private int baseHashCode() {
      // Returns Object's hashCode for this instance, bypassing any override.
      return super.hashCode();
   }
}
