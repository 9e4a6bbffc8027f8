/*
 * onCreate wires the years, report and PDF observers and the download click, and only then asks
 * for the years. A year button records the chosen year and loads that year's report. A successful
 * report fills the description, builds a ConcatAdapter with one DirfIncomeDetailsAdapter per
 * entry, and enables download. Download uses the last chosen year and saves into cacheDir, and
 * every failure from any of the three calls shows the same load-error text.
 */
package crypto

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.R
import dop.ApiResult
import dop.DirfDetailViewModel
import dop.DirfHomeViewModel
import dop.DirfIncomeDetailsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The income report (Dirf) screen that [br.com.nornetro.dirf.entity.deeplink.DeepLinkDirf] opens:
 * the years that the report covers, and for the year chosen the report's description and each
 * bank's income and withheld tax, with its PDF to download. The establishment is the intent's
 * [EXTRA_PV].
 */
class DirfActivity : AppCompatActivity() {
    private val homeViewModel: DirfHomeViewModel by viewModel()
    private val detailViewModel: DirfDetailViewModel by viewModel()
    /**
     * Stays null until the first year button is clicked.
     */
    private var selectedYear: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dirf)
        // A missing extra reads as 0, and that 0 is passed on as the establishment without any
        // check.
        val pv = intent.getIntExtra(EXTRA_PV, 0)
        val years = ActivityCompat.requireViewById<LinearLayout>(this, R.id.dirfYears)
        val status = ActivityCompat.requireViewById<TextView>(this, R.id.dirfStatus)
        val description = ActivityCompat.requireViewById<TextView>(this, R.id.dirfReportDescription)
        val details = ActivityCompat.requireViewById<RecyclerView>(this, R.id.dirfIncomeDetails)
        val download = ActivityCompat.requireViewById<Button>(this, R.id.dirfDownloadPdf)
        details.layoutManager = LinearLayoutManager(this)

        // Each result first clears the year buttons, so a reload replaces them instead of
        // appending, and a failure leaves the list empty.
        homeViewModel.years().observe(this) { result ->
            years.removeAllViews()
            when (result) {
                is ApiResult.Success -> result.value.years.forEach { year ->
                    years.addView(Button(this).apply {
                        text = year.toString()
                        setOnClickListener {
                            // The year is recorded before the load, so download asks for the year
                            // whose report was last requested, even when that report failed.
                            selectedYear = year
                            detailViewModel.loadReport(year, pv)
                        }
                    })
                }
                is ApiResult.Failure -> status.setText(R.string.dirf_load_error)
            }
        }
        detailViewModel.report().observe(this) { result ->
            when (result) {
                is ApiResult.Success -> {
                    status.text = ""
                    description.text = result.value.description
                    // A null income list yields an empty list of adapters, so the list shows
                    // nothing rather than failing.
                    details.adapter = ConcatAdapter(result.value.income.orEmpty().map { DirfIncomeDetailsAdapter(it) })
                    // Enabled only once a report has loaded; no path in this screen disables it
                    // again.
                    download.isEnabled = true
                }
                is ApiResult.Failure -> status.setText(R.string.dirf_load_error)
            }
        }
        detailViewModel.pdf().observe(this) { result ->
            when (result) {
                is ApiResult.Success -> status.text = getString(R.string.dirf_pdf_saved, result.value.name)
                is ApiResult.Failure -> status.setText(R.string.dirf_load_error)
            }
        }
        // Does nothing until a year has been chosen; the pdf observer shows the saved file's name.
        download.setOnClickListener { selectedYear?.let { detailViewModel.downloadPdf(it, pv, cacheDir) } }
        homeViewModel.loadYears()
    }

    companion object {
        /** The establishment (pv) whose report the screen shows. */
        const val EXTRA_PV = "pv"
    }
}
