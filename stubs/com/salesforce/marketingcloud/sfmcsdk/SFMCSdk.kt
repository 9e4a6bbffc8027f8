// Stand-in for com.salesforce.marketingcloud.sfmcsdk.SFMCSdk of the Marketing Cloud SDK (sfmcsdk), which no
// registry serves; the project's files only pass it on to a ready listener.
package com.salesforce.marketingcloud.sfmcsdk

class SFMCSdk
