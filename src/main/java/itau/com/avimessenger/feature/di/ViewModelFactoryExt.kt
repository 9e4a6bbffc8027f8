/*
 * Creates or retrieves the feature ViewModels, each scoped to the calling Fragment's
 * ViewModelStore. Every function pairs a ViewModelProvider with a fresh factory of the matching
 * type. The provider asks the factory to build an instance only when the store holds none for that
 * class. Repeated calls from the same fragment, including after a configuration change, therefore
 * return the same ViewModel.
 */
package itau.com.avimessenger.feature.di

import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModelProvider

import itau.com.avimessenger.feature.contact.ui.ContactViewModel
import itau.com.avimessenger.feature.contact.ui.ContactViewModelFactory
import itau.com.avimessenger.feature.feedback.ui.FeedbackViewModel
import itau.com.avimessenger.feature.feedback.ui.FeedbackViewModelFactory
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import itau.com.avimessenger.feature.message.ui.AviMessageViewModelFactory
import itau.com.avimessenger.feature.orchestratedtransfer.viewmodel.OrchestratedTransferViewModel
import itau.com.avimessenger.feature.orchestratedtransfer.viewmodel.OrchestratedTransferViewModelFactory
import itau.com.avimessenger.feature.subject.ui.SubjectViewModel
import itau.com.avimessenger.feature.subject.ui.SubjectViewModelFactory
import itau.com.avimessenger.feature.transfertohuman.viewmodel.TransferViewModel
import itau.com.avimessenger.feature.transfertohuman.viewmodel.TransferViewModelFactory
import itau.com.avimessenger.feature.waiting.viewmodel.WaitingViewModel
import itau.com.avimessenger.feature.waiting.viewmodel.WaitingViewModelFactory

/**
 * Takes the fragment as an argument rather than as a receiver, but scopes the ViewModel the same
 * way as the extensions below.
 */
internal fun initAviMessageViewModel(fragment: Fragment): AviMessageViewModel =
    ViewModelProvider(
        fragment,
        AviMessageViewModelFactory()
    ).get(AviMessageViewModel::class.java)

internal fun Fragment.initSubjectViewModel(): SubjectViewModel =
    ViewModelProvider(
        this,
        SubjectViewModelFactory()
    ).get(
        SubjectViewModel::class.java
    )

internal fun Fragment.initFeedbackViewModel(): FeedbackViewModel =
    ViewModelProvider(this, FeedbackViewModelFactory()).get(
        FeedbackViewModel::class.java
    )

internal fun Fragment.initWaitingViewModel(): WaitingViewModel = ViewModelProvider(
    this,
    WaitingViewModelFactory()
).get(WaitingViewModel::class.java)

internal fun Fragment.initContactViewModel(): ContactViewModel =
    ViewModelProvider(
        this,
        ContactViewModelFactory()
    ).get(ContactViewModel::class.java)

internal fun Fragment.initTransferViewModel(): TransferViewModel =
    ViewModelProvider(this, TransferViewModelFactory()).get(
        TransferViewModel::class.java
    )

/**
 * The ViewModel is keyed by its class alone, so a fragment holds at most one
 * OrchestratedTransferViewModel. The factory created here is discarded when one already exists.
 */
internal fun Fragment.initOrchestratedTransferViewModel(): OrchestratedTransferViewModel =
    ViewModelProvider(this, OrchestratedTransferViewModelFactory())
        .get(OrchestratedTransferViewModel::class.java)
