/*
 * Routes an error to one of two listener calls, using the category of the error's cause. Only a
 * cause that is itself an Error in category KNOWN_PRIMARY or KNOWN_SECONDARY gets a result marked
 * known.
 */
package crypto;

import br.com.nornetro.network.errors.Error;

public final class ErrorCallback implements ErrorHandler {
	@Override
	public final void handle(Error error, ResultListener listener) {
		if ((error != null && error.getCause() != null && (error.getCause() instanceof Error)) && ((((ErrorType) ((Error) error.getCause()).getType()).getCategory() == ErrorCategory.KNOWN_PRIMARY) || (((ErrorType) ((Error) error.getCause()).getType()).getCategory() == ErrorCategory.KNOWN_SECONDARY))) {
			ErrorResult result = ErrorResult.of(DirfIncome.getDefault());
			result.markKnown();
			listener.onKnownError(result);
			return;
		}
		// A null error, a cause of another kind or any other category all reach this unmarked
		// result.
		listener.onError(ErrorResult.of(DirfIncome.getDefault()));
	}
}
