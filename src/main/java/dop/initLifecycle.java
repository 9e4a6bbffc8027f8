/*
 * Groups named int constants into nine nested classes. Each nested class is a flat table of public
 * static final int fields, with no methods, no mutable state and no call order to keep. Every
 * field is a constant variable set from a literal, so javac copies its value into each class that
 * reads it, and the field can serve as a switch case label. The same field name recurs across
 * groups with a different value in each. Each group's values sit in their own numeric band, and no
 * two bands overlap.
 */
package dop;

/**
 * The outer class declares no fields or methods of its own, so it serves only as a namespace.
 * Because names repeat across groups, a reference should always name the nested class, as in
 * initLifecycle.Default.asBinder versus initLifecycle.onPostMessage.asBinder, which hold
 * 2131558656 and 2131952475. Editing any literal here changes nothing in already compiled callers,
 * since they hold inlined copies; every class that reads the constant must be recompiled.
 */
public final class initLifecycle {

    /**
     * This is the largest group. Its values run from 2131361808 (extraCallback) up to 2131367006
     * (MediaSessionCompat$MediaSessionImplBase$1). Every field name used in any of the other eight
     * groups also appears here. Declaration order does not follow numeric order:
     * ICustomTabsCallback$Default is 2131361880, but the next field is 2131361878. Code that maps
     * a value back to a name cannot assume the listed order is sorted.
     */
    public static final class onMessageChannelReady {
        public static final int ICustomTabsCallback = 2131361875;
        /**
         * The dollar sign is a legal identifier character in Java. So ICustomTabsCallback$Default
         * is one ordinary field name, not a path to a nested type, and any rename must change the
         * whole string. The same holds for every other name here that contains a dollar sign,
         * including access$000 and access$100.
         */
        public static final int ICustomTabsCallback$Default = 2131361880;
        public static final int ICustomTabsCallback$Stub = 2131361878;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131361884;
        public static final int ICustomTabsService = 2131361891;
        public static final int ICustomTabsService$Default = 2131362227;
        public static final int ICustomTabsService$Stub = 2131362165;
        public static final int ICustomTabsService$Stub$Proxy = 2131362242;
        public static final int IMediaControllerCallback = 2131362995;
        public static final int IMediaControllerCallback$Stub = 2131363012;
        public static final int IMediaControllerCallback$Stub$Proxy = 2131363008;
        public static final int IMediaSession = 2131363007;
        public static final int IMediaSession$Stub = 2131363064;
        public static final int IMediaSession$Stub$Proxy = 2131363060;
        public static final int INotificationSideChannel = 2131362391;
        public static final int INotificationSideChannel$Default = 2131362392;
        public static final int INotificationSideChannel$Stub = 2131362410;
        public static final int INotificationSideChannel$Stub$Proxy = 2131362394;
        public static final int INotificationSideChannel$_Parcel = 2131362395;
        public static final int IPostMessageService = 2131362243;
        public static final int IPostMessageService$Default = 2131362249;
        public static final int IPostMessageService$Stub = 2131362239;
        public static final int IPostMessageService$Stub$Proxy = 2131362252;
        public static final int ITrustedWebActivityCallback = 2131362266;
        public static final int ITrustedWebActivityCallback$Default = 2131362289;
        public static final int ITrustedWebActivityCallback$Stub = 2131362265;
        public static final int ITrustedWebActivityCallback$Stub$Proxy = 2131362253;
        public static final int ITrustedWebActivityService = 2131362312;
        public static final int ITrustedWebActivityService$Default = 2131362388;
        public static final int ITrustedWebActivityService$Stub = 2131362384;
        public static final int ITrustedWebActivityService$Stub$Proxy = 2131362387;
        /**
         * Every name from the top of this class down to RemoteActionCompatParcelizer begins with a
         * capital letter. The names from access$000 onward all begin with a lowercase letter.
         */
        public static final int IconCompatParcelizer = 2131362793;
        public static final int MediaBrowserCompat = 2131362794;
        public static final int MediaBrowserCompat$CallbackHandler = 2131362813;
        public static final int MediaBrowserCompat$ConnectionCallback = 2131362807;
        public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 2131362816;
        public static final int MediaBrowserCompat$ConnectionCallback$StubApi21 = 2131362815;
        public static final int MediaBrowserCompat$CustomActionCallback = 2131362820;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131362821;
        public static final int MediaBrowserCompat$ItemCallback = 2131362824;
        public static final int MediaBrowserCompat$ItemCallback$StubApi23 = 2131362828;
        public static final int MediaBrowserCompat$ItemReceiver = 2131362826;
        public static final int MediaBrowserCompat$MediaBrowserImpl = 2131362829;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21 = 2131362832;
        /**
         * The numeric suffixes do not follow the order of the values. $1 through $7 hold
         * 2131362833, 2131362836, 2131362838, 2131362839, 2131362835, 2131362842 and 2131362841.
         * So $5 is below $2, and $7 is below $6.
         */
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$1 = 2131362833;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$2 = 2131362836;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$3 = 2131362838;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$4 = 2131362839;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$5 = 2131362835;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$6 = 2131362842;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$7 = 2131362841;
        public static final int MediaBrowserCompat$MediaBrowserImplApi23 = 2131362843;
        public static final int MediaBrowserCompat$MediaBrowserImplApi26 = 2131362844;
        public static final int MediaBrowserCompat$MediaBrowserImplBase = 2131362840;
        /**
         * This family shows the same mismatch. $1 through $6 hold 2131362847, 2131362850,
         * 2131362853, 2131362854, 2131362851 and 2131362852, so the suffix cannot be used to
         * predict the value.
         */
        public static final int MediaBrowserCompat$MediaBrowserImplBase$1 = 2131362847;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$2 = 2131362850;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$3 = 2131362853;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$4 = 2131362854;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$5 = 2131362851;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$6 = 2131362852;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection = 2131362855;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1 = 2131362859;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 = 2131362858;
        public static final int MediaBrowserCompat$MediaBrowserServiceCallbackImpl = 2131362864;
        public static final int MediaBrowserCompat$MediaItem = 2131362861;
        public static final int MediaBrowserCompat$MediaItem$1 = 2131362872;
        public static final int MediaBrowserCompat$MediaItem$Flags = 2131362877;
        public static final int MediaBrowserCompat$SearchCallback = 2131362875;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131362879;
        public static final int MediaBrowserCompat$ServiceBinderWrapper = 2131362878;
        public static final int MediaBrowserCompat$Subscription = 2131362888;
        public static final int MediaBrowserCompat$SubscriptionCallback = 2131362894;
        public static final int MediaBrowserCompat$SubscriptionCallback$StubApi21 = 2131362895;
        public static final int MediaBrowserCompat$SubscriptionCallback$StubApi26 = 2131362898;
        public static final int MediaBrowserCompatApi21 = 2131362896;
        public static final int MediaBrowserCompatApi21$ConnectionCallback = 2131362902;
        public static final int MediaBrowserCompatApi21$ConnectionCallbackProxy = 2131362903;
        public static final int MediaBrowserCompatApi21$MediaItem = 2131362904;
        public static final int MediaBrowserCompatApi21$SubscriptionCallback = 2131362905;
        public static final int MediaBrowserCompatApi21$SubscriptionCallbackProxy = 2131362907;
        public static final int MediaBrowserCompatApi23 = 2131362908;
        public static final int MediaBrowserCompatApi23$ItemCallback = 2131362909;
        public static final int MediaBrowserCompatApi23$ItemCallbackProxy = 2131362912;
        public static final int MediaBrowserCompatApi26 = 2131362914;
        public static final int MediaBrowserCompatApi26$SubscriptionCallback = 2131362910;
        public static final int MediaBrowserCompatApi26$SubscriptionCallbackProxy = 2131362913;
        public static final int MediaControllerCompat = 2131363061;
        public static final int MediaControllerCompat$Callback = 2131363071;
        public static final int MediaControllerCompat$Callback$MessageHandler = 2131363081;
        public static final int MediaControllerCompat$Callback$StubApi21 = 2131363082;
        public static final int MediaControllerCompat$Callback$StubCompat = 2131363086;
        public static final int MediaControllerCompat$MediaControllerExtraData = 2131363084;
        public static final int MediaControllerCompat$MediaControllerImpl = 2131363088;
        public static final int MediaControllerCompat$MediaControllerImplApi21 = 2131363087;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131363089;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraCallback = 2131363096;
        public static final int MediaControllerCompat$MediaControllerImplApi23 = 2131363095;
        public static final int MediaControllerCompat$MediaControllerImplApi24 = 2131363092;
        public static final int MediaControllerCompat$MediaControllerImplBase = 2131363093;
        public static final int MediaControllerCompat$PlaybackInfo = 2131363094;
        public static final int MediaControllerCompat$TransportControls = 2131363105;
        public static final int MediaControllerCompat$TransportControlsApi21 = 2131363106;
        public static final int MediaControllerCompat$TransportControlsApi23 = 2131363110;
        public static final int MediaControllerCompat$TransportControlsApi24 = 2131363109;
        public static final int MediaControllerCompat$TransportControlsBase = 2131363111;
        public static final int MediaControllerCompatApi21 = 2131363107;
        public static final int MediaControllerCompatApi21$Callback = 2131363115;
        public static final int MediaControllerCompatApi21$CallbackProxy = 2131363112;
        public static final int MediaControllerCompatApi21$PlaybackInfo = 2131363114;
        public static final int MediaControllerCompatApi21$TransportControls = 2131363122;
        public static final int MediaControllerCompatApi23 = 2131363119;
        public static final int MediaControllerCompatApi23$TransportControls = 2131363121;
        public static final int MediaControllerCompatApi24 = 2131363127;
        public static final int MediaControllerCompatApi24$TransportControls = 2131363125;
        public static final int MediaDescriptionCompat = 2131362911;
        public static final int MediaDescriptionCompat$1 = 2131362929;
        public static final int MediaDescriptionCompat$Builder = 2131362927;
        public static final int MediaDescriptionCompatApi21 = 2131362942;
        public static final int MediaDescriptionCompatApi21$Builder = 2131362949;
        public static final int MediaDescriptionCompatApi23 = 2131362947;
        public static final int MediaDescriptionCompatApi23$Builder = 2131362946;
        public static final int MediaMetadataCompat = 2131362945;
        public static final int MediaMetadataCompat$1 = 2131362963;
        public static final int MediaMetadataCompat$BitmapKey = 2131362962;
        public static final int MediaMetadataCompat$Builder = 2131362961;
        public static final int MediaMetadataCompat$LongKey = 2131362971;
        public static final int MediaMetadataCompat$RatingKey = 2131362970;
        public static final int MediaMetadataCompat$TextKey = 2131362975;
        public static final int MediaMetadataCompatApi21 = 2131362974;
        public static final int MediaMetadataCompatApi21$Builder = 2131362973;
        /**
         * The MediaSessionCompat family spans the widest part of this group's band. It starts at
         * 2131363124 for the bare name and reaches 2131367006 for
         * MediaSessionCompat$MediaSessionImplBase$1, the group maximum.
         */
        public static final int MediaSessionCompat = 2131363124;
        public static final int MediaSessionCompat$1 = 2131364308;
        public static final int MediaSessionCompat$2 = 2131364312;
        public static final int MediaSessionCompat$3 = 2131364317;
        public static final int MediaSessionCompat$Callback = 2131364315;
        public static final int MediaSessionCompat$Callback$CallbackHandler = 2131365307;
        public static final int MediaSessionCompat$Callback$StubApi21 = 2131364424;
        public static final int MediaSessionCompat$Callback$StubApi23 = 2131364422;
        public static final int MediaSessionCompat$Callback$StubApi24 = 2131364418;
        public static final int MediaSessionCompat$MediaSessionImpl = 2131364423;
        public static final int MediaSessionCompat$MediaSessionImplApi18 = 2131365802;
        public static final int MediaSessionCompat$MediaSessionImplApi18$1 = 2131366634;
        public static final int MediaSessionCompat$MediaSessionImplApi19 = 2131365812;
        public static final int MediaSessionCompat$MediaSessionImplApi19$1 = 2131366640;
        public static final int MediaSessionCompat$MediaSessionImplApi21 = 2131366669;
        public static final int MediaSessionCompat$MediaSessionImplApi21$ExtraSession = 2131366659;
        public static final int MediaSessionCompat$MediaSessionImplApi28 = 2131366639;
        public static final int MediaSessionCompat$MediaSessionImplBase = 2131366950;
        public static final int MediaSessionCompat$MediaSessionImplBase$1 = 2131367006;
        public static final int ParceledListSliceAdapterApi21 = 2131362976;
        public static final int RatingCompat = 2131362978;
        public static final int RatingCompat$1 = 2131362989;
        public static final int RatingCompat$StarStyle = 2131362994;
        public static final int RatingCompat$Style = 2131362993;
        public static final int RemoteActionCompatParcelizer = 2131362704;
        public static final int access$000 = 2131362703;
        public static final int access$100 = 2131362495;
        public static final int addOnActiveChangeListener = 2131363131;
        public static final int addQueueItem = 2131363010;
        public static final int addQueueItemAt = 2131363017;
        public static final int addSubscription = 2131362880;
        public static final int adjustVolume = 2131363016;
        public static final int applyOptions = 2131362899;
        public static final int areNotificationsEnabled = 2131362304;
        public static final int asBinder = 2131361879;
        public static final int asInterface = 2131361885;
        public static final int binderDied = 2131363075;
        public static final int build = 2131362926;
        public static final int buildRccMetadata = 2131366057;
        public static final int cancel = 2131362390;
        public static final int cancelAll = 2131362389;
        public static final int cancelNotification = 2131362303;
        public static final int connect = 2131362795;
        public static final int containsKey = 2131362950;
        public static final int createBrowser = 2131362897;
        public static final int createCallback = 2131363108;
        public static final int createConnectionCallback = 2131362900;
        public static final int createFromParcel = 2131362870;
        public static final int createItemCallback = 2131362906;
        public static final int createSubscriptionCallback = 2131362901;
        public static final int describeContents = 2131362860;
        public static final int disconnect = 2131362791;
        public static final int dispatchMediaButtonEvent = 2131363068;
        public static final int dump = 2131362849;
        public static final int ensureClassLoader = 2131363126;
        public static final int extraCallback = 2131361808;
        public static final int extraCallbackWithResult = 2131361877;
        public static final int extraCommand = 2131361889;
        public static final int fastForward = 2131363014;
        public static final int forceCloseConnection = 2131362845;
        public static final int fromMediaDescription = 2131362916;
        public static final int fromMediaItem = 2131362863;
        public static final int fromMediaItemList = 2131362862;
        public static final int fromMediaMetadata = 2131362952;
        public static final int fromMediaSession = 2131363129;
        public static final int fromParcel = 2131362940;
        public static final int fromRating = 2131362980;
        public static final int fromToken = 2131363117;
        public static final int getActiveNotifications = 2131362302;
        public static final int getAudioAttributes = 2131363116;
        public static final int getAudioStream = 2131363099;
        public static final int getBitmap = 2131362953;
        public static final int getBundle = 2131362951;
        public static final int getCallback = 2131362889;
        public static final int getCallbacks = 2131362886;
        public static final int getCallingPackage = 2131363134;
        public static final int getController = 2131363130;
        public static final int getCurrentControllerInfo = 2131363132;
        public static final int getCurrentVolume = 2131363098;
        public static final int getDefaultImpl = 2131361883;
        public static final int getDescription = 2131362867;
        public static final int getExtras = 2131362792;
        public static final int getFlags = 2131362866;
        public static final int getIControllerCallback = 2131363080;
        public static final int getIconBitmap = 2131362919;
        public static final int getIconUri = 2131362915;
        public static final int getInterfaceDescriptor = 2131361890;
        public static final int getItem = 2131362801;
        public static final int getLaunchPendingIntent = 2131363013;
        public static final int getLegacyAudioStream = 2131363120;
        public static final int getLong = 2131362954;
        public static final int getMaxVolume = 2131363097;
        public static final int getMediaController = 2131363059;
        public static final int getMediaDescription = 2131362922;
        public static final int getMediaId = 2131362865;
        public static final int getMediaItem = 2131362882;
        public static final int getMediaMetadata = 2131362955;
        public static final int getMediaSession = 2131363759;
        public static final int getMediaUri = 2131362920;
        public static final int getMetadata = 2131363015;
        public static final int getNotifyChildrenChangedOptions = 2131362799;
        public static final int getOptionsList = 2131362885;
        public static final int getPackageName = 2131363018;
        public static final int getPercentRating = 2131362984;
        public static final int getPlaybackInfo = 2131363069;
        public static final int getPlaybackState = 2131363020;
        public static final int getPlaybackType = 2131363100;
        public static final int getQueue = 2131363022;
        public static final int getQueueTitle = 2131363021;
        public static final int getRating = 2131362958;
        public static final int getRatingStyle = 2131362981;
        public static final int getRatingType = 2131363019;
        public static final int getRccTransportControlFlagsFromActions = 2131365803;
        public static final int getRemoteControlClient = 2131363747;
        public static final int getRepeatMode = 2131363024;
        public static final int getRoot = 2131362800;
        public static final int getServiceComponent = 2131362796;
        public static final int getSessionActivity = 2131363065;
        public static final int getSessionToken = 2131362798;
        public static final int getSessionToken2Bundle = 2131363067;
        public static final int getShuffleMode = 2131363025;
        public static final int getSmallIconBitmap = 2131362293;
        public static final int getSmallIconId = 2131362386;
        public static final int getStarRating = 2131362988;
        public static final int getStateLabel = 2131362848;
        public static final int getStateWithUpdatedPosition = 2131363133;
        public static final int getString = 2131362957;
        public static final int getSubtitle = 2131362924;
        public static final int getTag = 2131363026;
        public static final int getText = 2131362956;
        public static final int getTitle = 2131362923;
        public static final int getTransportControls = 2131363074;
        public static final int getVolumeAttributes = 2131363023;
        public static final int getVolumeControl = 2131363101;
        public static final int handleMediaPlayPauseKeySingleTapIfPending = 2131364316;
        public static final int handleMessage = 2131362809;
        public static final int hasHeart = 2131362990;
        public static final int isActive = 2131363137;
        public static final int isBrowsable = 2131362868;
        public static final int isCaptioningEnabled = 2131363027;
        public static final int isConnected = 2131362802;
        public static final int isCurrent = 2131362846;
        public static final int isEmpty = 2131362890;
        public static final int isPlayable = 2131362869;
        public static final int isRated = 2131362986;
        public static final int isSessionReady = 2131363070;
        public static final int isShuffleModeEnabledRemoved = 2131363029;
        public static final int isThumbUp = 2131362987;
        public static final int isTransportControlEnabled = 2131363031;
        public static final int keySet = 2131362959;
        public static final int mayLaunchUrl = 2131361888;
        public static final int newArray = 2131362873;
        public static final int newHeartRating = 2131362979;
        public static final int newInstance = 2131362948;
        public static final int newPercentageRating = 2131362977;
        public static final int newSession = 2131361892;
        public static final int newSessionWithExtras = 2131361895;
        public static final int newStarRating = 2131362983;
        public static final int newThumbRating = 2131362985;
        public static final int newUnratedRating = 2131362982;
        public static final int next = 2131363032;
        /**
         * A field may share its name with Object.notify() because fields and methods live in
         * separate namespaces. A bare notify in an expression reads this int, while notify() still
         * calls the inherited method.
         */
        public static final int notify = 2131362393;
        public static final int notifyNotificationWithChannel = 2131362385;
        public static final int onAddQueueItem = 2131364314;
        public static final int onAudioInfoChanged = 2131363076;
        public static final int onCaptioningEnabledChanged = 2131362991;
        public static final int onChildrenLoaded = 2131362892;
        public static final int onCommand = 2131364318;
        public static final int onConnected = 2131362811;
        public static final int onConnectionFailed = 2131362818;
        public static final int onConnectionSuspended = 2131362814;
        public static final int onCustomAction = 2131364332;
        public static final int onError = 2131362823;
        public static final int onEvent = 2131362992;
        public static final int onExtraCallback = 2131362260;
        public static final int onExtrasChanged = 2131362998;
        public static final int onFastForward = 2131364331;
        public static final int onItemLoaded = 2131362825;
        public static final int onLoadChildren = 2131362834;
        public static final int onMediaButtonEvent = 2131364328;
        /**
         * The field has the same name as its enclosing class. In an expression, the simple name
         * yields this value, 2131361876. In a type position, it names the nested class itself.
         */
        public static final int onMessageChannelReady = 2131361876;
        public static final int onMetadataChanged = 2131363000;
        public static final int onMetadataUpdate = 2131366641;
        public static final int onNavigationEvent = 2131361874;
        public static final int onPause = 2131364322;
        public static final int onPlay = 2131364330;
        public static final int onPlayFromMediaId = 2131364334;
        public static final int onPlayFromSearch = 2131364337;
        public static final int onPlayFromUri = 2131364336;
        public static final int onPlaybackPositionUpdate = 2131365808;
        public static final int onPlaybackStateChanged = 2131362997;
        public static final int onPostMessage = 2131361882;
        public static final int onPrepare = 2131364335;
        public static final int onPrepareFromMediaId = 2131364333;
        public static final int onPrepareFromSearch = 2131364345;
        public static final int onPrepareFromUri = 2131364347;
        public static final int onProgressUpdate = 2131362819;
        public static final int onQueueChanged = 2131362996;
        public static final int onQueueTitleChanged = 2131362999;
        public static final int onReceiveResult = 2131362827;
        public static final int onRelationshipValidationResult = 2131361881;
        public static final int onRemoveQueueItem = 2131364348;
        public static final int onRemoveQueueItemAt = 2131364344;
        public static final int onRepeatModeChanged = 2131363003;
        public static final int onResult = 2131362822;
        public static final int onRewind = 2131364351;
        public static final int onSearchResult = 2131362876;
        public static final int onSeekTo = 2131364362;
        public static final int onServiceConnected = 2131362830;
        public static final int onServiceDisconnected = 2131362857;
        public static final int onSessionDestroyed = 2131363005;
        public static final int onSessionEvent = 2131363077;
        public static final int onSessionReady = 2131363001;
        public static final int onSetCaptioningEnabled = 2131364369;
        public static final int onSetRating = 2131364359;
        public static final int onSetRepeatMode = 2131364355;
        public static final int onSetShuffleMode = 2131364354;
        public static final int onShuffleModeChanged = 2131363002;
        public static final int onShuffleModeChangedRemoved = 2131363006;
        public static final int onSkipToNext = 2131364387;
        public static final int onSkipToPrevious = 2131364411;
        public static final int onSkipToQueueItem = 2131364407;
        public static final int onStop = 2131364414;
        public static final int onTransact = 2131361887;
        public static final int onVolumeInfoChanged = 2131363011;
        public static final int pause = 2131363030;
        public static final int play = 2131363028;
        public static final int playFromMediaId = 2131363034;
        public static final int playFromSearch = 2131363037;
        public static final int playFromUri = 2131363036;
        public static final int postMessage = 2131361894;
        public static final int postOrRun = 2131362856;
        public static final int postToHandler = 2131363079;
        public static final int prepare = 2131363033;
        public static final int prepareFromMediaId = 2131363035;
        public static final int prepareFromSearch = 2131363041;
        public static final int prepareFromUri = 2131363039;
        public static final int previous = 2131363038;
        public static final int processPendingCallbacksLocked = 2131363091;
        public static final int putBitmap = 2131362965;
        public static final int putCallback = 2131362891;
        public static final int putLong = 2131362967;
        public static final int putRating = 2131362969;
        public static final int putString = 2131362966;
        public static final int putText = 2131362968;
        public static final int rate = 2131363040;
        public static final int rateWithExtras = 2131363042;
        public static final int read = 2131362790;
        public static final int readTypedObject = 2131362789;
        public static final int receiveFile = 2131361897;
        public static final int registerCallback = 2131363073;
        public static final int registerCallbackListener = 2131363047;
        public static final int registerCallbackMessenger = 2131362881;
        public static final int registerMediaButtonEventReceiver = 2131365804;
        public static final int release = 2131363135;
        public static final int removeOnActiveChangeListener = 2131363433;
        public static final int removeQueueItem = 2131363045;
        public static final int removeQueueItemAt = 2131363044;
        public static final int removeSubscription = 2131362883;
        public static final int requestExtraBinder = 2131363090;
        public static final int requestPostMessageChannel = 2131361896;
        public static final int requestPostMessageChannelWithExtras = 2131361893;
        public static final int rewind = 2131363048;
        public static final int run = 2131362837;
        public static final int scaleBitmap = 2131362964;
        public static final int search = 2131362804;
        public static final int seekTo = 2131363043;
        public static final int sendCaptioningEnabled = 2131366714;
        public static final int sendCommand = 2131363050;
        public static final int sendCustomAction = 2131362803;
        public static final int sendEvent = 2131366701;
        public static final int sendExtras = 2131366949;
        public static final int sendMediaButton = 2131363049;
        public static final int sendMetadata = 2131366674;
        public static final int sendQueue = 2131366965;
        public static final int sendQueueTitle = 2131366966;
        public static final int sendRepeatMode = 2131367000;
        public static final int sendRequest = 2131362884;
        public static final int sendSessionDestroyed = 2131366951;
        public static final int sendSessionEvent = 2131363991;
        public static final int sendShuffleMode = 2131366999;
        public static final int setActive = 2131363990;
        public static final int setCallback = 2131364009;
        public static final int setCallbacksMessenger = 2131362812;
        public static final int setCaptioningEnabled = 2131363053;
        public static final int setCurrentControllerInfo = 2131365801;
        public static final int setDefaultImpl = 2131361886;
        public static final int setDescription = 2131362934;
        public static final int setExtras = 2131362938;
        public static final int setFlags = 2131364049;
        public static final int setHandler = 2131363083;
        public static final int setIconBitmap = 2131362930;
        public static final int setIconUri = 2131362931;
        public static final int setInternalConnectionCallback = 2131362817;
        public static final int setMediaButtonReceiver = 2131364050;
        public static final int setMediaController = 2131363062;
        public static final int setMediaId = 2131362936;
        public static final int setMediaUri = 2131362944;
        public static final int setMetadata = 2131364079;
        public static final int setPlaybackState = 2131364057;
        public static final int setPlaybackToLocal = 2131364053;
        public static final int setPlaybackToRemote = 2131364307;
        public static final int setQueue = 2131364051;
        public static final int setQueueTitle = 2131364311;
        public static final int setRating = 2131363102;
        public static final int setRatingType = 2131364309;
        public static final int setRccState = 2131365805;
        public static final int setRepeatMode = 2131363052;
        public static final int setSessionActivity = 2131364310;
        public static final int setSessionImpl = 2131364409;
        public static final int setShuffleMode = 2131363051;
        public static final int setShuffleModeEnabledRemoved = 2131363056;
        public static final int setSubscription = 2131362893;
        public static final int setSubtitle = 2131362943;
        public static final int setTitle = 2131362941;
        public static final int setVolumeTo = 2131363054;
        public static final int size = 2131362960;
        public static final int skipToNext = 2131363104;
        public static final int skipToPrevious = 2131363103;
        public static final int skipToQueueItem = 2131363057;
        public static final int stop = 2131363058;
        public static final int subscribe = 2131362806;
        public static final int toLegacyStreamType = 2131363123;
        /**
         * Declaring an int field named toString does not override Object.toString(). A call
         * toString() on any object still runs the inherited method, and only a bare toString in an
         * expression reads this value, 2131362871.
         */
        public static final int toString = 2131362871;
        public static final int unregisterCallback = 2131363072;
        public static final int unregisterCallbackListener = 2131363055;
        public static final int unregisterCallbackMessenger = 2131362887;
        public static final int unregisterMediaButtonEventReceiver = 2131365923;
        public static final int unsubscribe = 2131362805;
        /**
         * At 2131367002 this sits just below the group maximum of 2131367006. The
         * MediaSessionCompat-related entries, such as sendRepeatMode at 2131367000 and
         * sendShuffleMode at 2131366999, cluster at the top of the band.
         */
        public static final int update = 2131367002;
        public static final int updateVisuals = 2131362168;
        public static final int validateCustomAction = 2131363066;
        public static final int validateRelationship = 2131362233;
        public static final int warmup = 2131362234;
        public static final int write = 2131362788;
        public static final int writeToParcel = 2131362874;
        /**
         * This is the last entry of the largest group. Any field added here must keep a value
         * inside this group's band only if the distinctness of bands between groups is to hold.
         * The nearest neighbouring bands are ICustomTabsCallback's up to 2131231401 below and
         * Default's from 2131558434 above.
         */
        public static final int writeTypedObject = 2131362705;
    }

    /**
     * This group has only two fields, 2132017479 and 2132018895, the highest band of all nine
     * groups. Both fit in an int, whose maximum is 2147483647. A literal beyond that limit would
     * fail to compile rather than wrap.
     */
    public static final class Stub {
        /**
         * The same name in the first group holds 2131361875, so code that switches on one of these
         * values must take its case labels from the matching class.
         */
        public static final int ICustomTabsCallback = 2132017479;
        public static final int extraCallbackWithResult = 2132018895;
    }

    /**
     * This group has nineteen fields, each name also present in the first group. The values run
     * from 2131558434 (extraCallback) to 2131559057 (mayLaunchUrl). As elsewhere, the same name
     * carries a value different from every other group's.
     */
    public static final class Default {
        public static final int ICustomTabsCallback = 2131558603;
        public static final int ICustomTabsCallback$Default = 2131558657;
        public static final int ICustomTabsCallback$Stub = 2131558605;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131558662;
        public static final int ICustomTabsService = 2131558665;
        public static final int asBinder = 2131558656;
        public static final int asInterface = 2131558663;
        public static final int extraCallback = 2131558434;
        public static final int extraCallbackWithResult = 2131558599;
        public static final int extraCommand = 2131558664;
        public static final int getDefaultImpl = 2131558659;
        /**
         * mayLaunchUrl holds 2131559057, which stands well above the rest of this group. The other
         * eighteen all fall between 2131558434 and 2131558666, so the band is not contiguous.
         */
        public static final int mayLaunchUrl = 2131559057;
        public static final int newSession = 2131558666;
        public static final int onMessageChannelReady = 2131558604;
        public static final int onNavigationEvent = 2131558602;
        public static final int onPostMessage = 2131558655;
        public static final int onRelationshipValidationResult = 2131558658;
        public static final int onTransact = 2131558660;
        public static final int setDefaultImpl = 2131558661;
    }

    /**
     * This class has three fields with consecutive values: 2131820546 for onMessageChannelReady,
     * 2131820547 for extraCallback and 2131820548 for extraCallbackWithResult. The declaration
     * order does not follow that numeric order. The class name asBinder matches fields in three
     * other groups but none inside itself.
     */
    public static final class asBinder {
        public static final int extraCallback = 2131820547;
        public static final int extraCallbackWithResult = 2131820548;
        public static final int onMessageChannelReady = 2131820546;
    }

    /**
     * This class has seven fields in the band 2131099706 to 2131100616, the lowest band of the
     * nine groups. Its name is also the name of a field in this class and in several others, so
     * qualification decides which is meant.
     */
    public static final class extraCallback {
        public static final int ICustomTabsCallback = 2131099785;
        public static final int asBinder = 2131100616;
        /**
         * This field shares its class's name. As an expression,
         * initLifecycle.extraCallback.extraCallback yields 2131099706, the smallest value in this
         * group.
         */
        public static final int extraCallback = 2131099706;
        public static final int extraCallbackWithResult = 2131100558;
        public static final int onMessageChannelReady = 2131100594;
        public static final int onNavigationEvent = 2131100334;
        public static final int onRelationshipValidationResult = 2131100614;
    }

    /**
     * This group has two fields, 2131296279 and 2131296283, four apart. Both names also occur as
     * fields in the first group, in Default, in asBinder, in extraCallback and in onPostMessage,
     * each time with a different value.
     */
    public static final class extraCallbackWithResult {
        public static final int extraCallback = 2131296279;
        public static final int extraCallbackWithResult = 2131296283;
    }

    /**
     * This class has four fields in the band 2131165488 to 2131165796. Within
     * onMessageChannelReady and onPostMessage, the simple name ICustomTabsCallback means their own
     * int field, so this class needs the outer qualifier there.
     */
    public static final class ICustomTabsCallback {
        /**
         * This holds 2131165786, the second highest in this group; only onNavigationEvent, at
         * 2131165796, is larger.
         */
        public static final int ICustomTabsCallback = 2131165786;
        public static final int extraCallback = 2131165488;
        public static final int onMessageChannelReady = 2131165492;
        public static final int onNavigationEvent = 2131165796;
    }

    public static final class onNavigationEvent {
        public static final int onMessageChannelReady = 2131231381;
        public static final int onNavigationEvent = 2131231401;
    }

    /**
     * This class has one hundred fields in the band 2131952444 to 2131955140. Every name also
     * appears in the first group, with a value in a different band. The uppercase-led names again
     * come before the lowercase-led ones, and values again do not follow declaration order.
     */
    public static final class onPostMessage {
        public static final int ICustomTabsCallback = 2131952466;
        public static final int ICustomTabsCallback$Default = 2131952470;
        public static final int ICustomTabsCallback$Stub = 2131952468;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131952480;
        public static final int ICustomTabsService = 2131952506;
        public static final int ICustomTabsService$Default = 2131952516;
        public static final int ICustomTabsService$Stub = 2131952521;
        public static final int ICustomTabsService$Stub$Proxy = 2131952537;
        public static final int INotificationSideChannel = 2131952581;
        public static final int INotificationSideChannel$Default = 2131952573;
        public static final int INotificationSideChannel$Stub = 2131952591;
        public static final int INotificationSideChannel$Stub$Proxy = 2131952587;
        public static final int INotificationSideChannel$_Parcel = 2131952582;
        public static final int IPostMessageService = 2131952536;
        public static final int IPostMessageService$Default = 2131952529;
        public static final int IPostMessageService$Stub = 2131952534;
        public static final int IPostMessageService$Stub$Proxy = 2131952530;
        public static final int ITrustedWebActivityCallback = 2131952546;
        public static final int ITrustedWebActivityCallback$Default = 2131952539;
        public static final int ITrustedWebActivityCallback$Stub = 2131952540;
        public static final int ITrustedWebActivityCallback$Stub$Proxy = 2131952541;
        public static final int ITrustedWebActivityService = 2131952552;
        public static final int ITrustedWebActivityService$Default = 2131952558;
        public static final int ITrustedWebActivityService$Stub = 2131952557;
        public static final int ITrustedWebActivityService$Stub$Proxy = 2131952559;
        public static final int IconCompatParcelizer = 2131952604;
        public static final int MediaBrowserCompat = 2131952615;
        public static final int MediaBrowserCompat$CallbackHandler = 2131952639;
        public static final int MediaBrowserCompat$ConnectionCallback = 2131952634;
        public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 2131952648;
        public static final int MediaBrowserCompat$ConnectionCallback$StubApi21 = 2131952644;
        public static final int MediaBrowserCompat$CustomActionCallback = 2131952665;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131952657;
        public static final int MediaBrowserCompat$ItemCallback = 2131952666;
        /**
         * This and MediaBrowserCompat$ItemReceiver hold 2131955138 and 2131955140. Every other
         * value in this group is at most 2131952671, so these two lie about 2467 higher, and the
         * group's band has a gap.
         */
        public static final int MediaBrowserCompat$ItemCallback$StubApi23 = 2131955138;
        public static final int MediaBrowserCompat$ItemReceiver = 2131955140;
        public static final int RemoteActionCompatParcelizer = 2131952600;
        public static final int access$000 = 2131952585;
        public static final int access$100 = 2131952584;
        public static final int areNotificationsEnabled = 2131952549;
        public static final int asBinder = 2131952475;
        public static final int asInterface = 2131952476;
        public static final int cancel = 2131952562;
        public static final int cancelAll = 2131952560;
        public static final int cancelNotification = 2131952551;
        public static final int connect = 2131952613;
        public static final int disconnect = 2131952609;
        public static final int extraCallback = 2131952467;
        public static final int extraCallbackWithResult = 2131952447;
        public static final int extraCommand = 2131952507;
        public static final int getActiveNotifications = 2131952548;
        public static final int getDefaultImpl = 2131952483;
        public static final int getExtras = 2131952619;
        public static final int getInterfaceDescriptor = 2131952504;
        public static final int getItem = 2131952623;
        public static final int getNotifyChildrenChangedOptions = 2131952620;
        public static final int getRoot = 2131952622;
        public static final int getServiceComponent = 2131952621;
        public static final int getSessionToken = 2131952624;
        public static final int getSmallIconBitmap = 2131952547;
        public static final int getSmallIconId = 2131952556;
        public static final int handleMessage = 2131952633;
        public static final int isConnected = 2131952627;
        public static final int mayLaunchUrl = 2131952484;
        public static final int newSession = 2131952505;
        public static final int newSessionWithExtras = 2131952510;
        public static final int notify = 2131952570;
        public static final int notifyNotificationWithChannel = 2131952555;
        public static final int onConnected = 2131952642;
        public static final int onConnectionFailed = 2131952646;
        public static final int onConnectionSuspended = 2131952652;
        public static final int onError = 2131952659;
        public static final int onExtraCallback = 2131952538;
        public static final int onItemLoaded = 2131952671;
        /**
         * This holds 2131952444, the smallest value in this group. The first group's field of the
         * same name holds 2131361876.
         */
        public static final int onMessageChannelReady = 2131952444;
        public static final int onNavigationEvent = 2131952452;
        public static final int onPostMessage = 2131952472;
        public static final int onProgressUpdate = 2131952654;
        public static final int onReceiveResult = 2131952667;
        public static final int onRelationshipValidationResult = 2131952469;
        public static final int onResult = 2131952658;
        public static final int onTransact = 2131952481;
        public static final int postMessage = 2131952508;
        public static final int read = 2131952594;
        public static final int readTypedObject = 2131952598;
        public static final int receiveFile = 2131952512;
        public static final int requestPostMessageChannel = 2131952509;
        public static final int requestPostMessageChannelWithExtras = 2131952511;
        public static final int search = 2131952626;
        public static final int sendCustomAction = 2131952630;
        public static final int setCallbacksMessenger = 2131952632;
        public static final int setDefaultImpl = 2131952482;
        public static final int setInternalConnectionCallback = 2131952650;
        public static final int subscribe = 2131952629;
        public static final int unsubscribe = 2131952628;
        public static final int updateVisuals = 2131952515;
        public static final int validateRelationship = 2131952528;
        public static final int warmup = 2131952525;
        public static final int write = 2131952602;
        /**
         * This is the last field of the last group. Every group here holds only literals, so no
         * static initializer runs work beyond assigning constants. Reading any field from a class
         * that was compiled against this file touches no code at run time.
         */
        public static final int writeTypedObject = 2131952595;
    }

}
