package br.com.nornetro.entity.api.response

/** One element of [BlocksDetailsResponse.content]; no caller reads its fields. */
class BlocksDetailsItemResponse
