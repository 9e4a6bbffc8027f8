/*
 * Cleans Firebase Analytics parameter bundles. sanitize moves every entry except three screen keys
 * to a lowercased key rewritten by sanitizeKey, and putValue re-stores the value, sanitizing
 * nested bundles and bundle lists along the way. removeInvalidEntries drops empty or null entries,
 * and removeInvalidNested carries that into nested bundles and lists. The companion holds separate
 * helpers: an app instance id lookup, the connectivity service, a descending key sort and JSON
 * asset loading. decodeChars works on shared CharCipherState fields and holds its lock for the
 * whole decode.
 */
package dop

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.StringReader
import java.util.Locale

class BundleSanitizer {
    /**
     * Normaliza as chaves personalizadas do bundle, substituindo as que forem alteradas.
     */
    fun sanitize(bundle: Bundle): Bundle {
        // The loop runs over the clone's key set, so removing and adding keys on the original
        // bundle inside the loop does not disturb the iteration.
        val copia = bundle.clone() as Bundle
        val keys = copia.keySet()

        for (key in keys) {
            // The value is read from the original bundle before its key is removed below.
            val value:Any? = bundle.get(key)
            if (isCustomKey(key)) {
                // Lowercasing happens first, so "Total" becomes "total" before any character is
                // replaced.
                val sanitizedKey = sanitizeKey(key.lowercase(Locale.ROOT))
                if (sanitizedKey != key) {
                    AppLog.log("Validação - A chave: $key, possui espaço em branco( ), ponto(.), dois-pontos(:) ou caracter em Maiúsculo e foi alterado para: $sanitizedKey", LogSource.FIREBASE)
                    bundle.remove(key)
                    // putValue only stores String, Int, Long, Double, Bundle and ArrayList values,
                    // so a value of any other type leaves with its old key and is not put back.
                    putValue(bundle, sanitizedKey, value)
                }
            }
        }
        // The argument itself is changed and returned; the clone serves only for iteration.
        return bundle
    }
    fun removeInvalidEntries(bundle: Bundle): Bundle {
        val iterator = bundle.keySet().iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = bundle.get(key)

            if (value == null || value == "" || key.isNullOrEmpty()) {
                AppLog.log("O Bundle (#) contém um índice de chave ou valor nulo, o mesmo será removido do Bundle para continuar o processo. Favor corrigir o mesmo.".replace("#",bundle.toString()), LogSource.FIREBASE)
                // Removing through the key set iterator takes the entry out of the bundle while
                // the loop continues.
                iterator.remove()
            } else {
                // Kept values are searched for nested bundles to clean as well.
                removeInvalidNested(value)
            }
        }
        return bundle
    }
    private fun removeInvalidNested(o: Any?) {
        if (o is Bundle) {
            removeInvalidEntries(o)
        } else if (o is ArrayList<*>) {
            for (item in o) {
                if (item is Bundle) {
                    removeInvalidEntries(item )
                }
            }
        }
    }

    private fun putValue(bundle: Bundle, key: String, value: Any?) {
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Bundle -> bundle.putBundle(key, sanitize(value))
            is ArrayList<*> -> {
                // The list is rebuilt with only its Bundle items, each sanitized, so items of
                // other types are dropped.
                val novaLista = ArrayList<Bundle>()
                for (item in value) {
                    if (item is Bundle) {
                        novaLista.add(sanitize(item))
                    }
                }
                bundle.putParcelableArrayList(key, novaLista)
            }
        }
    }
    /**
     * These three keys are never renamed.
     */
    private fun isCustomKey(key: String): Boolean {
        return key != "screenName" &&
                key != "screenClass" &&
                key != "previousScreenName"
    }

    private fun sanitizeKey(key: String): String {
        // Three replacements run in sequence, the first two with "_" and the last with "/", and
        // each search text comes from decodeChars with an empty array and a num computed at run
        // time.
        var derivedKey = key.replace(decodeChars(charArrayOf(), (Process.myPid() shr 22) + 1), "_")
        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
        derivedKey = derivedKey.replace(decodeChars(charArrayOf(), 1 - if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1), "_")
        return derivedKey.replace(decodeChars(charArrayOf(), -TextUtils.indexOf("", '0', 0, 0)), "/")
    }

    companion object {
        @JvmStatic
        fun wrapBundle(bundle: Bundle): Bundle = BundleHolder(bundle).bundle

        @JvmStatic
        fun fetchAppInstanceId(app: Application, firstField: (String) -> Unit) {
            FirebaseAnalytics.getInstance(app).appInstanceId.addOnCompleteListener { task -> onAppInstanceIdComplete(firstField, task) }
        }

        private fun onAppInstanceIdComplete(function: (String) -> Unit, task: Task<String>) {
            // The callback runs once either way, with the result on success and an empty string on
            // failure.
            if (task.isSuccessful) {
                function(task.result)
            } else {
                function.invoke("")
            }
        }
        @JvmStatic
        fun connectivityManager(context: Context?): ConnectivityManager? {
            // A null context gives null without calling the service.
            return (context?.getSystemService("connectivity") as ConnectivityManager?)
        }
        // Ordena as entradas pelo texto da chave, em ordem decrescente
        @JvmStatic
        fun sortedCopy(bundle: HashMap<CacheKey, Any?>): MutableMap<CacheKey, Any?> {
            // Keys are ordered by their text descending, so "b" comes before "a"; keys with equal
            // text compare equal and collapse into one entry.
            val comparator: Comparator<CacheKey> = compareBy<CacheKey> { b -> b.toString() }.reversed()
            val sorted = bundle.toSortedMap(comparator).toMutableMap()
            return sorted
        }
        @JvmStatic
        fun isLayoutResource(any: Any): Boolean {
            return any is LayoutResource
        }
        @JvmStatic
        fun <T> readJsonAsset(context: Context?, name: String?, clazz: Class<T>): T? {
            // The asset read is name plus ".json", so "config" reads "config.json"; a null context
            // gives a null result without any parsing.
            val json = context?.let { readAsset(it, jsonFileName(name.orEmpty())) }
            return PrimitiveTypes.wrap(clazz).cast(if (json != null) JsonMapper().fromJson(StringReader(json), clazz) else null)
        }
        fun readAsset(context: Context?, fileName: String): String? {
            val inputStream = context?.assets?.open(fileName) ?: return null
            // use closes the reader after the whole asset has been read as UTF-8.
            return inputStream.bufferedReader(Charsets.UTF_8).use { streamReader -> streamReader.readText() }
        }
        private fun jsonFileName(str: String): String {
            return "$str.json"
        }

        // Chave usada na decodificação das strings
        private const val xorKey = 6666911012978590363L

        private fun decodeChars(s: CharArray, num: Int): String {
            // The lock is needed because index and offset are shared fields that every call
            // rewrites.
            synchronized(CharCipherState.lock) {
                // 1. Transforma o input usando a chave
                val input = CharCipherState.transform(xorKey, s, num)

                // Itera a partir do índice 4 para decodificar o conteúdo
                CharCipherState.index = 4
                while (CharCipherState.index < input.size) {
                    CharCipherState.offset = CharCipherState.index - 4

                    // 2. Pega o caractere atual e faz o XOR com o seu 'salt'
                    val currentVal = input[CharCipherState.index].code
                    val saltVal = input[CharCipherState.index % 4].code

                    // At index 6 the salt is input[2] and the offset is 2, so the value is XORed
                    // with 2 * xorKey, a product that wraps on overflow; the conversion to Char
                    // keeps the low 16 bits.
                    val decodedBytes = (currentVal.toLong() xor saltVal.toLong() xor (CharCipherState.offset * xorKey)).toInt()

                    input[CharCipherState.index] = decodedBytes.toChar()
                    CharCipherState.index++
                }

                // Retorna a string descartando as chaves de header (indices 0-3)
                return String(input, 4, input.size - 4)
            }
        }
    }
}
