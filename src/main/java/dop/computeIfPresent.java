/*
 * Holds fixed integer values and integer arrays under short qualified names, with no methods and
 * no state that changes at run time. The values are grouped into nine nested classes, and callers
 * read them as, for example, computeIfPresent.Default.connect or
 * computeIfPresent.onRelationshipValidationResult.cancel. Eight groups hold only int constants.
 * The last group also holds a run of small int constants and many int arrays. Many member names
 * repeat across groups with unrelated values, so a field must always be read through its full
 * nested path. No order of access is needed, because the scalar constants are fixed at compile
 * time and the arrays are built once when their class first initializes.
 */
package dop;

/**
 * Serves only as a namespace for the nested classes: it declares no fields or methods of its own,
 * and it is final, so it cannot be subclassed. Java still gives it an implicit public no-argument
 * constructor, but an instance carries no data, because every member sits in a static nested
 * class. Each nested class is public, static and final, so callers reach every value by a
 * qualified name and never need an instance of the outer class.
 */
public final class computeIfPresent {

    /**
     * Holds six int constants. The nested class shares its name with one of its own fields and
     * with several members of other groups, so code that reads from it must name the group
     * explicitly. For example, computeIfPresent.ICustomTabsCallback.extraCallback is 2131165784,
     * whereas computeIfPresent.extraCallbackWithResult.extraCallback is 2131362087. Declaration
     * order does not follow numeric order: here the values run 786, 819, 784, 796, 798, 795 in
     * their last three digits, so code must not infer meaning from position.
     */
    public static final class ICustomTabsCallback {
        /**
         * A field may carry the same simple name as the class that declares it, because Java keeps
         * type names and variable names in separate namespaces. In an expression,
         * computeIfPresent.ICustomTabsCallback.ICustomTabsCallback therefore resolves to this int,
         * 2131165786, and not to the nested type.
         */
        public static final int ICustomTabsCallback = 2131165786;
        /**
         * The dollar sign is an ordinary identifier character in Java, so
         * ICustomTabsCallback$Default is a single field name. It does not refer to a nested type
         * called Default, even though a nested class named Default exists elsewhere in this outer
         * class. Its value, 2131165819, is the largest in this group.
         */
        public static final int ICustomTabsCallback$Default = 2131165819;
        public static final int extraCallback = 2131165784;
        public static final int extraCallbackWithResult = 2131165796;
        public static final int onMessageChannelReady = 2131165798;
        public static final int onNavigationEvent = 2131165795;
    }

    /**
     * Holds the largest group of scalar int constants in the document. Most names reappear in
     * Default and elsewhere with different numbers: connect, for example, is 2131363449 here and
     * 2131953764 in Default. Constants cannot be swapped between groups even when the names match.
     * Declaration order does not follow numeric order either. The first three fields hold
     * 2131362088, 2131362093 and 2131362092, so neither position nor neighbouring names say
     * anything about the size of a value.
     */
    public static final class extraCallbackWithResult {
        public static final int ICustomTabsCallback = 2131362088;
        public static final int ICustomTabsCallback$Default = 2131362093;
        public static final int ICustomTabsCallback$Stub = 2131362092;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131362124;
        public static final int ICustomTabsService = 2131362197;
        public static final int ICustomTabsService$Default = 2131362298;
        public static final int ICustomTabsService$Stub = 2131362379;
        public static final int ICustomTabsService$Stub$Proxy = 2131362397;
        /**
         * This name appears only in this group. Default, which otherwise mirrors many of these
         * names, has no field called IMediaControllerCallback, so code that switches groups by
         * name alone fails to compile on this member.
         */
        public static final int IMediaControllerCallback = 2131367089;
        public static final int INotificationSideChannel = 2131363337;
        public static final int INotificationSideChannel$Default = 2131363363;
        public static final int INotificationSideChannel$Stub = 2131363366;
        public static final int INotificationSideChannel$Stub$Proxy = 2131363364;
        public static final int INotificationSideChannel$_Parcel = 2131363381;
        public static final int IPostMessageService = 2131362575;
        public static final int IPostMessageService$Default = 2131362551;
        public static final int IPostMessageService$Stub = 2131362560;
        public static final int IPostMessageService$Stub$Proxy = 2131362439;
        public static final int ITrustedWebActivityCallback = 2131362606;
        public static final int ITrustedWebActivityCallback$Default = 2131362707;
        public static final int ITrustedWebActivityCallback$Stub = 2131362706;
        public static final int ITrustedWebActivityCallback$Stub$Proxy = 2131362711;
        public static final int ITrustedWebActivityService = 2131362716;
        public static final int ITrustedWebActivityService$Default = 2131362755;
        public static final int ITrustedWebActivityService$Stub = 2131362935;
        public static final int ITrustedWebActivityService$Stub$Proxy = 2131362722;
        /**
         * The name IconCompatParcelizer is reused with unrelated values. It is 2131363426 here,
         * 2131953313 in Default, and 7 in onRelationshipValidationResult. A shared name therefore
         * implies no shared value or range.
         */
        public static final int IconCompatParcelizer = 2131363426;
        public static final int MediaBrowserCompat = 2131363420;
        public static final int MediaBrowserCompat$CallbackHandler = 2131364301;
        public static final int MediaBrowserCompat$ConnectionCallback = 2131364298;
        public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 2131364305;
        public static final int MediaBrowserCompat$ConnectionCallback$StubApi21 = 2131364319;
        public static final int MediaBrowserCompat$CustomActionCallback = 2131364321;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131364352;
        public static final int MediaBrowserCompat$ItemCallback = 2131364365;
        public static final int MediaBrowserCompat$ItemCallback$StubApi23 = 2131364357;
        public static final int MediaBrowserCompat$ItemReceiver = 2131364353;
        public static final int MediaBrowserCompat$MediaBrowserImpl = 2131364382;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21 = 2131364371;
        /**
         * The suffixes $1 through $7 are part of each field name, not array indexes or ordinals.
         * Their values do not rise with the suffix: $1 is 2131364370, $6 is 2131364415 and $7 is
         * 2131364406.
         */
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$1 = 2131364370;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$2 = 2131364389;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$3 = 2131364391;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$4 = 2131364393;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$5 = 2131364394;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$6 = 2131364415;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$7 = 2131364406;
        public static final int MediaBrowserCompat$MediaBrowserImplApi23 = 2131364410;
        public static final int MediaBrowserCompat$MediaBrowserImplApi26 = 2131364408;
        public static final int MediaBrowserCompat$MediaBrowserImplBase = 2131364412;
        /**
         * As with the Api21 run above, the numbered suffixes $1 through $6 on these names do not
         * track the values. For example, $3 holds 2131364879 and $4 holds 2131364763, so code
         * cannot step from one entry to the next by adding to the suffix or to the value.
         */
        public static final int MediaBrowserCompat$MediaBrowserImplBase$1 = 2131364421;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$2 = 2131364433;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$3 = 2131364879;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$4 = 2131364763;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$5 = 2131364432;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$6 = 2131364880;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection = 2131364884;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1 = 2131364882;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 = 2131364881;
        public static final int MediaBrowserCompat$MediaBrowserServiceCallbackImpl = 2131365296;
        public static final int MediaBrowserCompat$MediaItem = 2131365033;
        public static final int MediaBrowserCompat$MediaItem$1 = 2131365382;
        public static final int MediaBrowserCompat$MediaItem$Flags = 2131365828;
        public static final int MediaBrowserCompat$SearchCallback = 2131365742;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131365827;
        public static final int MediaBrowserCompat$ServiceBinderWrapper = 2131365498;
        public static final int MediaBrowserCompat$Subscription = 2131365837;
        public static final int MediaBrowserCompat$SubscriptionCallback = 2131365874;
        public static final int MediaBrowserCompat$SubscriptionCallback$StubApi21 = 2131366120;
        public static final int MediaBrowserCompat$SubscriptionCallback$StubApi26 = 2131366122;
        public static final int MediaBrowserCompatApi21 = 2131365941;
        public static final int MediaBrowserCompatApi21$ConnectionCallback = 2131366131;
        public static final int MediaBrowserCompatApi21$ConnectionCallbackProxy = 2131366129;
        public static final int MediaBrowserCompatApi21$MediaItem = 2131366127;
        public static final int MediaBrowserCompatApi21$SubscriptionCallback = 2131366132;
        public static final int MediaBrowserCompatApi21$SubscriptionCallbackProxy = 2131366133;
        public static final int MediaBrowserCompatApi23 = 2131366134;
        public static final int MediaBrowserCompatApi23$ItemCallback = 2131366136;
        public static final int MediaBrowserCompatApi23$ItemCallbackProxy = 2131366143;
        public static final int MediaBrowserCompatApi26 = 2131366144;
        public static final int MediaBrowserCompatApi26$SubscriptionCallback = 2131366147;
        public static final int MediaBrowserCompatApi26$SubscriptionCallbackProxy = 2131366145;
        /**
         * Several names in this group, such as MediaDescriptionCompat and the MediaMetadataCompat
         * family below, have no int constant in Default. Code that reads them must use this group,
         * or it will not compile.
         */
        public static final int MediaDescriptionCompat = 2131366153;
        public static final int MediaDescriptionCompat$1 = 2131366180;
        public static final int MediaDescriptionCompat$Builder = 2131366188;
        public static final int MediaDescriptionCompatApi21 = 2131366245;
        public static final int MediaDescriptionCompatApi21$Builder = 2131366251;
        public static final int MediaDescriptionCompatApi23 = 2131366252;
        public static final int MediaDescriptionCompatApi23$Builder = 2131366253;
        public static final int MediaMetadataCompat = 2131366250;
        public static final int MediaMetadataCompat$1 = 2131366265;
        public static final int MediaMetadataCompat$BitmapKey = 2131366266;
        public static final int MediaMetadataCompat$Builder = 2131366267;
        public static final int MediaMetadataCompat$LongKey = 2131366279;
        public static final int MediaMetadataCompat$RatingKey = 2131366275;
        public static final int MediaMetadataCompat$TextKey = 2131366278;
        public static final int MediaMetadataCompatApi21 = 2131366276;
        public static final int MediaMetadataCompatApi21$Builder = 2131366277;
        public static final int ParceledListSliceAdapterApi21 = 2131366624;
        public static final int RatingCompat = 2131366280;
        public static final int RatingCompat$1 = 2131366717;
        public static final int RatingCompat$StarStyle = 2131367088;
        public static final int RatingCompat$Style = 2131367084;
        public static final int RemoteActionCompatParcelizer = 2131363386;
        /**
         * access$000 and access$100 are ordinary field names here, made legal by the dollar sign.
         * They are 2131363367 and 2131363365, and in onRelationshipValidationResult the same two
         * names denote int arrays, not ints.
         */
        public static final int access$000 = 2131363367;
        public static final int access$100 = 2131363365;
        public static final int addSubscription = 2131365830;
        public static final int applyOptions = 2131366093;
        public static final int areNotificationsEnabled = 2131362714;
        public static final int asBinder = 2131362096;
        public static final int asInterface = 2131362125;
        public static final int build = 2131366179;
        public static final int cancel = 2131363342;
        public static final int cancelAll = 2131363343;
        public static final int cancelNotification = 2131362715;
        public static final int connect = 2131363449;
        public static final int containsKey = 2131366257;
        public static final int createBrowser = 2131366118;
        public static final int createConnectionCallback = 2131366124;
        public static final int createFromParcel = 2131365352;
        public static final int createItemCallback = 2131366135;
        public static final int createSubscriptionCallback = 2131366128;
        public static final int describeContents = 2131365153;
        public static final int disconnect = 2131363433;
        public static final int dump = 2131364420;
        public static final int extraCallback = 2131362087;
        public static final int extraCallbackWithResult = 2131362084;
        public static final int extraCommand = 2131362198;
        public static final int forceCloseConnection = 2131364417;
        public static final int fromMediaDescription = 2131366173;
        public static final int fromMediaItem = 2131365289;
        public static final int fromMediaItemList = 2131365154;
        public static final int fromMediaMetadata = 2131366259;
        public static final int fromParcel = 2131366247;
        public static final int fromRating = 2131366638;
        public static final int getActiveNotifications = 2131362712;
        public static final int getBitmap = 2131366256;
        public static final int getBundle = 2131366258;
        public static final int getCallback = 2131365835;
        public static final int getCallbacks = 2131365834;
        public static final int getDefaultImpl = 2131362143;
        public static final int getDescription = 2131365297;
        public static final int getExtras = 2131363425;
        public static final int getFlags = 2131365308;
        public static final int getIconBitmap = 2131366155;
        public static final int getIconUri = 2131366163;
        public static final int getInterfaceDescriptor = 2131362247;
        public static final int getItem = 2131363847;
        public static final int getLong = 2131366255;
        public static final int getMediaDescription = 2131366162;
        public static final int getMediaId = 2131365298;
        public static final int getMediaItem = 2131365829;
        public static final int getMediaMetadata = 2131366264;
        public static final int getMediaUri = 2131366161;
        public static final int getNotifyChildrenChangedOptions = 2131363735;
        public static final int getOptionsList = 2131365838;
        public static final int getPercentRating = 2131366690;
        public static final int getRating = 2131366263;
        public static final int getRatingStyle = 2131366660;
        public static final int getRoot = 2131363463;
        public static final int getServiceComponent = 2131363658;
        public static final int getSessionToken = 2131363736;
        public static final int getSmallIconBitmap = 2131362713;
        public static final int getSmallIconId = 2131362717;
        public static final int getStarRating = 2131366948;
        public static final int getStateLabel = 2131364416;
        public static final int getString = 2131366261;
        public static final int getSubtitle = 2131366183;
        public static final int getText = 2131366262;
        public static final int getTitle = 2131366184;
        public static final int handleMessage = 2131364093;
        public static final int hasHeart = 2131366691;
        public static final int isBrowsable = 2131365350;
        public static final int isConnected = 2131363848;
        public static final int isCurrent = 2131364419;
        public static final int isEmpty = 2131365876;
        public static final int isPlayable = 2131365351;
        public static final int isRated = 2131367081;
        public static final int isThumbUp = 2131367074;
        public static final int keySet = 2131366260;
        public static final int mayLaunchUrl = 2131362236;
        public static final int newArray = 2131365388;
        public static final int newHeartRating = 2131366628;
        public static final int newInstance = 2131366254;
        public static final int newPercentageRating = 2131366623;
        public static final int newSession = 2131362199;
        public static final int newSessionWithExtras = 2131362288;
        public static final int newStarRating = 2131366655;
        public static final int newThumbRating = 2131366656;
        public static final int newUnratedRating = 2131366682;
        /**
         * A field may be named notify even though java.lang.Object declares a notify() method,
         * because fields and methods live in separate namespaces.
         * computeIfPresent.extraCallbackWithResult.notify is the int 2131363362. Writing notify()
         * with parentheses still calls the inherited method.
         */
        public static final int notify = 2131363362;
        public static final int notifyNotificationWithChannel = 2131363264;
        public static final int onCaptioningEnabledChanged = 2131367082;
        public static final int onChildrenLoaded = 2131365873;
        public static final int onConnected = 2131364299;
        public static final int onConnectionFailed = 2131364303;
        public static final int onConnectionSuspended = 2131364302;
        public static final int onError = 2131364329;
        public static final int onEvent = 2131367083;
        public static final int onExtraCallback = 2131362710;
        public static final int onExtrasChanged = 2131367091;
        public static final int onItemLoaded = 2131364361;
        public static final int onLoadChildren = 2131364375;
        public static final int onMessageChannelReady = 2131362089;
        public static final int onMetadataChanged = 2131367096;
        public static final int onNavigationEvent = 2131362086;
        public static final int onPlaybackStateChanged = 2131367092;
        public static final int onPostMessage = 2131362090;
        public static final int onProgressUpdate = 2131364326;
        public static final int onQueueChanged = 2131367095;
        public static final int onReceiveResult = 2131364366;
        public static final int onRelationshipValidationResult = 2131362095;
        public static final int onResult = 2131364327;
        public static final int onSearchResult = 2131365390;
        public static final int onServiceConnected = 2131364383;
        public static final int onServiceDisconnected = 2131364883;
        public static final int onTransact = 2131362106;
        public static final int postMessage = 2131362297;
        public static final int postOrRun = 2131364885;
        public static final int putBitmap = 2131366270;
        public static final int putCallback = 2131365872;
        public static final int putLong = 2131366273;
        public static final int putRating = 2131366272;
        public static final int putString = 2131366274;
        public static final int putText = 2131366271;
        public static final int read = 2131363406;
        public static final int readTypedObject = 2131363382;
        public static final int receiveFile = 2131362263;
        public static final int registerCallbackMessenger = 2131365832;
        public static final int removeSubscription = 2131365833;
        public static final int requestPostMessageChannel = 2131362292;
        public static final int requestPostMessageChannelWithExtras = 2131362264;
        public static final int run = 2131364390;
        public static final int scaleBitmap = 2131366268;
        public static final int search = 2131364010;
        public static final int sendCustomAction = 2131364000;
        public static final int sendRequest = 2131365831;
        public static final int setCallbacksMessenger = 2131364300;
        public static final int setDefaultImpl = 2131362168;
        public static final int setDescription = 2131366190;
        public static final int setExtras = 2131366244;
        public static final int setIconBitmap = 2131366242;
        public static final int setIconUri = 2131366189;
        public static final int setInternalConnectionCallback = 2131364320;
        public static final int setMediaId = 2131366243;
        public static final int setMediaUri = 2131366249;
        public static final int setSubscription = 2131365923;
        public static final int setSubtitle = 2131366248;
        public static final int setTitle = 2131366246;
        public static final int size = 2131366269;
        public static final int subscribe = 2131363987;
        /**
         * Like notify above, a field named toString does not hide or replace Object.toString(),
         * since the field and the method occupy separate namespaces. Reading the field without
         * parentheses yields 2131365353, while calling toString() on a group object would still
         * run the inherited method.
         */
        public static final int toString = 2131365353;
        public static final int unregisterCallbackMessenger = 2131365836;
        public static final int unsubscribe = 2131363968;
        public static final int updateVisuals = 2131362314;
        public static final int validateRelationship = 2131362300;
        public static final int warmup = 2131362301;
        public static final int write = 2131363405;
        public static final int writeToParcel = 2131365389;
        public static final int writeTypedObject = 2131363384;
    }

    /**
     * Holds another set of int constants that mostly reuses names from extraCallbackWithResult,
     * but every shared name maps to a different number. For example, asBinder is 2131362096 there
     * and 2131951753 here. The group has fewer members and stops its MediaBrowserCompat run at
     * MediaBrowserImplBase$5, with no MediaItem, Subscription or metadata names, so not every name
     * from the larger group resolves here.
     */
    public static final class Default {
        public static final int ICustomTabsCallback = 2131951720;
        public static final int ICustomTabsCallback$Default = 2131951755;
        public static final int ICustomTabsCallback$Stub = 2131951744;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131951760;
        public static final int ICustomTabsService = 2131951768;
        public static final int ICustomTabsService$Default = 2131951786;
        public static final int ICustomTabsService$Stub = 2131951787;
        public static final int ICustomTabsService$Stub$Proxy = 2131951794;
        public static final int INotificationSideChannel = 2131952771;
        public static final int INotificationSideChannel$Default = 2131952313;
        public static final int INotificationSideChannel$Stub = 2131953163;
        public static final int INotificationSideChannel$Stub$Proxy = 2131952839;
        public static final int INotificationSideChannel$_Parcel = 2131952943;
        public static final int IPostMessageService = 2131951795;
        public static final int IPostMessageService$Default = 2131951799;
        public static final int IPostMessageService$Stub = 2131951797;
        public static final int IPostMessageService$Stub$Proxy = 2131951796;
        public static final int ITrustedWebActivityCallback = 2131951804;
        public static final int ITrustedWebActivityCallback$Default = 2131951801;
        public static final int ITrustedWebActivityCallback$Stub = 2131951806;
        public static final int ITrustedWebActivityCallback$Stub$Proxy = 2131951812;
        public static final int ITrustedWebActivityService = 2131951820;
        public static final int ITrustedWebActivityService$Default = 2131952205;
        public static final int ITrustedWebActivityService$Stub = 2131951823;
        public static final int ITrustedWebActivityService$Stub$Proxy = 2131951851;
        public static final int IconCompatParcelizer = 2131953313;
        /**
         * These values are all in the 21319xxxxx range, above every value in
         * extraCallbackWithResult, which stays below 2131368000. Comparing a value against either
         * range tells which group it came from, though nothing in these classes performs such a
         * check.
         */
        public static final int MediaBrowserCompat = 2131953612;
        public static final int MediaBrowserCompat$CallbackHandler = 2131954910;
        public static final int MediaBrowserCompat$ConnectionCallback = 2131954913;
        public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 2131954916;
        public static final int MediaBrowserCompat$ConnectionCallback$StubApi21 = 2131954917;
        public static final int MediaBrowserCompat$CustomActionCallback = 2131954922;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131954920;
        public static final int MediaBrowserCompat$ItemCallback = 2131955028;
        public static final int MediaBrowserCompat$ItemCallback$StubApi23 = 2131955080;
        public static final int MediaBrowserCompat$ItemReceiver = 2131955051;
        public static final int MediaBrowserCompat$MediaBrowserImpl = 2131955094;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21 = 2131955082;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$1 = 2131955145;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$2 = 2131955160;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$3 = 2131955151;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$4 = 2131955156;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$5 = 2131955153;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$6 = 2131955163;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$7 = 2131955168;
        public static final int MediaBrowserCompat$MediaBrowserImplApi23 = 2131955165;
        public static final int MediaBrowserCompat$MediaBrowserImplApi26 = 2131955167;
        public static final int MediaBrowserCompat$MediaBrowserImplBase = 2131955170;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$1 = 2131955324;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$2 = 2131955465;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$3 = 2131955568;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$4 = 2131955348;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$5 = 2131955489;
        /**
         * RemoteActionCompatParcelizer here is 2131953290. In onRelationshipValidationResult the
         * same name holds 0, the smallest value in the document, so a zero read from that name
         * points to that group and not to this one.
         */
        public static final int RemoteActionCompatParcelizer = 2131953290;
        public static final int access$000 = 2131952819;
        public static final int access$100 = 2131953159;
        public static final int areNotificationsEnabled = 2131951816;
        public static final int asBinder = 2131951753;
        public static final int asInterface = 2131951757;
        public static final int cancel = 2131952775;
        public static final int cancelAll = 2131952818;
        public static final int cancelNotification = 2131951821;
        public static final int connect = 2131953764;
        public static final int disconnect = 2131953381;
        public static final int dump = 2131955178;
        public static final int extraCallback = 2131951722;
        public static final int extraCallbackWithResult = 2131951721;
        public static final int extraCommand = 2131951773;
        public static final int forceCloseConnection = 2131955180;
        public static final int getActiveNotifications = 2131951819;
        public static final int getDefaultImpl = 2131951766;
        public static final int getExtras = 2131953548;
        public static final int getInterfaceDescriptor = 2131951769;
        public static final int getItem = 2131953979;
        public static final int getNotifyChildrenChangedOptions = 2131953832;
        public static final int getRoot = 2131953978;
        public static final int getServiceComponent = 2131953771;
        public static final int getSessionToken = 2131953937;
        public static final int getSmallIconBitmap = 2131951822;
        public static final int getSmallIconId = 2131951826;
        public static final int getStateLabel = 2131955172;
        public static final int handleMessage = 2131954912;
        public static final int isConnected = 2131954361;
        public static final int isCurrent = 2131955344;
        public static final int mayLaunchUrl = 2131951767;
        public static final int newSession = 2131951770;
        public static final int newSessionWithExtras = 2131951774;
        /**
         * Another int field named notify, with the value 2131952280. It is independent of
         * extraCallbackWithResult.notify and of the int array named notify in
         * onRelationshipValidationResult, because each name is scoped by its enclosing group.
         */
        public static final int notify = 2131952280;
        public static final int notifyNotificationWithChannel = 2131951825;
        public static final int onConnected = 2131954909;
        public static final int onConnectionFailed = 2131954914;
        public static final int onConnectionSuspended = 2131954919;
        public static final int onError = 2131954923;
        public static final int onExtraCallback = 2131951814;
        public static final int onItemLoaded = 2131955056;
        public static final int onLoadChildren = 2131955138;
        public static final int onMessageChannelReady = 2131951724;
        public static final int onNavigationEvent = 2131951658;
        public static final int onPostMessage = 2131951756;
        public static final int onProgressUpdate = 2131954924;
        public static final int onReceiveResult = 2131955081;
        public static final int onRelationshipValidationResult = 2131951743;
        public static final int onResult = 2131954921;
        public static final int onServiceConnected = 2131955140;
        public static final int onTransact = 2131951765;
        public static final int postMessage = 2131951782;
        public static final int read = 2131953274;
        public static final int readTypedObject = 2131953179;
        public static final int receiveFile = 2131951784;
        public static final int requestPostMessageChannel = 2131951785;
        public static final int requestPostMessageChannelWithExtras = 2131951783;
        public static final int run = 2131955161;
        public static final int search = 2131954363;
        public static final int sendCustomAction = 2131954182;
        public static final int setCallbacksMessenger = 2131954911;
        public static final int setDefaultImpl = 2131951759;
        public static final int setInternalConnectionCallback = 2131954915;
        public static final int subscribe = 2131953992;
        public static final int unsubscribe = 2131954362;
        public static final int updateVisuals = 2131951788;
        public static final int validateRelationship = 2131951793;
        public static final int warmup = 2131951792;
        public static final int write = 2131953272;
        public static final int writeTypedObject = 2131953166;
    }

    /**
     * The smallest group, holding two int constants that share their names with fields in at least
     * six other groups. Its values are the largest scalars in the document.
     */
    public static final class Stub {
        /**
         * At 2132018895, this sits near the top of the int range. With onMessageChannelReady below
         * at 2132019269, both stay under Integer.MAX_VALUE, 2147483647. The margin above the
         * larger one is 15464378, so arithmetic on these values, such as adding offsets, can
         * overflow to a negative number once a sum passes that limit.
         */
        public static final int extraCallback = 2132018895;
        /**
         * This is the largest scalar value in the document, 2132019269. It is 374 more than
         * extraCallback above, and it differs from every other field named onMessageChannelReady,
         * such as 2131165798 in ICustomTabsCallback and 2131362089 in extraCallbackWithResult.
         */
        public static final int onMessageChannelReady = 2132019269;
    }

    /**
     * Holds thirteen int constants, all in the 2131558xxx to 2131559xxx range. The group shares
     * its name with its own field asBinder, and with int fields and an int array of the same name
     * in other groups.
     */
    public static final class asBinder {
        public static final int ICustomTabsCallback = 2131558430;
        public static final int ICustomTabsCallback$Default = 2131558735;
        public static final int ICustomTabsCallback$Stub = 2131558767;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131559038;
        /**
         * This is the field inside the asBinder group, not the group itself.
         * computeIfPresent.asBinder.asBinder yields 2131559037, which is one below
         * ICustomTabsCallback$Stub$Proxy at 2131559038.
         */
        public static final int asBinder = 2131559037;
        public static final int extraCallback = 2131558503;
        public static final int extraCallbackWithResult = 2131558652;
        public static final int onMessageChannelReady = 2131558648;
        public static final int onNavigationEvent = 2131558429;
        public static final int onPostMessage = 2131558811;
        public static final int onRelationshipValidationResult = 2131558654;
        public static final int onTransact = 2131559271;
        public static final int setDefaultImpl = 2131559039;
    }

    /**
     * Holds four int constants whose values fall between 2131296279 and 2131296284. Their
     * declaration order does not match numeric order: onMessageChannelReady, declared last, is the
     * smallest.
     */
    public static final class extraCallback {
        public static final int ICustomTabsCallback = 2131296283;
        public static final int extraCallback = 2131296282;
        public static final int extraCallbackWithResult = 2131296284;
        public static final int onMessageChannelReady = 2131296279;
    }

    /**
     * Holds eleven int constants in the 21310997xx to 21311006xx range. The field
     * onMessageChannelReady inside it is 2131099706, the smallest in the group, even though it is
     * declared eighth.
     */
    public static final class onMessageChannelReady {
        public static final int ICustomTabsCallback = 2131099785;
        public static final int ICustomTabsCallback$Default = 2131100588;
        public static final int ICustomTabsCallback$Stub = 2131100614;
        public static final int ICustomTabsCallback$Stub$Proxy = 2131100639;
        public static final int asBinder = 2131100558;
        public static final int extraCallback = 2131099835;
        public static final int extraCallbackWithResult = 2131099843;
        public static final int onMessageChannelReady = 2131099706;
        public static final int onNavigationEvent = 2131100334;
        public static final int onPostMessage = 2131100632;
        public static final int onRelationshipValidationResult = 2131100616;
    }

    /**
     * Holds five int constants. As in the other groups, the field sharing the group's name,
     * onNavigationEvent at 2131231287, is separate from the type and is reached as
     * computeIfPresent.onNavigationEvent.onNavigationEvent.
     */
    public static final class onNavigationEvent {
        public static final int ICustomTabsCallback = 2131231944;
        public static final int extraCallback = 2131231381;
        public static final int extraCallbackWithResult = 2131231945;
        public static final int onMessageChannelReady = 2131231401;
        public static final int onNavigationEvent = 2131231287;
    }

    /**
     * The only group that mixes scalar int constants with int arrays. The scalars are compile-time
     * constants, so the compiler copies their values into every class that reads them, and
     * changing one means recompiling those readers. The arrays are built when this class is first
     * initialized, and each is one shared object for the whole run. Marking them final fixes only
     * the reference, so every reader sees the same elements.
     */
    public static final class onRelationshipValidationResult {
        /**
         * The thirteen scalar constants from here through write hold the values 0 to 12, each
         * exactly once. For example, RemoteActionCompatParcelizer is 0, write is 1, read is 2 and
         * getRoot is 12. Adding, removing or renumbering one changes whether the set stays
         * gap-free and duplicate-free, which anything relying on that property would need.
         */
        public static final int IconCompatParcelizer = 7;
        public static final int MediaBrowserCompat = 4;
        /**
         * Zero is the smallest value in the document, and the only one that equals the default
         * value of an unset int field. Code that treats zero specially cannot tell this constant
         * from an int that was never assigned.
         */
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int connect = 8;
        public static final int disconnect = 6;
        public static final int getExtras = 5;
        public static final int getNotifyChildrenChangedOptions = 11;
        /**
         * Twelve is the largest of the small constants in this group. Because these scalars run
         * from 0 to 12, any array read with one of them as an index needs at least 13 elements to
         * avoid ArrayIndexOutOfBoundsException.
         */
        public static final int getRoot = 12;
        public static final int getServiceComponent = 10;
        public static final int getSessionToken = 9;
        public static final int read = 2;
        public static final int readTypedObject = 3;
        public static final int write = 1;
        /**
         * Holds 29 elements in ascending order, so its valid indexes run from 0 to 28. The name
         * also belongs to a whole nested group, extraCallbackWithResult. Written as the simple
         * name inside this class, it denotes this array field. From elsewhere it must be written
         * computeIfPresent.onRelationshipValidationResult.extraCallbackWithResult.
         */
        public static final int[] extraCallbackWithResult = new int[]{2130968658, 2130968665, 2130968666, 2130968925, 2130968926, 2130968927,
                2130968928, 2130968929, 2130968930, 2130968973, 2130969009, 2130969010, 2130969050, 2130969191,
                2130969198, 2130969206, 2130969207, 2130969225, 2130970512, 2130970663, 2130970807, 2130970938,
                2130971010, 2130971019, 2130971020, 2130971202, 2130971206, 2130971346, 2130971361};
        /**
         * A single-element array, so index 0 is its only valid position and length is 1. Its one
         * value, 16842931, also opens cancelAll and appears in getFlags and createItemCallback,
         * but each of those is a separate array object.
         */
        public static final int[] onMessageChannelReady = new int[]{16842931};
        public static final int[] onNavigationEvent = new int[]{16843071};
        /**
         * An empty array: length is 0, a for-each loop over it runs zero times, and any indexed
         * read throws ArrayIndexOutOfBoundsException. extraCommand, receiveFile, postOrRun,
         * onServiceDisconnected and
         * MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 are empty in the same
         * way.
         */
        public static final int[] extraCallback = new int[0];
        /**
         * Holds six ascending elements. Its first two values, 2130968658 and 2130968665, are also
         * the first two of the extraCallbackWithResult array above, and its last, 2130971361, ends
         * that array too, but the middle elements differ.
         */
        public static final int[] ICustomTabsCallback = new int[]{2130968658, 2130968665, 2130968847, 2130969191, 2130971206, 2130971361};
        public static final int[] ICustomTabsCallback$Default = new int[]{2130969082, 2130970521};
        /**
         * Holds five elements. It opens with 16842755, the only value in sendCustomAction and
         * MediaBrowserCompat$CustomActionResultReceiver, and the first of onProgressUpdate.
         */
        public static final int[] asBinder = new int[]{16842755, 2130968578, 2130968983, 2130968984, 2130971251};
        public static final int[] onRelationshipValidationResult = new int[]{16842994, 2130968732, 2130968733, 2130970796, 2130970797,
                2130970933, 2130971146, 2130971153};
        public static final int[] onPostMessage = new int[]{2130970866, 2130971018};
        /**
         * Has exactly the same six elements as MediaMetadataCompat further down, but the two are
         * separate array objects. So == between them is false, while java.util.Arrays.equals
         * returns true, and comparisons must use the latter when content is what matters.
         */
        public static final int[] ICustomTabsCallback$Stub = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] ICustomTabsCallback$Stub$Proxy = new int[]{16842960, 16843161};
        /**
         * Its first element, 16843161, is also the second element of
         * ICustomTabsCallback$Stub$Proxy and the only element of
         * MediaDescriptionCompatApi21$Builder. Sharing a value does not make the arrays share
         * storage.
         */
        public static final int[] setDefaultImpl = new int[]{16843161, 16843849, 16843850, 16843851};
        public static final int[] onTransact = new int[]{16842964, 16843919, 16844096, 2130969050, 2130969083, 2130970784, 2130970785,
                2130971191};
        public static final int[] asInterface = new int[]{2130971185, 2130971186, 2130971188, 2130971189};
        public static final int[] getDefaultImpl = new int[]{2130970778, 2130970779, 2130970780};
        /**
         * Another zero-length array, so any loop over it does nothing and any index read fails.
         */
        public static final int[] extraCommand = new int[0];
        public static final int[] getInterfaceDescriptor = new int[]{16843033, 2130971175, 2130971344, 2130971345};
        public static final int[] newSession = new int[]{16843074, 2130971340, 2130971341, 2130971342};
        public static final int[] mayLaunchUrl = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Holds 22 elements in ascending order. The first value, 16842804, is also the first
         * element of mayLaunchUrl, addSubscription and isCurrent.
         */
        public static final int[] ICustomTabsService = new int[]{16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656,
                2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035,
                2130969054, 2130969119, 2130969152, 2130969162, 2130970690, 2130970787, 2130971256, 2130971314};
        /**
         * One of the longest arrays in this group, with well over a hundred ascending elements.
         * The values run in long consecutive stretches with occasional gaps: 2130968591 is
         * followed by 2130968593, so code must not assume a plain numeric range and must read the
         * actual elements.
         */
        public static final int[] requestPostMessageChannelWithExtras = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968620, 2130968621,
                2130968622, 2130968623, 2130968650, 2130968702, 2130968725, 2130968726, 2130968727, 2130968728,
                2130968729, 2130968735, 2130968736, 2130968787, 2130968803, 2130968861, 2130968862, 2130968863,
                2130968865, 2130968866, 2130968867, 2130968868, 2130968885, 2130968887, 2130968898, 2130968942,
                2130969005, 2130969006, 2130969007, 2130969015, 2130969020, 2130969039, 2130969040, 2130969047,
                2130969048, 2130969049, 2130969206, 2130970503, 2130970792, 2130970793, 2130970794, 2130970795,
                2130970798, 2130970799, 2130970800, 2130970801, 2130970802, 2130970803, 2130970804, 2130970805,
                2130970806, 2130970976, 2130970977, 2130970978, 2130971009, 2130971011, 2130971028, 2130971031,
                2130971032, 2130971033, 2130971077, 2130971096, 2130971097, 2130971098, 2130971167, 2130971168,
                2130971220, 2130971280, 2130971282, 2130971283, 2130971284, 2130971286, 2130971287, 2130971288,
                2130971289, 2130971301, 2130971302, 2130971364, 2130971365, 2130971400, 2130971401, 2130971470,
                2130971507, 2130971508, 2130971509, 2130971510, 2130971511, 2130971512, 2130971513, 2130971514,
                2130971515, 2130971516};
        /**
         * Zero-length, like extraCallback and extraCommand above, so receiveFile.length is 0.
         */
        public static final int[] receiveFile = new int[0];
        public static final int[] postMessage = new int[]{2130970891, 2130971012, 2130971157};
        public static final int[] newSessionWithExtras = new int[]{2130968659, 2130968670, 2130968671, 2130968673, 2130968675, 2130968676,
                2130969208, 2130969209, 2130970870, 2130970946, 2130971467, 2130971468};
        public static final int[] requestPostMessageChannel = new int[]{2130968674, 2130968677, 2130968678, 2130968679, 2130968680,
                2130968681, 2130969200};
        public static final int[] ICustomTabsService$Default = new int[]{16843065, 2130969196, 2130970514, 2130970889, 2130971134, 2130971136,
                2130971412, 2130971415, 2130971417};
        public static final int[] validateRelationship = new int[]{2130968667, 2130969050, 2130969101, 2130969102, 2130969103, 2130969104,
                2130969105, 2130969199, 2130970937, 2130970968, 2130970970, 2130970971};
        public static final int[] ICustomTabsService$Stub = new int[]{16843072, 2130970657};
        public static final int[] updateVisuals = new int[]{16843039, 16843040, 16843840, 2130968667, 2130968689, 2130968690, 2130968691,
                2130968692, 2130968693, 2130968695, 2130968696, 2130968697, 2130969176, 2130970968, 2130970970,
                2130970971, 2130970974, 2130971108, 2130971111};
        /**
         * A one-element array holding 2130968628, so the only valid index is 0.
         */
        public static final int[] warmup = new int[]{2130968628};
        public static final int[] IPostMessageService = new int[]{2130968742, 2130968743};
        public static final int[] IPostMessageService$Default = new int[]{2130971027, 2130971133};
        public static final int[] IPostMessageService$Stub = new int[]{16843071, 16843072, 2130968745, 2130968746, 2130968747, 2130968749,
                2130968750, 2130968751, 2130968931, 2130968932, 2130968934, 2130968935, 2130968937};
        public static final int[] ICustomTabsService$Stub$Proxy = new int[]{2130968767, 2130968768, 2130968769, 2130968770, 2130968771,
                2130968772, 2130968773, 2130968774, 2130968775, 2130968776};
        public static final int[] IPostMessageService$Stub$Proxy = new int[]{16843016, 2130968784, 2130968785, 2130968786};
        public static final int[] onExtraCallback = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
                2130968797, 2130968798, 2130968801, 2130968802, 2130968804, 2130968805, 2130968806, 2130968808,
                2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968819, 2130968820,
                2130968821, 2130968823, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845,
                2130968846, 2130969066, 2130969197, 2130969227, 2130969231, 2130971059, 2130971108, 2130971111,
                2130971142, 2130971303, 2130971320};
        public static final int[] ITrustedWebActivityCallback$Stub = new int[]{2130968796, 2130968815, 2130968816, 2130968817, 2130971102,
                2130971154, 2130971155};
        public static final int[] ITrustedWebActivityCallback$Stub$Proxy = new int[]{16842948, 16842964, 2130968782, 2130969118, 2130970975,
                2130971029, 2130971162, 2130971193, 2130971194};
        public static final int[] ITrustedWebActivityCallback$Default = new int[]{2130970515, 2130970517, 2130970518};
        public static final int[] ITrustedWebActivityCallback = new int[]{2130968836, 2130968839};
        public static final int[] areNotificationsEnabled = new int[]{2130968837, 2130970857, 2130971103};
        /**
         * Holds 23 ascending elements across four source lines. Indexes run from 0 to 22, and the
         * last element is 2130971363.
         */
        public static final int[] cancelNotification = new int[]{2130968852, 2130968853, 2130968854, 2130968939, 2130969085, 2130969086,
                2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969099, 2130969170,
                2130970875, 2130971070, 2130971072, 2130971192, 2130971346, 2130971348, 2130971349, 2130971357,
                2130971363};
        public static final int[] getSmallIconBitmap = new int[]{2130970701, 2130970702};
        public static final int[] getActiveNotifications = new int[]{16843173, 16843551, 16844359, 2130968629, 2130970686};
        public static final int[] ITrustedWebActivityService = new int[]{16843015, 2130968730, 2130968738, 2130968739};
        /**
         * Close to ITrustedWebActivityService$Default and INotificationSideChannel$Default but not
         * identical, so none of the three can stand in for another. For example, this array holds
         * both 2130968920 and 2130968921, while ITrustedWebActivityService$Default goes straight
         * from 2130968920 to 2130969026.
         */
        public static final int[] getSmallIconId = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968632, 2130968633, 2130968683, 2130968684, 2130968685, 2130968783, 2130968920, 2130968921,
                2130969026, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
                2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969146, 2130969147,
                2130969148, 2130969149, 2130969150, 2130969179, 2130970706, 2130970707, 2130970708, 2130970709,
                2130970710, 2130970711, 2130970712, 2130970713, 2130970714, 2130970715, 2130970716, 2130970717,
                2130970718, 2130970719, 2130970720, 2130970721, 2130970722, 2130970723, 2130970724, 2130970725,
                2130970726, 2130970727, 2130970728, 2130970729, 2130970730, 2130970731, 2130970732, 2130970733,
                2130970734, 2130970735, 2130970736, 2130970737, 2130970738, 2130970739, 2130970740, 2130970741,
                2130970742, 2130970743, 2130970744, 2130970745, 2130970746, 2130970747, 2130970748, 2130970749,
                2130970750, 2130970751, 2130970753, 2130970754, 2130970758, 2130970759, 2130970760, 2130970761,
                2130970762, 2130970763, 2130970764, 2130970768, 2130970782, 2130970927, 2130970928, 2130970986,
                2130970998, 2130971003, 2130971022, 2130971023, 2130971024, 2130971420, 2130971422, 2130971424,
                2130971475};
        /**
         * Another long ascending array that overlaps heavily with getSmallIconId yet adds values
         * such as 16842965 through 16842969. A membership test must use this exact array and not a
         * similar-looking one.
         */
        public static final int[] ITrustedWebActivityService$Stub = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
                16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
                16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092,
                2130968683, 2130968684, 2130968685, 2130968783, 2130968827, 2130968828, 2130968829, 2130968830,
                2130968831, 2130968917, 2130968920, 2130968921, 2130969132, 2130969133, 2130969134, 2130969135,
                2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
                2130969144, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969179, 2130970693,
                2130970706, 2130970707, 2130970708, 2130970709, 2130970710, 2130970711, 2130970712, 2130970713,
                2130970714, 2130970715, 2130970716, 2130970717, 2130970718, 2130970719, 2130970720, 2130970721,
                2130970722, 2130970723, 2130970724, 2130970725, 2130970726, 2130970727, 2130970728, 2130970729,
                2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 2130970735, 2130970736, 2130970737,
                2130970738, 2130970739, 2130970740, 2130970741, 2130970742, 2130970743, 2130970744, 2130970745,
                2130970746, 2130970747, 2130970748, 2130970749, 2130970750, 2130970751, 2130970753, 2130970754,
                2130970758, 2130970759, 2130970760, 2130970761, 2130970762, 2130970763, 2130970764, 2130970768,
                2130970773, 2130970782};
        public static final int[] ITrustedWebActivityService$Stub$Proxy = new int[]{2130971041, 2130971042, 2130971043, 2130971044};
        /**
         * A two-element array, with valid indexes 0 and 1.
         */
        public static final int[] notifyNotificationWithChannel = new int[]{2130968923, 2130971002};
        public static final int[] ITrustedWebActivityService$Default = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968632, 2130968633, 2130968683, 2130968684, 2130968685, 2130968783, 2130968920,
                2130969026, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
                2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969146, 2130969147,
                2130969148, 2130969149, 2130969150, 2130969179, 2130970706, 2130970707, 2130970708, 2130970712,
                2130970716, 2130970717, 2130970718, 2130970721, 2130970722, 2130970723, 2130970724, 2130970725,
                2130970726, 2130970727, 2130970728, 2130970729, 2130970730, 2130970731, 2130970732, 2130970735,
                2130970740, 2130970741, 2130970744, 2130970745, 2130970746, 2130970747, 2130970748, 2130970749,
                2130970750, 2130970751, 2130970753, 2130970754, 2130970758, 2130970759, 2130970760, 2130970761,
                2130970762, 2130970763, 2130970764, 2130970768, 2130970782, 2130970927, 2130970928, 2130970929,
                2130970986, 2130970998, 2130971003, 2130971022, 2130971023, 2130971024, 2130971420, 2130971422,
                2130971424, 2130971475};
        /**
         * Includes 16843189 and 16843190, which the two similar arrays above lack. Its length and
         * contents are therefore distinct from ITrustedWebActivityService$Default and
         * getSmallIconId.
         */
        public static final int[] INotificationSideChannel$Default = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
                16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968683, 2130968684, 2130968685,
                2130968783, 2130968916, 2130968920, 2130968921, 2130968998, 2130969026, 2130969132, 2130969133,
                2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
                2130969142, 2130969143, 2130969144, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
                2130969179, 2130970706, 2130970707, 2130970708, 2130970709, 2130970710, 2130970711, 2130970712,
                2130970713, 2130970714, 2130970715, 2130970716, 2130970717, 2130970718, 2130970719, 2130970720,
                2130970721, 2130970722, 2130970723, 2130970725, 2130970726, 2130970727, 2130970728, 2130970729,
                2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 2130970735, 2130970736, 2130970737,
                2130970738, 2130970739, 2130970740, 2130970741, 2130970742, 2130970743, 2130970744, 2130970745,
                2130970746, 2130970748, 2130970749, 2130970750, 2130970751, 2130970753, 2130970754, 2130970758,
                2130970759, 2130970760, 2130970761, 2130970762, 2130970763, 2130970764, 2130970768, 2130970782,
                2130970927, 2130970928, 2130970986, 2130970998, 2130971003, 2130971024, 2130971422, 2130971424};
        /**
         * An int array named notify, different in type and value from the int fields named notify
         * in extraCallbackWithResult and Default. The enclosing group decides which one a
         * qualified name reaches.
         */
        public static final int[] notify = new int[]{2130970685, 2130971190};
        /**
         * Begins with 16842931, the same value held alone in onMessageChannelReady, followed by
         * six ascending values from the 21309706xx and 21309707xx ranges.
         */
        public static final int[] cancelAll = new int[]{16842931, 2130970698, 2130970699, 2130970700, 2130970752, 2130970766, 2130970767};
        public static final int[] cancel = new int[]{2130968938, 2130968956, 2130968957, 2130969021, 2130970992, 2130971068, 2130971104,
                2130971429};
        public static final int[] INotificationSideChannel = new int[]{2130968647, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971,
                2130968972, 2130968974, 2130968975, 2130968976, 2130970886};
        /**
         * A one-element array, unlike access$000 just below, which holds nine.
         */
        public static final int[] access$100 = new int[]{2130968648};
        public static final int[] INotificationSideChannel$_Parcel = new int[]{2130968980, 2130968981, 2130968982};
        public static final int[] INotificationSideChannel$Stub$Proxy = new int[]{2130968686, 2130968977, 2130968978, 2130968979, 2130969201};
        public static final int[] INotificationSideChannel$Stub = new int[]{2130968669, 2130968955, 2130971107};
        public static final int[] access$000 = new int[]{16842964, 2130968740, 2130971367, 2130971368, 2130971369, 2130971370, 2130971371,
                2130971372, 2130971373};
        /**
         * Its thirteen elements are consecutive, from 2130971374 to 2130971386. getItem on the
         * next line continues from 2130971387 to 2130971396, so the two arrays split one unbroken
         * run without overlapping.
         */
        public static final int[] writeTypedObject = new int[]{2130971374, 2130971375, 2130971376, 2130971377, 2130971378, 2130971379,
                2130971380, 2130971381, 2130971382, 2130971383, 2130971384, 2130971385, 2130971386};
        public static final int[] getItem = new int[]{2130971387, 2130971388, 2130971389, 2130971390, 2130971391, 2130971392, 2130971393,
                2130971394, 2130971395, 2130971396};
        /**
         * Holds eight consecutive values, 2130971485 to 2130971492. unsubscribe below picks up at
         * 2130971493 and runs to 2130971500, so together they cover sixteen consecutive numbers in
         * two arrays.
         */
        public static final int[] isConnected = new int[]{2130971485, 2130971486, 2130971487, 2130971488, 2130971489, 2130971490, 2130971491,
                2130971492};
        public static final int[] unsubscribe = new int[]{2130971493, 2130971494, 2130971495, 2130971496, 2130971497, 2130971498, 2130971499,
                2130971500};
        /**
         * The same single value, 16842755, also forms all of
         * MediaBrowserCompat$CustomActionResultReceiver, but the two fields are distinct array
         * objects.
         */
        public static final int[] sendCustomAction = new int[]{16842755};
        public static final int[] search = new int[]{2130968642, 2130968644, 2130968682, 2130968860, 2130969031, 2130969174, 2130971166,
                2130971328};
        /**
         * A single-element array holding 2130969050, a value that also appears inside at least
         * eight other arrays here, including extraCallbackWithResult, onTransact and
         * validateRelationship.
         */
        public static final int[] subscribe = new int[]{2130969050};
        public static final int[] onConnected = new int[]{2130969043, 2130969044, 2130969045, 2130969046};
        public static final int[] setCallbacksMessenger = new int[]{2130968851, 2130969050, 2130969093, 2130969197, 2130971142, 2130971152};
        public static final int[] MediaBrowserCompat$CallbackHandler = new int[]{2130968687, 2130968688};
        public static final int[] handleMessage = new int[]{2130970979, 2130970980};
        public static final int[] MediaBrowserCompat$ConnectionCallback = new int[]{2130968624, 2130968625, 2130969012, 2130969013,
                2130969014, 2130969120, 2130969121, 2130970682, 2130970874, 2130971137, 2130971138, 2130971139};
        public static final int[] MediaBrowserCompat$ConnectionCallback$StubApi21 = new int[]{2130970697, 2130970755, 2130970756, 2130970757,
                2130970769, 2130970770, 2130970771, 2130970772, 2130970774, 2130970781};
        public static final int[] setInternalConnectionCallback = new int[]{16842766, 2130968667, 2130968668, 2130968701, 2130969050,
                2130969066, 2130969106, 2130969107, 2130969197, 2130969224, 2130970872, 2130971017, 2130971059,
                2130971108, 2130971111, 2130971142, 2130971449};
        /**
         * Its only element, 2130968687, is also the first element of
         * MediaBrowserCompat$CallbackHandler on an earlier line.
         */
        public static final int[] onConnectionSuspended = new int[]{2130968687};
        public static final int[] MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = new int[]{2130970674, 2130970789};
        public static final int[] onConnectionFailed = new int[]{2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
                2130969159};
        public static final int[] onResult = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969161, 2130969162,
                2130969163, 2130971430};
        public static final int[] onError = new int[]{16843017, 16843264, 2130969171};
        public static final int[] onProgressUpdate = new int[]{16842755, 16842960, 16842961};
        public static final int[] MediaBrowserCompat$CustomActionCallback = new int[]{16842755, 16842961};
        /**
         * Identical in content to sendCustomAction, yet a different array object, so reference
         * equality between them is false.
         */
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver = new int[]{16842755};
        public static final int[] MediaBrowserCompat$ItemCallback$StubApi23 = new int[]{2130968990, 2130968991, 2130968992, 2130971073,
                2130971076, 2130971106};
        public static final int[] onItemLoaded = new int[]{2130968627};
        public static final int[] onReceiveResult = new int[]{2130971090, 2130971093};
        public static final int[] MediaBrowserCompat$ItemReceiver = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] MediaBrowserCompat$ItemCallback = new int[]{16843173, 16844052};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$1 = new int[]{2130968626, 2130968901, 2130968902, 2130970964,
                2130971063, 2130971064, 2130971450};
        public static final int[] onServiceConnected = new int[]{16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002,
                2130970703, 2130970704, 2130970705, 2130970765, 2130970775, 2130970776, 2130970777};
        public static final int[] onLoadChildren = new int[]{2130970522, 2130971163, 2130971362, 2130971453, 2130971454, 2130971455};
        public static final int[] MediaBrowserCompat$MediaBrowserImpl = new int[]{2130969236, 2130969283, 2130969284, 2130969285, 2130969286,
                2130969287, 2130969288};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi21 = new int[]{16842766, 16842927, 16842948, 16842964, 16842967,
                16842969, 16843072, 16843087, 16843379, 16843699, 16843700, 2130969235, 2130969237, 2130969239,
                2130969241, 2130969246, 2130969250, 2130969251, 2130969255, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969281, 2130969282};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$3 = new int[]{16842964, 2130969238, 2130969289, 2130969290,
                2130969291, 2130969292, 2130969293, 2130969294, 2130969295};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$5 = new int[]{16843173, 16843360, 2130969242};
        /**
         * Holds 16 ascending elements. After its first value, 2130969243, it lists the consecutive
         * run from 2130969545 to 2130969559.
         */
        public static final int[] run = new int[]{2130969243, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550,
                2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558,
                2130969559};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$2 = new int[]{2130969244, 2130969527, 2130969528, 2130969529,
                2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537,
                2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$4 = new int[]{16842766, 16842927, 16843071, 16843072, 16843692,
                2130969247, 2130969564, 2130969565, 2130969569};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi23 = new int[]{16842766, 16842964, 16842970, 16843087, 16843088,
                16843112, 16843296, 16843364, 16843618, 2130969248, 2130970285, 2130970286, 2130970287, 2130970288,
                2130970289, 2130970290, 2130970291, 2130970292};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$6 = new int[]{16843067, 16843068, 16843071, 16843072, 2130969249,
                2130970293, 2130970294, 2130970295, 2130970296};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi26 = new int[]{2130969252, 2130970324, 2130970325, 2130970326,
                2130970327, 2130970330, 2130970331, 2130970332, 2130970333, 2130970334, 2130970338, 2130970339,
                2130970340, 2130970341, 2130970342};
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase = new int[]{16842964, 2130969253, 2130970343, 2130970344,
                2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352,
                2130970353, 2130970354};
        public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$7 = new int[]{2130969254, 2130970355, 2130970356, 2130970357,
                2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365,
                2130970366, 2130970367, 2130970368};
        public static final int[] isCurrent = new int[]{16842804, 16842904, 2130969255, 2130970323, 2130970328, 2130970329, 2130970335,
                2130970336, 2130970337};
        public static final int[] forceCloseConnection = new int[]{16843087, 2130969257, 2130970436, 2130970437, 2130970438, 2130970439,
                2130970440, 2130970441, 2130970442, 2130970443, 2130970444, 2130970445};
        public static final int[] getStateLabel = new int[]{16842804, 16843103, 16843287, 2130969260, 2130970456, 2130970457};
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$1 = new int[]{16842901, 16842904, 16843287, 16843692};
        public static final int[] dump = new int[]{16842766, 16842961, 16842970, 16843087, 16843088, 16843091, 16843110, 16843112, 16843296,
                16843364, 16843618, 2130969240, 2130969256, 2130969258, 2130969560, 2130969561, 2130969562,
                2130969563, 2130969564, 2130969566, 2130969567, 2130969568};
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$3 = new int[]{16842904, 2130969259, 2130970483, 2130970484,
                2130970485};
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$2 = new int[]{2130969261, 2130970486, 2130970487, 2130970488,
                2130970489, 2130970490, 2130970491, 2130970492, 2130970493, 2130970494, 2130970495, 2130970496,
                2130970497, 2130970498};
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$5 = new int[]{2130968631, 2130968698, 2130968720, 2130968940,
                2130968964, 2130970504, 2130970505, 2130970506, 2130970507, 2130970966, 2130971061, 2130971062,
                2130971065, 2130971483};
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$4 = new int[]{2130970968, 2130970970, 2130970971, 2130970974};
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$6 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969172,
                2130970927, 2130970929, 2130971420, 2130971422, 2130971424};
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection = new int[]{16843551, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969172,
                2130970927, 2130970929, 2130971422, 2130971424, 2130971502, 2130971503, 2130971504, 2130971505,
                2130971506};
        /**
         * This and the next two arrays are all empty, so each has length 0 and yields nothing when
         * iterated.
         */
        public static final int[] postOrRun = new int[0];
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 = new int[0];
        public static final int[] onServiceDisconnected = new int[0];
        public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1 = new int[]{2130968966, 2130969026,
                2130969172, 2130970683, 2130970929, 2130970986, 2130970993, 2130970994, 2130970995, 2130970996,
                2130971156, 2130971422};
        public static final int[] fromMediaItemList = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968966, 2130969172, 2130970927, 2130970929, 2130971422,
                2130971424, 2130971501, 2130971502, 2130971503, 2130971504, 2130971505};
        public static final int[] describeContents = new int[]{2130969172, 2130970929, 2130970930, 2130970931, 2130970948, 2130970950,
                2130970951, 2130971426, 2130971427, 2130971428, 2130971472, 2130971473, 2130971474};
        public static final int[] MediaBrowserCompat$MediaItem = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843701, 16843702, 2130968683, 2130968684, 2130968685, 2130968783, 2130968920,
                2130968921, 2130969179, 2130970706, 2130970707, 2130970708, 2130970709, 2130970710, 2130970711,
                2130970712, 2130970713, 2130970714, 2130970715, 2130970716, 2130970717, 2130970718, 2130970719,
                2130970720, 2130970721, 2130970722, 2130970723, 2130970724, 2130970725, 2130970726, 2130970727,
                2130970728, 2130970729, 2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 2130970735,
                2130970736, 2130970737, 2130970738, 2130970739, 2130970741, 2130970742, 2130970743, 2130970744,
                2130970745, 2130970746, 2130970747, 2130970748, 2130970749, 2130970750, 2130970751, 2130970753,
                2130970754, 2130970758, 2130970759, 2130970760, 2130970761, 2130970762, 2130970763, 2130970764,
                2130970768, 2130970782, 2130970871, 2130970877, 2130970888, 2130970893};
        /**
         * Seven ascending elements, from 16842964 to 2130971446.
         */
        public static final int[] fromMediaItem = new int[]{16842964, 2130968782, 2130969175, 2130970790, 2130971100, 2130971194, 2130971446};
        public static final int[] MediaBrowserCompat$MediaBrowserServiceCallbackImpl = new int[]{16842927, 16842948, 16843046, 16843047,
                16843048, 2130969010, 2130969018, 2130970878, 2130971140};
        public static final int[] getFlags = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] isPlayable = new int[]{2130970511, 2130970516};
        public static final int[] getDescription = new int[]{16843436, 16843437};
        public static final int[] isBrowsable = new int[]{2130968824, 2130970501, 2130970502};
        public static final int[] getMediaId = new int[]{16842964};
        public static final int[] createFromParcel = new int[]{2130970810, 2130970811, 2130970812, 2130970813, 2130970814, 2130970815,
                2130970816, 2130970817, 2130970818, 2130970819, 2130970820, 2130970821, 2130970822, 2130970823,
                2130970824, 2130970825, 2130970826};
        public static final int[] toString = new int[]{2130968660, 2130968661, 2130968662, 2130968663};
        public static final int[] newArray = new int[]{2130970829, 2130970830, 2130970831, 2130970832, 2130970833, 2130970834};
        public static final int[] MediaBrowserCompat$MediaItem$1 = new int[]{16843296};
        /**
         * Holds 21 ascending elements. It shares 16843191 through 16843194 with
         * MediaBrowserCompat$SearchResultReceiver, but the rest of the two arrays differs.
         */
        public static final int[] writeToParcel = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667,
                2130968668, 2130968949, 2130969050, 2130969225, 2130969228, 2130969229, 2130969230, 2130969232,
                2130969233, 2130971059, 2130971108, 2130971111, 2130971193, 2130971194};
        public static final int[] MediaBrowserCompat$SearchCallback = new int[]{2130968795, 2130971102, 2130971155};
        public static final int[] onSearchResult = new int[]{16843277, 2130968985, 2130968986, 2130968987, 2130968988, 2130970943, 2130971030,
                2130971517, 2130971518, 2130971519};
        public static final int[] MediaBrowserCompat$SearchResultReceiver = new int[]{16843191, 16843192, 16843193, 16843194, 2130970655,
                2130970667, 2130970668, 2130970675, 2130970676, 2130970680};
        public static final int[] MediaBrowserCompat$ServiceBinderWrapper = new int[]{16843237, 2130968748, 2130968797, 2130968799,
                2130968800, 2130968801, 2130971059, 2130971108, 2130971111, 2130971187, 2130971193, 2130971194};
        /**
         * Holds exactly the same two elements as removeSubscription two lines below. They are
         * separate arrays, so they compare equal only by content.
         */
        public static final int[] MediaBrowserCompat$MediaItem$Flags = new int[]{2130968738, 2130971451};
        public static final int[] sendRequest = new int[]{2130969011, 2130969016, 2130969017, 2130969019};
        public static final int[] removeSubscription = new int[]{2130968738, 2130971451};
        /**
         * Its two elements, 2130971108 and 2130971111, also appear together in many other arrays
         * here, among them onExtraCallback, writeToParcel, setMediaId and getText.
         */
        public static final int[] getMediaItem = new int[]{2130971108, 2130971111};
        public static final int[] registerCallbackMessenger = new int[]{16843958, 16844159, 2130970787};
        public static final int[] addSubscription = new int[]{16842804, 16844159, 2130970787};
        public static final int[] getOptionsList = new int[]{2130968838, 2130970684};
        public static final int[] MediaBrowserCompat$Subscription = new int[]{2130970937, 2130971203, 2130971347};
        public static final int[] getCallback = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] unregisterCallbackMessenger = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
                16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612,
                2130968614, 2130968630, 2130968924, 2130969232, 2130969233, 2130970947, 2130971135, 2130971404};
        public static final int[] getCallbacks = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130971016,
                2130971195};
        public static final int[] putCallback = new int[]{2130970898, 2130970899, 2130970900, 2130970901, 2130970902, 2130970903};
        public static final int[] onChildrenLoaded = new int[]{2130970894, 2130970895, 2130970896, 2130970897};
        public static final int[] MediaBrowserCompat$SubscriptionCallback = new int[]{2130968632, 2130968633, 2130969026, 2130970926,
                2130970928, 2130970986, 2130971022, 2130971023, 2130971024, 2130971422};
        public static final int[] isEmpty = new int[]{2130970916, 2130970917, 2130970918, 2130970919, 2130970920, 2130970921, 2130970922,
                2130970923};
        public static final int[] setSubscription = new int[]{2130970949, 2130970952};
        public static final int[] MediaBrowserCompat$SubscriptionCallback$StubApi26 = new int[]{16842901, 16842902, 16842903, 16842904,
                16842927, 16843087, 16843108, 16843692, 16844085, 2130968699, 2130968700, 2130971066, 2130971295,
                2130971296, 2130971297, 2130971298, 2130971299, 2130971315, 2130971316, 2130971317, 2130971318,
                2130971322, 2130971323, 2130971324, 2130971325};
        public static final int[] MediaBrowserCompat$SubscriptionCallback$StubApi21 = new int[]{2130968638, 2130968965, 2130970693,
                2130970904, 2130970927, 2130971143};
        public static final int[] applyOptions = new int[]{2130968989, 2130970695};
        public static final int[] createBrowser = new int[]{2130971252, 2130971253, 2130971254};
        public static final int[] MediaBrowserCompatApi21 = new int[]{16842960, 2130968999, 2130969067, 2130969077, 2130970691, 2130971004,
                2130971005, 2130971006, 2130971007};
        public static final int[] MediaBrowserCompatApi21$MediaItem = new int[]{16842755, 16843245, 2130968640, 2130970945};
        public static final int[] MediaBrowserCompatApi21$ConnectionCallbackProxy = new int[]{16844014, 2130968578, 2130970887, 2130971448};
        /**
         * A one-element array. Like the other single-element arrays near here, such as
         * createSubscriptionCallback and createConnectionCallback, its only valid index is 0.
         */
        public static final int[] MediaBrowserCompatApi21$ConnectionCallback = new int[]{2130971178};
        public static final int[] createSubscriptionCallback = new int[]{2130970934};
        public static final int[] createConnectionCallback = new int[]{2130968993};
        public static final int[] MediaBrowserCompatApi21$SubscriptionCallback = new int[]{2130969178};
        public static final int[] MediaBrowserCompatApi23$ItemCallback = new int[]{16843093, 16843097, 16843173, 2130970828, 2130971108};
        public static final int[] MediaBrowserCompatApi21$SubscriptionCallbackProxy = new int[]{2130968667, 2130969050, 2130970653,
                2130970654, 2130970659, 2130970660, 2130970664, 2130970665, 2130970666, 2130970678, 2130970679,
                2130970680, 2130970689, 2130970879};
        public static final int[] MediaBrowserCompatApi23 = new int[]{2130969184, 2130970662, 2130970880};
        public static final int[] createItemCallback = new int[]{16842931, 16842964, 16842973, 16843039, 2130968705, 2130969016, 2130969017,
                2130969037, 2130969050, 2130969184, 2130970654, 2130970656, 2130970658, 2130970659, 2130970660,
                2130970661, 2130970667, 2130970668, 2130970669, 2130970670, 2130970671, 2130970672, 2130970673,
                2130970677, 2130970680, 2130970681, 2130970879, 2130971108, 2130971111, 2130971196, 2130971197,
                2130971198, 2130971199, 2130971406};
        public static final int[] MediaBrowserCompatApi26$SubscriptionCallbackProxy = new int[]{16842753, 16842960};
        public static final int[] MediaDescriptionCompat = new int[]{16842964, 2130971150};
        public static final int[] MediaBrowserCompatApi26$SubscriptionCallback = new int[]{2130968833, 2130971250};
        public static final int[] MediaBrowserCompatApi23$ItemCallbackProxy = new int[]{2130968649, 2130969022, 2130969023, 2130969024,
                2130970786, 2130970867, 2130970876, 2130970932, 2130970941, 2130970954, 2130971060, 2130971170,
                2130971171, 2130971172, 2130971173, 2130971174, 2130971408, 2130971409, 2130971410};
        public static final int[] MediaBrowserCompatApi26 = new int[]{2130970958, 2130970959, 2130970960, 2130970961, 2130970962};
        public static final int[] getIconBitmap = new int[]{16843126, 16843465, 2130970965};
        public static final int[] getMediaDescription = new int[]{2130971184};
        public static final int[] getIconUri = new int[]{16842766, 16842904, 16842964, 16843087, 2130968634, 2130968737, 2130968741,
                2130969226};
        public static final int[] fromMediaDescription = new int[]{16842972, 16843551, 2130970740, 2130970927, 2130971475};
        public static final int[] getMediaUri = new int[]{2130970857};
        public static final int[] MediaDescriptionCompat$Builder = new int[]{2130970890, 2130971466};
        public static final int[] build = new int[]{2130970967, 2130970973};
        public static final int[] getTitle = new int[]{16842948, 16842987, 16842993, 2130969111, 2130969112, 2130969113, 2130969114,
                2130969115, 2130970696, 2130971057, 2130971165, 2130971176};
        public static final int[] MediaDescriptionCompat$1 = new int[]{2130970523};
        public static final int[] getSubtitle = new int[]{2130968694};
        public static final int[] setIconUri = new int[]{16842970, 16843039, 16843296, 16843364, 2130968840, 2130968915, 2130968994,
                2130969177, 2130969234, 2130970692, 2130971025, 2130971026, 2130971074, 2130971075, 2130971200,
                2130971211, 2130971476};
        public static final int[] setIconBitmap = new int[]{2130970513, 2130970944, 2130971067, 2130971091, 2130971092, 2130971094,
                2130971201};
        public static final int[] setDescription = new int[]{2130969116};
        public static final int[] setExtras = new int[]{2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968950, 2130968951,
                2130968952, 2130968953, 2130968954};
        public static final int[] setMediaId = new int[]{2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937,
                2130971108, 2130971111, 2130971193, 2130971194};
        public static final int[] setMediaUri = new int[]{2130968734, 2130968891, 2130971069};
        public static final int[] fromParcel = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969180, 2130969181, 2130970687,
                2130970688, 2130971329, 2130971330, 2130971331, 2130971332, 2130971333, 2130971337, 2130971338,
                2130971339, 2130971343, 2130971412, 2130971413, 2130971414, 2130971416};
        public static final int[] setTitle = new int[]{2130971159, 2130971160, 2130971161};
        public static final int[] MediaDescriptionCompatApi21 = new int[]{16843039, 2130968613, 2130968636, 2130968664, 2130968667,
                2130968668, 2130969050, 2130970868};
        public static final int[] setSubtitle = new int[]{16842930, 16843126, 16843131, 16843362, 2130971010};
        public static final int[] MediaDescriptionCompatApi23 = new int[]{16842960, 2130968922};
        /**
         * Matches ICustomTabsCallback$Stub element for element, six values from 16843036 to
         * 16843533, while remaining its own object.
         */
        public static final int[] MediaMetadataCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] MediaDescriptionCompatApi21$Builder = new int[]{16843161};
        public static final int[] MediaDescriptionCompatApi23$Builder = new int[]{2130968995};
        public static final int[] newInstance = new int[]{16843044, 16843045, 16843074, 2130971145, 2130971169, 2130971218, 2130971219,
                2130971221, 2130971334, 2130971335, 2130971336, 2130971411, 2130971418, 2130971419};
        /**
         * Its only value, 2130971451, is the last element of both
         * MediaBrowserCompat$MediaItem$Flags and removeSubscription.
         */
        public static final int[] getBitmap = new int[]{2130971451};
        public static final int[] getLong = new int[]{16842754, 16842994, 16843087};
        /**
         * Mostly consecutive, from 2130971222 to 2130971249, but 2130971244 and 2130971246 are
         * absent. Its length is therefore 26 rather than 28, and positions past index 21 do not
         * follow a simple offset from the first value.
         */
        public static final int[] getBundle = new int[]{2130971222, 2130971223, 2130971224, 2130971225, 2130971226, 2130971227, 2130971228,
                2130971229, 2130971230, 2130971231, 2130971232, 2130971233, 2130971234, 2130971235, 2130971236,
                2130971237, 2130971238, 2130971239, 2130971240, 2130971241, 2130971242, 2130971243, 2130971245,
                2130971247, 2130971248, 2130971249};
        public static final int[] containsKey = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969152, 2130969162, 2130971256, 2130971314};
        public static final int[] fromMediaMetadata = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107,
                16843108, 16843692, 2130968699, 2130968700, 2130971304, 2130971315, 2130971316};
        public static final int[] keySet = new int[]{2130971309};
        /**
         * One of the longest arrays near the end of the group. Its valid indexes run from zero to
         * one less than its length, and the last element is 2130971210.
         */
        public static final int[] getText = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968709, 2130968710, 2130968711,
                2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
                2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130969058, 2130969059,
                2130969060, 2130969061, 2130969062, 2130969063, 2130969068, 2130969069, 2130969070, 2130969071,
                2130969072, 2130969075, 2130969076, 2130969084, 2130969192, 2130969193, 2130969194, 2130969195,
                2130969202, 2130969203, 2130969204, 2130969205, 2130970981, 2130970982, 2130970983, 2130970984,
                2130970985, 2130970999, 2130971000, 2130971001, 2130971013, 2130971014, 2130971015, 2130971108,
                2130971111, 2130971179, 2130971180, 2130971181, 2130971182, 2130971183, 2130971208, 2130971209,
                2130971210};
        public static final int[] getString = new int[]{16842804, 2130969064, 2130969065};
        public static final int[] getMediaMetadata = new int[]{16842901, 16842904, 16842964, 2130968835, 2130969164, 2130969165, 2130969166,
                2130969167, 2130969168, 2130969169, 2130970788, 2130971099, 2130971100, 2130971356, 2130971407};
        public static final int[] getRating = new int[]{16843296, 16843364, 2130968958, 2130968959, 2130969073, 2130969074, 2130969186,
                2130970694, 2130970873, 2130970963, 2130971052, 2130971255, 2130971305, 2130971346, 2130971399,
                2130971402, 2130971456, 2130971457, 2130971458, 2130971460, 2130971461};
        public static final int[] MediaMetadataCompat$BitmapKey = new int[]{16842927, 16843072, 2130968731, 2130968848, 2130968849,
                2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130970643, 2130970644,
                2130970645, 2130970646, 2130970647, 2130970648, 2130970649, 2130970650, 2130970651, 2130970652,
                2130970807, 2130970808, 2130970869, 2130970879, 2130970935, 2130970936, 2130971010, 2130971202,
                2130971204, 2130971205, 2130971346, 2130971350, 2130971351, 2130971352, 2130971353, 2130971354,
                2130971355, 2130971359, 2130971360};
        /**
         * Holds 24 ascending elements, starting at 16842804 and ending at 2130971257. The int
         * array named size is unrelated to any collection size; here it is just a field name.
         */
        public static final int[] size = new int[]{16842804, 16842901, 16842902, 16842903, 16842904, 16842927, 16842965, 16842998, 16843071,
                16843072, 16843087, 16843287, 16843288, 16843692, 2130968641, 2130968643, 2130968645, 2130968659,
                2130968667, 2130968744, 2130968949, 2130969008, 2130970827, 2130971257};
        public static final int[] MediaMetadataCompat$1 = new int[]{16842804, 16842927, 2130971431, 2130971432, 2130971433, 2130971434,
                2130971435, 2130971438, 2130971439, 2130971440, 2130971441, 2130971443, 2130971444};
        public static final int[] MediaMetadataCompat$Builder = new int[]{16842998, 16843173, 16843551, 2130971437, 2130971442};
        public static final int[] scaleBitmap = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130971420};
        public static final int[] putBitmap = new int[]{16842960, 2130968657, 2130968918, 2130968919, 2130969041, 2130970695, 2130970924,
                2130970986, 2130971177, 2130971421, 2130971423};
        public static final int[] putLong = new int[]{16842964, 2130969108, 2130969109, 2130969110, 2130971100};
        public static final int[] putRating = new int[]{2130968922, 2130971053, 2130971054, 2130971055, 2130971056};
        public static final int[] putText = new int[]{16842752, 16842970, 2130970969, 2130970972, 2130971326};
        public static final int[] putString = new int[]{16842964, 2130968667, 2130968668};
        public static final int[] MediaMetadataCompatApi21$Builder = new int[]{16842948};
        public static final int[] MediaMetadataCompat$RatingKey = new int[]{2130971477, 2130971478, 2130971479, 2130971480, 2130971481,
                2130971482};
        public static final int[] MediaMetadataCompat$LongKey = new int[]{16842960, 16842994, 16842995};
        public static final int[] MediaMetadataCompatApi21 = new int[]{16842960, 2130968576, 2130968577, 2130968832, 2130969041, 2130970499,
                2130970500, 2130970924, 2130970929, 2130970953, 2130970986, 2130971105, 2130971421, 2130971447,
                2130971471};
        public static final int[] MediaMetadataCompat$TextKey = new int[]{2130968860, 2130969160};
        public static final int[] newHeartRating = new int[]{2130968651, 2130969055, 2130969057, 2130969183, 2130971141, 2130971144,
                2130971147, 2130971148, 2130971149, 2130971452, 2130971469};
        /**
         * The last array in the group, with one element, 2130968917, which also appears inside
         * ITrustedWebActivityService$Stub.
         */
        public static final int[] ParceledListSliceAdapterApi21 = new int[]{2130968917};
    }
}
