/*
 * Declares an action performed on a View, taking one of several empty ViewArgs subclasses that
 * each carry a Bundle of extras.
 */
package dop;

import android.os.Bundle;
import android.view.View;

public interface ViewAction {
	abstract class ViewArgs {
		Bundle extras;
	}

	final class Default extends ViewArgs {
	}

	final class ArgsA extends ViewArgs {
	}

	final class ArgsC extends ViewArgs {
	}

	final class ArgsB extends ViewArgs {
	}

	final class ArgsD extends ViewArgs {
	}

	final class ArgsE extends ViewArgs {
	}

	final class ArgsF extends ViewArgs {
	}

	boolean perform(View view, ViewArgs args);
}
