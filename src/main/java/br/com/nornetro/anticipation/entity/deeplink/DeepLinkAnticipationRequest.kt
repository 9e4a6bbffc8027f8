package br.com.nornetro.anticipation.entity.deeplink

// The anticipation's deep-link handler, under the name that its Koin declaration gives it.
typealias DeepLinkAnticipationRequest = dop.DeepLinkAnticipationRequest
