/*
 * Filters an analytics event's parameter map against rules from a ParameterSource before the event
 * is sent. filter picks the rule list by event name, and applyRules then checks required names,
 * drops blocked and unlisted keys, shortens long strings and rejects values whose type or pattern
 * fails. List values are rebuilt as Bundles through buildEventBundle, which uses all known rules.
 * The caller's map is changed in place and also returned, and an empty result means the event was
 * rejected. Each rejection or adjustment is logged and reported through CrashReporter.
 */
package crypto

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import dop.AllowListException

class AllowListFilter(private val source: ParameterSource) {

    fun filter(nameEvent: String, params: MutableMap<String, Any>): MutableMap<String, Any> {
        // When the source is disabled, the map passes through unchanged and nothing is logged.
        if (source.isDisabled) return params

        // The two reserved names select shared rule sets, and any other name is looked up as an
        // event.
        val rules: List<ParameterRule> = when (nameEvent) {
            "userParameters" -> source.userParameters()
            "defaultParameters" -> source.defaultParameters()
            else -> source.eventParameters(nameEvent)
        }

        // An event with no rules counts as not allow-listed, so the map is emptied instead of
        // sent.
        if (rules.isEmpty()) {
            logEventNotAllowListed(nameEvent)
            params.clear()
            return params
        }

        return applyRules(params, rules, nameEvent)
    }

    private fun applyRules(
        params: MutableMap<String, Any>,
        rules: List<ParameterRule>,
        nameEvent: String,
    ): MutableMap<String, Any> {
        var skipIteration = false
        // Only rules whose required is exactly true count here, so a null required is treated as
        // optional.
        val mandatories = rules.filter { it.required == true }.map { it.name }.toSet()
        // Example: if rules require {id, type} and params are {id, x}, this check fails and the
        // whole map is cleared.
        if (!params.keys.containsAll(mandatories)) {
            logEventNotAllowListed(nameEvent, mandatories)
            skipIteration = true
            params.clear()
        }

        if (skipIteration) return params

        // After these two calls, every remaining key has a matching rule name, so the rule found
        // below is non-null for each entry.
        removeBlocked(rules, params)
        removeUnlisted(rules, params)
        val iterator = params.entries.iterator()
        // Accepted values are collected separately and swapped in at the end, so the map is not
        // changed while it is being iterated.
        val toPut = mutableMapOf<String, Any>()

        while (iterator.hasNext()) {
            val (key, originalValue) = iterator.next()
            val rule = rules.find { it.name == key }

            // Only ArrayList values are treated as nested lists. Elements that are not Bundles are
            // dropped, and each Bundle is filtered on its own.
            if (originalValue is ArrayList<*>) {
                // Nested bundles are checked against every known parameter rule
                toPut[key] = originalValue.filterIsInstance<Bundle>().map { innerParams ->
                    buildEventBundle(innerParams.toParamMap(), nameEvent)
                }
            } else {
                val value = truncateValue(originalValue)
                // An optional parameter that violates its rule is left out of toPut, while a
                // required one that violates its rule rejects the whole event.
                if (violatesRule(rule, value, key)) {
                    if (hasMissingRequired(rules, key, nameEvent)) {
                        params.clear()
                        return params
                    }
                } else {
                    toPut[key] = value
                }
            }
        }

        params.clear()
        params.putAll(toPut)

        return params
    }

    private fun buildEventBundle(innerParams: MutableMap<String, Any>, nameEvent: String): Bundle {
        // Nested bundles are checked against the full rule set instead of the event's rules, and
        // blocked keys are not removed here.
        val rules: List<ParameterRule> = source.allParameters()
        removeUnlisted(rules, innerParams)
        val iterator = innerParams.entries.iterator()
        val toPut = mutableMapOf<String, Any>()

        while (iterator.hasNext()) {
            val (key, originalValue) = iterator.next()
            val rule = rules.find { it.name == key }
            val value = truncateValue(originalValue)

            if (violatesRule(rule, value, key)) {
                if (hasMissingRequired(rules, key, nameEvent)) {
                    innerParams.clear()
                    // A rejected nested bundle becomes an empty Bundle in the outer list, and the
                    // outer event is still sent.
                    return bundleOf(*innerParams.toList().toTypedArray())
                }
            } else {
                toPut[key] = value
            }
        }

        innerParams.clear()
        innerParams.putAll(toPut)
        return bundleOf(*innerParams.toList().toTypedArray())
    }

    /**
     * Example: a 150-character string is logged and returned as its first 100 characters.
     * Non-strings and strings of 100 characters or fewer are returned as they are.
     */
    private fun truncateValue(value: Any): Any {
        return if (value is String && value.length > 100) {
            logParamExceedingLimit(value)
            value.substring(0, 100)
        } else {
            value
        }
    }

    private fun violatesRule(
        rule: ParameterRule?,
        value: Any,
        key: String,
    ): Boolean {
        // A parameter without a rule never counts as a violation.
        if (rule == null) return false
        // Because || short-circuits, the pattern is only checked when the type check passes, so at
        // most one of the two errors is reported.
        return violatesType(rule, value, key) ||
                violatesPattern(rule, value, key)
    }

    private fun hasMissingRequired(
        rules: List<ParameterRule>,
        key: String,
        nameEvent: String,
    ): Boolean {
        val requiredMandatories = rules.filter { it.required == true }.map { it.name }.toSet()
        // The result depends only on whether key itself is required, not on which parameters are
        // present.
        if (requiredMandatories.contains(key)) {
            logEventNotAllowListed(nameEvent, requiredMandatories)
            return true
        }
        return false
    }

    private fun removeBlocked(rules: List<ParameterRule>, params: MutableMap<String, Any>) {
        val blocked = rules.filter { it.blocked == true }.map { it.name }.toSet()
        // Only blocked names that are actually present are logged and removed.
        val blocked_keys = blocked intersect params.keys
        blocked_keys.forEach {
            logParamBlocked(it)
            params.remove(it)
        }
    }

    private fun removeUnlisted(
        rules: List<ParameterRule>,
        params: Map<String, Any>,
    ) {
        // The keys to remove are first computed into a new set, so removing them from params
        // afterwards does not disturb this iteration.
        val unlisted_keys = params.keys - rules.map { it.name }.toSet()

        unlisted_keys.forEach {
            logParamNotListedInAnalytics(it)
            (params as MutableMap<String, Any>).remove(it)
        }
    }

    private fun violatesType(rule: ParameterRule, value: Any, key: String): Boolean {
        // A null type turns off both this check and the pattern check. An empty type accepts any
        // value, and an unrecognised type name rejects every value.
        val typeName = rule.type ?: return false
        // Values of type Long, Short or any other numeric type besides Int, Float and Double do
        // not satisfy "Number".
        val valid = when (typeName) {
            "String" -> value is String
            "Number" -> value is Int || value is Float || value is Double
            "Boolean" -> value is Boolean
            "" -> true
            else -> false
        }
        if (!valid) {
            logInvalidParamType(key, typeName)
            return true
        }

        return false
    }

    private fun violatesPattern(rule: ParameterRule, value: Any, key: String): Boolean {
        val type = rule.type ?: return false
        // Boolean-typed rules are never checked against a pattern.
        if (type == "Boolean") return false

        val regex = rule.pattern ?: return false
        if (regex.isBlank()) return false

        // The pattern must match the whole string form of the value, and Regex throws if the
        // pattern is not valid.
        val matches = Regex(regex).matches(value.toString())

        // A violation is reported whenever the match result differs from expectMatch. For example,
        // with expectMatch false, a value that matches the pattern is rejected.
        return (matches != rule.expectMatch).also {
            if (it) logInvalidParamPattern(key)
        }
    }

    // Logs & Reporting
    private fun logError(message: String) {
        // Every message is logged at ERROR level under the SDK analytics category.
        AnalyticsLog.printer.log(AnalyticsLog.tag(), Log.ERROR, message, null, LogCategory.SDK_ANALYTICS)
    }

    private fun logParamBlocked(key: String) {
        val prefix =
            "O parametro a seguir foi removido por estar na lista de parametros bloqueados -> "
        logError(prefix + key)
        // Only the prefix goes to CrashReporter as the message, and the key is passed separately
        // as includeParameters.
        CrashReporter.report(prefix, AllowListException(), includeParameters = key)
    }

    private fun logParamNotListedInAnalytics(key: String) {
        val message =
            "[AllowList] O parâmetro '$key' não pode ser enviado porque não consta na lista de parâmetros Analytics"
        logError(message)
        CrashReporter.report(message, AllowListException(), includeParameters = null)
    }

    private fun logEventNotAllowListed(
        nameEvent: String,
        mandatoryParametersList: Set<String> = emptySet(),
    ) {
        val message = if (mandatoryParametersList.isEmpty()) {
            "[AllowList] O evento '$nameEvent' não pode ser enviado porque não consta na lista de eventos Analiticos"
        } else {
            "[AllowList] O evento '$nameEvent' não pode ser enviado porque não possui todos os parâmetros obrigatórios para o evento, parametros origatórios -> $mandatoryParametersList"
        }
        logError(message)
        CrashReporter.report(message, AllowListException(), includeParameters = null)
    }

    private fun logInvalidParamPattern(name: String) {
        val message =
            "[AllowList] O parâmetro '$name' não pode ser enviado porque o valor não está no formato esperado"
        logError(message)
        CrashReporter.report(message, AllowListException(), includeParameters = null)
    }

    private fun logInvalidParamType(name: String, type: String) {
        val message =
            "[AllowList] O parâmetro '$name' não pode ser enviado porque o valor não é do tipo esperado: $type"
        logError(message)
        CrashReporter.report(message, AllowListException(), includeParameters = null)
    }

    private fun logParamExceedingLimit(value: String) {
        val prefix = "Valor ajustado para 100 caracteres: Valor original = "
        logError(prefix + value)
        // The report carries only the prefix, so the original value appears only in the log.
        CrashReporter.report(prefix, AllowListException(), includeParameters = null)
    }
}
