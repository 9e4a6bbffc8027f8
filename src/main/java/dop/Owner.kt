/*
 * Fixed dialog content built from string resources, with null as its third argument.
 */
package dop

import itau.com.avimessenger.R

object Owner : DialogContent(
    R.string.app_name,
    R.string.alerta_atualizacao_menu,
    null,
    R.string.yes,
)
