package dop

import android.content.Context

/** The establishment EstablishmentFactory makes over the app context; nobody reads its members. */
class Establishment(val context: Context)
