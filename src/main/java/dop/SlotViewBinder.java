/*
 * Binds a ViewHost root and its 23 LabelView children, found by id, into one object with a final
 * field per child. bind looks the ids up in order and stops at the first one missing, which exec
 * turns into a NullPointerException whose message ends with that id's resource name; the binder is
 * built only when all 23 are found. mask makes the message's prefix.
 */
package dop;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

public final class SlotViewBinder implements Bindable {
    /**
     * Static, so every bind call on any thread shares them; within this class only bind reads or
     * writes them, each kept in 0..127 by % 128.
     */
    private static int cursor;
    private static int seed = 1;
    /**
     * Inputs that mask reads for each index; nothing in this class changes either of them.
     */
    private static char[] maskChars = {};
    private static long maskKey = 4385679184246962772L;

    /**
     * Final and set once in the constructor, so the slots a binder holds never change after bind.
     */
    public final LabelView slot1;
    public final LabelView slot2;
    public final LabelView slot3;
    public final LabelView slot4;
    public final LabelView slot5;
    public final LabelView slot6;
    public final LabelView slot7;
    public final LabelView slot8;
    public final LabelView slot9;
    public final LabelView slot10;
    public final LabelView slot11;
    public final LabelView slot12;
    public final LabelView slot13;
    public final LabelView slot14;
    public final LabelView slot15;
    public final LabelView slot16;
    public final LabelView slot17;
    public final LabelView slot18;
    public final LabelView slot19;
    public final LabelView slot20;
    public final LabelView slot21;
    public final LabelView slot22;
    public final LabelView slot23;
    private final ViewHost host;

    private SlotViewBinder(ViewHost host, LabelView slot1,  LabelView slot2,  LabelView slot3,  LabelView slot4,  LabelView slot5,  LabelView slot6,  LabelView slot7,  LabelView slot8,  LabelView slot9,  LabelView slot10,  LabelView slot11,  LabelView slot12,  LabelView slot13,  LabelView slot14,  LabelView slot15,  LabelView slot16,  LabelView slot17,  LabelView slot18,  LabelView slot19,  LabelView slot20,  LabelView slot21,  LabelView slot22,  LabelView slot23) {
        this.host   = host;
        this.slot1   = slot1; this.slot2   = slot2; this.slot3   = slot3; this.slot4   = slot4; this.slot5   = slot5; this.slot6   = slot6; this.slot7   = slot7; this.slot8   = slot8; this.slot9   = slot9; this.slot10   = slot10; this.slot11   = slot11; this.slot12   = slot12; this.slot13   = slot13; this.slot14   = slot14; this.slot15   = slot15; this.slot16   = slot16; this.slot17   = slot17; this.slot18   = slot18; this.slot19   = slot19; this.slot20   = slot20; this.slot21   = slot21; this.slot22   = slot22; this.slot23   = slot23;
    }


    public static SlotViewBinder bind(View root) {
        // With the initial seed of 1, this sets cursor to 34, and the next two updates set it to
        // 20 and then 58.
        cursor = (seed + 33) % 128;
        // The cast runs before the null check and a cast of null passes, so a child with the right
        // id but another class throws ClassCastException rather than the NullPointerException from
        // exec.
        LabelView slot1 = (LabelView) ViewFinder.find(root, R.id.slot1);
        boolean isNull1 = slot1 == null;
        // exec always throws, so this return never completes; lookups after a missing slot are
        // skipped and no binder is built.
        if (isNull1) return exec(root, R.id.slot1);
        LabelView slot2 = (LabelView) ViewFinder.find(root, R.id.slot2);
        boolean isNull2 = slot2 == null;
        if (isNull2) return exec(root, R.id.slot2);
        cursor = (seed + 19) % 128;
        LabelView slot3 = (LabelView) ViewFinder.find(root, R.id.slot3);
        boolean isNull3 = slot3 == null;
        if (isNull3) return exec(root, R.id.slot3);
        LabelView slot4 = (LabelView) ViewFinder.find(root, R.id.slot4);
        boolean isNull4 = slot4 == null;
        if (isNull4) return exec(root, R.id.slot4);
        LabelView slot5 = (LabelView) ViewFinder.find(root, R.id.slot5);
        boolean isNull5 = slot5 == null;
        if (isNull5) return exec(root, R.id.slot5);
        cursor = (seed + 57) % 128;
        LabelView slot6 = (LabelView) ViewFinder.find(root, R.id.slot6);
        boolean isNull6 = slot6 == null;
        if (isNull6) return exec(root, R.id.slot6);
        LabelView slot7 = (LabelView) ViewFinder.find(root, R.id.slot7);
        boolean isNull7 = slot7 == null;
        if (isNull7) return exec(root, R.id.slot7);
        LabelView slot8 = (LabelView) ViewFinder.find(root, R.id.slot8);
        boolean isNull8 = slot8 == null;
        if (isNull8) return exec(root, R.id.slot8);
        // The counters change only as far as the lookups get, so a failing bind leaves them
        // part-way; from seed 1, seed becomes (58 + 109) % 128 = 39 here.
        seed = (cursor + 109) % 128;
        LabelView slot9 = (LabelView) ViewFinder.find(root, R.id.slot9);
        boolean isNull9 = slot9 == null;
        if (isNull9) return exec(root, R.id.slot9);
        LabelView slot10 = (LabelView) ViewFinder.find(root, R.id.slot10);
        boolean isNull10 = slot10 == null;
        if (isNull10) return exec(root, R.id.slot10);
        LabelView slot11 = (LabelView) ViewFinder.find(root, R.id.slot11);
        boolean isNull11 = slot11 == null;
        if (isNull11) return exec(root, R.id.slot11);
        LabelView slot12 = (LabelView) ViewFinder.find(root, R.id.slot12);
        boolean isNull12 = slot12 == null;
        if (isNull12) return exec(root, R.id.slot12);
        LabelView slot13 = (LabelView) ViewFinder.find(root, R.id.slot13);
        boolean isNull13 = slot13 == null;
        if (isNull13) return exec(root, R.id.slot13);
        LabelView slot14 = (LabelView) ViewFinder.find(root, R.id.slot14);
        boolean isNull14 = slot14 == null;
        if (isNull14) return exec(root, R.id.slot14);
        LabelView slot15 = (LabelView) ViewFinder.find(root, R.id.slot15);
        boolean isNull15 = slot15 == null;
        if (isNull15) return exec(root, R.id.slot15);
        LabelView slot16 = (LabelView) ViewFinder.find(root, R.id.slot16);
        boolean isNull16 = slot16 == null;
        if (isNull16) return exec(root, R.id.slot16);
        // Going on from the earlier values, seed becomes (58 + 99) % 128 = 29.
        seed = (cursor + 99) % 128;
        LabelView slot17 = (LabelView) ViewFinder.find(root, R.id.slot17);
        boolean isNull17 = slot17 == null;
        if (isNull17) return exec(root, R.id.slot17);
        LabelView slot18 = (LabelView) ViewFinder.find(root, R.id.slot18);
        boolean isNull18 = slot18 == null;
        if (isNull18) return exec(root, R.id.slot18);
        LabelView slot19 = (LabelView) ViewFinder.find(root, R.id.slot19);
        boolean isNull19 = slot19 == null;
        if (isNull19) return exec(root, R.id.slot19);
        LabelView slot20 = (LabelView) ViewFinder.find(root, R.id.slot20);
        boolean isNull20 = slot20 == null;
        if (isNull20) return exec(root, R.id.slot20);
        cursor = (seed + 27) % 128;
        LabelView slot21 = (LabelView) ViewFinder.find(root, R.id.slot21);
        boolean isNull21 = slot21 == null;
        if (isNull21) return exec(root, R.id.slot21);
        LabelView slot22 = (LabelView) ViewFinder.find(root, R.id.slot22);
        boolean isNull22 = slot22 == null;
        if (isNull22) return exec(root, R.id.slot22);
        // A full first call from seed 1 ends with cursor 56 and seed 103, which are the starting
        // values for the next call.
        seed = (cursor + 47) % 128;
        LabelView slot23 = (LabelView) ViewFinder.find(root, R.id.slot23);
        boolean isNull23 = slot23 == null;
        if (isNull23) return exec(root, R.id.slot23);
        // root must itself be a ViewHost; otherwise this cast throws ClassCastException after all
        // 23 lookups have passed.
        SlotViewBinder binder = new SlotViewBinder(((ViewHost) root), slot1,  slot2,  slot3,  slot4,  slot5,  slot6,  slot7,  slot8,  slot9,  slot10,  slot11,  slot12,  slot13,  slot14,  slot15,  slot16,  slot17,  slot18,  slot19,  slot20,  slot21,  slot22,  slot23);

        return binder;
    }

    /**
     * Declared to return a binder so that bind can write return exec(...), but it never returns
     * normally: it throws in every case.
     */
    private static SlotViewBinder exec(View root, int id) {
        // getResourceName gives the package:type/entry form; an id that is not in the resources
        // throws Resources.NotFoundException instead.
        String resName = root.getResources().getResourceName(id);
        // The prefix from mask is interned and the resource name is appended after it.
        resName = mask((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 5890), 30 - android.os.Process.getGidForName(""), Gravity.getAbsoluteGravity(0, 0)).intern().concat(resName);
        throw new NullPointerException(resName);
    }

    /**
     * Builds a string of len chars, where char i is maskChars[offset + i] XOR (i * maskKey) XOR
     * key; maskChars must hold at least offset + len entries, and a negative len throws
     * NegativeArraySizeException.
     */
    private static String mask(char key, int len, int offset) {
        String res;
        synchronized (MaskState.lock) {
            final char[] buf = new char[len];
            // MaskState.index is shared static state, so the loop runs under MaskState.lock;
            // without the lock, two threads would advance each other's index.
            MaskState.index = 0;
            while (MaskState.index < len) {
                // The XORs are done in long arithmetic, and the cast keeps the low 16 bits.
                buf[MaskState.index] = (char) (maskChars[MaskState.index + offset] ^ MaskState.index * maskKey ^ key);
                MaskState.index++;
            }
            res = new String(buf);
        }
        return res;
    }

    @Override
    public ViewHost getRoot() {
        return host;
    }
}
