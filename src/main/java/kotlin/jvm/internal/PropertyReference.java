package kotlin.jvm.internal;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import cipher.CipherState;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends CallableReference implements KProperty {
    // Grid width and substitution table used by decode().
    private static char cipherWidth = '\u0005';
    // Counters that drive the opaque branch predicates below.
    private static int flowResult;
    private static int flowCounter = 1;
    private static char[] cipherTable = {};
    private final boolean syntheticJavaProperty;

    @Override
    protected KCallable getReflected() {
        int step = flowCounter + 55;
        flowResult = step % 128;
        int parity = step % 2;
        KProperty reflected;
        try {
            reflected = getReflectedProperty();
        } catch (Exception e) {
            throw e;
        }
        int nextStep = flowCounter + 87;
        flowResult = nextStep % 128;
        int nextParity = nextStep % 2;
        return reflected;
    }

    public PropertyReference() {
        this.syntheticJavaProperty = false;
    }

    public PropertyReference(Object receiver) {
        super(receiver);
        this.syntheticJavaProperty = false;
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, firstFlagSet(flags));
        boolean synthetic = false;
        if ((flags & 2) == 2) {
            int step = flowCounter + 75;
            flowResult = step % 128;
            int parity = step % 2;
            synthetic = true;
        }
        this.syntheticJavaProperty = synthetic;
    }

    // Reads bit 1 of the flags for the superclass constructor.
    private static boolean firstFlagSet(int flags) {
        boolean set;
        if (((flags & 1) == 1 ? 1 : 0) != 1) {
            int step = flowCounter + 55;
            flowResult = step % 128;
            int parity = step % 2;
            set = false;
        } else {
            try {
                int step = flowCounter + 93;
                flowResult = step % 128;
                set = (step % 2 != 0 ? 1 : 0) != 1;
            } catch (Exception e) {
                throw e;
            }
        }
        return set;
    }

    protected KProperty getReflectedProperty() {
        int step = flowCounter + 75;
        flowResult = step % 128;
        int parity = step % 2;
        int zero = 0;
        unsupported: {
            if ((parity != 0 ? 1 : 0) != 1) {
                if ((!this.syntheticJavaProperty ? 78 : 8) != 78) {
                    break unsupported;
                }
            } else {
                boolean synthetic = this.syntheticJavaProperty;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (synthetic) {
                    break unsupported;
                }
            }
            KProperty reflected = (KProperty) super.getReflected();
            int nextStep = flowResult + 81;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return reflected;
            }
            try {
                int length = ((Object[]) null).length;
                return reflected;
            } catch (Throwable e) {
                throw e;
            }
        }
        throw new UnsupportedOperationException(decode(KeyEvent.normalizeMetaState(0) + 68,
                (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 75),
                new char[]{}).intern());
    }

    @Override
    public KCallable compute() {
        KCallable callable;
        if ((syntheticJavaProperty ? 55 : 42) != 42) {
            int step = flowResult + 59;
            flowCounter = step % 128;
            int parity = step % 2;
            callable = this;
        } else {
            callable = super.compute();
        }
        int step = flowResult + 77;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 83 : 87) != 83) {
            return callable;
        }
        try {
            ((PropertyReference) null).superHashCode();
            return callable;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isLateinit() {
        int step = flowCounter + 85;
        flowResult = step % 128;
        boolean lateinit;
        if ((step % 2 != 0 ? 57 : 29) != 57) {
            lateinit = getReflectedProperty().isLateinit();
        } else {
            lateinit = getReflectedProperty().isLateinit();
            try {
                ((PropertyReference) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 27;
        flowResult = nextStep % 128;
        if ((nextStep % 2 != 0 ? 79 : 75) != 75) {
            try {
                int length = ((Object[]) null).length;
                return lateinit;
            } catch (Throwable e) {
                throw e;
            }
        }
        return lateinit;
    }

    @Override
    public boolean isConst() {
        int step = flowResult + 61;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean isConst = getReflectedProperty().isConst();
        int nextStep = flowCounter + 13;
        flowResult = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return isConst;
            } catch (Throwable e) {
                throw e;
            }
        }
        return isConst;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            if ((obj == this ? 1 : 0) != 1) {
                if (obj instanceof PropertyReference) {
                    CallableReference reference = (PropertyReference) obj;
                    if ((getOwner().equals(reference.getOwner()) ? 1 : 0) != 0 && getName().equals(reference.getName())
                            && (getSignature().equals(reference.getSignature()) ? 10 : 27) == 10) {
                        boolean areEqual = Intrinsics.areEqual(getBoundReceiver(), reference.getBoundReceiver());
                        if (areEqual) {
                            return true;
                        }
                    }
                    int step = flowCounter + 35;
                    flowResult = step % 128;
                    int parity = step % 2;
                    return false;
                }
                if ((obj instanceof KProperty ? 0 : 1) != 0) {
                    return false;
                }
                return obj.equals(compute());
            }
            int step = flowCounter + 115;
            flowResult = step % 128;
            int parity = step % 2;
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        int step = flowResult + 103;
        flowCounter = step % 128;
        return (step % 2 == 0 ? 50 : 43) != 43
                ? (getOwner().hashCode() * 45 - getName().hashCode()) % 31 << getSignature().hashCode()
                : (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        int step = flowCounter + 123;
        flowResult = step % 128;
        int branch = step % 2 != 0 ? 36 : 18;
        int one = 1;
        KCallable callable;
        described: {
            if (branch != 36) {
                callable = compute();
                if (callable != this) {
                    break described;
                }
            } else {
                callable = compute();
                int same;
                try {
                    ((PropertyReference) null).superHashCode();
                    same = callable != this ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (same == 0) {
                    break described;
                }
            }
            return new StringBuilder(decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9,
                    (byte) (18 - (ViewConfiguration.getTapTimeout() >> 16)),
                    new char[]{})
                    .intern()).append(getName())
                    .append(decode((ViewConfiguration.getEdgeSlop() >> 16) + 37,
                    (byte) (TextUtils.indexOf("", "", 0, 0) + 33),
                    new char[]{}).intern()).toString();
        }
        String text = callable.toString();
        int nextStep = flowCounter + 1;
        flowResult = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : one) != 0) {
            try {
                int length = ((Object[]) null).length;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    // Decodes pairs of characters through the substitution grid, then applies an XOR mask.
    private static String decode(int length, byte offset, char[] encoded) {
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char width = PropertyReference.cipherWidth;
            char[] decoded = new char[length];
            int pairLimit;
            if (length % 2 != 0) {
                pairLimit = length - 1;
                decoded[pairLimit] = (char) (encoded[pairLimit] - offset);
            } else {
                pairLimit = length;
            }
            int index = 0;
            if (pairLimit > 1) {
                CipherState.position = 0;
                while (CipherState.position < pairLimit) {
                    CipherState.first = encoded[CipherState.position];
                    CipherState.second = encoded[CipherState.position + 1];
                    if (CipherState.first == CipherState.second) {
                        decoded[CipherState.position] = (char) (CipherState.first - offset);
                        decoded[CipherState.position + 1] = (char) (CipherState.second - offset);
                    } else {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstColumn = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondColumn = CipherState.second % width;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + width - 1) % width;
                            CipherState.secondRow = (CipherState.secondRow + width - 1) % width;
                            int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
                            decoded[CipherState.position] = table[firstIndex];
                            decoded[CipherState.position + 1] = table[secondIndex];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + width - 1) % width;
                            CipherState.secondColumn = (CipherState.secondColumn + width - 1) % width;
                            int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
                            decoded[CipherState.position] = table[firstIndex];
                            decoded[CipherState.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CipherState.firstRow * width + CipherState.secondColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.firstColumn;
                            decoded[CipherState.position] = table[firstIndex];
                            decoded[CipherState.position + 1] = table[secondIndex];
                        }
                    }
                    CipherState.position += 2;
                }
            }
            for (; index < length; index++) {
                decoded[index] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
