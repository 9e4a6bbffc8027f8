package br.com.nornetro.entity.help

/** One category of [OnlineFaqsResponse]; no caller reads its fields. */
class OnlineCategory
