// Stand-in for AbstractAdViewAdapter of Google Mobile Ads (play-services-ads is not served): the mediation adapter that ad events are tagged with.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
