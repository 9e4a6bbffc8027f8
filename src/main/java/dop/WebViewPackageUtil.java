package dop;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.InvocationTargetException;

public class WebViewPackageUtil {
    private static final Uri PRIMARY_URI;
    private static final Uri EMPTY_URI;
    private static char[] keys;
    private static int sequence;
    private static int counter;
    private static char modulus;


    static {
        WebViewPackageUtil.counter = 1;
        WebViewPackageUtil.initKeys();
        PRIMARY_URI = Uri.parse(WebViewPackageUtil.decode((Process.myPid() >> 22) + 1, (byte) ((Process.myTid() >> 22) + 22), new char[]{}).intern());
        EMPTY_URI = Uri.parse("");
        int next = WebViewPackageUtil.sequence + 105;
        WebViewPackageUtil.counter = next % 128;
    }

    // Decodes a string: character pairs are substituted through the key table, then every char is XOR-masked.
    private static String decode(int length, byte offset, char[] input) {
        String str;
        synchronized (CipherState.LOCK) {
            char[] enc = keys;
            char rows = modulus;
            char[] tmpChars = new char[length];
            int end = 0;
            int pairEnd;
            // An odd trailing char is only shifted, not substituted.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                tmpChars[pairEnd] = (char) (input[pairEnd] - offset);
            } else {
                pairEnd = length;
            }

            if (pairEnd > 1) {
                CipherState.index = 0;

                while (CipherState.index < pairEnd) {
                    CipherState.first = input[CipherState.index];
                    CipherState.second = input[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        tmpChars[CipherState.index] = (char) (CipherState.first - offset);
                        tmpChars[CipherState.index + 1] = (char) (CipherState.second - offset);
                    } else {
                        CipherState.firstRow = CipherState.first / rows;
                        CipherState.firstCol = CipherState.first % rows;
                        CipherState.secondRow = CipherState.second / rows;
                        CipherState.secondCol = CipherState.second % rows;
                        if (CipherState.firstCol == CipherState.secondCol) {
                            CipherState.firstRow = (CipherState.firstRow + rows - 1) % rows;
                            CipherState.secondRow = (CipherState.secondRow + rows - 1) % rows;
                            int firstIndex = CipherState.firstRow * rows + CipherState.firstCol;
                            int secondIndex = CipherState.secondRow * rows + CipherState.secondCol;
                            tmpChars[CipherState.index] = enc[firstIndex];
                            tmpChars[CipherState.index + 1] = enc[secondIndex];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstCol = (CipherState.firstCol + rows - 1) % rows;
                            CipherState.secondCol = (CipherState.secondCol + rows - 1) % rows;
                            int firstIndex = CipherState.firstRow * rows + CipherState.firstCol;
                            int secondIndex = CipherState.secondRow * rows + CipherState.secondCol;
                            tmpChars[CipherState.index] = enc[firstIndex];
                            tmpChars[CipherState.index + 1] = enc[secondIndex];
                        } else {
                            int firstIndex = CipherState.firstRow * rows + CipherState.secondCol;
                            int secondIndex = CipherState.secondRow * rows + CipherState.firstCol;
                            tmpChars[CipherState.index] = enc[firstIndex];
                            tmpChars[CipherState.index + 1] = enc[secondIndex];
                        }
                    }

                    CipherState.index += 2;
                }
            }

            while (end < length) {
                tmpChars[end] = (char) (tmpChars[end] ^ 0x359a);
                ++end;
            }

            str = new String(tmpChars);
        }
        return str;
    }

    // Android O and later expose the current WebView package directly; older releases are queried by reflection.
    public static PackageInfo getPackageInfo() {
        if (Build.VERSION.SDK_INT >= 26) {
            int before = sequence + 55;
            counter = before % 128;
            PackageInfo var3 = android.webkit.WebView.getCurrentWebViewPackage();
            int after = sequence + 125;
            counter = after % 128;
            return var3;
        }

        try {
            return loadWebViewPackageInfo();
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            return null;
        }
    }

    private static PackageInfo loadWebViewPackageInfo() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        PackageInfo info;
        // sequence and counter only steer the branches below.
        int step = counter + 71;
        sequence = step % 128;
        if (step % 2 != 0) {
            info = (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null, new Object[1]);
        } else {
            info = (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
        }

        int check = counter + 121;
        sequence = check % 128;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return info;
    }


    static void initKeys() {
        modulus = '\u0001';
        keys = new char[]{'\u35b0'};
    }
}
