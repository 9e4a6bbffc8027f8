/*
 * Scores six numbered variants for a piece of text by adding per-character penalties, rounding
 * them up to whole costs and choosing among the cheapest. findBreak seeds penalties from the
 * previous choice, so staying on it starts cheaper. From the fourth character on, it tries an
 * early decision after each character, and at the end of the text it decides by slightly different
 * rules. collectMinimums supplies the rounded costs and the mask of tied minimums.
 */
package dop;

import java.util.Arrays;

public final class LineBreakAnalyzer {

    // Chooses one of six weighted variants (0..5) for the text starting at pos,
    // looking ahead until one of them is clearly cheaper than the others.
    static int findBreak(final CharSequence text, final int pos, final int previous) {
        // At or past the end there is nothing to score, so the previous variant is kept.
        if (pos >= text.length()) {
            return previous;
        }

        final float[] penalties = new float[6];
        // With previous 0 the start is 0 for variant 0, 1 for variants 1 to 4 and 1.25 for 5;
        // otherwise all are one higher and the previous slot is reset to 0, so previous must lie
        // in 0..5.
        if (previous == 0) {
            penalties[0] = 0.f;
            penalties[1] = 1.f;
            penalties[2] = 1.f;
            penalties[3] = 1.f;
            penalties[4] = 1.f;
            penalties[5] = 1.25f;
        } else {
            penalties[0] = 1.f;
            penalties[1] = 2.f;
            penalties[2] = 2.f;
            penalties[3] = 2.f;
            penalties[4] = 2.f;
            penalties[5] = 2.25f;
            penalties[previous] = 0.f;
        }

        int i = 0;
        while (pos + i != text.length()) {
            final char ch = text.charAt(pos + i);
            i++;

            final boolean isDigit = ch >= '0' && ch <= '9';
            // Codes 128..255 are charged extra by every variant except 5.
            final boolean isExtendedAscii = ch >= 128 && ch <= 255;
            // space and digits are cheap in both letter-case sets
            final boolean isUpper = ch == ' ' || isDigit || (ch >= 'A' && ch <= 'Z');
            final boolean isLower = ch == ' ' || isDigit || (ch >= 'a' && ch <= 'z');

            // Two digits share one unit in variant 0; any other character first rounds the total
            // up, so a lone pending digit costs a full unit: 0.5 then a letter gives ceil(0.5)=1,
            // plus 1 = 2.
            if (isDigit) {
                penalties[0] += .5f;
            } else {
                penalties[0] = (float) Math.ceil(penalties[0]);
                if (isExtendedAscii) {
                    penalties[0] += 2.f;
                } else {
                    penalties[0] += 1.f;
                }
            }
            // Three characters from the favoured set cost exactly 2 in variants 1 and 2.
            if (isUpper) {
                penalties[1] += 2.f / 3.f;
            } else if (isExtendedAscii) {
                penalties[1] += 8.f / 3.f;
            } else {
                penalties[1] += 4.f / 3.f;
            }
            if (isLower) {
                penalties[2] += 2.f / 3.f;
            } else if (isExtendedAscii) {
                penalties[2] += 8.f / 3.f;
            } else {
                penalties[2] += 4.f / 3.f;
            }
            // Lowercase letters are outside this set, so variant 3 charges them 10/3.
            if (isAsciiWordOrSeparator(ch)) {
                penalties[3] += 2.f / 3.f;
            } else if (isExtendedAscii) {
                penalties[3] += 13.f / 3.f;
            } else {
                penalties[3] += 10.f / 3.f;
            }
            // Codes 32..94 cost 3/4 each, so four of them cost 3.
            if (ch >= 32 && ch <= 94) {
                penalties[4] += .75f;
            } else if (isExtendedAscii) {
                penalties[4] += 17.f / 4.f;
            } else {
                penalties[4] += 13.f / 4.f;
            }
            // Variant 5 pays one unit per character whatever its value.
            penalties[5] += 1.f;

            // Early decisions are tried only from the fourth character on; before that the loop
            // just accumulates.
            if (i >= 4) {
                final int[] costs = new int[6];
                final byte[] indexes = new byte[6];
                collectMinimums(penalties, costs, indexes);
                int numBestIndexes = 0;
                for (int k = 0; k < 6; k++) {
                    numBestIndexes += indexes[k];
                }

                // Variant 0 wins early only if strictly cheaper than all five others.
                if (costs[0] < costs[5]
                        && costs[0] < costs[1]
                        && costs[0] < costs[2]
                        && costs[0] < costs[3]
                        && costs[0] < costs[4]) {
                    return 0;
                }

                // Variant 5 wins if it beats 0, or if none of 1 to 4 shares the minimum, which
                // leaves 5 alone or tied with 0.
                if (costs[5] < costs[0]
                        || indexes[1] + indexes[2] + indexes[3] + indexes[4] == 0) {
                    return 5;
                }

                // A sole minimum in 4, 2 or 3 selects that variant; at most one of these three
                // checks can match.
                if (numBestIndexes == 1 && indexes[4] > 0) {
                    return 4;
                }

                if (numBestIndexes == 1 && indexes[2] > 0) {
                    return 2;
                }

                if (numBestIndexes == 1 && indexes[3] > 0) {
                    return 3;
                }

                // Variant 1 needs a margin of more than one over 0, 5, 4 and 2, e.g. cost 2
                // against 4 passes since 3 < 4; if it is then above 3, the loop goes on.
                if (costs[1] + 1 < costs[0]
                        && costs[1] + 1 < costs[5]
                        && costs[1] + 1 < costs[4]
                        && costs[1] + 1 < costs[2]) {
                    if (costs[1] < costs[3]) {
                        return 1;
                    } else if (costs[1] == costs[3]) {
                        // a tie between 1 and 3 is settled by the next terminator, if any
                        int j = pos + i + 1;
                        while (j < text.length()) {
                            final char ch2 = text.charAt(j);
                            final boolean isBreakChar = ch2 == '\r'
                                    || ch2 == '*'
                                    || ch2 == '>';
                            if (isBreakChar) {
                                return 3;
                            }
                            if (!isAsciiWordOrSeparator(ch2)) {
                                break;
                            }
                            j++;
                        }
                        // Reaching a disallowed character or the end of text without a terminator
                        // leaves the tie to variant 1.
                        return 1;
                    }
                }
            }
        }

        // The text ran out with no early decision, so the final costs decide, and any tie that
        // includes 0 goes to 0.
        final int[] costs = new int[6];
        final byte[] indexes = new byte[6];
        final int minimum = collectMinimums(penalties, costs, indexes);
        int numBestIndexes = 0;
        for (int k = 0; k < 6; k++) {
            numBestIndexes += indexes[k];
        }
        if (costs[0] == minimum) {
            return 0;
        }
        // A sole minimum in 5, 4, 2 or 3 selects it; ties among variants 1 to 5 fall through to 1.
        if (numBestIndexes == 1 && indexes[5] > 0) {
            return 5;
        }
        if (numBestIndexes == 1 && indexes[4] > 0) {
            return 4;
        }
        if (numBestIndexes == 1 && indexes[2] > 0) {
            return 2;
        }
        if (numBestIndexes == 1 && indexes[3] > 0) {
            return 3;
        }
        return 1;
    }

    // Rounds every penalty up into costs, marks the cheapest entries in minimums and returns the lowest cost.
    private static int collectMinimums(final float[] penalties, final int[] costs, final byte[] minimums) {
        Arrays.fill(minimums, (byte) 0);
        int minimum = Integer.MAX_VALUE;
        for (int k = 0; k < 6; k++) {
            // Rounding up makes near-equal penalties tie: 2.01 and 3.0 both become 3.
            final int cost = (int) Math.ceil(penalties[k]);
            costs[k] = cost;
            if (minimum > cost) {
                // A new lower cost clears earlier marks, so only entries equal to the returned
                // minimum end up as 1; penalties 2.3, 3.0 and 2.1 all round to 3 and are all
                // marked.
                Arrays.fill(minimums, (byte) 0);
                minimum = cost;
            }
            if (minimum == cost) {
                minimums[k]++;
            }
        }
        return minimum;
    }

    static void throwIllegalCharacter(final char c) {
        // A char never exceeds four hex digits, so the padding substring stays in range; 'é'
        // prints as 0x00e9.
        String str = Integer.toHexString(c);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x"
                + "0000".substring(0, 4 - str.length()) + str + ')');
    }

    private static boolean isAsciiWordOrSeparator(char ch) {
        return ch == '\r'
                || ch == '*'
                || ch == '>'
                || ch == ' '
                || ch >= '0' && ch <= '9'
                || ch >= 'A' && ch <= 'Z';
    }

}
