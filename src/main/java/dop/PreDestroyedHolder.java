package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class PreDestroyedHolder implements androidx.viewbinding.ViewBinding {
    // Opaque branch counters
    private static int flowKey = 1;
    private static char tableWidth = '\u0005';
    private static int flowIndex;
    private static char[] values = {};
    private final RootLayout rootLayout;
    public final RootLayout container;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final LoadingView loadingView;

    private PreDestroyedHolder(RootLayout rootLayout, RootLayout container,
            androidx.fragment.app.FragmentContainerView fragmentContainer, LoadingView loadingView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.loadingView = loadingView;
    }

    public final RootLayout getRootLayout() {
        int next = flowKey + 59;
        flowIndex = next % 128;
        RootLayout root;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            root = this.rootLayout;
            try {
                ((PreDestroyedHolder) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            root = this.rootLayout;
        }
        int after = flowIndex + 93;
        flowKey = after % 128;
        int parity = after % 2;
        return root;
    }

    public static PreDestroyedHolder inflate(LayoutInflater layoutInflater) {
        int next = flowIndex + 123;
        flowKey = next % 128;
        PreDestroyedHolder holder;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            holder = inflateWithParent(layoutInflater, null);
        } else {
            try {
                holder = inflateWithParent(layoutInflater, null);
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    private static PreDestroyedHolder inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = flowIndex + 57;
        flowKey = next % 128;
        if (next % 2 == 0) {}
        PreDestroyedHolder holder = bind(layoutInflater.inflate(2131558462, viewGroup, false));
        int after = flowKey + 19;
        flowIndex = after % 128;
        int parity = after % 2;
        return holder;
    }

    private static PreDestroyedHolder bind(View view) {
        int next = flowKey + 37;
        flowIndex = next % 128;
        int parity = next % 2;
        RootLayout root = (RootLayout) view;
        int missingId = 2131365201;
        androidx.fragment.app.FragmentContainerView fragmentContainerView = (androidx.fragment.app.FragmentContainerView) ViewFinder.findChildViewById(view,
                2131365201);
        if ((fragmentContainerView != null ? 48 : 5) == 48) {
            int step = flowIndex + 9;
            flowKey = step % 128;
            lookup: {
                LoadingView loading;
                if ((step % 2 == 0 ? 88 : 74) != 74) {
                    loading = (LoadingView) ViewFinder.findChildViewById(view, 2131365203);
                    try {
                        int zero = 61 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (loading == null) {
                        break lookup;
                    }
                } else {
                    loading = (LoadingView) ViewFinder.findChildViewById(view, 2131365203);
                    if (loading == null) {
                        break lookup;
                    }
                }
                PreDestroyedHolder preDestroyedHolder = new PreDestroyedHolder(root, root, fragmentContainerView, loading);
                int after = flowKey + 121;
                flowIndex = after % 128;
                int afterParity = after % 2;
                return preDestroyedHolder;
            }
            missingId = 2131365203;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(31 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) (Color.argb(0, 0, 0, 0) + 69),
                new char[]{}).intern()
                .concat(resourceName));
    }

    // Decodes a string through the shared pair-substitution table, then unmasks each char.
    private static String decode(int length, byte shift, char[] encoded) {
        String str;
        synchronized (PairCipher.lock) {
            char[] table = PreDestroyedHolder.values;
            char width = PreDestroyedHolder.tableWidth;
            char[] result = new char[length];
            int pairsEnd;
            if (length % 2 != 0) {
                pairsEnd = length - 1;
                result[pairsEnd] = (char) (encoded[pairsEnd] - shift);
            } else {
                pairsEnd = length;
            }
            int i = 0;
            if (pairsEnd > 1) {
                PairCipher.index = 0;
                while (PairCipher.index < pairsEnd) {
                    PairCipher.first = encoded[PairCipher.index];
                    PairCipher.second = encoded[PairCipher.index + 1];
                    if (PairCipher.first == PairCipher.second) {
                        result[PairCipher.index] = (char) (PairCipher.first - shift);
                        result[PairCipher.index + 1] = (char) (PairCipher.second - shift);
                    } else {
                        PairCipher.firstRow = PairCipher.first / width;
                        PairCipher.firstColumn = PairCipher.first % width;
                        PairCipher.secondRow = PairCipher.second / width;
                        PairCipher.secondColumn = PairCipher.second % width;
                        if (PairCipher.firstColumn == PairCipher.secondColumn) {
                            PairCipher.firstRow = ((PairCipher.firstRow + width) - 1) % width;
                            PairCipher.secondRow = ((PairCipher.secondRow + width) - 1) % width;
                            result[PairCipher.index] = table[(PairCipher.firstRow * width) + PairCipher.firstColumn];
                            result[PairCipher.index + 1] = table[(PairCipher.secondRow * width) + PairCipher.secondColumn];
                        } else if (PairCipher.firstRow == PairCipher.secondRow) {
                            PairCipher.firstColumn = ((PairCipher.firstColumn + width) - 1) % width;
                            PairCipher.secondColumn = ((PairCipher.secondColumn + width) - 1) % width;
                            result[PairCipher.index] = table[(PairCipher.firstRow * width) + PairCipher.firstColumn];
                            result[PairCipher.index + 1] = table[(PairCipher.secondRow * width) + PairCipher.secondColumn];
                        } else {
                            result[PairCipher.index] = table[(PairCipher.firstRow * width) + PairCipher.secondColumn];
                            result[PairCipher.index + 1] = table[(PairCipher.secondRow * width) + PairCipher.firstColumn];
                        }
                    }
                    PairCipher.index += 2;
                }
            }
            for (; i < length; i++) {
                result[i] = (char) (result[i] ^ 13658);
            }
            str = new String(result);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        return rootLayout;
    }
}
