package br.com.nornetro.entity.help

/** One question of [OnlineFaqsResponse]: the app's FAQ entry, a question with its answer. */
typealias OnlineFaq = AskAndAnswers
