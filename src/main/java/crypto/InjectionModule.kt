package crypto

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.reflect.KClass

public object InjectionModule {

    private var keyOffset: Int = 0

    private var shortTable: ShortArray? = null

    private var byteTable: ByteArray? = null

    private var charBase: Int = 0

    private var lengthBase: Int = 0

    // Flow counters; for some parities a step ends in a deliberate exception.
    private var sequence: Int = 1

    private var sequenceMirror: Int = 0

    private val readyHolder: DefinitionModule

    init {
        setupKeys()
        readyHolder = DefinitionModule(false).also { ReadyHandler(it) }
        val next = sequence + 109
        sequenceMirror = next % 128
    }

    public fun declareSharedComponent(req: DefinitionModule) {
        val entry = sequenceMirror + 29
        sequence = entry % 128
        setupSession(req)
        val exit = sequence + 45
        sequenceMirror = exit % 128
    }

    public fun declareStateHolder(req: DefinitionModule) {
        val entry = sequence + 87
        sequenceMirror = entry % 128
        setupResult(req)
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = sequence + 43
        sequenceMirror = exit % 128
    }

    public fun declareContextualWorker(req: DefinitionModule) {
        val entry = sequenceMirror + 59
        sequence = entry % 128
        attachRequest(req)
        val exit = sequenceMirror + 111
        sequence = exit % 128
    }

    public fun getModule(): DefinitionModule {
        val entry = sequence + 31
        sequenceMirror = entry % 128
        val res = readyHolder
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = sequence + 31
        sequenceMirror = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return res
    }

    private fun setupSession(req: DefinitionModule) {
        val defaultTransform = FindFragmentBuilder
        val resolvedContext = ScopeDirectory.rootScopeQualifier()
        val emptyList: List<KClass<*>> = emptyList()
        val pipelineData = AdjustSessionFailure(
            resolvedContext,
            SharedComponent::class,
            null,
            defaultTransform,
            AdjustSigner.Singleton,
            emptyList
        )
        val baseData = SingleInstanceProvider(pipelineData)
        val request: AndroidIdUtil = baseData
        req.registerFactory(request)
        if (req.createdAtStart) {
            val check = sequence + 59
            sequenceMirror = check % 128
            req.eagerInstances.add(baseData)
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        DefinitionBinding.bind(BoundDefinition(req, request),
            SharedComponentContract::class
        )
        val exit = sequenceMirror + 65
        sequence = exit % 128
    }

    private fun setupResult(req: DefinitionModule) {
        val fin = RestoreViewStateBuilder
        val resolvedContext = ScopeDirectory.rootScopeQualifier()
        val emptyList: List<KClass<*>> = emptyList()
        val pipelineData = AdjustSessionFailure(
            resolvedContext,
            StateHolder::class,
            null,
            fin,
            AdjustSigner.Singleton,
            emptyList
        )
        val baseData = SingleInstanceProvider(pipelineData)
        val request: AndroidIdUtil = baseData
        req.registerFactory(request)
        if (req.createdAtStart) {
            val check = sequence + 97
            sequenceMirror = check % 128
            req.eagerInstances.add(baseData)
        }
        DefinitionBinding.bind(BoundDefinition(req, request),
            StateHolderContract::class
        )
        val exit = sequence + 87
        sequenceMirror = exit % 128
    }

    private fun attachRequest(req: DefinitionModule) {
        val target = NamedQualifier(
            decodeName(
                -15755814 - KeyEvent.normalizeMetaState(0),
                TextUtils.indexOf("", '0') - 25,
                1137808274 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                KeyEvent.normalizeMetaState(0).toByte(),
                (75 - TextUtils.indexOf("", '0')).toShort()
            ).intern(),
        )
        val fin = OnInflateBuilder
        val resolvedContext = ScopeDirectory.rootScopeQualifier()
        val emptyList: List<KClass<*>> = emptyList()
        val pipelineData = AdjustSessionFailure(
            resolvedContext,
            ContextualWorker::class,
            target,
            fin,
            AdjustSigner.Factory,
            emptyList
        )
        val request: AndroidIdUtil = FactoryInstanceProvider(pipelineData)
        req.registerFactory(request)
        DefinitionBinding.bind(BoundDefinition(req, request),
            ContextualWorkerContract::class
        )
        val exit = sequenceMirror + 15
        sequence = exit % 128
    }

    // Decodes a string from the key tables.
    private fun decodeName(
        offset: Int,
        len: Int,
        specialKey1: Int,
        specialKey2: Byte,
        specialKey3: Short,
    ): String {
        synchronized(DecodeState2.lock) {
            val sb = StringBuilder()
            var actualLen = len + lengthBase
            val fromTable = actualLen == -1
            if (fromTable) {
                actualLen = if (byteTable != null) {
                    (byteTable!![keyOffset + offset] + lengthBase).toByte().toInt()
                } else {
                    (shortTable!![keyOffset + offset] + lengthBase).toShort().toInt()
                }
            }

            if (actualLen > 0) {
                DecodeState2.position = offset + actualLen - 2 + keyOffset + (if (fromTable) 1 else 0)
                DecodeState2.currentChar = (specialKey1 + charBase).toChar()
                sb.append(DecodeState2.currentChar)
                DecodeState2.previousChar = DecodeState2.currentChar
                DecodeState2.count = 1
                while (DecodeState2.count < actualLen) {
                    if (byteTable != null) {
                        val b1 = byteTable!![DecodeState2.position--]
                        DecodeState2.currentChar =
                            (DecodeState2.previousChar.code + ((b1 + specialKey3).toByte().toInt() xor specialKey2.toInt())).toChar()
                    } else {
                        val s2 = shortTable!![DecodeState2.position--]
                        DecodeState2.currentChar =
                            (DecodeState2.previousChar.code + ((s2 + specialKey3).toShort().toInt() xor specialKey2.toInt())).toChar()
                    }
                    sb.append(DecodeState2.currentChar)
                    DecodeState2.previousChar = DecodeState2.currentChar
                    DecodeState2.count++
                }
            }

            return sb.toString()
        }
    }

    internal fun setupKeys() {
        charBase = -1137808227
        keyOffset = 15755814
        byteTable = byteArrayOf()
        lengthBase = 40
    }
}
