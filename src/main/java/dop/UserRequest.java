/*
 * Immutable holder of user request data: amount, records, refunds, two delete responses, a service
 * list with a fallback, a date, a date range, a ratio and an enabled flag. As a HandlerSpec it
 * produces a UserRequestHandler that is given this instance.
 */
package dop;

import java.util.List;

/**
 * Holds requested data.
 */
public class UserRequest implements HandlerSpec {

    public final boolean enabled;
    public final AmountInfo amount;
    public final String name;
    public final RecordsInfo records;
    public final PaymentLinkDeleteResponse primary;
    public final PaymentLinkDeleteResponse secondary;
    public final TransactionDateTime.DateTime dateTime;
    public final TransactionDateTime.DateRange dateRange;
    public final float ratio;
    public final List<ServiceInfo> services;
    public final ServiceInfo fallbackService;

    public final RefundsInfo refunds;
    public final ServiceInfo service;

    /**
     * Argument order differs from field order, with name first and enabled last, so positional
     * callers must follow this signature.
     */
    public UserRequest(
            String name,
            AmountInfo amount,
            RecordsInfo records,
            RefundsInfo refunds,
            PaymentLinkDeleteResponse primary,
            PaymentLinkDeleteResponse secondary,
            ServiceInfo service,
            TransactionDateTime.DateTime dateTime,
            TransactionDateTime.DateRange dateRange,
            float ratio,
            List<ServiceInfo> services,
            ServiceInfo fallbackService,
            boolean enabled
    ) {
        this.name = name;
        this.amount = amount;
        this.records = records;
        this.refunds = refunds;
        this.primary = primary;
        this.secondary = secondary;
        this.service = service;
        this.dateTime = dateTime;
        this.dateRange = dateRange;
        this.ratio = ratio;
        // The list reference is kept as passed, so later changes made through it are visible here.
        this.services = services;
        this.fallbackService = fallbackService;
        this.enabled = enabled;
    }

    @Override
    public final RequestHandler createHandler(HandlerFactory factory, HandlerDelegate delegate) {
        // Each call builds a new handler bound to this request and to the given factory and
        // delegate.
        return new UserRequestHandler(factory, delegate, this);
    }
}
