/*
 * Lists the downloads the backend has ready. It observes the view model's files, rebuilds one text
 * row per file on each success and shows an error text on failure, then starts the load. Because
 * the observer is tied to this activity's lifecycle, updates stop once the screen is destroyed.
 */
package dop

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The screen that [DirfClickDownloadPdf] opens for the PDF download: the files that the backend has
 * ready to download (DownloadApi's queue), each with its status.
 */
class DownloadPdfActivity : AppCompatActivity() {
    private val viewModel: DirfDownloadViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_pdf)
        val status = ActivityCompat.requireViewById<TextView>(this, R.id.downloadStatus)
        val files = ActivityCompat.requireViewById<LinearLayout>(this, R.id.downloadFiles)
        viewModel.files().observe(this) { result ->
            files.removeAllViews()
            when (result) {
                is ApiResult.Success -> result.value.forEach { file ->
                    files.addView(TextView(this).apply {
                        // A file without a name is shown by its id instead.
                        text = getString(R.string.download_pdf_item, file.fileName ?: file.id, file.status)
                    })
                }
                is ApiResult.Failure -> status.setText(R.string.download_pdf_error)
            }
        }
        // Runs on every create, rotation included, so the files are fetched again even though the
        // view model keeps its previous result.
        viewModel.loadFiles()
    }
}
