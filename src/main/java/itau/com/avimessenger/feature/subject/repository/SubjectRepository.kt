/*
 * Connects subject data to the view layer. It registers itself as the socket's subject listener
 * when built, and only logs incoming subject payloads. Subject lists and the welcome come as
 * database-backed LiveData, and next-step items come from a lookup that runs on the IO dispatcher.
 */
package itau.com.avimessenger.feature.subject.repository

import android.util.Log

import androidx.lifecycle.LiveData

import dop.ErrorsEmptyActivity

import itau.com.avimessenger.db.MessengerDbWrapper
import itau.com.avimessenger.feature.contact.model.data.Welcome
import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.subject.eventservice.EventListenerSubject
import itau.com.avimessenger.feature.subject.model.ItemNextSubject
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.socket.AppSocket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dop.onMessageChannelReady

class SubjectRepository(
    private val messengerDbWrapper: MessengerDbWrapper,
    appSocket: AppSocket?
) : EventListenerSubject {

    init {
        // With a null socket nothing is registered, so this instance never gets socket callbacks.
        appSocket?.setEventListenerSubject(this)
    }

    override fun onSubjects(responseSocket: String) {
        val response = ErrorsEmptyActivity().onMessageChannelReady(
            responseSocket, ResponseMessage::class.java
        )
        // The parsed result is only logged; nothing is stored or forwarded.
        Log.d(javaClass.name, "subjects $response")
    }

    fun loadSubject(): LiveData<List<Subject>> {
        return messengerDbWrapper.getListSubject()
    }

    fun loadWelcome(): LiveData<Welcome> {
        return messengerDbWrapper.getWelcomeToSubject()
    }

    suspend fun getItemNext(idSubject: String?): List<ItemNextSubject>? {
        // Runs the database query on the IO dispatcher so the calling coroutine's thread is not
        // blocked.
        return withContext(Dispatchers.IO) {
            // A null id returns null without touching the database.
            idSubject?.let {
                messengerDbWrapper.getListNextSubject(idSubject)
            }
        }
    }
}
