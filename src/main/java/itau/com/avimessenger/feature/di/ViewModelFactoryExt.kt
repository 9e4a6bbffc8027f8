package itau.com.avimessenger.feature.di

import androidx.fragment.app.Fragment

import dop.setPositiveButtonIcon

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

internal fun Fragment.initAviMessageViewModel(): AviMessageViewModel =
    setPositiveButtonIcon(
        this,
        AviMessageViewModelFactory()
    ).onNavigationEvent(AviMessageViewModel::class.java)

internal fun Fragment.initSubjectViewModel(): SubjectViewModel =
    setPositiveButtonIcon(
        this,
        SubjectViewModelFactory()
    ).onNavigationEvent(
        SubjectViewModel::class.java
    )

internal fun Fragment.initFeedbackViewModel(): FeedbackViewModel =
    setPositiveButtonIcon(this, FeedbackViewModelFactory()).onNavigationEvent(
        FeedbackViewModel::class.java
    )

internal fun Fragment.initWaitingViewModel(): WaitingViewModel = setPositiveButtonIcon(
    this,
    WaitingViewModelFactory()
).onNavigationEvent(WaitingViewModel::class.java)

internal fun Fragment.initContactViewModel(): ContactViewModel =
    setPositiveButtonIcon(
        this,
        ContactViewModelFactory()
    ).onNavigationEvent(ContactViewModel::class.java)

internal fun Fragment.initTransferViewModel(): TransferViewModel =
    setPositiveButtonIcon(this, TransferViewModelFactory()).onNavigationEvent(
        TransferViewModel::class.java
    )

internal fun Fragment.initOrchestratedTransferViewModel(): OrchestratedTransferViewModel =
    setPositiveButtonIcon(this, OrchestratedTransferViewModelFactory())
        .onNavigationEvent(OrchestratedTransferViewModel::class.java)
