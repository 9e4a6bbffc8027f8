package br.com.nornetro.entity.help

/** One question of [OnlineFaqsResponse]; no caller reads its fields. */
class OnlineFaq
