package br.com.nornetro.entity.plansandfees_new

/** Feature a plans-and-fees card shows; parcelled by name, no file names a constant. */
enum class NewPlansAndFeesFeature
