package dop

import itau.com.avimessenger.R

/**
 * Configuration titled with the app name.
 */
internal object AppPromptConfig : PromptConfig(
    title = R.string.app_name,
    subtitle = 2131952037,
    negativeText = 2131952036
)
