package dop

import androidx.appcompat.app.AppCompatActivity

/** The screen that the [CommercialConditions] deep link opens (the tree names only its class). */
class TargetActivity : AppCompatActivity()
