/*
 * Builds and normalizes slash-separated paths, reading its keys and separators through decode.
 * path joins three Bundle strings and a trimmed relative path. normalize replaces two decoded
 * substrings with "/" and makes sure the result starts with "/". The two file-private counters are
 * rewritten modulo 128 on each branch, but no return value depends on them.
 */
package dop

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewConfiguration

// Call counters updated along the branches below
private var primaryCounter = 1
private var secondaryCounter = 0

private val decodeKey = 211362457526129558L

/**
 * Returns "/collection/name/type/trimmed" only when all four parts are non-null, otherwise null;
 * with collection "a", name "b", type "c" and relativePath "/x" (no suffix match), the result is
 * "/a/b/c/x".
 */
fun Bundle.path(relativePath: String?): String? {
    primaryCounter = (secondaryCounter + 59) % 128
    val collection: String? = getString(decode(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 21107).intern())
    val type: String? = getString(decode(charArrayOf(), 35591 - KeyEvent.keyCodeFromString("")).intern())
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val name: String? = getString(decode(charArrayOf(),
            39632 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).intern())
    // The leading "/" goes first, then the default suffix, then the decoded suffix, so only a
    // suffix at the very end after the earlier removals is taken off.
    val trimmed: String? = relativePath
            ?.removePrefix("/")
            ?.removeSuffix(PathSuffixes.defaultSuffix())
            ?.removeSuffix(decode(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 21799).intern())
    if (type != null) {
        primaryCounter = (secondaryCounter + 55) % 128
        if (collection != null) {
            primaryCounter = (secondaryCounter + 111) % 128
            if (name != null) {
                secondaryCounter = (primaryCounter + 61) % 128
                if (trimmed != null) {
                    return StringBuilder("/").append(collection).append('/').append(name).append('/')
                            .append(type).append('/').append(trimmed).toString()
                }
            }
        }
    }
    primaryCounter = (secondaryCounter + 105) % 128
    return null
}

fun String.normalize(): String {
    primaryCounter = (secondaryCounter + 79) % 128
    // Rootedness is checked before the replacements, so a leading "/" that appears only through a
    // replacement still gets another "/" in front.
    val rooted = startsWith("/")
    var normalized = replace(decode(charArrayOf(), Color.rgb(0, 0, 0) + 16810563).intern(), "/")
            .replace(decode(charArrayOf(), 20627 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern(), "/")
    if (!rooted) {
        normalized = StringBuilder("/").append(normalized).toString()
        primaryCounter = (secondaryCounter + 25) % 128
    }
    return normalized
}

// Decodes an obfuscated string by XOR with the position times the seed and the fixed key
private fun decode(chars: CharArray, seed: Int): String {
    // The lock serializes the shared DecoderState key and index across threads. Each output char
    // is the input char XORed with index times seed, then XORed with decodeKey and cut back to a
    // char, so the output has the same length as the input.
    synchronized(DecoderState.lock) {
        DecoderState.key = seed
        val decoded = CharArray(chars.size)
        DecoderState.index = 0
        while (DecoderState.index < chars.size) {
            decoded[DecoderState.index] = ((chars[DecoderState.index].code
                    xor DecoderState.index * DecoderState.key).toLong() xor decodeKey).toInt().toChar()
            DecoderState.index++
        }
        return String(decoded)
    }
}
