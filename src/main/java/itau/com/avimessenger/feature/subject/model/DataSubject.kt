/*
 * Mutable data holder for subject fields. Every string defaults to empty, and startSessionAuto
 * alone can be null.
 */
package itau.com.avimessenger.feature.subject.model

data class DataSubject(
    var dataCpfClient: String = "",
    var dataTenantId: String = "",
    var dataContactId: String = "",
    var dataUserType: String = "",
    var dataCardId: String = "",
    var dataSubjectId: String = "",
    var dataMessage: String = "",
    var dataAppId: String = "",
    var dataSubject: String = "",
    var startSessionAuto: String? = null,
)
