/*
 * Contract with two handling entry points, each taking a parsed response and an api object; one
 * also takes a converter.
 */
package dop;

interface ErrorResponseHandler {
    void handleWithConverter(ChangeUserPwdErrorConverter$checkErrorType$$inlined$parseResponse$1<?> response, ShareReceivablesApi api, MaterialSupplyErrorConverter<?> converter);

    void handle(ChangeUserPwdErrorConverter$checkErrorType$$inlined$parseResponse$1<?> response, ShareReceivablesApi api);
}
