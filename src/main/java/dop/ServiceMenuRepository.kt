/*
 * Builds the services menu from provider responses: loads run asynchronously through
 * CoroutineRunner, and mapCategories turns a ServiceCategoriesResponse into position-sorted
 * ServiceCategory lists. Each category keeps only the items whose feature toggle is enabled, and
 * categories left with no items are dropped. While an item is mapped, fake door and web view flows
 * also load a Koin singleton into the running context under a name derived from the item title.
 * Badge details come from the toggle's properties, compared against a string from the companion's
 * decrypt routine, which serializes callers on a shared lock.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import repository.RequestResult

import android.content.Context
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.nornetro.auth.newToggle.entity.response.ToggleBadgeAndRedirecToProperties
import br.com.nornetro.entity.servicesmenu.BadgeDetails
import br.com.nornetro.entity.servicesmenu.CategoryItem
import br.com.nornetro.entity.servicesmenu.ContentItem
import br.com.nornetro.entity.servicesmenu.FakeDoorItem
import br.com.nornetro.entity.servicesmenu.FakeDoorTracking
import br.com.nornetro.entity.servicesmenu.ItemFlowIdentifier
import br.com.nornetro.entity.servicesmenu.ServiceCategory
import br.com.nornetro.entity.servicesmenu.ServiceMenuData
import br.com.nornetro.entity.servicesmenu.WebViewItem
import br.com.nornetro.entity.servicesmenu.response.CategoryItemResponse
import br.com.nornetro.entity.servicesmenu.response.CategoryResponse
import br.com.nornetro.entity.servicesmenu.response.ServiceCategoriesResponse
import br.com.nornetro.entity.servicesmenu.response.fakedoor.ContentItemResponse
import br.com.nornetro.entity.servicesmenu.response.fakedoor.FakeDoorItemResponse
import br.com.nornetro.entity.servicesmenu.response.fakedoor.FakeDoorTrackingResponse
import br.com.nornetro.entity.servicesmenu.response.webview.WebViewItemResponse
import br.com.nornetro.provider.api.ServicesMenuProvider
import kotlinx.coroutines.Deferred
import kotlin.reflect.KClass
import org.koin.core.context.loadKoinModules
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

/**
 * The provider and toggles are internal so that ServiceMenuLoader can fetch responses and this
 * class can filter items and read badge properties.
 */
class ServiceMenuRepository(
    internal val servicesMenuProvider: ServicesMenuProvider,
    internal val featureToggles: FeatureToggleChecker,
    internal val fragmentContainer: FragmentContainer,
    private val webViewDependencies: WebViewDependencies,
    private val context: Context
) : ServiceMenuSource {

    /**
     * Returns at once; the Deferred completes with the menu that ServiceMenuLoader builds by
     * calling back into mapCategories on this repository.
     */
    override fun loadServiceMenu(): Deferred<RequestResult<ServiceMenuData>> =
        CoroutineRunner.async(ServiceMenuLoader(this))

    /**
     * Fire-and-forget: the ServiceMenuUpdate job receives this repository and the id, and no
     * result reaches the caller.
     */
    override fun updateServiceMenu(id: Int) {
        CoroutineRunner.launch(ServiceMenuUpdate(this, id))
    }

    /**
     * Unlike loadServiceMenu, this yields the raw response without mapping it into categories.
     */
    internal fun loadServiceCategories(): Deferred<RequestResult<ServiceCategoriesResponse>> =
        CoroutineRunner.async(ServiceMenuLoad(this))

    /**
     * Filtering must come after mapping because item toggles are applied inside categoryOf; e.g. a
     * category whose two items both have disabled toggles maps to an empty item list and is
     * removed.
     */
    internal fun mapCategories(response: ServiceCategoriesResponse): List<ServiceCategory> =
        response.categories
            .map { categoryOf(it) }
            .filter { it.items.isNotEmpty() }
            .sortedWith(ServiceCategoryPositionComparator())

    private fun categoryOf(response: CategoryResponse): ServiceCategory =
        ServiceCategory(
            response.title,
            response.position,
            response.categoryType,
            itemsOf(response.items)
        )

    /**
     * Disabled items are removed before mapping, so itemOf and its Koin registrations run only for
     * enabled items; the survivors are sorted ascending by position.
     */
    private fun itemsOf(list: List<CategoryItemResponse>): List<CategoryItem> =
        list.filter { featureToggles.isEnabled(it.featureToggle) }
            .map(::itemOf)
            .sortedWith(CategoryItemPositionComparator())

    /**
     * Building an item can change global Koin state: fakeDoorText and webViewUrl load definitions
     * for matching flows. fakeDoorItemOf and webViewItemOf run for every item whatever its flow,
     * and the flow name is resolved three times.
     */
    private fun itemOf(response: CategoryItemResponse): CategoryItem =
        CategoryItem(
            response.title,
            response.position,
            response.itemType,
            response.featureToggle,
            response.icon,
            ItemFlowIdentifier.getByName(response.flow),
            response.adUnitID,
            response.accessibilityLabel,
            response.tracking,
            badgeOf(response.featureToggle),
            fakeDoorText(ItemFlowIdentifier.getByName(response.flow), fakeDoorItemOf(response.fakeDoorItem)),
            webViewUrl(ItemFlowIdentifier.getByName(response.flow), webViewItemOf(response.webViewItem))
        )

    /**
     * Registers a fake door definition under a name derived from the item title
     * and returns that name, or an empty string for other flows.
     */
    private fun fakeDoorText(flow: ItemFlowIdentifier?, fakeDoorItem: FakeDoorItem): String {
        // Stays empty for any flow other than FAKE_DOOR, including a null flow.
        var key = ""
        if (flow == ItemFlowIdentifier.FAKE_DOOR) {
            val status = FakeDoorStatusFactory.create(fakeDoorItem)
            val name = DefinitionNames.fromTitle(fakeDoorItem.title)
            // Assembles by hand a root-scope singleton bound to ShareReceivablesStatus and
            // qualified by name; its supplier always returns the status created above.
            val declaration: (DependencyModule) -> Unit = { dependencyModule ->
                val qualifier: Qualifier = NamedQualifier(name)
                val definition = SessionRequestLambda(status)
                val rootQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val beanDefinition = BeanDefinition(
                    rootQualifier,
                    ShareReceivablesStatus::class,
                    qualifier,
                    definition,
                    kind,
                    secondaryTypes
                )
                val factory = SingleInstanceFactory(beanDefinition)
                dependencyModule.indexPrimaryType(factory)
                // This definition is always created eagerly.
                dependencyModule.eagerInstances.add(factory)
                KoinDefinition(dependencyModule, factory as org.koin.core.instance.InstanceFactory<ShareReceivablesStatus>).bind(ShareReceivablesStatus::class)
            }
            // A fresh module is built for each item and added to the running context, so two items
            // whose titles give the same name register under the same qualifier.
            val module = DependencyModule(false)
            declaration.invoke(module)
            loadKoinModules(module)
            // The returned key is the same string used as the definition's qualifier.
            key = name
        }
        return key
    }

    /**
     * Registers a web view definition under a name derived from the item title
     * and returns that name, or an empty string for other flows.
     */
    private fun webViewUrl(flow: ItemFlowIdentifier?, webViewItem: WebViewItem): String {
        var key = ""
        if (flow == ItemFlowIdentifier.WEB_VIEW) {
            // The setup is built right here, once per web view item, before anything is
            // registered.
            val setup = WebViewSetupFactory.create(webViewItem, webViewDependencies, context)
            key = DefinitionNames.fromTitle(webViewItem.title)
            // Passing true for createdAtStart puts the WebViewSetup definition among the module's
            // eager instances.
            val declaration: (DependencyModule) -> Unit = SessionEventLambda(key, true, setup)
            val module = DependencyModule(false)
            declaration.invoke(module)
            loadKoinModules(module)
        }
        return key
    }

    /**
     * Without toggle properties the badge takes the BadgeDetails defaults; otherwise it shows when
     * showBadge equals the string from decrypt, and a null news message becomes empty.
     */
    private fun badgeOf(toggleName: String): BadgeDetails {
        val toggleProperties = togglePropertiesOf(toggleName)
        return if (toggleProperties == null) {
            BadgeDetails()
        } else {
            BadgeDetails(
                toggleProperties.showBadge == decrypt(
                    charArrayOf(),
                    charArrayOf(),
                    charArrayOf(),
                    android.os.Process.myPid() shr 22,
                    (30990 - ImageFormat.getBitsPerPixel(0)).toChar()
                ).intern(),
                toggleProperties.newsMessage.orEmpty()
            )
        }
    }

    /**
     * The nullable cast lets null through, but non-null properties of another type throw
     * ClassCastException.
     */
    private fun togglePropertiesOf(toggleName: String): ToggleBadgeAndRedirecToProperties? =
        featureToggles.getProperties(toggleName) as ToggleBadgeAndRedirecToProperties?

    private fun contentItemOf(response: ContentItemResponse): ContentItem =
        ContentItem(
            response.text,
            TextFont.fromName(response.font),
            response.size,
            response.color
        )

    private fun contentItemsOf(list: List<ContentItemResponse>): List<ContentItem> =
        list.map(::contentItemOf)

    /**
     * Built for every item, even when its flow is not a fake door; content items keep their
     * response order.
     */
    private fun fakeDoorItemOf(response: FakeDoorItemResponse): FakeDoorItem =
        FakeDoorItem(
            response.title,
            response.titleAccessibility,
            response.showComingSoonMessage,
            contentItemsOf(response.contentItem),
            response.contentAccessibility,
            fakeDoorTrackingOf(response.tracking)
        )

    private fun webViewItemOf(response: WebViewItemResponse): WebViewItem =
        WebViewItem(
            response.title,
            response.params,
            response.url,
            response.isLoggedArea,
            RequestMethod.fromName(response.requestType)
        )

    private fun fakeDoorTrackingOf(response: FakeDoorTrackingResponse): FakeDoorTracking =
        FakeDoorTracking(
            response.customPath,
            response.backButtonAction,
            response.positiveButtonAction,
            response.negativeButtonAction
        )

    /**
     * initCipher runs when the companion is initialized, so the cipher fields are set before any
     * decrypt call.
     */
    companion object {
        private var cipherKey: Long = 0L
        private var cipherOffset: Int = 0
        private var cipherSeed: Char = '\u0000'

        init {
            initCipher()
        }

        private const val EMPTY_KEY: String = ""

        private fun initCipher() {
            cipherKey = -544828083836682234L
            cipherOffset = 0
            cipherSeed = '\u0000'
        }

        /** Decodes an encoded string constant. */
        private fun decrypt(data: CharArray, seeds: CharArray, factors: CharArray, shift: Int, mask: Char): String {
            // The lock is needed because the loop index and the current value live in shared
            // CipherState fields, not in locals.
            synchronized(CipherState.lock) {
                // The clones keep the caller's arrays unchanged; seeds and factors must each hold
                // at least four chars, since indices up to 3 are read and written.
                val state = seeds.clone()
                val carry = factors.clone()
                state[0] = (mask.code xor state[0].code).toChar()
                carry[2] = (carry[2].code + shift.toChar().code).toChar()
                val length = data.size
                val result = CharArray(length)
                CipherState.index = 0
                // Each step advances a four-slot generator: the new value is (state[i % 4] * 32718
                // + carry[(i + 2) % 4]) mod 65535, the quotient becomes the next carry, and the
                // output char XORs that value with the encoded char and the companion fields.
                while (CipherState.index < length) {
                    val next = (CipherState.index + 2) % 4
                    val last = (CipherState.index + 3) % 4
                    CipherState.current = ((state[CipherState.index % 4].code * 32718 + carry[next].code) % 65535).toChar()
                    carry[last] = ((state[last].code * 32718 + carry[next].code) / 65535).toChar()
                    state[last] = CipherState.current
                    val position = CipherState.index
                    val encoded = data[CipherState.index]
                    // The XOR is computed in Long and then narrowed to Int and Char, so only the
                    // low 16 bits of cipherKey affect the result.
                    result[position] = (state[last].code.toLong() xor encoded.code.toLong() xor cipherKey
                            xor cipherOffset.toLong() xor cipherSeed.code.toLong()).toInt().toChar()
                    CipherState.index++
                }
                return String(result)
            }
        }
    }
}
