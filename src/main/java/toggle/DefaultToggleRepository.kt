/*
 * Loads feature toggles from a data source on a background task and turns each toggle response
 * into a typed model. refreshToggles fetches the list, clears the cached map only once the fetch
 * has returned, and hands the list to updateToggles. If the fetch fails with Error, it reports to
 * the error tracker and sets the load status to ERROR. createRect tries each known properties
 * class in a fixed order, and fromProperties picks a JSON adapter from a type token. decodeStr
 * builds the tag string used in that error report.
 */
package toggle

import repository.CoroutineRunner
import android.widget.ExpandableListView
import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse
import br.com.nornetro.auth.newToggle.entity.response.ToggleBadgeAndRedirecToProperties
import br.com.nornetro.auth.newToggle.entity.response.ToggleFaqProperties
import br.com.nornetro.auth.newToggle.entity.response.ToggleFeedbackProperties
import br.com.nornetro.auth.newToggle.entity.response.ToggleLikertProperties
import br.com.nornetro.auth.newToggle.entity.response.ToggleServicesMenuProperties
import br.com.nornetro.auth.newToggle.entity.response.ToggleYearReviewProperties
import br.com.nornetro.auth.newToggle.entity.response.WarningMessageToggleProperties
import br.com.nornetro.network.errors.Error
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.Deferred
import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class DefaultToggleRepository(
    private val dataSource: ToggleDataSource,
    jsonConverter: JsonConverter,
    private val errorTracker: ErrorTracker,
    toggleStore: ToggleStore,
) : BaseToggleRepository(jsonConverter, toggleStore), ToggleRepository {

    /**
     * All four values are below 65536, so the Char round trip leaves each number as written;
     * decodeStr mixes them into every round.
     */
    companion object {
        // Key words of the string decoder
        private val KEY_A = 2591.toChar().code
        private val KEY_B = 21326.toChar().code
        private val KEY_C = 32053.toChar().code
        private val KEY_D = 30035.toChar().code
    }


    /**
     * Map entries are kept across a failed refresh, because clearing happens only after getToggles
     * succeeds.
     */
    private val toggles: HashMap<String, Pair<NewToggleResponse, ToggleModel<*>>> = HashMap()

    /**
     * Returns the same map instance, not a copy, so changes made by callers change this
     * repository's cache.
     */
    override val cachedToggles
        get() = toggles

    /**
     * Only exceptions of type Error are caught here; any other exception thrown by the data source
     * or by updateToggles is not handled in this method.
     */
    override fun refreshToggles(): Deferred<Unit> {
        return CoroutineRunner.runAsync {
            try {
                // Because of also, clear runs after getToggles has returned a value, just before
                // that value is passed on.
                updateToggles(dataSource.getToggles().also { cachedToggles.clear() })
            } catch (error: Error) {
                ErrorTracker.Reporter.report(
                    errorTracker,
                    error,
                    decodeStr(charArrayOf(), 41 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                    null
                )

                // Status is set only on this failure path; a successful refresh sets no status in
                // this method.
                setLoadStatus(ToggleState.Status.ERROR)
            }
        }
    }


    /**
     * Order decides the result: the first properties class whose parse succeeds wins, so JSON that
     * fits the Likert shape never reaches later checks. Null properties fail every attempt and
     * fall through to the last line.
     */
    override fun createRect(pair: Pair<NewToggleResponse, ToggleModel<*>>): ToggleModel<*> {
        val converter: JsonConverter = jsonConverterOf(this)

        fromProperties<ToggleLikertProperties>(converter,
            pair.first.properties,
            ToggleLikertTypeToken().type)?.let {
            return ToggleModel(pair.first,it)
        }

        fromProperties<WarningMessageToggleProperties>(converter,
            pair.first.properties,
            WarningMessageTypeToken().type
        )?.let {
            return ToggleModel(pair.first,it)
        }

        fromProperties<ToggleFaqProperties>(converter,
            pair.first.properties,
            ToggleFaqTypeToken().type
        )?.let {
            // FAQ properties alone get the FaqToggleModel subclass; every other match uses plain
            // ToggleModel.
            return FaqToggleModel(pair.first,it)
        }

        fromProperties<ToggleFeedbackProperties>(converter,
            pair.first.properties,
            ToggleFeedbackTypeToken().type
        )?.let {
            return ToggleModel(pair.first,it)
        }

        fromProperties<ToggleBadgeAndRedirecToProperties>(converter,
            pair.first.properties,
            ToggleBadgeTypeToken().type
        )?.let {
            return ToggleModel(pair.first,it)
        }

        fromProperties<ToggleYearReviewProperties>(converter,
            pair.first.properties,
            ToggleYearReviewTypeToken().type
        )?.let {
            return ToggleModel(pair.first,it)
        }

        fromProperties<ToggleServicesMenuProperties>(converter,
            pair.first.properties,
            ToggleServicesMenuTypeToken().type
        )?.let {
            return ToggleModel(pair.first,it)
        }

        // Fallback used when no candidate class parses, keeping the response with null properties.
        return ToggleModel(pair.first,null)
    }

    // Parses the toggle's JSON properties as T; null when absent or malformed
    private inline fun <reified T: Any> fromProperties(
        converter: JsonConverter,
        properties: String?,
        token: Type
    ): T? {
        if (properties == null) return null
        try {
            // For a parameterized token such as Holder<X>, X is taken as the type; any other token
            // falls back to T itself.
            var type: Type = if (token is ParameterizedType) token.actualTypeArguments.first() else T::class.java
            return (if (type == T::class.java) {
                converter.adapterFor<T>(T::class.java, JsonAnnotations.NONE, null)
            } else {
                // Use the upper bound of a wildcard type argument
                if (type is WildcardType) {
                    type = type.upperBounds.first()
                }
                // When the type differs from T, it is used as T's type argument, so the adapter is
                // built for T<type>.
                converter.adapterFor<T>(
                    GenericTypes.parameterized(T::class.java, type),
                    JsonAnnotations.NONE,
                    null
                )
            }.parse(properties) ?: throw JsonDataException()) as T
        } catch (ignored: JsonDataException) {
            return null
        } catch (ignored: JsonEncodingException) {
            return null
        } catch (ignored: EOFException) {
            return null
        }
    }


    // Decrypts an obfuscated string block by block
    private fun decodeStr(encoded: CharArray, length: Int): String {
        // Index lives in shared state, so the lock stops concurrent calls from moving each other's
        // position.
        synchronized(StringDecoderState.LOCK) {
            val decoded = CharArray(encoded.size)
            StringDecoderState.index = 0
            val block = CharArray(2)
            while (StringDecoderState.index < encoded.size) {
                block[0] = encoded[StringDecoderState.index]
                block[1] = encoded[StringDecoderState.index + 1]
                // Sum starts at 58224 and drops by 40503 per round, e.g. 17721 after the first of
                // the 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    // Each half is adjusted using the other half's current value; toChar keeps
                    // only the low 16 bits of each result.
                    block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + KEY_A)
                            xor ((block[0].code ushr 5) + KEY_B))).toChar()
                    block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + KEY_D)
                            xor ((block[1].code ushr 5) + KEY_C))).toChar()
                    sum -= 40503
                }
                decoded[StringDecoderState.index] = block[0]
                decoded[StringDecoderState.index + 1] = block[1]
                StringDecoderState.index += 2
            }
            // Only the first length characters of the decoded array are returned.
            return String(decoded, 0, length)
        }
    }


    /**
     * Each subclass fixes TypeHolder's argument to one properties class, giving createRect a token
     * per candidate.
     */
    class ToggleLikertTypeToken : TypeHolder<ToggleLikertProperties>()
    class WarningMessageTypeToken : TypeHolder<WarningMessageToggleProperties>()
    class ToggleFaqTypeToken : TypeHolder<ToggleFaqProperties>()
    class ToggleFeedbackTypeToken : TypeHolder<ToggleFeedbackProperties>()
    class ToggleBadgeTypeToken : TypeHolder<ToggleBadgeAndRedirecToProperties>()
    class ToggleYearReviewTypeToken : TypeHolder<ToggleYearReviewProperties>()
    class ToggleServicesMenuTypeToken : TypeHolder<ToggleServicesMenuProperties>()
}
