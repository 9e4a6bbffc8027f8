package crypto

/** What RequestApi sends: the lien (gravame) indicator's request; no caller reads its fields. */
class RequestParams

// The outcome that RequestApi hands back.
typealias ResultWrapper<T> = ApiResult<T>
