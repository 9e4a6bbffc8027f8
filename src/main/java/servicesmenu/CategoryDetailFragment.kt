/*
 * Shows one service category as a two-column grid and turns the view model's item events into
 * screen changes. onViewCreated resolves a fragment-scoped view model through Koin, subscribes to
 * its three event streams and its title, passes it the ServiceCategory read from the arguments,
 * and only then builds the adapter and attaches it to the list. newInstance writes the argument
 * under the same KEY that loadCategory reads, and that key text comes from decodeBlocks. Each
 * lifecycle callback reports to FragmentLifecycleTracker before calling super.
 */
package servicesmenu

import androidx.core.content.ContextCompat

import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.nornetro.entity.servicesmenu.CategoryItem
import br.com.nornetro.entity.servicesmenu.ServiceCategory

class CategoryDetailFragment : Fragment(R.layout.category) {

    private val binding by viewBinding(CategoryBinding::bind)

    private lateinit var viewModel: CategoryViewModel
    private lateinit var adapter: CategoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The producer returns this fragment, so the view model lives in the fragment's own store
        // rather than the activity's.
        val ownerProducer = { this }
        val viewModelStore = ownerProducer().viewModelStore
        val creationExtras = defaultViewModelCreationExtras
        val resolvedViewModel = resolveViewModel(
            CategoryViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            null,
            koinScope(),
            null
        )
        registerViewModel(resolvedViewModel)
        // This must be assigned before the observe calls below, because reading the lateinit field
        // earlier throws.
        viewModel = resolvedViewModel

        observeViewModel()
        observeTitle()
        loadCategory()
        // setupAdapter must run before setupList, which reads the lateinit adapter field.
        setupAdapter()
        setupList()
    }

    private fun loadCategory() {
        val category = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                // The typed getParcelable overload exists only from API 33. Older devices use the
                // untyped call, where as? turns a value of the wrong type into null.
                args.getParcelable(KEY, ServiceCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(KEY) as? ServiceCategory
            }
        }
        // If the arguments or the parcel are missing, setCategory is never called and the list
        // gets no category.
        category?.let { viewModel.setCategory(it) }
    }

    private fun observeViewModel() {
        // Each event's item is read with peekContent. Plain selections navigate without arguments,
        // fake-door items navigate with arguments, and web-view items leave the navigation graph.
        viewModel.navigationEvents().observeEvent(viewLifecycleOwner) { event ->
            onItemSelected(event.peekContent())
        }
        viewModel.fakeDoorEvents().observeEvent(viewLifecycleOwner) { event ->
            openFakeDoor(event.peekContent())
        }
        viewModel.webViewEvents().observeEvent(viewLifecycleOwner) { event ->
            openWebView(event.peekContent())
        }
    }

    private fun observeTitle() {
        observe(viewModel.title(), binding.title::setText)
    }

    private fun setupList() {
        binding.list.run {
            addItemDecoration(rowDivider())
            addItemDecoration(columnDivider())
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The label is needed because inside run a bare adapter would mean the RecyclerView's
            // own adapter property.
            adapter = this@CategoryDetailFragment.adapter
        }
    }

    private fun setupAdapter() {
        // The adapter gets the activity's fragment manager, not this fragment's child manager.
        adapter = CategoryAdapter(viewModel, requireActivity().supportFragmentManager)
    }

    private fun onItemSelected(item: CategoryItem) {
        findNavController().navigate(item.flow.action, null, null, null)
    }

    private fun openFakeDoor(item: CategoryItem) {
        // Only this route passes a bundle, built from the item's fakeDoorKoinInstanceName; options
        // and extras stay null.
        findNavController().navigate(
            item.flow.action,
            FakeDoorScreen.createArguments(item.fakeDoorKoinInstanceName),
            null,
            null
        )
    }

    private fun openWebView(item: CategoryItem) {
        WebViewScreen.open(requireContext(), item.webViewKoinInstanceName)
    }

    private fun rowDivider() = DividerDecoration(
        requireContext(),
        LinearLayoutManager.VERTICAL
    ).apply {
        // InsetDrawable insets are left, top, right, bottom, so row lines start the padding width
        // in from the left edge.
        setDrawable(
            InsetDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.fd_detail_rv_line
                ),
                resources.getDimensionPixelSize(R.dimen.fd_detail_rv_divider_padding),
                0,
                0,
                0
            )
        )
    }

    private fun columnDivider() = DividerDecoration(
        requireContext(),
        LinearLayoutManager.HORIZONTAL
    ).apply {
        // Column lines are inset by the same padding, but from the top instead.
        setDrawable(
            InsetDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.fd_detail_rv_line_vertical
                ),
                0,
                resources.getDimensionPixelSize(R.dimen.fd_detail_rv_divider_padding),
                0,
                0
            )
        )
    }

    override fun onPause() {
        // Each callback passes its own code: start 0, stop 1, pause 2, resume 3.
        FragmentLifecycleTracker.track(this, 2)
        super.onPause()
    }

    override fun onResume() {
        FragmentLifecycleTracker.track(this, 3)
        super.onResume()
    }

    override fun onStart() {
        FragmentLifecycleTracker.track(this, 0)
        super.onStart()
    }

    override fun onStop() {
        FragmentLifecycleTracker.track(this, 1)
        super.onStop()
    }

    companion object {
        private val keyTable = intArrayOf()

        private val KEY = decodeBlocks(intArrayOf(), 19).intern()

        /**
         * Fragments are recreated from their arguments, so the category is stored in the bundle
         * rather than in a field.
         */
        fun newInstance(category: ServiceCategory): CategoryDetailFragment = CategoryDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY, category)
            }
        }

        // Decodes an encoded string constant block by block with the shared key table.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // The lock is held because index, left and right are shared fields of
            // BlockCipherState, and concurrent calls would overwrite each other's progress.
            synchronized(BlockCipherState.lock) {
                val block = CharArray(4)
                // Each int carries two 16-bit chars, so n ints yield 2n chars.
                val out = CharArray(data.size shl 1)
                // permuteKeys works on this clone, so keyTable stays unchanged between calls. At
                // least 18 keys are read per block.
                val keys = keyTable.clone()
                BlockCipherState.index = 0
                while (BlockCipherState.index < data.size) {
                    // For example, 0x00410042 splits into chars 0x0041 and 0x0042, because toChar
                    // keeps the low 16 bits.
                    block[0] = (data[BlockCipherState.index] shr 16).toChar()
                    block[1] = data[BlockCipherState.index].toChar()
                    block[2] = (data[BlockCipherState.index + 1] shr 16).toChar()
                    block[3] = data[BlockCipherState.index + 1].toChar()
                    BlockCipherState.left = (block[0].code shl 16) + block[1].code
                    BlockCipherState.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.permuteKeys(keys)
                    // Each of the 16 rounds XORs left with a key, XORs right with mix(left), then
                    // swaps the halves.
                    for (step in 0 until 16) {
                        BlockCipherState.left = BlockCipherState.left xor keys[step]
                        BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left) xor BlockCipherState.right
                        val previousLeft = BlockCipherState.left
                        BlockCipherState.left = BlockCipherState.right
                        BlockCipherState.right = previousLeft
                    }
                    // This swap undoes the last round's swap before the final two keys are
                    // applied.
                    val previousLeft = BlockCipherState.left
                    BlockCipherState.left = BlockCipherState.right
                    BlockCipherState.right = previousLeft
                    BlockCipherState.right = previousLeft xor keys[16]
                    BlockCipherState.left = BlockCipherState.left xor keys[17]
                    block[0] = (BlockCipherState.left ushr 16).toChar()
                    block[1] = BlockCipherState.left.toChar()
                    block[2] = (BlockCipherState.right ushr 16).toChar()
                    block[3] = BlockCipherState.right.toChar()
                    BlockCipherState.permuteKeys(keys)
                    // The block read at data index i is written to chars 2i through 2i+3, so index
                    // 2 fills chars 4 to 7.
                    out[BlockCipherState.index shl 1] = block[0]
                    out[(BlockCipherState.index shl 1) + 1] = block[1]
                    out[(BlockCipherState.index shl 1) + 2] = block[2]
                    out[(BlockCipherState.index shl 1) + 3] = block[3]
                    // Each step consumes two ints, so data needs an even size.
                    BlockCipherState.index += 2
                }
                // length cuts off trailing padding chars and must not exceed 2 × data.size.
                return String(out, 0, length)
            }
        }
    }

}
