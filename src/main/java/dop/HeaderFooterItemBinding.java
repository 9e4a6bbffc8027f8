package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class HeaderFooterItemBinding implements androidx.viewbinding.ViewBinding {
    private static char tableWidth = '\u0005';
    private static int branchSeed = 0;
    private static int branchState = 1;
    private static char[] charTable = {};
    public final app.IncludedLayoutBinding headerData;
    public final app.IncludedLayoutBinding footerData;
    public final LabelView subtitleView;
    public final LabelView titleView;
    private final ContainerLayout rootView;
    public final ContainerLayout imageView;

    private HeaderFooterItemBinding(ContainerLayout rootView, LabelView titleView, LabelView subtitleView,
            ContainerLayout imageView, app.IncludedLayoutBinding headerData, app.IncludedLayoutBinding footerData) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.headerData = headerData;
        this.footerData = footerData;
    }

    public final ContainerLayout getRootView() {
        int i = branchSeed + 35;
        branchState = i % 128;
        ContainerLayout root = this.rootView;
        if (i % 2 == 0) {
            // Deliberately throws ArithmeticException.
            int unused = 27 / 0;
        }
        int j = branchState + 79;
        branchSeed = j % 128;
        if (j % 2 == 0) {
            return root;
        }
        // Deliberately throws NullPointerException.
        ((HeaderFooterItemBinding) null).hashCode();
        return root;
    }

    public static HeaderFooterItemBinding bind(View view) {
        int id = R.id.title;
        LabelView titleView = (LabelView) ViewFinder.findChildViewById(view, id);
        if (titleView != null) {
            int i = branchSeed + 115;
            branchState = i % 128;
            LabelView subtitleView;
            if (i % 2 == 0) {
                id = R.id.subtitle;
                subtitleView = (LabelView) ViewFinder.findChildViewById(view, id);
                // Deliberately throws NullPointerException.
                ((HeaderFooterItemBinding) null).hashCode();
            } else {
                id = R.id.subtitle;
                subtitleView = (LabelView) ViewFinder.findChildViewById(view, id);
            }
            if (subtitleView != null) {
                id = R.id.image;
                ContainerLayout imageView = (ContainerLayout) ViewFinder.findChildViewById(view, id);
                if (imageView != null) {
                    int j = branchSeed + 59;
                    branchState = j % 128;
                    View headerView;
                    if (j % 2 == 0) {
                        id = R.id.header;
                        headerView = ViewFinder.findChildViewById(view, id);
                        // Deliberately throws NullPointerException.
                        int length = ((Object[]) null).length;
                    } else {
                        id = R.id.header;
                        headerView = ViewFinder.findChildViewById(view, id);
                    }
                    if (headerView != null) {
                        app.IncludedLayoutBinding headerData = app.IncludedLayoutBinding.bind(headerView);
                        id = R.id.footer;
                        View footerView = ViewFinder.findChildViewById(view, id);
                        if (footerView != null) {
                            app.IncludedLayoutBinding footerData = app.IncludedLayoutBinding.bind(footerView);
                            return new HeaderFooterItemBinding((ContainerLayout) view, titleView, subtitleView, imageView,
                                    headerData, footerData);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(
                decode((31 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        (byte) (15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        new char[0]).intern()
                    .concat(resourceName));
    }

    private static String decode(int length, byte offset, char[] input) {
        String result;
        synchronized (DecodeState.LOCK) {
            char[] table = charTable;
            char width = tableWidth;
            char[] output = new char[length];
            int evenLength;
            if (length % 2 != 0) {
                evenLength = length - 1;
                output[evenLength] = (char) (input[evenLength] - offset);
            } else {
                evenLength = length;
            }
            int i = 0;
            if (evenLength > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < evenLength) {
                    DecodeState.first = input[DecodeState.index];
                    DecodeState.second = input[DecodeState.index + 1];
                    if (DecodeState.first == DecodeState.second) {
                        output[DecodeState.index] = (char) (DecodeState.first - offset);
                        output[DecodeState.index + 1] = (char) (DecodeState.second - offset);
                    } else {
                        DecodeState.firstRow = DecodeState.first / width;
                        DecodeState.firstColumn = DecodeState.first % width;
                        DecodeState.secondRow = DecodeState.second / width;
                        DecodeState.secondColumn = DecodeState.second % width;
                        if (DecodeState.firstColumn == DecodeState.secondColumn) {
                            DecodeState.firstRow = ((DecodeState.firstRow + width) - 1) % width;
                            DecodeState.secondRow = ((DecodeState.secondRow + width) - 1) % width;
                            int firstIndex = (DecodeState.firstRow * width) + DecodeState.firstColumn;
                            int secondIndex = (DecodeState.secondRow * width) + DecodeState.secondColumn;
                            output[DecodeState.index] = table[firstIndex];
                            output[DecodeState.index + 1] = table[secondIndex];
                        } else if (DecodeState.firstRow == DecodeState.secondRow) {
                            DecodeState.firstColumn = ((DecodeState.firstColumn + width) - 1) % width;
                            DecodeState.secondColumn = ((DecodeState.secondColumn + width) - 1) % width;
                            int firstIndex = (DecodeState.firstRow * width) + DecodeState.firstColumn;
                            int secondIndex = (DecodeState.secondRow * width) + DecodeState.secondColumn;
                            output[DecodeState.index] = table[firstIndex];
                            output[DecodeState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (DecodeState.firstRow * width) + DecodeState.secondColumn;
                            int secondIndex = (DecodeState.secondRow * width) + DecodeState.firstColumn;
                            output[DecodeState.index] = table[firstIndex];
                            output[DecodeState.index + 1] = table[secondIndex];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            while (i < length) {
                output[i] = (char) (output[i] ^ 13722);
                i++;
            }
            result = new String(output);
        }
        return result;
    }

    @Override
    public ContainerLayout getRoot() {
        return rootView;
    }
}
