package crypto;

import dop.ViewFinder;
import dop.ContainerView;
import dop.LabelView;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public final class ContainerViewHolder implements androidx.viewbinding.ViewBinding {
    // Counters driving the opaque branches
    private static int flowState;
    // Key parts used by decodeString
    private static char key0 = '\udb85';
    private static char key1 = '\u8689';
    private static char key2 = '\u39f1';
    private static char key3 = '\u4a95';
    private static int flowCounter = 1;
    private final LinearLayout layout;
    public final LinearLayout containerLayout;
    public final ContainerView container;
    public final LabelView titleLabel;
    public final LabelView subtitleLabel;
    public final LabelView amountLabel;
    public final LabelView dateLabel;
    public final LabelView statusLabel;
    public final LabelView codeLabel;
    public final LabelView nameLabel;
    public final LabelView cpfLabel;
    public final LabelView valueLabel;
    public final LabelView footerLabel;
    public final LabelView warningLabel;
    public final LabelView linkLabel;

    private ContainerViewHolder(LinearLayout layout, LinearLayout containerLayout, ContainerView container, LabelView titleLabel, LabelView subtitleLabel, LabelView amountLabel, LabelView dateLabel, LabelView statusLabel, LabelView codeLabel, LabelView nameLabel, LabelView cpfLabel, LabelView valueLabel, LabelView footerLabel, LabelView warningLabel, LabelView linkLabel) {
        this.layout = layout;
        this.containerLayout = containerLayout;
        this.container = container;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.codeLabel = codeLabel;
        this.nameLabel = nameLabel;
        this.cpfLabel = cpfLabel;
        this.valueLabel = valueLabel;
        this.footerLabel = footerLabel;
        this.warningLabel = warningLabel;
        this.linkLabel = linkLabel;
    }

    public static ContainerViewHolder create(View view) {
        int next = flowCounter + 15;
        flowState = next % 128;
        int missingId;
        check: {
            LinearLayout layout;
            ContainerView container;
            if (next % 2 == 0) {
                layout = (LinearLayout) view;
                missingId = R.id.titleId;
                container = (ContainerView) ViewFinder.findView(view, missingId);
                if (container == null) {
                    break check;
                }
            } else {
                layout = (LinearLayout) view;
                missingId = R.id.titleId;
                container = (ContainerView) ViewFinder.findView(view, missingId);
                ((ContainerViewHolder) null).superHashCode();
                if (container == null) {
                    break check;
                }
            }

            missingId = R.id.subtitleId;
            LabelView titleLabel = (LabelView) ViewFinder.findView(view, missingId);
            if (titleLabel != null) {
                missingId = R.id.amountId;
                LabelView subtitleLabel = (LabelView) ViewFinder.findView(view, missingId);
                if (subtitleLabel != null) {
                    missingId = R.id.dateId;
                    LabelView amountLabel = (LabelView) ViewFinder.findView(view, missingId);
                    if (amountLabel != null) {
                        missingId = R.id.statusId;
                        LabelView dateLabel = (LabelView) ViewFinder.findView(view, missingId);
                        if (dateLabel != null) {
                            next = flowCounter + 59;
                            flowState = next % 128;
                            LabelView statusLabel;
                            if (next % 2 != 0) {
                                missingId = R.id.codeId;
                                statusLabel = (LabelView) ViewFinder.findView(view, missingId);
                                int length = ((Object[]) null).length;
                                if (statusLabel == null) {
                                    break check;
                                }
                            } else {
                                missingId = R.id.codeId;
                                statusLabel = (LabelView) ViewFinder.findView(view, missingId);
                                if (statusLabel == null) {
                                    break check;
                                }
                            }

                            next = flowCounter + 125;
                            flowState = next % 128;
                            missingId = R.id.nameId;
                            LabelView codeLabel = (LabelView) ViewFinder.findView(view, missingId);
                            if (codeLabel != null) {
                                next = flowState + 111;
                                flowCounter = next % 128;
                                LabelView nameLabel;
                                if (next % 2 == 0) {
                                    missingId = R.id.cpfId;
                                    nameLabel = (LabelView) ViewFinder.findView(view, missingId);
                                    int length = ((Object[]) null).length;
                                    if (nameLabel == null) {
                                        break check;
                                    }
                                } else {
                                    missingId = R.id.cpfId;
                                    nameLabel = (LabelView) ViewFinder.findView(view, missingId);
                                    if (nameLabel == null) {
                                        break check;
                                    }
                                }

                                missingId = R.id.valueId;
                                LabelView cpfLabel = (LabelView) ViewFinder.findView(view, missingId);
                                if (cpfLabel != null) {
                                    missingId = R.id.footerId;
                                    LabelView valueLabel = (LabelView) ViewFinder.findView(view, missingId);
                                    if (valueLabel != null) {
                                        missingId = R.id.warningId;
                                        LabelView footerLabel = (LabelView) ViewFinder.findView(view, missingId);
                                        if (footerLabel != null) {
                                            next = flowState + 5;
                                            flowCounter = next % 128;
                                            LabelView warningLabel;
                                            if (next % 2 != 0) {
                                                missingId = R.id.linkId;
                                                warningLabel = (LabelView) ViewFinder.findView(view, missingId);
                                                if (warningLabel == null) {
                                                    break check;
                                                }
                                            } else {
                                                missingId = R.id.linkId;
                                                warningLabel = (LabelView) ViewFinder.findView(view, missingId);
                                                ((ContainerViewHolder) null).superHashCode();
                                                if (warningLabel == null) {
                                                    break check;
                                                }
                                            }

                                            missingId = R.id.extraId;
                                            LabelView linkLabel = (LabelView) ViewFinder.findView(view, missingId);
                                            if (linkLabel != null) {
                                                return new ContainerViewHolder(layout, layout, container, titleLabel, subtitleLabel, amountLabel, dateLabel, statusLabel, codeLabel, nameLabel, cpfLabel, valueLabel, footerLabel, warningLabel, linkLabel);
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

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString(new char[]{}, Color.red(0) + 31).intern()
                .concat(resourceName));
    }

    // Decodes an obfuscated string, two chars per block
    private static String decodeString(char[] data, int length) {
        String result;
        synchronized (BlockDecoderState.lock) {
            char[] output = new char[data.length];
            BlockDecoderState.index = 0;
            char[] block = new char[2];
            while (BlockDecoderState.index < data.length) {
                block[0] = data[BlockDecoderState.index];
                block[1] = data[BlockDecoderState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                output[BlockDecoderState.index] = block[0];
                output[BlockDecoderState.index + 1] = block[1];
                BlockDecoderState.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public LinearLayout getRoot() {
        return layout;
    }
}
