/*
 * Declares an empty deprecated interface; its message points to each campaign builder's
 * onAdListener().
 */
package dop

@Deprecated("Consulte o novo método onAdListener() no builder de cada campanha para saber mais.")
interface CampaignBuilder
