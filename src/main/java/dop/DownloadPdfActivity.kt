package dop

import androidx.appcompat.app.AppCompatActivity

/** The screen that [DirfClickDownloadPdf] opens for the Dirf PDF download. */
class DownloadPdfActivity : AppCompatActivity()
