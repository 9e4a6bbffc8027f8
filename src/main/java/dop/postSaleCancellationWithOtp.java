/*
 * Mutable holder with public fields: an item list, an error, listeners, several API providers, an
 * analytics service, a cancelled flag and a retry count. It also holds a converter map keyed by
 * class, a historic builder and a Glide factory. The nested Util, Config, Holder and State classes
 * declare no members.
 */
package dop;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public final class postSaleCancellationWithOtp {
    public List<handleAnnounceAccessibilityScreenTitle<Object>> items;
    public businessError error;
    public setOnClickItemListener.Listener clickListener;
    public ChargesApiProviderImpl chargesApi;
    public ReceivablesApiProviderImpl pendingReceivables;
    public ReceivablesApiProviderImpl receivablesApi;
    public ReceivablesApiProviderImpl receivablesRetry;
    public PixApiProviderImpl pixApi;
    public Fl2PixApiProviderImpl.Listener fl2PixListener;
    public PlansAndFeesApiProviderImpl plansAndFeesApi;
    public validateHttpException httpException;
    public setAnalyticsService analyticsService;
    public boolean cancelled;
    /**
     * Starts at 4 unless reassigned.
     */
    public int retryCount = 4;
    /**
     * Keyed by Class, so each class maps to at most one converter.
     */
    public final Map<Class<?>, SalesReportsApi$DefaultImpls<?, ?>> converters = new fromParcel<>();
    public final getCancellationHistoric.Builder historic = new getCancellationHistoric.Builder();
    /**
     * Each call to the factory method returns a new handleUpdateUserDataBackEvent rather than a
     * shared one.
     */
    public Glide.extraCallbackWithResult glideFactory = new Glide.extraCallbackWithResult() {
        @Override
        public final handleUpdateUserDataBackEvent ICustomTabsCallback() {
            return new handleUpdateUserDataBackEvent();
        }
    };

    public static final class Util {
        private Util() {
        }
    }

    public static final class Config {
    }

    static final class Holder {
    }

    public static final class State {
    }
}
