/*
 * Base activity that reports lifecycle steps, touches, resumes and configuration changes to
 * BindingUtils. It also installs the toolbar and its menu, swaps fragments into one container,
 * filters outgoing intents and manages a single LoadingDialog. Two static counters, controlCounter
 * and controlState, are advanced modulo 128 in many methods, and the parity of the result picks
 * which of two branches runs. They are shared by every instance and not synchronized. String
 * constants come from decode, which only works after initDecodeTable has filled the table and
 * flags.
 */
package dop;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import kotlin.Unit;

/**
 * Base activity with toolbar setup, a loading dialog, transition animations and lifecycle tracking.
 */
public abstract class BranchActivity extends BaseActivity {
    /**
     * Makes decode use its chars branch, but only when decodeFromBytes is false; initDecodeTable
     * sets it true.
     */
    private static boolean decodeFromChars;
    // control-flow counters; their parity selects between equivalent branches
    private static int controlCounter = 1;
    /**
     * Subtracted from every table entry that decode reads; initDecodeTable sets it to 70.
     */
    private static int decodeKey;
    /**
     * Lookup table that decode indexes with each input value shifted by the offset argument.
     */
    private static char[] decodeTable;
    /**
     * Checked first in decode; while true, only the bytes argument is read and the ints and chars
     * arguments are ignored.
     */
    private static boolean decodeFromBytes;
    public static final String keyOne;
    public static final String keyTwo;
    public static final String keyThree;
    /**
     * Second half of the counter pair: methods read one counter, add a constant and store the
     * result modulo 128 in the other.
     */
    private static int controlState;
    /**
     * The only dialog this activity tracks; null when none has been created or after
     * onCardVerification has dismissed it.
     */
    private LoadingDialog loadingDialog;

    static {
        // Must run before the decode calls below; with the table unset and both flags false,
        // decode would fall through to its ints branch and throw on the null ints argument.
        initDecodeTable();
        // The offset is 127 minus the platform call's result, so the table entries read depend on
        // that call.
        keyOne = decode(null, null, 127 - TextUtils.getOffsetBefore("", 0),
                new byte[]{}).intern();
        keyTwo = decode(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L),
                new byte[]{}).intern();
        keyThree = decode(null, null, 127 - (android.os.Process.myPid() >> 22),
                new byte[]{}).intern();
        // Starting from controlCounter = 1, this gives 4, so controlState holds 4 before any
        // instance method runs.
        int i = controlCounter + 3;
        controlState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Parity of controlState + 121 picks the animation fields; e.g. controlState 4 gives 125, odd,
     * so the 39 branch sets all three to 0, while an even sum sets enter and popEnter to 1.
     */
    protected final void replaceFragment(Fragment fragment) {
        int i = controlState + 121;
        controlCounter = i % 128;
        FragmentTransaction fragmentTransactionBeginTransaction;
        if ((i % 2 == 0 ? 3 : 39) != 3) {
            fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransactionBeginTransaction.enterAnimation = 0;
            fragmentTransactionBeginTransaction.exitAnimation = 0;
            fragmentTransactionBeginTransaction.popEnterAnimation = 0;
        } else {
            fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransactionBeginTransaction.enterAnimation = 1;
            fragmentTransactionBeginTransaction.exitAnimation = 0;
            fragmentTransactionBeginTransaction.popEnterAnimation = 1;
        }
        // Cleared in both branches, so only the animation fields differ between them.
        fragmentTransactionBeginTransaction.transitionStyle = 0;
        // Replaces whatever fragment sits in the container with this resource id.
        fragmentTransactionBeginTransaction.replace(2131363673, fragment);
        fragmentTransactionBeginTransaction.commit();
    }

    /**
     * Reports lifecycle code 0 or 1 (chosen by counter parity) before super.onCreate. Configures
     * the controller only after the super call has run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = controlState + 55;
        controlCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 1 : 0) != 1) {
            BindingUtils.trackLifecycle(this, 0);
        } else {
            BindingUtils.trackLifecycle(this, 1);
        }
        super.onCreate(bundle);
        ActivityController.configure(this, DeepLinks.getSettings());
        int i3 = controlCounter + 29;
        controlState = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Filtering only applies when the action equals a decoded constant and the data does not match
     * the DeepLinks matcher; every other intent is forwarded with the enter transition.
     */
    @Override
    public void startActivity(Intent intent) {
        String action = intent.getAction();
        int i = 0;
        if ((TextUtils.equals(action,
                decode(null, null, 127 - KeyEvent.getDeadChar(0, 0),
                new byte[]{}).intern()) ? 31 : 35) != 35
                && (!DeepLinks.getMatcher().matches(intent.getData()) ? 0 : 1) != 1) {
            // The extra must equal this app's package name; otherwise nothing is started and the
            // intent is dropped.
            String stringExtra = intent.getStringExtra(decode(null, null, Color.rgb(0, 0, 0) + 16777343,
                    new byte[]{}).intern());
            if (TextUtils.equals(getApplicationContext().getPackageName(), stringExtra)) {
                // Throws NullPointerException when data or scheme is null; URLs whose scheme has
                // the first prefix are not forwarded but wrapped in a FlowRequest and opened
                // through Router.
                if (Objects.requireNonNull(Objects.requireNonNull(intent.getData()).getScheme())
                        .startsWith(decode(null, null, 127 - TextUtils.getTrimmedLength(""),
                        new byte[]{}).intern())) {
                    BaseFlowRequest flowRequest = new FlowRequest();
                    flowRequest.titleResId = 2131952970;
                    flowRequest.url = intent.getDataString();
                    Router.Companion companion = Router.Companion;
                    super.startActivity(Router.Companion.createIntent(this, flowRequest));
                    return;
                }
                // Data and scheme were already checked non-null above, so this second prefix test
                // only guards the scheme value; a match forwards the intent unchanged.
                if ((Objects.requireNonNull(intent.getData().getScheme())
                        .startsWith(decode(null, null, 127 - TextUtils.getCapsMode("", 0, 0),
                        new byte[]{}).intern()) ? 0 : 1) != 1) {
                    int i1 = controlCounter + 43;
                    controlState = i1 % 128;
                    int i2 = i1 % 2;
                    super.startActivity(intent);
                    return;
                }
                // The fourth prefix's offset comes from targetSdkVersion + 93, so which table
                // entries it reads depends on the app's target SDK. If neither prefix matches, the
                // intent is silently dropped.
                if ((intent.getData().getScheme()
                        .startsWith(decode(null, null,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127,
                        new byte[]{}).intern()) ? 1 : i) != 0 || (intent.getData()
                        .getScheme()
                        .startsWith(decode(null, null, getApplicationInfo().targetSdkVersion + 93,
                        new byte[]{}).intern()) ? 80 : 65) != 65) {
                    // Intents forwarded from inside the filter get no overridePendingTransition
                    // call, unlike the else branch.
                    super.startActivity(intent);
                    return;
                }
            }
        } else {
            super.startActivity(intent);
            // Applies the app's own enter animation pair to every unfiltered start.
            overridePendingTransition(2130772015, 2130772018);
        }
        int i1 = controlState + 9;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Shows a fresh LoadingDialog, first dismissing the current one if it is showing; any
     * exception along the way is swallowed and leaves the method with no dialog shown.
     */
    public final void showLoadingDialog() {
        int i = controlCounter + 21;
        controlState = i % 128;
        int i1 = i % 2;
        Exception e;
        try {
            // A finishing activity cannot host a new dialog, so nothing is shown.
            if (isFinishing()) {
                return;
            }
        } catch (Exception e1) {
            e = e1;
            return;
        }
        int i2 = controlState + 79;
        controlCounter = i2 % 128;
        int i3 = i2 % 2;
        existingDialog: {
            Dialog dialog;
            nonNull: {
                try {
                    // On this path a null dialog skips straight to creating a new one, and a
                    // non-null one goes on to the isShowing check.
                    if (i3 != 0) {
                        dialog = this.loadingDialog;
                        if (dialog != null) {
                            break nonNull;
                        }
                        break existingDialog;
                    }
                    dialog = this.loadingDialog;
                } catch (Exception e1) {
                    e = e1;
                    return;
                }
                int i4;
                try {
                    int length = ((Object[]) null).length;
                    i4 = dialog != null ? 4 : 15;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i4 != 4) {
                    break existingDialog;
                }
            }
            int i4 = controlState + 123;
            controlCounter = i4 % 128;
            int i5 = i4 % 2;
            try {
                // Reads as "dialog is showing"; only then is it dismissed and the field cleared
                // before a new one replaces it.
                if ((dialog.isShowing() ? 0 : 1) != 1) {
                    onCardVerification();
                }
            } catch (Exception e1) {
                e = e1;
                return;
            }
        }
        // A dialog that exists but is not showing is simply replaced here without dismiss.
        try {
            (this.loadingDialog = new LoadingDialog(this)).show();
        } catch (Exception e1) {
            e = e1;
        }
    }

    /**
     * Dismisses and clears the loading dialog only when it exists and is showing; a created but
     * hidden dialog keeps its reference.
     */
    public final void onCardVerification() {
        Dialog dialog = this.loadingDialog;
        if ((dialog != null ? 19 : 7) == 19 && (dialog.isShowing() ? 26 : 27) == 26) {
            dismiss: {
                try {
                    // An exception from dismiss is swallowed; the field is still set to null
                    // below.
                    this.loadingDialog.dismiss();
                } catch (Exception e) {
                    break dismiss;
                }
                int i = controlState + 121;
                controlCounter = i % 128;
                int i1 = i % 2;
            }
            this.loadingDialog = null;
        }
        int i = controlCounter + 45;
        controlState = i % 128;
        int i1 = i % 2;
    }

    /**
     * super runs first for every item; for items other than home it runs a second time and that
     * second result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        if ((menuItem.getItemId() != android.R.id.home ? 0 : 1) != 1) {
            int i = controlCounter + 57;
            controlState = i % 128;
            int i1 = i % 2;
            return super.onOptionsItemSelected(menuItem);
        }
        // The toolbar home button behaves like the back key, including its exit animation, and the
        // item counts as handled.
        onBackPressed();
        int i = controlState + 91;
        controlCounter = i % 128;
        if ((i % 2 == 0 ? 7 : 49) != 7) {
            return true;
        }
        try {
            ((BranchActivity) null).superHashCode();
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches call super before overriding the transition, so the exit animation pair
     * applies to whatever back navigation did.
     */
    @Override
    public void onBackPressed() {
        int i = controlCounter + 37;
        controlState = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 != 0 ? 0 : 1) != 1) {
            super.onBackPressed();
            overridePendingTransition(2130772016, 2130772019);
            try {
                ((BranchActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.onBackPressed();
            overridePendingTransition(2130772016, 2130772019);
        }
        int i3 = controlState + 39;
        controlCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int i4 = 61 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns null when the layout has no toolbar with this id; callers can pass the result to
     * setupMenu, which accepts null.
     */
    public final Toolbar getToolbar() {
        int i = controlState + 71;
        controlCounter = i % 128;
        int i1 = i % 2;
        Toolbar toolbar = (Toolbar) findViewById(2131366146);
        if ((toolbar != null ? 78 : 10) != 10) {
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if ((supportActionBar != null ? 7 : 94) == 7) {
                int i2 = controlState + 115;
                controlCounter = i2 % 128;
                int i3 = i2 % 2;
                // Hide followed by show leaves the action bar visible regardless of its prior
                // state.
                supportActionBar.hide();
                supportActionBar.show();
            }
            // Navigation icon and its accessibility description are set from fixed resources
            // whenever the toolbar exists.
            toolbar.setNavigationIcon(2131231457);
            toolbar.setNavigationContentDescription(2131955489);
        }
        int i2 = controlState + 65;
        controlCounter = i2 % 128;
        int i3 = i2 % 2;
        return toolbar;
    }

    /**
     * Does nothing when the toolbar or its menu is null.
     */
    protected final void setupMenu(Toolbar toolbar) {
        if ((toolbar != null ? 64 : 31) == 64) {
            int i = controlState + 123;
            controlCounter = i % 128;
            Menu menu;
            if ((i % 2 == 0 ? 6 : 66) != 66) {
                menu = toolbar.getMenu();
                int i1;
                try {
                    int i2 = 85 / 0;
                    i1 = menu != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 == 1) {
                    return;
                }
            } else {
                menu = toolbar.getMenu();
                if ((menu != null ? 0 : 1) == 1) {
                    return;
                }
            }
            // Clearing before inflating keeps repeated calls from stacking duplicate items.
            menu.clear();
            toolbar.inflateMenu(2131623940);
            MenuItem menuItemFindItem = toolbar.getMenu().findItem(2131364762);
            if (menuItemFindItem != null) {
                int i1 = controlCounter + 55;
                controlState = i1 % 128;
                int i2 = i1 % 2;
                // The cast throws ClassCastException if this item's action view is not a
                // RelativeLayout; a null view skips the binding.
                RelativeLayout relativeLayout = (RelativeLayout) menuItemFindItem.getActionView();
                if (relativeLayout != null) {
                    menuItemFindItem.setVisible(false);
                    // The item is hidden and its action view gets a click binding that holds this
                    // activity.
                    ClickBinder.bind(relativeLayout, new MenuActionCallback(this));
                }
            }
        }
    }

    /**
     * Runs the menu action with the application context and returns Unit.INSTANCE so the method
     * can serve as a Kotlin function result.
     */
    final Unit onSetupComplete() {
        int i = controlState + 107;
        controlCounter = i % 128;
        Unit unit;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            MenuActionHandler.handle(getApplicationContext());
            unit = Unit.INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            MenuActionHandler.handle(getApplicationContext());
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    @Override
    public void onDestroy() {
        int i = controlCounter + 29;
        controlState = i % 128;
        int i1 = i % 2;
        try {
            // Code 6 is reported before super.onDestroy, while the activity is still intact.
            BindingUtils.trackLifecycle(this, 6);
            super.onDestroy();
        } catch (Exception e) {
            throw e;
        }
        int i2 = controlState + 55;
        controlCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 45 : 57) != 57) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onPause() {
        int i = controlState + 29;
        controlCounter = i % 128;
        // An even sum gives code 4 and an odd one code 3; e.g. controlState 0 gives 29, odd, so 3
        // is reported.
        BindingUtils.trackLifecycle(this, (i % 2 == 0 ? 80 : 0) != 0 ? 4 : 3);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        try {
            int i = controlCounter + 119;
            controlState = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // Code 5 is reported before super.onRestart.
        BindingUtils.trackLifecycle(this, 5);
        super.onRestart();
        int i = controlCounter + 71;
        controlState = i % 128;
        if ((i % 2 != 0 ? 10 : 71) != 71) {
            try {
                int i1 = 20 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onStart() {
        int i = controlCounter + 73;
        controlState = i % 128;
        if (i % 2 != 0) {}
        // Code 1 is reported whatever the counter parity; onCreate may report the same code.
        BindingUtils.trackLifecycle(this, 1);
        super.onStart();
    }

    @Override
    public void onStop() {
        int i = controlState + 7;
        controlCounter = i % 128;
        // An even sum (75 branch) reports code 3 and an odd one code 4, the same pair onPause
        // uses.
        if ((i % 2 == 0 ? 75 : 55) != 55) {
            BindingUtils.trackLifecycle(this, 3);
            super.onStop();
        } else {
            try {
                BindingUtils.trackLifecycle(this, 4);
                super.onStop();
            } catch (Exception e) {
                throw e;
            }
        }
        int i1 = controlCounter + 1;
        controlState = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Decodes an obfuscated string constant from the lookup table.
     */
    private static String decode(int[] ints, char[] chars, int offset, byte[] bytes) {
        // Builds each output char as table[value ± offset] - key, reading the input from its last
        // element to its first; e.g. for {x, y}, result[0] comes from y and result[1] from x.
        String s;
        // Loop state lives in the shared DecodeState fields, so the lock keeps concurrent calls
        // from overwriting each other's index and length.
        synchronized (DecodeState.lock) {
            char[] table = decodeTable;
            int key = BranchActivity.decodeKey;
            if (decodeFromBytes) {
                char[] result = new char[DecodeState.length = bytes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // Only the bytes branch adds the offset; the chars and ints branches subtract
                    // it.
                    result[DecodeState.index] = (char) (table[bytes[DecodeState.length
                            - 1 - DecodeState.index] + offset] - key);
                    DecodeState.index++;
                }
                return new String(result);
            }
            if (decodeFromChars) {
                char[] result = new char[DecodeState.length = chars.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) (table[chars[DecodeState.length
                            - 1 - DecodeState.index] - offset] - key);
                    DecodeState.index++;
                }
                return new String(result);
            }
            char[] result = new char[DecodeState.length = ints.length];
            DecodeState.index = 0;
            while (DecodeState.index < DecodeState.length) {
                result[DecodeState.index] = (char) (table[ints[DecodeState.length
                        - 1 - DecodeState.index] - offset] - key);
                DecodeState.index++;
            }
            s = new String(result);
        }
        return s;
    }

    /**
     * Setting both flags true means decode always takes its bytes branch until they change.
     */
    static void initDecodeTable() {
        decodeTable = new char[]{};
        decodeKey = 70;
        decodeFromBytes = true;
        decodeFromChars = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int i = controlState + 37;
        controlCounter = i % 128;
        int i1 = i % 2;
        // Every touch is reported before dispatch, and the super result is returned unchanged.
        BindingUtils.trackTouch(motionEvent);
        boolean zDispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        int i2 = controlState + 31;
        controlCounter = i2 % 128;
        int i3 = i2 % 2;
        return zDispatchTouchEvent;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int i = controlState + 11;
        controlCounter = i % 128;
        int i1 = i % 2 == 0 ? 21 : 30;
        // Reported before super so the record precedes any reconfiguration work.
        BindingUtils.trackConfigurationChange(this);
        super.onConfigurationChanged(configuration);
        if (i1 != 30) {
            try {
                ((BranchActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onResume() {
        try {
            int i;
            Exception e;
            try {
                i = controlCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 91;
            int i2 = i1 % 128;
            int i3;
            try {
                controlState = i2;
                i3 = i1 % 2 != 0 ? 1 : 0;
            } catch (Exception e1) {
                throw e1;
            }
            // Resume is reported before super.onResume.
            BindingUtils.trackResume(this);
            super.onResume();
            if (i3 == 1) {
                try {
                    ((BranchActivity) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            try {
                int i4 = controlCounter + 57;
                controlState = i4 % 128;
                int i5 = i4 % 2;
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            // Routes any throwable, checked or not, out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * return type lets callers write throw rethrow(t) so the compiler sees a terminating
     * statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass hashCode, skipping any override of hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
