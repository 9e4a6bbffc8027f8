/*
 * Maps a join request to and from a token stream, one field at a time. extraCallback fills an
 * existing instance: it asks the name table for an integer id for each key, and applyCallback
 * sends that id to one property. onMessageChannelReady writes the object back out, with
 * writeFields emitting an id from the FieldWriter and then the matching value. String fields are
 * handled inline, while info, valueReceive and contacts go through adapters obtained from the
 * ErrorsEmptyActivity passed in. The open and close calls must surround the field work on both the
 * read and the write side.
 */
package itau.com.avimessenger.feature.contact.model.request

import dop.AdapterFactory
import dop.ErrorsEmptyActivity
import dop.FieldWriter
import dop.NameReader
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import itau.com.avimessenger.feature.contact.model.Info
import itau.com.avimessenger.feature.contact.model.ValueReceive
import dop.ICustomTabsCallback
import dop.defaultImpl
import dop.extraCallback
import dop.extraCallbackWithResult
import dop.mayLaunchUrl
import dop.onMessageChannelReady
import dop.onNavigationEvent
import dop.onTransact

/**
 * Every property is var so the no-argument instance can be filled in place while reading;
 * accessToken is the only nullable one and defaults to null.
 */
data class RequestJoin(

        var hashId: String,

        var nickname: String,

        var tenantId: String,

        var bklSession: String,

        var contacts: Boolean,

        var channelTransaction: String,

        var contactId: String,

        var userType: String,

        var eEmissor: String,

        var info: Info,

        var card: String,

        var tenantIdAVI: String,

        var valueReceive: ValueReceive,

        var nomeCliente: String,

        var chaveChat: String,

        var rede: String,

        var accessToken: String? = null

) {
        // Empty instance, filled in by extraCallback.
        constructor() : this("", "", "", "", false, "", "", "", "", Info(), "", "", ValueReceive(), "", "", "")

        /**
         * Fills this instance rather than returning a new one, so callers start from the empty
         * constructor; keys missing from the input keep their earlier values, such as "" for
         * strings.
         */
        fun extraCallback(defaultImpl: ErrorsEmptyActivity, check: OnCheckedChanged, options: NameReader) {

                // Must run before the loop so that hasNext and the per-key reads work inside the
                // opened structure.
                check.onMessageChannelReady()

                while (check.hasNext()) {

                        // Each pass turns the current key into an id through options, and
                        // applyCallback consumes exactly one value, keeping the stream lined up
                        // for the next hasNext check.
                        applyCallback(defaultImpl, check, options.extraCallbackWithResult(check))
                }
                // Closes what onMessageChannelReady opened; it has to come after the loop, once
                // every key has been consumed.
                check.extraCallbackWithResult()

        }

        // Reads one field, chosen by the id the name table gives for its key
        private fun applyCallback(defaultImpl:ErrorsEmptyActivity, check:OnCheckedChanged, dstCallback:Int) {

                // isBoolean is true for every token kind except NULL, so strings and numbers count
                // as present too and take the onTransact branch below.
                val isBoolean = check.defaultImpl != OnFocusChange.NULL

                // The id is whatever options returned for the key; an id with no case here goes to
                // check.mayLaunchUrl() and no field changes.
                when (dstCallback) {

                        // A BOOLEAN token is stored as its text, so true becomes "true"; other
                        // non-null kinds come from onTransact. A null token is consumed with
                        // nextNull and bklSession keeps its value. The string cases below follow
                        // the same pattern.
                        6 -> if (isBoolean) {
                                this.bklSession = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        169 -> if (isBoolean) {
                                this.accessToken = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ this.accessToken = null; check.nextNull()  }
                        142 -> if (isBoolean) {
                                this.rede = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        147 -> if (isBoolean) {
                                this.nomeCliente = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        138 -> if (isBoolean) {
                                this.tenantIdAVI = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        60 -> if (isBoolean) {
                                this.channelTransaction = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        145 -> if (isBoolean) {
                                this.userType = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        26 -> if (isBoolean) {
                                this.eEmissor = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        108 ->   if (isBoolean) {
                                this.chaveChat = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        211 ->  if (isBoolean) {
                                this.nickname = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        31 ->  if (isBoolean) {
                                this.contactId = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        135 ->  if (isBoolean) {
                                this.hashId = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        182 ->   if (isBoolean) {
                                this.tenantId = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        103 ->   if (isBoolean) {
                                this.card = if(check.defaultImpl == OnFocusChange.BOOLEAN) check.nextBoolean().toString() else check.onTransact()
                        }else{ check.nextNull()  }
                        // Nested values are read by an adapter looked up for their class and then
                        // cast back; a null token leaves valueReceive as the ValueReceive() from
                        // the empty constructor.
                        188 -> if (isBoolean) {
                                this.valueReceive = defaultImpl.extraCallback(OnItemClick.get(ValueReceive::class.java)).ICustomTabsCallback(check) as ValueReceive
                        }else{ check.nextNull()  }
                        93 -> if (isBoolean) {
                                // Read through the adapter for the boxed Boolean type; a null
                                // token leaves contacts false on a fresh instance.
                                this.contacts = defaultImpl.extraCallback(OnItemClick.get(Boolean::class.javaObjectType)).ICustomTabsCallback(check) as Boolean
                        }else{ check.nextNull()  }
                        146 -> if (isBoolean) {
                                this.info = defaultImpl.extraCallback(OnItemClick.get(Info::class.java)).ICustomTabsCallback(check) as Info
                        }else{ check.nextNull()  }
                        else -> check.mayLaunchUrl()
                    }


        }

        /**
         * Writes this instance; bus.extraCallback and bus.onNavigationEvent open and close the
         * enclosing structure, so writeFields must run between them.
         */
        fun onMessageChannelReady(defaultImpl: ErrorsEmptyActivity, bus: OnClick, dstBom: FieldWriter) {

                bus.extraCallback()
                writeFields(defaultImpl, bus, dstBom)
                bus.onNavigationEvent()


        }

        private fun writeFields(defaultImpl:ErrorsEmptyActivity, bus:OnClick, stringWriter:FieldWriter) {

                // Each id written by stringWriter must be followed at once by exactly one value on
                // bus; moving or dropping either half would pair values with the wrong key. Write
                // ids are independent of the read switch: 169 selects accessToken in applyCallback
                // but comes before bklSession here.
                stringWriter.ICustomTabsCallback(bus, 177)
                // accessToken is passed as it is, null included.
                bus.ICustomTabsCallback(this.accessToken)
                stringWriter.ICustomTabsCallback(bus, 169)
                bus.ICustomTabsCallback(this.bklSession)
                stringWriter.ICustomTabsCallback(bus, 152)
                bus.ICustomTabsCallback(this.card)
                stringWriter.ICustomTabsCallback(bus, 138)
                bus.ICustomTabsCallback(this.channelTransaction)
                stringWriter.ICustomTabsCallback(bus, 59)
                bus.ICustomTabsCallback(this.chaveChat)
                stringWriter.ICustomTabsCallback(bus, 167)
                bus.ICustomTabsCallback(this.contactId)
                stringWriter.ICustomTabsCallback(bus, 201)
                // contacts is the only Boolean written directly on bus; every other direct value
                // is a String.
                bus.ICustomTabsCallback(this.contacts)
                stringWriter.ICustomTabsCallback(bus, 79)
                bus.ICustomTabsCallback(this.eEmissor)
                stringWriter.ICustomTabsCallback(bus, 89)
                bus.ICustomTabsCallback(this.hashId)
                stringWriter.ICustomTabsCallback(bus, 170)
                // info is written through an adapter that AdapterFactory picks from the Info class
                // and the current value, not as a plain value on bus.
                AdapterFactory.extraCallbackWithResult(defaultImpl, Info::class.java, this.info).ICustomTabsCallback(bus, this.info)
                stringWriter.ICustomTabsCallback(bus, 125)
                bus.ICustomTabsCallback(this.nickname)
                stringWriter.ICustomTabsCallback(bus, 189)
                bus.ICustomTabsCallback(this.nomeCliente)
                stringWriter.ICustomTabsCallback(bus, 196)
                bus.ICustomTabsCallback(this.rede)
                stringWriter.ICustomTabsCallback(bus, 14)
                bus.ICustomTabsCallback(this.tenantId)
                stringWriter.ICustomTabsCallback(bus, 49)
                bus.ICustomTabsCallback(this.tenantIdAVI)
                stringWriter.ICustomTabsCallback(bus, 29)
                bus.ICustomTabsCallback(this.userType)
                stringWriter.ICustomTabsCallback(bus, 37)
                // valueReceive is written last, by the same adapter route as info; the closing
                // call that follows is made by onMessageChannelReady.
                AdapterFactory.extraCallbackWithResult(defaultImpl, ValueReceive::class.java, this.valueReceive).ICustomTabsCallback(bus, this.valueReceive)

        }

}
