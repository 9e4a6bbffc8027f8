package br.com.nornetro.entity.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dop.launchAttributionResponseTasks
import dop.launchSdkClickResponseTasks

@Keep
@launchAttributionResponseTasks(ICustomTabsCallback = true)
data class FutureSummaryV3Response(

	@SerializedName("content")
	@launchSdkClickResponseTasks(onMessageChannelReady = "content")
	val content: List<FutureSummaryContent> = emptyList(),

	)
