package dop

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.nornetro.dirf.entity.model.DirfIncome
import br.com.nornetro.dirf.entity.model.DirfIncomeDetails

class DirfIncomeDetailsAdapter(private val income: DirfIncome) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindDetail(holder as DetailHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createDetailHolder(parent)
    }

    override fun getItemCount() = income.details?.size ?: 0

    /**
     * Static nested ViewHolder for a single income detail row.
     */
    class DetailHolder
    /**
     * Instantiates a new Detail holder.
     *
     * @param props the row binding
     */
    constructor(private val props: IncomeDetailRowBinding) : RecyclerView.ViewHolder(props.root) {

        /**
         * Bind.
         *
         * @param details the details
         */
        fun bind(details: DirfIncomeDetails) {
            with(props) {
                bankView.text = details.bank
                incomeView.text = AmountFormatter.formatWithDigits(details.amount?.income, DECIMAL_DIGITS)
                withheldView.text = AmountFormatter.formatWithDigits(details.amount?.withheld, DECIMAL_DIGITS)
            }
        }
    }

    /**
     * Binds the detail at the given position, if present, to the holder.
     *
     * @param holder   [DetailHolder] instance
     * @param position Position from the data source
     */
    private fun bindDetail(holder: DetailHolder, position: Int) {
        income.details?.get(position)?.let { holder.bind(it) }
    }

    companion object {
        private const val DECIMAL_DIGITS = 2

        /**
         * Inflates the row layout into the container and wraps it in a holder.
         *
         * @param parent The container
         * @return DetailHolder instance
         */
        private fun createDetailHolder(parent: ViewGroup): DetailHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = IncomeDetailRowBinding.inflate(inflater, parent)
            return DetailHolder(binding)
        }
    }
}
