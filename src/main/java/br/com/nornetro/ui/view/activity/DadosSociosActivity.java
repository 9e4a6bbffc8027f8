/*
 * Owner-data screen, titled "dados do proprietário". The static initializer sets the four key
 * chars and then decodes two strings, one of them stored in EXTRA_SOCIOS. onCreate builds request
 * parameters from decoded strings and sends them through RequestParams before the usual layout,
 * binding and toolbar setup. loadSocios then reads a Socio array from the launching intent and
 * shows it through a DadosSociosAdapter on a vertical list. Each resume rebuilds the toolbar menu
 * and gives its add item to menuListener, and the SociosView callbacks show dialogs, report
 * readiness and reload data. The two static counters are shared by every instance.
 */
package br.com.nornetro.ui.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.nornetro.R;
import br.com.nornetro.ui.adapter.DadosSociosAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import dop.AppContext;
import dop.AppRecyclerView;
import dop.AppToolbar;
import dop.BaseActivity;
import dop.CipherState;
import dop.DialogData;
import dop.MessageDialog;
import dop.Navigator;
import dop.RequestParams;
import dop.ServiceBinder;
import dop.Socio;
import dop.SociosView;

import java.util.Arrays;
import java.util.Map;

public class DadosSociosActivity extends BaseActivity implements SociosView {

    @BindView(R.id.toolbar) AppToolbar toolbar;
    @BindView(R.id.text_toolbar_title) TextView toolbarTitle;
    @BindView(R.id.recycler_socios) AppRecyclerView recycler;

    /**
     * Both constants are final but get their values in the static block, after initKeys has set
     * the key chars that decodeString depends on.
     */
    public final static String EXTRA_SOCIOS;
    private final static String decodedValue;

    // Control-flow counters
    private static int _antiMonitor;
    private static int _monitorIndex;

    // Key parts for decodeString
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Returns true only for the add item, after navigating away, so the toolbar handles any other
     * item in its usual way.
     */
    private final MenuItem.OnMenuItemClickListener menuListener = item -> {
        int i = _antiMonitor + 95;
        _monitorIndex = i % 128;
        int i1 = i % 2;
        if (item.getItemId() == R.id.menu_add_car) {
            Navigator.navigateTo(getContext());
            int i2 = _monitorIndex + 19;
            _antiMonitor = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        return false;
    };

    static {
        _antiMonitor = 1;
        // This must come first, because every decodeString call reads the key chars.
        initKeys();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign term is 1 for any uptime above zero, so the decoded length comes to 35.
        decodedValue = decodeString(new char[]{}, 36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();
        // getTrimmedLength of an empty string is 0, which makes the length 11.
        EXTRA_SOCIOS = decodeString(new char[]{}, TextUtils.getTrimmedLength("") + 11).intern();
        int i = _monitorIndex + 107;
        _antiMonitor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = _antiMonitor + 51;
        _monitorIndex = i % 128;
        int i1 = i % 2;
        // The request is built and sent before super.onCreate, with this activity as context and
        // the binder taken from the app-wide AppContext.
        Context context = getContext();
        ServiceBinder binder = AppContext.getInstance().getServiceBinder();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Map<String, Object> params = RequestParams.create(
                decodeString(new char[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34).intern(),
                decodeString(new char[]{}, getApplicationInfo().targetSdkVersion + 1).intern(),
                decodeString(new char[]{}, getApplicationInfo().targetSdkVersion - 28).intern(),
                "", "", context, binder);
        // The window touch slop shifted right by 8 is 0 for any slop under 256, so the length is
        // then 35.
        RequestParams.send(decodeString(new char[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 35).intern(), params);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_socios);
        ButterKnife.bind(this);
        // The title is set both on the activity and on the toolbar's own text view, since the
        // toolbar shows the latter.
        setupView();

        AppContext.trackScreen();
        setTitle("dados do propriet\u00e1rio");
        AppContext.trackScreen();
        toolbarTitle.setText("dados do propriet\u00e1rio");
        AppContext.trackScreen();
        toolbar.setNavigationContentDescription("voltar");

        // This must run after binding, because setupList writes to recycler.
        loadSocios();

        int i2 = _monitorIndex + 93;
        _antiMonitor = i2 % 128;
        if (i2 % 2 == 0) {
            ((DadosSociosActivity) null).superHashCode();
        }
    }

    /**
     * Returns without building a list when the intent has no extras or carries no array under the
     * decoded key.
     */
    private void loadSocios() {
        int i = _monitorIndex + 109;
        _antiMonitor = i % 128;
        Bundle b;
        if (i % 2 == 0) {
            b = getIntent().getExtras();
            int i1 = 19 / 0;
            if (b == null) {
                return;
            }
        } else {
            b = getIntent().getExtras();
            if (b == null) {
                return;
            }
        }
        int i2 = _monitorIndex + 103;
        _antiMonitor = i2 % 128;
        int i3 = i2 % 2;
        // A child packed position has its top type bit set, so it is negative and the decoded
        // length comes to 11.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] parcelables = (Object[]) b.getSerializable(decodeString(new char[]{},
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12).intern());
        if (parcelables != null) {
            int i4 = _antiMonitor + 23;
            _monitorIndex = i4 % 128;
            int i5 = i4 % 2;
            // The stored value is an Object array, so it is copied into a Socio array; an element
            // that is not a Socio makes the copy throw ArrayStoreException.
            setupList(Arrays.copyOf(parcelables, parcelables.length, Socio[].class));
        }
    }

    private void setupList(Socio[] socios) {
        // Fixed size tells the list that its own dimensions do not change when the adapter content
        // changes.
        recycler.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);

        // The adapter gets this activity along with the array.
        DadosSociosAdapter adapter = new DadosSociosAdapter(this, socios);
        recycler.setAdapter(adapter);

        int i = _monitorIndex + 41;
        _antiMonitor = i % 128;
        if (i % 2 == 0) {
            int i1 = 68 / 0;
        }
    }

    @Override
    public void onResume() {
        int i = _antiMonitor + 17;
        _monitorIndex = i % 128;
        if (i % 2 == 0) {
            super.onResume();
            // The menu is rebuilt on every resume, so it is present again after the activity
            // returns from another screen.
            setupMenu();
        } else {
            super.onResume();
            setupMenu();
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Does nothing when the toolbar field is still unbound. Clearing the menu before inflating it
     * keeps repeated resumes from stacking duplicate items, and if the layout's menu has no add
     * item, no listener is attached.
     */
    private void setupMenu() {
        int i = _monitorIndex + 17;
        _antiMonitor = i % 128;
        int i1 = i % 2;
        AppToolbar toolbar = this.toolbar;
        if (toolbar != null) {
            int i2 = _antiMonitor + 37;
            _monitorIndex = i2 % 128;
            MenuItem itemMenuInserirCaminhao;
            if (i2 % 2 != 0) {
                toolbar.getMenu().clear();
                this.toolbar.inflateMenu(R.menu.menu);
                itemMenuInserirCaminhao = this.toolbar.getMenu().findItem(R.id.menu_add_car);
                int i3 = 19 / 0;
                if (itemMenuInserirCaminhao == null) {
                    int i4 = _monitorIndex + 65;
                    _antiMonitor = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
            } else {
                toolbar.getMenu().clear();
                this.toolbar.inflateMenu(R.menu.menu);
                itemMenuInserirCaminhao = this.toolbar.getMenu().findItem(R.id.menu_add_car);
                if (itemMenuInserirCaminhao == null) {
                    int i4 = _monitorIndex + 65;
                    _antiMonitor = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
            }
            int i6 = _monitorIndex + 37;
            _antiMonitor = i6 % 128;
            if (i6 % 2 != 0) {
                itemMenuInserirCaminhao.setOnMenuItemClickListener(menuListener);
            } else {
                itemMenuInserirCaminhao.setOnMenuItemClickListener(menuListener);
                int i7 = 13 / 0;
            }
        }
        int i8 = _monitorIndex + 65;
        _antiMonitor = i8 % 128;
        int i9 = i8 % 2;
    }

    // region SociosView callbacks

    @Override
    public final void showDialog(DialogData data) {
        // A DialogData whose MessageDialog yields no dialog is ignored, and nothing is shown.
        Dialog dialog = new MessageDialog(data, getContext()).dialog;
        if (dialog == null) {
            return;
        }
        int i = _monitorIndex + 113;
        _antiMonitor = i % 128;
        if (i % 2 == 0) {
            dialog.show();
            String[] strings = null;
            int strings_length = strings.length;
        } else {
            dialog.show();
        }
        int i1 = _antiMonitor + 83;
        _monitorIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final void onScreenReady() {
        int i = _antiMonitor + 5;
        _monitorIndex = i % 128;
        boolean odd = i % 2 != 0;
        // Readiness is passed on to onViewReady, which is inherited from BaseActivity.
        onViewReady();
        if (odd) {
            int i1 = 83 / 0;
        }
    }

    @Override
    public final void refreshData() {
        int i = _monitorIndex + 21;
        _antiMonitor = i % 128;
        int i1 = i % 2;
        // A data refresh requested by the SociosView contract runs the inherited loadData.
        loadData();
        int i2 = _monitorIndex + 45;
        _antiMonitor = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        String[] strings = null;
        int strings_length = strings.length;
    }

    @Override
    public final Context getContext() {
        int i = _monitorIndex + 97;
        _antiMonitor = i % 128;
        int i1 = i % 2;
        int i2 = _monitorIndex + 33;
        _antiMonitor = i2 % 128;
        if (i2 % 2 != 0) {
            // The activity itself serves as the Context for navigation, dialogs and the list.
            return this;
        }
        int i3 = 83 / 0;
        return this;
    }

    // endregion

    private static void initKeys() {
        keyB = '\uc37c';
        keyA = '\u05ab';
        keyC = '\ud3b3';
        keyD = '\uc551';
    }

    // Decrypts an encoded string, two chars per block, and keeps the first length chars
    private static String decodeString(char[] data, int length) {
        // CipherState.index is a shared static counter, so decoding runs under its lock. The data
        // is read in pairs of chars, so it must hold an even number of them, and length may not
        // exceed data.length.
        synchronized (CipherState.LOCK) {
            char[] original = new char[data.length];
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                int z = 58224;
                char[] v = {data[CipherState.index], data[CipherState.index + 1]};
                // Each pair goes through 16 rounds that undo the key mixing, one half after the
                // other, as z steps down by 40503 from 58224: 58224, 17721, then -22782 and
                // onward.
                for (int round = 0; round < 16; round++) {
                    // The int result is narrowed back to char by the compound assignment, so the
                    // arithmetic wraps at 16 bits.
                    v[1] -= (v[0] + z) ^ ((v[0] << 4) + keyC) ^ ((v[0] >>> 5) + keyB);
                    v[0] -= (v[1] + z) ^ ((v[1] << 4) + keyA) ^ ((v[1] >>> 5) + keyD);
                    z -= 40503;
                }
                original[CipherState.index] = v[0];
                original[CipherState.index + 1] = v[1];
                CipherState.index += 2;
            }
            // Only the first length chars are kept, which drops any filler in the last pair.
            return new String(original, 0, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
