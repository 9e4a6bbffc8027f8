/*
 * Represents a value that wraps a HoursText, with equality, hashing and text form all built from
 * that one field, and holds a nested dialog fragment plus a private character decoder. The
 * PointOfSale dialog resolves and attaches its view model in onCreate, inflates its binding in
 * onCreateView, then wires clicks and notifies the view model in onViewCreated, so these steps
 * must run in that order. The decoder keeps its scratch values in shared CipherState fields and
 * locks CipherState.lock for the whole decode.
 */
package dop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment

class PixPointOfSalesResponse(val hoursText: HoursText) : Landmark {

    /**
     * Returns true at once for the same instance and false for any other type; otherwise the
     * result rests only on the equals of hoursText.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PixPointOfSalesResponse) {
            return false
        }
        return hoursText == other.hoursText
    }

    /**
     * Uses only hoursText, so two instances that are equal under equals always produce the same
     * hash.
     */
    override fun hashCode(): Int {
        return hoursText.hashCode()
    }

    /**
     * Builds the text from an interned decoded prefix, then the string form of hoursText, then a
     * closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(
            decode(
                35 - (ViewConfiguration.getTouchSlop() shr 8),
                (ExpandableListView.getPackedPositionType(0L) + 34).toByte(),
                charArrayOf()
            ).intern()
        ).append(hoursText).append(')').toString()
    }

    class PointOfSale : BaseDialogFragment() {

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var viewModel: PointOfSaleViewModel
        /**
         * Assigned in onCreateView, so setupViews only works once the view has been created.
         */
        private lateinit var binding: DialogPointOfSaleBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val fragment: Fragment = this
            val owner: () -> Fragment = { fragment }
            // The cast throws ClassCastException if the fragment does not implement
            // ViewModelStoreProvider.
            val viewModelStore = (owner() as ViewModelStoreProvider).viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeProvider.getScope(fragment)
            val resolved = ViewModelResolver.resolve(
                PointOfSaleViewModel::class,
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
            // Attaching happens before the cast, so the fragment is already linked to the resolved
            // instance even if the cast then fails.
            ViewModelAttacher.attach(fragment, resolved)
            viewModel = resolved as PointOfSaleViewModel
            // Style 1 is DialogFragment.STYLE_NO_TITLE, and it has to be set here, before the
            // dialog is built.
            setStyle(1, 2132017479)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = DialogPointOfSaleBinding.inflate(inflater, container)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The click handlers are wired before onViewReady, so any state the view model pushes
            // already finds working buttons.
            setupViews()
            viewModel.onViewReady()
        }

        private fun setupViews() {
            ViewClicks.setOnClick(binding.closeButton) { dismiss() }
            // The view model hears about the confirmation before the dialog is dismissed.
            ViewClicks.setOnClick(binding.confirmButton) {
                viewModel.onConfirmClicked()
                dismiss()
            }
            dialog?.setOnDismissListener { dismiss() }
        }

        /**
         * Each lifecycle callback reports its own code (start 0, stop 1, pause 2, resume 3) before
         * calling super.
         */
        override fun onPause() {
            LifecycleTracker.track(this, 2)
            super.onPause()
        }

        override fun onResume() {
            LifecycleTracker.track(this, 3)
            super.onResume()
        }

        override fun onStart() {
            LifecycleTracker.track(this, 0)
            super.onStart()
        }

        override fun onStop() {
            LifecycleTracker.track(this, 1)
            super.onStop()
        }

        companion object {
            @JvmStatic
            fun handleDismiss(sale: PointOfSale) = sale.dismiss()
        }
    }

    private companion object {
        /**
         * Sets a 5 by 5 grid: a character code c maps to row c / 5 and column c % 5.
         */
        private val gridSize: Char = '\u0005'
        private val table: CharArray = charArrayOf()

        // Decodes an obfuscated string: pairwise substitution over a square grid, then a XOR mask.
        private fun decode(length: Int, offset: Byte, input: CharArray): String {
            // The scratch values live in shared CipherState fields, so a concurrent decode running
            // without this lock would overwrite them partway through.
            synchronized(CipherState.lock) {
                val grid = table
                val size = gridSize
                val output = CharArray(length)
                val pairedLength: Int
                // With an odd length, the last character is only shifted down by offset; for
                // example, a length of 5 pairs indices 0 to 3 and shifts index 4.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    output[pairedLength] = (input[pairedLength].code - offset).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    CipherState.index = 0
                    while (CipherState.index < pairedLength) {
                        CipherState.first = input[CipherState.index]
                        CipherState.second = input[CipherState.index + 1]
                        // A pair of identical characters skips the grid and is only shifted down
                        // by offset.
                        if (CipherState.first == CipherState.second) {
                            output[CipherState.index] = (CipherState.first.code - offset).toChar()
                            output[CipherState.index + 1] = (CipherState.second.code - offset).toChar()
                        } else {
                            // For example, code 7 gives row 1 and column 2.
                            CipherState.firstRow = CipherState.first.code / size.code
                            CipherState.firstCol = CipherState.first.code % size.code
                            CipherState.secondRow = CipherState.second.code / size.code
                            CipherState.secondCol = CipherState.second.code % size.code
                            if (CipherState.firstCol == CipherState.secondCol) {
                                // In the same column, each row moves up one and wraps, so row 0
                                // becomes row 4.
                                CipherState.firstRow = (CipherState.firstRow + size.code - 1) % size.code
                                CipherState.secondRow = (CipherState.secondRow + size.code - 1) % size.code
                                val firstIndex = CipherState.firstRow * size.code + CipherState.firstCol
                                val secondIndex = CipherState.secondRow * size.code + CipherState.secondCol
                                output[CipherState.index] = grid[firstIndex]
                                output[CipherState.index + 1] = grid[secondIndex]
                            } else if (CipherState.firstRow == CipherState.secondRow) {
                                // In the same row, each column moves left one and wraps, so column
                                // 0 becomes column 4.
                                CipherState.firstCol = (CipherState.firstCol + size.code - 1) % size.code
                                CipherState.secondCol = (CipherState.secondCol + size.code - 1) % size.code
                                val firstIndex = CipherState.firstRow * size.code + CipherState.firstCol
                                val secondIndex = CipherState.secondRow * size.code + CipherState.secondCol
                                output[CipherState.index] = grid[firstIndex]
                                output[CipherState.index + 1] = grid[secondIndex]
                            } else {
                                // Otherwise the two columns are swapped; for example, (1,2) and
                                // (3,0) read the grid at 1*5+0=5 and 3*5+2=17.
                                val firstIndex = CipherState.firstRow * size.code + CipherState.secondCol
                                val secondIndex = CipherState.secondRow * size.code + CipherState.firstCol
                                output[CipherState.index] = grid[firstIndex]
                                output[CipherState.index + 1] = grid[secondIndex]
                            }
                        }
                        CipherState.index += 2
                    }
                }
                // The XOR with 0x359a applies to every output character, including the shifted odd
                // tail and any equal pairs.
                for (i in 0 until length) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                }
                return String(output)
            }
        }
    }
}
