/*
 * Turns an establishment response into one EstablishmentViewState and hands it to the callback.
 * The constructor stores the owner mapper and callback, and Kotlin code calls invoke with the
 * response. invoke builds the general info, then the commercial and mail addresses, sets the
 * installation address on the field, adds fixed ExtraInfo defaults and calls onResult. Any nested
 * response object that is null throws NullPointerException before the callback is reached.
 */
package dop;

import br.com.nornetro.entity.api.response.EstablishmentDataResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Because Function1 is used raw, invoke receives a plain Object and must cast it itself.
 */
public final class EstablishmentResponseHandler implements Function1 {
    public final ResultCallback callback;
    public final OwnerMapper ownerMapper;

    public EstablishmentResponseHandler(
            OwnerMapper ownerMapper, ResultCallback callback
    ) {
        this.ownerMapper = ownerMapper;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Any other argument type throws ClassCastException here, so the callback is never called.
        EstablishmentDataResponse establishment = (EstablishmentDataResponse) o;

        // String.valueOf turns CPF/CNPJ and phone numbers into text. The empty strings, the false
        // flag and the all-empty third ContactInfo are fixed values that do not come from the
        // response.
        EstablishmentInfo info = new EstablishmentInfo(
                establishment.getTrendingName(),
                establishment.getCompanyName(),
                String.valueOf(establishment.getCpfCnpj()),
                establishment.getContactName(),
                establishment.getContactEmail(),
                "",
                false,
                establishment.getWebsite(),
                establishment.getCommercialization(),
                establishment.getActivitySector(),
                establishment.getPaymentSite(),
                new ContactInfo(
                        establishment.getEstablishmentContactData().getDdd(),
                        String.valueOf(establishment.getEstablishmentContactData().getPhoneNumber()),
                        "",
                        ""
                ),
                new ContactInfo(
                        establishment.getMailContact().getDdd(),
                        String.valueOf(establishment.getMailContact().getPhoneNumber()),
                        "",
                        ""
                ),
                new ContactInfo(
                        "",
                        "",
                        "",
                        ""
                ),
                OwnerMapper.mapOwners(establishment.getOwners())
        );

        // Each address phone is the DDD followed directly by the number, for example "11" and
        // 987654321 give "11987654321". The commercial address takes establishment contact data
        // and the mail address takes mail contact data. The contact name is reused for every
        // address.
        EstablishmentAddresses addresses = new EstablishmentAddresses(
                new AddressInfo(
                        establishment.getCommercialAddress().getCep(),
                        establishment.getCommercialAddress().getStreet(),
                        establishment.getCommercialAddress().getNumber(),
                        establishment.getCommercialAddress().getComplement(),
                        establishment.getCommercialAddress().getNeighborhood(),
                        establishment.getCommercialAddress().getCity(),
                        establishment.getCommercialAddress().getState(),
                        establishment.getContactName(),
                        establishment.getEstablishmentContactData().getDdd() + establishment.getEstablishmentContactData().getPhoneNumber()
                ),

                new AddressInfo(
                        establishment.getMailAddress().getCep(),
                        establishment.getMailAddress().getStreet(),
                        establishment.getMailAddress().getNumber(),
                        establishment.getMailAddress().getComplement(),
                        establishment.getMailAddress().getNeighborhood(),
                        establishment.getMailAddress().getCity(),
                        establishment.getMailAddress().getState(),
                        establishment.getContactName(),
                        establishment.getMailContact().getDdd() + establishment.getMailContact().getPhoneNumber()
                ));

        // The installation address is set on the field, not passed to the constructor
        addresses.installationAddress = new AddressInfo(
                establishment.getInstallationAddress().getCep(),
                establishment.getInstallationAddress().getStreet(),
                establishment.getInstallationAddress().getNumber(),
                establishment.getInstallationAddress().getComplement(),
                establishment.getInstallationAddress().getNeighborhood(),
                establishment.getInstallationAddress().getCity(),
                establishment.getInstallationAddress().getState(),
                establishment.getContactName(),
                ""
        );

        // The callback is reached only after every part has been built, and invoke calls it once.
        // ExtraInfo holds constant defaults, including a one-element array containing an empty
        // string.
        callback.onResult(new EstablishmentViewState(
                info,
                addresses,
                new ExtraInfo(false, "", "", "", "", new String[]{""})));

        // Unit.INSTANCE fills the Function1 return type that Kotlin expects.
        return Unit.INSTANCE;
    }
}
