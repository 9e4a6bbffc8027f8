/*
 * Single-method callback that hands a Fragment to its implementer.
 */
package dop;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
  void onFragmentChanged(Fragment fragment);
}
