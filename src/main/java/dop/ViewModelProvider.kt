/*
 * Hands out ViewModel instances by String key. It reuses one already held in a ViewModelStore when
 * it matches the requested class; otherwise it builds one through a Factory and stores it. The
 * owner-based constructors take the store from the owner and use either the owner's default
 * factory or a shared NewInstanceFactory. NewInstanceFactory builds through a no-argument
 * constructor. AndroidViewModelFactory passes an Application, taken from its constructor or from
 * CreationExtras under APPLICATION_KEY, to AndroidViewModel subclasses.
 */
package dop

import android.app.Application
import java.lang.reflect.InvocationTargetException

class ViewModelProvider
@JvmOverloads
constructor(
        private val store: ViewModelStore,
        private val factory: Factory,
        private val defaultCreationExtras: CreationExtras = CreationExtras.Empty,
){
    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        defaultFactory(owner),
        creationExtrasOf(owner),
    )

    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(
            owner.viewModelStore,
            factory,
            creationExtrasOf(owner),
    )

    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        // Local and anonymous classes have no canonical name. For a class com.example.MainVm, the
        // key is the DefaultKey prefix followed by com.example.MainVm, so this overload keeps one
        // ViewModel per class.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val viewModel = store.map[key]
        // A missing entry, or one of another class, fails this check and falls through to
        // creation, which replaces the stored entry.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelRegistry) {
                factory.register(viewModel!!)
            }
            return viewModel as T
        }
        val extras = MutableCreationExtras(defaultCreationExtras)
        // Lets the factory read, through VIEW_MODEL_KEY, which key it is creating for.
        extras.map[NewInstanceFactory.VIEW_MODEL_KEY] = key
        // Falls back to create(modelClass) when the factory does not implement the two-argument create.
        val newViewModel =
                try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass)
                }
        // put returns the entry it replaced, so an earlier ViewModel under this key, such as one
        // of another class, gets onCleared before the new one is returned.
        store.map.put(key, newViewModel)?.onCleared()
        return newViewModel
    }

    public interface Factory {

        public fun <T : ViewModel> create(modelClass: Class<T>): T

        public fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras,
        ): T

        companion object
    }

    public open class NewInstanceFactory : Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            try {
                // Needs a no-argument constructor. Reflective failures are rethrown as a
                // RuntimeException naming the class.
                return modelClass.getDeclaredConstructor().newInstance()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras,
        ): T = ViewModelCreation.create(this, modelClass, extras)


        companion object {
            // Shared instance, filled lazily by defaultFactory.
            internal var instance: NewInstanceFactory? = null

            @JvmField
            val VIEW_MODEL_KEY: CreationExtras.Key<String> =
                    object : CreationExtras.Key<String> {

                    }
        }
    }


    public open class ViewModelRegistry {
        /**
         * get calls this for each reused ViewModel when the factory is also a ViewModelRegistry.
         * This base version does nothing.
         */
        internal open fun register(viewModel: ViewModel) {
        }
    }


    public class AndroidViewModelFactory
    // The unused Byte gives this constructor a signature distinct from the public Application
    // constructor.
    private constructor(
            private val application: Application?,
            @Suppress("UNUSED_PARAMETER") unused: Byte,
    ) : NewInstanceFactory() {

        public constructor() : this(null, 0)

        public constructor(application: Application) : this(application, 0)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // An Application given at construction takes precedence over one in extras.
            return if (application != null) {
                create(modelClass)
            } else {
                val app = extras[APPLICATION_KEY]
                if (app != null) {
                    createWithApplication(modelClass, app)
                } else {
                    // Without any Application, only classes outside AndroidViewModel can be built,
                    // through their no-argument constructor.
                    if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalArgumentException(
                                "CreationExtras must have an application by `APPLICATION_KEY`"
                        )
                    }
                    super.create(modelClass)
                }
            }
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A factory made with the no-argument constructor has no application, so this overload
            // rejects it.
            val app =
                application
                    ?: throw UnsupportedOperationException(
                        "AndroidViewModelFactory constructed " +
                            "with empty constructor works only with " +
                            "create(modelClass: Class<T>, extras: CreationExtras)."
                    )
            return createWithApplication(modelClass, app)
        }

        private fun <T : ViewModel> createWithApplication(
                modelClass: Class<T>,
                app: Application,
        ): T {
            // AndroidViewModel subclasses need a public constructor taking Application, because
            // getConstructor only finds public ones. Errors thrown inside that constructor arrive
            // as InvocationTargetException and are wrapped as well.
            return if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
                try {
                    val viewModel = modelClass.getConstructor(Application::class.java)
                            .newInstance(app)
                    viewModel
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: InstantiationException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                }
            } else super.create(modelClass)
        }

        companion object {
            @JvmField
            val APPLICATION_KEY: CreationExtras.Key<Application> =
                    object : CreationExtras.Key<Application> {}

            private var instance: AndroidViewModelFactory? = null
        }
    }
    companion object {
        /**
         * An owner that offers its own default factory gets that factory. Every other owner shares
         * one NewInstanceFactory.
         */
        private fun defaultFactory(owner: ViewModelStoreOwner): Factory =
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelProviderFactory
                else {
                    if (NewInstanceFactory.instance == null) {
                        NewInstanceFactory.instance = NewInstanceFactory()
                    }
                    NewInstanceFactory.instance!!
                }
    }
}
