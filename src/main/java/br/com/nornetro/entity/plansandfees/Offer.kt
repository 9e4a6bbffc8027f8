package br.com.nornetro.entity.plansandfees

import com.squareup.moshi.JsonClass

// The offer of the active products; none of its fields is read in the tree.
@JsonClass(generateAdapter = true)
class Offer
