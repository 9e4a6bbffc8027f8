/*
 * Holds the values of a contact join request as mutable properties and moves them to and from a
 * keyed stream through the helper objects passed in. readJson loops over incoming entries, asks
 * fieldIds for each entry's numeric id and hands it to readField, which fills the matching
 * property. writeJson wraps writeFields, which emits every property under its own id. Reading and
 * writing use separate id maps, so the same property has a different number in each direction:
 * account is 94 when read and 209 when written. The activity argument is used to look up the
 * objects that read info and onFeedback and that write info.
 */
package itau.com.avimessenger.feature.contact.model.request

import dop.ErrorsEmptyActivity
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import dop.`access$2500`
import dop.`access$2900`
import dop.`access$3300`
import itau.com.avimessenger.feature.contact.model.Info
import dop.ICustomTabsCallback
import dop.defaultImpl
import dop.extraCallback
import dop.extraCallbackWithResult
import dop.mayLaunchUrl
import dop.onMessageChannelReady
import dop.onNavigationEvent
import dop.onTransact
import dop.`ICustomTabsCallback$Default`
import dop.`ICustomTabsCallback$Stub$Proxy`
import dop.`ICustomTabsCallback$Stub`

/**
 * Every property has a default (an empty string, false or a new Info), so an instance can be built
 * with no arguments and then filled by readJson. The properties are var because readField assigns
 * them in place.
 */
data class RequestJoinContact(
    var hashId: String = "",
    var nickname: String = "",
    var tenantId: String = "",
    var bklSession: String = "",
    var userType: String = "",
    var eEmissor: String = "",
    var contactId: String = "",
    var info: Info = Info(),
    var bankBranch: String = "",
    var account: String = "",
    var card: String = "",
    var tenantIdAVI: String = "",
    var channel: String = "",
    var subject: String = "",
    var segment: String = "",
    var nameClient: String = "",
    var chaveChat: String = "",
    var rede: String = "",
    var onFeedback: Boolean = false,
    var managerId: String = "",
    var companyName: String = "",
    var operatorName: String = ""
) {

    // Reads every field of the object; field names are mapped to numeric ids by fieldIds.
    fun readJson(activity: ErrorsEmptyActivity, result: OnCheckedChanged, fieldIds: `access$2500`) {
        // Runs once before any entry is examined.
        result.onMessageChannelReady()
        while (true) {
            // While this returns true another entry remains. Entries are matched by id rather than
            // by position, so they may come in any order, and a repeated id overwrites the earlier
            // value.
            if (result.`ICustomTabsCallback$Default`()) {
                // For example, if fieldIds maps the current entry to 135, readField stores its
                // value in hashId.
                readField(activity, result, fieldIds.extraCallbackWithResult(result))
            } else {
                // Once no entries remain, this closing call is made and the method returns. An
                // input with no entries leaves every property at its current value.
                result.extraCallbackWithResult()
                return
            }
        }
    }

    private fun readField(activity: ErrorsEmptyActivity, result: OnCheckedChanged, field: Int) {
        // Sampled once before dispatch. A NULL token is handled without reading a value, and any
        // other token is read as the property's value.
        val isNotNull = result.defaultImpl != OnFocusChange.NULL
        when {
            // Each string branch follows the same pattern. A BOOLEAN token is read with
            // ICustomTabsCallback$Stub() and any other non-null token with onTransact(). A NULL
            // token resets the property to an empty string and is passed to
            // ICustomTabsCallback$Stub$Proxy(). Id 6, for example, fills bklSession.
            field == 6 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        bklSession = result.onTransact()
                    } else {
                        // The BOOLEAN case is still stored as text: toString() turns the result of
                        // ICustomTabsCallback$Stub() into a string, so the string property can
                        // accept that token.
                        bklSession = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    bklSession = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 26 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        eEmissor = result.onTransact()
                    } else {
                        eEmissor = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    eEmissor = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 27 -> {
                if (isNotNull){
                    // Boolean::class.javaObjectType gives the boxed java.lang.Boolean class rather
                    // than the primitive one, so the lookup key is the object type. The returned
                    // value is cast to Boolean, and any other type would throw ClassCastException.
                    val extra = activity.extraCallback(OnItemClick.get(Boolean::class.javaObjectType))
                    onFeedback = extra.ICustomTabsCallback(result) as Boolean
                } else {
                    // Unlike the string properties, a NULL token here leaves onFeedback unchanged
                    // instead of resetting it.
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 31 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        contactId = result.onTransact()
                    } else {
                        contactId = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    contactId = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 62 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        channel = result.onTransact()
                    } else {
                        channel = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    channel = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 67 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        segment = result.onTransact()
                    } else {
                        segment = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    segment = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 72 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        operatorName = result.onTransact()
                    } else {
                        operatorName = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    operatorName = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 89 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        companyName = result.onTransact()
                    } else {
                        companyName = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    companyName = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 94 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        account = result.onTransact()
                    } else {
                        account = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    account = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 108 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        chaveChat = result.onTransact()
                    } else {
                        chaveChat = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    chaveChat = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 121 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        card = result.onTransact()
                    } else {
                        card = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    card = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 126 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        managerId = result.onTransact()
                    } else {
                        managerId = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    managerId = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 135 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        hashId = result.onTransact()
                    } else {
                        hashId = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    hashId = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 138 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        tenantIdAVI = result.onTransact()
                    } else {
                        tenantIdAVI = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    tenantIdAVI = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 142 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        rede = result.onTransact()
                    } else {
                        rede = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    rede = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 145 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        userType = result.onTransact()
                    } else {
                        userType = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    userType = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 146 -> {
                if (isNotNull){
                    // The nested Info is read by the object obtained for Info::class.java and then
                    // cast. As with onFeedback, a NULL token leaves the existing info untouched
                    // rather than replacing it.
                    val extra = activity.extraCallback(OnItemClick.get(Info::class.java))
                    info = extra.ICustomTabsCallback(result) as Info
                } else {
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 147 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        nameClient = result.onTransact()
                    } else {
                        nameClient = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    nameClient = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 182 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        tenantId = result.onTransact()
                    } else {
                        tenantId = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    tenantId = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 183 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        subject = result.onTransact()
                    } else {
                        subject = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    subject = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 200 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        bankBranch = result.onTransact()
                    } else {
                        bankBranch = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    bankBranch = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            field == 211 -> {
                if (isNotNull){
                    if (result.defaultImpl != OnFocusChange.BOOLEAN) {
                        nickname = result.onTransact()
                    } else {
                        nickname = result.`ICustomTabsCallback$Stub`().toString()
                    }
                } else {
                    nickname = ""
                    result.`ICustomTabsCallback$Stub$Proxy`()
                }
            }
            else -> {
                // Ids with no matching property go to mayLaunchUrl() and no property changes. The
                // loop in readJson then moves on to the next entry.
                result.mayLaunchUrl()
            }
        }
    }

    // Writes the object with every field; field names are written through their numeric ids.
    fun writeJson(activity: ErrorsEmptyActivity, arg: OnClick, fieldIds: `access$3300`) {
        // writeFields runs between arg.extraCallback() and arg.onNavigationEvent(), so all
        // properties are emitted between these two calls.
        arg.extraCallback()
        writeFields(activity, arg, fieldIds)
        arg.onNavigationEvent()
    }

    private fun writeFields(activity: ErrorsEmptyActivity, arg: OnClick, fieldIds: `access$3300`) {
        // Each property is emitted as an id from fieldIds followed by its value, in alphabetical
        // order of property names. All 22 properties are written, including empty strings and
        // false.
        fieldIds.ICustomTabsCallback(arg, 209)
        arg.ICustomTabsCallback(this.account)

        fieldIds.ICustomTabsCallback(arg, 67)
        arg.ICustomTabsCallback(this.bankBranch)

        fieldIds.ICustomTabsCallback(arg, 169)
        arg.ICustomTabsCallback(this.bklSession)

        fieldIds.ICustomTabsCallback(arg, 112)
        arg.ICustomTabsCallback(this.card)

        fieldIds.ICustomTabsCallback(arg, 204)
        arg.ICustomTabsCallback(this.channel)

        fieldIds.ICustomTabsCallback(arg, 59)
        arg.ICustomTabsCallback(this.chaveChat)

        fieldIds.ICustomTabsCallback(arg, 58)
        arg.ICustomTabsCallback(this.companyName)

        fieldIds.ICustomTabsCallback(arg, 167)
        arg.ICustomTabsCallback(this.contactId)

        fieldIds.ICustomTabsCallback(arg, 79)
        arg.ICustomTabsCallback(this.eEmissor)

        fieldIds.ICustomTabsCallback(arg, 89)
        arg.ICustomTabsCallback(this.hashId)

        fieldIds.ICustomTabsCallback(arg, 170)
        // info is the only property not written directly to arg. An object is obtained from
        // access$2900 for Info::class.java and this instance, and that object writes info into
        // arg.
        `access$2900`.extraCallbackWithResult(activity, Info::class.java, this.info).ICustomTabsCallback(arg, this.info)

        fieldIds.ICustomTabsCallback(arg, 24)
        arg.ICustomTabsCallback(this.managerId)

        fieldIds.ICustomTabsCallback(arg, 189)
        arg.ICustomTabsCallback(this.nameClient)

        fieldIds.ICustomTabsCallback(arg, 125)
        arg.ICustomTabsCallback(this.nickname)

        fieldIds.ICustomTabsCallback(arg, 20)
        // onFeedback is passed as a Boolean, not a string, so the Boolean overload of
        // ICustomTabsCallback on arg is chosen.
        arg.ICustomTabsCallback(onFeedback)

        fieldIds.ICustomTabsCallback(arg, 129)
        arg.ICustomTabsCallback(this.operatorName)

        fieldIds.ICustomTabsCallback(arg, 196)
        arg.ICustomTabsCallback(this.rede)

        fieldIds.ICustomTabsCallback(arg, 211)
        arg.ICustomTabsCallback(this.segment)

        fieldIds.ICustomTabsCallback(arg, 126)
        arg.ICustomTabsCallback(this.subject)

        fieldIds.ICustomTabsCallback(arg, 14)
        arg.ICustomTabsCallback(this.tenantId)

        fieldIds.ICustomTabsCallback(arg, 49)
        arg.ICustomTabsCallback(this.tenantIdAVI)

        fieldIds.ICustomTabsCallback(arg, 29)
        // The last pair written. No closing call is made here because writeJson makes it after
        // this method returns.
        arg.ICustomTabsCallback(this.userType)
    }
}
