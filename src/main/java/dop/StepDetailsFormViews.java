package dop;

import android.view.View;

public final class StepDetailsFormViews implements androidx.viewbinding.ViewBinding {

    private static int sBase = 1;
    private static char[] sChars = {};
    private static int sIndex;
    private final RootView root;
    public final app.IncludedLayoutBinding title;
    public final app.IncludedLayoutBinding subtitle;
    public final app.IncludedLayoutBinding icon;
    public final app.IncludedLayoutBinding button;
    public final app.IncludedLayoutBinding step;
    public final RootView container;
    public final DetailsView details;
    public final LoadingView loading;
    public final LabelView labelOne;
    public final LabelView labelTwo;
    public final View footer;

    private StepDetailsFormViews(
        final RootView root,
        final app.IncludedLayoutBinding title,
        final app.IncludedLayoutBinding subtitle,
        final app.IncludedLayoutBinding icon,
        final app.IncludedLayoutBinding button,
        final app.IncludedLayoutBinding step,
        final RootView container,
        final DetailsView details,
        final LoadingView loading,
        final LabelView labelOne,
        final LabelView labelTwo,
        final View footer
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.button = button;
        this.step = step;
        this.container = container;
        this.details = details;
        this.loading = loading;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.footer = footer;
    }

    public static StepDetailsFormViews create(final View rootView) {
        final View title = ViewUtils.findView(rootView, 2131362403);
        final app.IncludedLayoutBinding titleView;
        if (title == null) {
            final String name = rootView.getResources().getResourceName(2131362403);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        titleView = app.IncludedLayoutBinding.bind(title);
        final View subtitle = ViewUtils.findView(rootView, 2131362404);
        final app.IncludedLayoutBinding subtitleView;
        if (subtitle == null) {
            final String name = rootView.getResources().getResourceName(2131362404);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        subtitleView = app.IncludedLayoutBinding.bind(subtitle);
        final View icon = ViewUtils.findView(rootView, 2131362405);
        final app.IncludedLayoutBinding iconView;
        if (icon == null) {
            final String name = rootView.getResources().getResourceName(2131362405);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        iconView = app.IncludedLayoutBinding.bind(icon);
        final View button = ViewUtils.findView(rootView, 2131362406);
        if ((button == null ? 1 : 0) == 1) {
            final String name = rootView.getResources().getResourceName(2131362406);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        // Opaque counter: the odd branches deliberately fault.
        final int n1 = sBase + 5;
        sIndex = n1 % 128;
        final app.IncludedLayoutBinding buttonView;
        final View step;
        if ((n1 % 2 != 0 ? 4 : 69) != 4) {
            buttonView = app.IncludedLayoutBinding.bind(button);
            step = ViewUtils.findView(rootView, 2131362407);
        } else {
            buttonView = app.IncludedLayoutBinding.bind(button);
            step = ViewUtils.findView(rootView, 2131362407);
            final int trap = 76 / 0;
        }
        final app.IncludedLayoutBinding stepView;
        if (step == null) {
            final String name = rootView.getResources().getResourceName(2131362407);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        stepView = app.IncludedLayoutBinding.bind(step);
        final View container = ViewUtils.findView(rootView, 2131362526);
        final RootView containerView;
        if (container == null) {
            final String name = rootView.getResources().getResourceName(2131362526);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        containerView = (RootView) container;
        final View details = ViewUtils.findView(rootView, 2131363454);
        final DetailsView detailsView;
        if (details == null) {
            final String name = rootView.getResources().getResourceName(2131363454);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        detailsView = (DetailsView) details;
        final View loadingIcon = ViewUtils.findView(rootView, br.com.nornetro.R.id.loadingIcon);
        final LoadingView loadingView;
        if (loadingIcon == null) {
            final String name = rootView.getResources().getResourceName(br.com.nornetro.R.id.loadingIcon);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        loadingView = (LoadingView) loadingIcon;
        final int n = sBase + 101;
        sIndex = n % 128;
        final LabelView labelViewOne;
        if (n % 2 != 0) {
            labelViewOne = (LabelView) ViewUtils.findView(rootView, 2131366437);
            ((StepDetailsFormViews) null).superHashCode();
        } else {
            labelViewOne = (LabelView) ViewUtils.findView(rootView, 2131366437);
        }
        if (labelViewOne == null) {
            final String name = rootView.getResources().getResourceName(2131366437);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        final LabelView labelViewTwo = (LabelView) ViewUtils.findView(rootView, 2131366438);
        if ((labelViewTwo == null ? 1 : 0) == 1) {
            final String name = rootView.getResources().getResourceName(2131366438);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        final int n2 = sBase + 23;
        sIndex = n2 % 128;
        final View footer;
        if ((n2 % 2 != 0 ? 98 : 66) != 98) {
            footer = ViewUtils.findView(rootView, 2131366975);
        } else {
            footer = ViewUtils.findView(rootView, 2131366975);
            ((StepDetailsFormViews) null).superHashCode();
        }
        if (footer == null) {
            final String name = rootView.getResources().getResourceName(2131366975);
            throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(name));
        }
        return new StepDetailsFormViews((RootView) rootView, titleView, subtitleView, iconView, buttonView, stepView, containerView, detailsView, loadingView, labelViewOne, labelViewTwo, footer);
    }

    // Decodes a slice of sChars described by {offset, length, shift, rotation}.
    private static String decode(final byte[] bits, final boolean reverse, final int[] params) {
        synchronized (DecodeState.LOCK) {
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            final char[] source = StepDetailsFormViews.sChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                final char[] unpacked = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1) {
                        unpacked[DecodeState.index] = (char) (chars[DecodeState.index] * 2 + '\u0001' - previous);
                    } else {
                        unpacked[DecodeState.index] = (char) (chars[DecodeState.index] * 2 - previous);
                    }
                    previous = unpacked[DecodeState.index];
                    ++DecodeState.index;
                }
                chars = unpacked;
            }
            if (rotation > 0) {
                final char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                final char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    ++DecodeState.index;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    ++DecodeState.index;
                }
            }
            return new String(chars);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootView getRoot() {
        return root;
    }
}
