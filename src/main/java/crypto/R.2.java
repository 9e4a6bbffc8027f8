package crypto;

public final class R {


    public static final class id {
        public static final int ICustomTabsCallback = 2131364799;


        public static final int onNavigationEvent = 2131367062;

        private id() {}
    }


    public static final class styleable {
        public static final int ICustomTabsService$Default = 25;
        public static final int ICustomTabsService$Stub = 0;
        public static final int ICustomTabsService$Stub$Proxy = 55;
        public static final int IMediaControllerCallback = 88;
        public static final int IMediaControllerCallback$Stub = 104;
        public static final int IMediaControllerCallback$Stub$Proxy = 106;
        public static final int IMediaSession = 107;
        public static final int IMediaSession$Stub = 14;
        public static final int IMediaSession$Stub$Proxy = 13;
        public static final int INotificationSideChannel = 77;
        public static final int INotificationSideChannel$Default = 76;
        public static final int INotificationSideChannel$Stub = 79;
        public static final int INotificationSideChannel$Stub$Proxy = 78;
        public static final int INotificationSideChannel$_Parcel = 80;
        public static final int IPostMessageService = 57;
        public static final int IPostMessageService$Default = 36;
        public static final int IPostMessageService$Stub = 35;
        public static final int IPostMessageService$Stub$Proxy = 56;
        public static final int IResultReceiver = 6;
        public static final int IResultReceiver$Default = 4;
        public static final int IResultReceiver$Stub$Proxy = 8;
        public static final int IResultReceiver$_Parcel = 0;
        public static final int IResultReceiver2 = 10;
        public static final int IResultReceiver2$Default = 9;
        public static final int IResultReceiver2$Stub = 1;
        public static final int IResultReceiver2$Stub$Proxy = 3;
        public static final int ITrustedWebActivityCallback = 58;
        public static final int ITrustedWebActivityCallback$Default = 60;
        public static final int ITrustedWebActivityCallback$Stub = 62;
        public static final int ITrustedWebActivityCallback$Stub$Proxy = 59;
        public static final int ITrustedWebActivityService = 66;
        public static final int ITrustedWebActivityService$Default = 70;
        public static final int ITrustedWebActivityService$Stub = 69;
        public static final int ITrustedWebActivityService$Stub$Proxy = 72;
        public static final int IconCompatParcelizer = 88;
        public static final int MediaBrowserCompat = 89;
        public static final int MediaBrowserCompat$CallbackHandler = 104;
        public static final int MediaBrowserCompat$ConnectionCallback = 105;
        public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 112;
        public static final int MediaBrowserCompat$ConnectionCallback$StubApi21 = 108;
        public static final int MediaBrowserCompat$CustomActionCallback = 114;
        public static final int MediaBrowserCompat$ItemCallback$StubApi23 = 1;
        public static final int MediaBrowserCompat$ItemReceiver = 1;
        public static final int MediaBrowserCompat$MediaBrowserImpl = 8;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21 = 4;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$1 = 7;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$2 = 3;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$3 = 6;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$4 = 20;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$5 = 0;
        public static final int MediaBrowserCompat$MediaBrowserImplApi21$6 = 18;
        public static final int ContainerView = 21;
        public static final int MediaBrowserCompat$MediaBrowserImplApi23 = 22;
        public static final int MediaBrowserCompat$MediaBrowserImplApi26 = 14;
        public static final int MediaBrowserCompat$MediaBrowserImplBase = 19;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$1 = 2;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$2 = 31;
        public static final int ViewRef = 32;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$4 = 30;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$5 = 28;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$6 = 29;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection = 33;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1 = 34;
        public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 = 56;
        public static final int MediaBrowserCompat$MediaBrowserServiceCallbackImpl = 58;
        public static final int MediaBrowserCompat$MediaItem = 60;
        public static final int MediaBrowserCompat$MediaItem$1 = 71;
        public static final int MediaBrowserCompat$MediaItem$Flags = 77;
        public static final int MediaBrowserCompat$SearchCallback = 76;
        public static final int MediaBrowserCompat$SearchResultReceiver = 78;
        public static final int MediaBrowserCompat$ServiceBinderWrapper = 79;
        public static final int MediaBrowserCompat$Subscription = 87;
        public static final int MediaBrowserCompat$SubscriptionCallback = 94;
        public static final int MediaBrowserCompat$SubscriptionCallback$StubApi21 = 101;
        public static final int MediaBrowserCompat$SubscriptionCallback$StubApi26 = 102;
        public static final int MediaBrowserCompatApi21 = 100;
        public static final int MediaBrowserCompatApi21$ConnectionCallback = 106;
        public static final int MediaBrowserCompatApi21$ConnectionCallbackProxy = 104;
        public static final int MediaBrowserCompatApi21$MediaItem = 105;
        public static final int MediaBrowserCompatApi21$SubscriptionCallback = 23;
        public static final int MediaBrowserCompatApi21$SubscriptionCallbackProxy = 24;
        public static final int MediaBrowserCompatApi23 = 28;
        public static final int MediaBrowserCompatApi23$ItemCallback = 22;
        public static final int MediaBrowserCompatApi23$ItemCallbackProxy = 17;
        public static final int MediaBrowserCompatApi26 = 21;
        public static final int MediaBrowserCompatApi26$SubscriptionCallback = 16;
        public static final int MediaBrowserCompatApi26$SubscriptionCallbackProxy = 18;
        public static final int MediaControllerCompat = 17;
        public static final int MediaControllerCompat$Callback = 3;
        public static final int MediaControllerCompat$Callback$MessageHandler = 15;
        public static final int MediaControllerCompat$Callback$StubApi21 = 17;
        public static final int MediaControllerCompat$Callback$StubCompat = 14;
        public static final int MediaControllerCompat$MediaControllerExtraData = 16;
        public static final int MediaControllerCompat$MediaControllerImpl = 18;
        public static final int MediaControllerCompat$MediaControllerImplApi23 = 2;
        public static final int MediaControllerCompat$MediaControllerImplApi24 = 1;
        public static final int MediaControllerCompat$PlaybackInfo = 0;
        public static final int MediaControllerCompat$TransportControls = 9;
        public static final int MediaControllerCompat$TransportControlsApi21 = 8;
        public static final int MediaControllerCompat$TransportControlsApi23 = 0;
        public static final int MediaControllerCompat$TransportControlsApi24 = 9;
        public static final int MediaControllerCompat$TransportControlsBase = 6;
        public static final int MediaControllerCompatApi21 = 5;
        public static final int MediaControllerCompatApi21$Callback = 3;
        public static final int MediaControllerCompatApi21$CallbackProxy = 8;
        public static final int MediaControllerCompatApi21$PlaybackInfo = 2;
        public static final int MediaControllerCompatApi21$TransportControls = 12;
        public static final int MediaControllerCompatApi23 = 13;
        public static final int MediaControllerCompatApi23$TransportControls = 14;
        public static final int MediaControllerCompatApi24 = 15;
        public static final int MediaDescriptionCompat = 20;
        public static final int MediaDescriptionCompat$1 = 5;
        public static final int MediaDescriptionCompat$Builder = 8;
        public static final int MediaDescriptionCompatApi21 = 22;
        public static final int MediaDescriptionCompatApi21$Builder = 15;
        public static final int MediaDescriptionCompatApi23 = 25;
        public static final int MediaDescriptionCompatApi23$Builder = 16;
        public static final int MediaMetadataCompat = 17;
        public static final int MediaMetadataCompat$1 = 61;
        public static final int MediaMetadataCompat$BitmapKey = 57;
        public static final int MediaMetadataCompat$Builder = 60;
        public static final int MediaMetadataCompat$LongKey = 68;
        public static final int MediaMetadataCompat$RatingKey = 67;
        public static final int MediaMetadataCompat$TextKey = 70;
        public static final int MediaMetadataCompatApi21 = 71;
        public static final int MediaMetadataCompatApi21$Builder = 69;
        public static final int MediaSessionCompat = 17;
        public static final int MediaSessionCompat$1 = 1;
        public static final int MediaSessionCompat$2 = 10;
        public static final int MediaSessionCompat$3 = 13;
        public static final int MediaSessionCompat$Callback = 11;
        public static final int MediaSessionCompat$Callback$CallbackHandler = 50;
        public static final int MediaSessionCompat$Callback$StubApi21 = 47;
        public static final int MediaSessionCompat$Callback$StubApi23 = 48;
        public static final int MediaSessionCompat$Callback$StubApi24 = 49;
        public static final int MediaSessionCompat$MediaSessionImpl = 51;
        public static final int MediaSessionCompat$MediaSessionImplApi18 = 56;
        public static final int MediaSessionCompat$MediaSessionImplApi18$1 = 62;
        public static final int MediaSessionCompat$MediaSessionImplApi19 = 61;
        public static final int MediaSessionCompat$MediaSessionImplApi19$1 = 68;
        public static final int MediaSessionCompat$MediaSessionImplApi21 = 67;
        public static final int MediaSessionCompat$MediaSessionImplApi21$ExtraSession = 66;
        public static final int MediaSessionCompat$MediaSessionImplApi28 = 69;
        public static final int MediaSessionCompat$MediaSessionImplBase$1 = 1;
        public static final int MediaSessionCompat$MediaSessionImplBase$Command = 4;
        public static final int MediaSessionCompat$MediaSessionImplBase$MediaSessionStub = 2;
        public static final int MediaSessionCompat$MediaSessionImplBase$MessageHandler = 3;
        public static final int MediaSessionCompat$OnActiveChangeListener = 5;
        public static final int MediaSessionCompat$QueueItem$1 = 4;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 1;
        public static final int MediaSessionCompat$ResultReceiverWrapper$1 = 5;
        public static final int MediaSessionCompat$SessionFlags = 2;
        public static final int MediaSessionCompat$Token$1 = 1;
        public static final int MediaSessionCompatApi21 = 5;
        public static final int MediaSessionCompatApi21$Callback = 9;
        public static final int MediaSessionCompatApi21$CallbackProxy = 10;
        public static final int MediaSessionCompatApi21$QueueItem = 7;
        public static final int MediaSessionCompatApi22 = 8;
        public static final int MediaSessionCompatApi23 = 16;
        public static final int MediaSessionCompatApi23$Callback = 13;
        public static final int MediaSessionCompatApi23$CallbackProxy = 15;
        public static final int MediaSessionCompatApi24 = 12;
        public static final int MediaSessionCompatApi24$Callback = 14;
        public static final int MediaSessionCompatApi24$CallbackProxy = 17;
        public static final int ParcelableVolumeInfo$1 = 18;
        public static final int ParceledListSliceAdapterApi21 = 72;
        public static final int PlaybackStateCompat$1 = 0;
        public static final int PlaybackStateCompat$Actions = 0;
        public static final int PlaybackStateCompat$CustomAction = 7;
        public static final int PlaybackStateCompat$CustomAction$1 = 1;
        public static final int PlaybackStateCompat$CustomAction$Builder = 3;
        public static final int PlaybackStateCompat$ErrorCode = 2;
        public static final int PlaybackStateCompat$RepeatMode = 0;
        public static final int PlaybackStateCompat$ShuffleMode = 1;
        public static final int PlaybackStateCompat$State = 2;
        public static final int PlaybackStateCompatApi21 = 11;
        public static final int PlaybackStateCompatApi21$CustomAction = 3;
        public static final int PlaybackStateCompatApi22 = 5;
        public static final int RatingCompat = 76;
        public static final int RatingCompat$1 = 85;
        public static final int RatingCompat$StarStyle = 91;
        public static final int RatingCompat$Style = 87;
        public static final int RemoteActionCompatParcelizer = 86;
        public static final int ResultReceiver = 4;
        public static final int ResultReceiver$1 = 2;
        public static final int ResultReceiver$MyResultReceiver = 2;
        public static final int access$000 = 82;
        public static final int access$001 = 1;
        public static final int access$100 = 81;
        public static final int addMenuProvider = 0;
        public static final int addOnActiveChangeListener = 2;
        public static final int addOnConfigurationChangedListener = 5;
        public static final int addOnContextAvailableListener = 3;
        public static final int addOnMultiWindowModeChangedListener = 4;
        public static final int addOnNewIntentListener = 6;
        public static final int addOnPictureInPictureModeChangedListener = 9;
        public static final int addOnTrimMemoryListener = 7;
        public static final int addQueueItem = 102;
        public static final int addQueueItemAt = 112;
        public static final int addSubscription = 82;
        public static final int adjustVolume = 109;
        public static final int applyOptions = 103;
        public static final int areNotificationsEnabled = 65;
        public static final int binderDied = 12;
        public static final int build = 7;
        public static final int buildRccMetadata = 65;
        public static final int cancel = 74;
        public static final int cancelAll = 73;
        public static final int cancelNotification = 64;
        public static final int connect = 92;
        public static final int containsKey = 31;
        public static final int createBrowser = 98;
        public static final int createCallback = 7;
        public static final int createConnectionCallback = 107;
        public static final int createFromParcel = 73;
        public static final int createItem = 11;
        public static final int createItemCallback = 15;
        public static final int createSession = 4;
        public static final int describeContents = 57;
        public static final int disconnect = 90;
        public static final int dump = 17;
        public static final int ensureClassLoader = 20;
        public static final int ensureViewModelStore = 11;
        public static final int equals = 9;
        public static final int fastForward = 108;
        public static final int forceCloseConnection = 25;
        public static final int fromBundle = 8;
        public static final int fromCustomAction = 8;
        public static final int fromMediaDescription = 26;
        public static final int fromMediaItem = 64;
        public static final int fromMediaItemList = 59;
        public static final int fromMediaMetadata = 30;
        public static final int fromMediaSession = 18;
        public static final int fromParcel = 21;
        public static final int fromQueueItemList = 0;
        public static final int fromRating = 75;
        public static final int fromToken = 1;
        public static final int getAction = 4;
        public static final int getActions = 0;
        public static final int getActiveNotifications = 67;
        public static final int getActiveQueueItemId = 3;
        public static final int getActivityResultRegistry = 10;
        public static final int getAudioAttributes = 4;
        public static final int getAudioStream = 3;
        public static final int getBitmap = 29;
        public static final int getBundle = 28;
        public static final int getCallback = 89;
        public static final int getCallbacks = 90;
        public static final int getCallingPackage = 3;
        public static final int getController = 1;
        public static final int getCurrentControllerInfo = 0;
        public static final int getCurrentPosition = 1;
        public static final int getCurrentVolume = 6;
        public static final int getCustomAction = 5;
        public static final int getDefaultViewModelCreationExtras = 8;
        public static final int getDefaultViewModelProviderFactory = 0;
        public static final int getDescription = 69;
        public static final int getExtraBinder = 7;
        public static final int getExtras = 91;
        public static final int getFlags = 68;
        public static final int getIControllerCallback = 11;
        public static final int getIcon = 9;
        public static final int getIconBitmap = 1;
        public static final int getIconUri = 27;
        public static final int getItem = 96;
        public static final int getLaunchPendingIntent = 113;
        public static final int getLegacyAudioStream = 11;
        public static final int getLifecycle = 13;
        public static final int getLong = 32;
        public static final int getMaxVolume = 5;
        public static final int getMediaController = 12;
        public static final int getMediaDescription = 13;
        public static final int getMediaId = 66;
        public static final int getMediaItem = 83;
        public static final int getMediaMetadata = 54;
        public static final int getMediaSession = 9;
        public static final int getMediaUri = 19;
        public static final int getMetadata = 111;
        public static final int getName = 0;
        public static final int getNotifyChildrenChangedOptions = 93;
        public static final int getOnBackPressedDispatcher = 12;
        public static final int getOptionsList = 88;
        public static final int getPackageName = 118;
        public static final int getPercentRating = 78;
        public static final int getPlaybackInfo = 9;
        public static final int getPlaybackState = 114;
        public static final int getPlaybackType = 7;
        public static final int getQueue = 116;
        public static final int getQueueId = 1;
        public static final int getQueueItem = 3;
        public static final int getQueueTitle = 117;
        public static final int getRating = 35;
        public static final int getRatingStyle = 77;
        public static final int getRatingType = 119;
        public static final int getRccTransportControlFlagsFromActions = 53;
        public static final int getRemoteControlClient = 7;
        public static final int getRepeatMode = 122;
        public static final int getRoot = 94;
        public static final int getSavedStateRegistry = 14;
        public static final int getServiceComponent = 95;
        public static final int getSessionActivity = 18;
        public static final int getSessionToken = 97;
        public static final int getSessionToken2Bundle = 0;
        public static final int getSmallIconBitmap = 63;
        public static final int getSmallIconId = 68;
        public static final int getStarRating = 84;
        public static final int getState = 1;
        public static final int getStateLabel = 16;
        public static final int getStateWithUpdatedPosition = 4;
        public static final int getString = 56;
        public static final int getSubtitle = 4;
        public static final int getTag = 123;
        public static final int getText = 55;
        public static final int getTitle = 24;
        public static final int getToken = 6;
        public static final int getTransportControls = 4;
        public static final int getVolumeAttributes = 120;
        public static final int getVolumeControl = 4;
        public static final int handleMediaPlayPauseKeySingleTapIfPending = 15;
        public static final int handleMessage = 103;
        public static final int hasCallback = 6;
        public static final int hasHeart = 83;
        public static final int hashCode = 0;
        public static final int isActive = 5;
        public static final int isBrowsable = 67;
        public static final int isCaptioningEnabled = 121;
        public static final int isConnected = 102;
        public static final int isCurrent = 15;
        public static final int isEmpty = 97;
        public static final int isPlayable = 65;
        public static final int isRated = 82;
        public static final int isSessionReady = 6;
        public static final int isShuffleModeEnabledRemoved = 2;
        public static final int isThumbUp = 86;
        public static final int isTransportControlEnabled = 1;
        public static final int keySet = 33;
        public static final int newArray = 70;
        public static final int newHeartRating = 74;
        public static final int newInstance = 2;
        public static final int newPercentageRating = 73;
        public static final int newSessionWithExtras = 15;
        public static final int newStarRating = 79;
        public static final int newThumbRating = 81;
        public static final int newUnratedRating = 80;
        public static final int next = 0;
        public static final int notify = 75;
        public static final int notifyNotificationWithChannel = 71;
        public static final int onActiveChanged = 0;
        public static final int onAddQueueItem = 16;
        public static final int onAudioInfoChanged = 2;
        public static final int onCaptioningEnabledChanged = 90;
        public static final int onChildrenLoaded = 95;
        public static final int onCommand = 12;
        public static final int onConnected = 107;
        public static final int onConnectionFailed = 111;
        public static final int onConnectionSuspended = 109;
        public static final int onCustomAction = 18;
        public static final int onError = 113;
        public static final int onEvent = 89;
        public static final int onExtraCallback = 61;
        public static final int onExtrasChanged = 93;
        public static final int onFastForward = 22;
        public static final int onItemLoaded = 26;
        public static final int onLoadChildren = 24;
        public static final int onMediaButtonEvent = 19;
        public static final int onMetadataChanged = 96;
        public static final int onMetadataUpdate = 71;
        public static final int onPause = 23;
        public static final int onPlay = 17;
        public static final int onPlayFromMediaId = 27;
        public static final int onPlayFromSearch = 24;
        public static final int onPlayFromUri = 26;
        public static final int onPlaybackPositionUpdate = 60;
        public static final int onPlaybackStateChanged = 92;
        public static final int onPrepare = 28;
        public static final int onPrepareFromMediaId = 25;
        public static final int onPrepareFromSearch = 30;
        public static final int onPrepareFromUri = 33;
        public static final int onProgressUpdate = 0;
        public static final int onQueueChanged = 95;
        public static final int onQueueTitleChanged = 94;
        public static final int onReceiveResult = 13;
        public static final int onRemoveQueueItem = 29;
        public static final int onRemoveQueueItemAt = 31;
        public static final int onRepeatModeChanged = 98;
        public static final int onRewind = 32;
        public static final int onSearchResult = 75;
        public static final int onSeekTo = 38;
        public static final int onServiceConnected = 5;
        public static final int onServiceDisconnected = 55;
        public static final int onSessionDestroyed = 100;
        public static final int onSessionEvent = 10;
        public static final int onSessionReady = 101;
        public static final int onSetCaptioningEnabled = 41;
        public static final int onSetRating = 40;
        public static final int onSetRepeatMode = 34;
        public static final int onSetShuffleMode = 39;
        public static final int onShuffleModeChanged = 99;
        public static final int onShuffleModeChangedRemoved = 97;
        public static final int onSkipToNext = 42;
        public static final int onSkipToPrevious = 45;
        public static final int onSkipToQueueItem = 44;
        public static final int onStop = 43;
        public static final int onVolumeChanged = 1;
        public static final int onVolumeInfoChanged = 105;
        public static final int pause = 4;
        public static final int play = 3;
        public static final int playFromMediaId = 7;
        public static final int playFromSearch = 6;
        public static final int playFromUri = 9;
        public static final int postOrRun = 54;
        public static final int postToHandler = 8;
        public static final int prepare = 5;
        public static final int prepareFromMediaId = 8;
        public static final int previous = 10;
        public static final int processPendingCallbacksLocked = 20;
        public static final int putBitmap = 65;
        public static final int putCallback = 96;
        public static final int putLong = 66;
        public static final int putRating = 64;
        public static final int putString = 62;
        public static final int putText = 63;
        public static final int read = 85;
        public static final int readTypedObject = 84;
        public static final int receiveFile = 17;
        public static final int registerCallback = 1;
        public static final int registerCallbackMessenger = 85;
        public static final int registerMediaButtonEventReceiver = 55;
        public static final int release = 8;
        public static final int removeOnActiveChangeListener = 6;
        public static final int removeQueueItem = 0;
        public static final int removeQueueItemAt = 11;
        public static final int removeSubscription = 80;
        public static final int requestExtraBinder = 19;
        public static final int requestPostMessageChannel = 16;
        public static final int requestPostMessageChannelWithExtras = 14;
        public static final int run = 23;
        public static final int scaleBitmap = 58;
        public static final int search = 100;
        public static final int send = 7;
        public static final int sendCommand = 7;
        public static final int sendCustomAction = 101;
        public static final int sendMediaButton = 6;
        public static final int sendRequest = 81;
        public static final int sendState = 0;
        public static final int sendVolumeInfoChanged = 0;
        public static final int setActive = 10;
        public static final int setBufferedPosition = 10;
        public static final int setCallback = 11;
        public static final int setCallbacksMessenger = 106;
        public static final int setCaptioningEnabled = 9;
        public static final int setCurrentControllerInfo = 52;
        public static final int setDescription = 23;
        public static final int setExtras = 3;
        public static final int setFlags = 12;
        public static final int setHandler = 13;
        public static final int setIconBitmap = 0;
        public static final int setIconUri = 6;
        public static final int setInternalConnectionCallback = 110;
        public static final int setMediaButtonReceiver = 2;
        public static final int setMediaController = 15;
        public static final int setMediaId = 20;
        public static final int setMediaUri = 18;
        public static final int setMetadata = 8;
        public static final int setPlaybackState = 5;
        public static final int setPlaybackToLocal = 7;
        public static final int setPlaybackToRemote = 6;
        public static final int setQueue = 3;
        public static final int setQueueTitle = 0;
        public static final int setRatingType = 4;
        public static final int setRccState = 54;
        public static final int setRepeatMode = 8;
        public static final int setSessionActivity = 9;
        public static final int setSessionImpl = 46;
        public static final int setSessionToken2Bundle = 1;
        public static final int setShuffleMode = 5;
        public static final int setShuffleModeEnabledRemoved = 1;
        public static final int setState = 6;
        public static final int setSubscription = 92;
        public static final int setSubtitle = 14;
        public static final int setTitle = 19;
        public static final int setVolumeTo = 10;
        public static final int size = 59;
        public static final int skipToNext = 10;
        public static final int skipToPrevious = 11;
        public static final int skipToQueueItem = 2;
        public static final int stop = 3;
        public static final int subscribe = 99;
        public static final int toBundle = 0;
        public static final int toKeyCode = 4;
        public static final int toLegacyStreamType = 10;
        public static final int toString = 74;
        public static final int unregisterCallback = 7;
        public static final int unregisterCallbackListener = 4;
        public static final int unregisterCallbackMessenger = 91;
        public static final int unregisterMediaButtonEventReceiver = 64;
        public static final int unsubscribe = 98;
        public static final int updateVisuals = 34;
        public static final int validateCustomAction = 5;
        public static final int validateRelationship = 26;
        public static final int verifySession = 2;
        public static final int verifyToken = 3;
        public static final int warmup = 27;
        public static final int write = 83;
        public static final int writeToParcel = 72;
        public static final int writeTypedObject = 87;
        public static final int[] ICustomTabsCallback = {
                2130968658,
                2130968665,
                2130968666,
                2130968925,
                2130968926,
                2130968927,
                2130968928,
                2130968929,
                2130968930,
                2130968973,
                2130969009,
                2130969010,
                2130969050,
                2130969191,
                2130969198,
                2130969206,
                2130969207,
                2130969225,
                2130970512,
                2130970663,
                2130970807,
                2130970938,
                2130971010,
                2130971019,
                2130971020,
                2130971202,
                2130971206,
                2130971346,
                2130971361
        };
        public static final int[] onMessageChannelReady = {
                16842931
        };
        public static final int[] extraCallbackWithResult = {
                16843071
        };
        public static final int[] extraCallback = {

        };
        public static final int[] onNavigationEvent = {
                2130968658,
                2130968665,
                2130968847,
                2130969191,
                2130971206,
                2130971361
        };
        public static final int[] ICustomTabsCallback$Stub = {
                2130969082,
                2130970521
        };
        public static final int[] onRelationshipValidationResult = {
                16842994,
                2130968732,
                2130968733,
                2130970796,
                2130970797,
                2130970933,
                2130971146,
                2130971153
        };
        public static final int[] asBinder = {
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        public static final int[] ICustomTabsCallback$Default = {
                16842960,
                16843161
        };
        public static final int[] onPostMessage = {
                16843161,
                16843849,
                16843850,
                16843851
        };
        public static final int[] setDefaultImpl = {
                16843033,
                2130971175,
                2130971344,
                2130971345
        };
        public static final int[] onTransact = {
                16843074,
                2130971340,
                2130971341,
                2130971342
        };
        public static final int[] getDefaultImpl = {
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667
        };
        public static final int[] ICustomTabsCallback$Stub$Proxy = {
                16842804,
                2130968652,
                2130968653,
                2130968654,
                2130968655,
                2130968656,
                2130969027,
                2130969028,
                2130969029,
                2130969030,
                2130969032,
                2130969033,
                2130969034,
                2130969035,
                2130969054,
                2130969119,
                2130969152,
                2130969162,
                2130970690,
                2130970787,
                2130971256,
                2130971314
        };
        public static final int[] asInterface = {
                16842839,
                16842926,
                2130968579,
                2130968580,
                2130968581,
                2130968582,
                2130968583,
                2130968584,
                2130968585,
                2130968586,
                2130968587,
                2130968588,
                2130968589,
                2130968590,
                2130968591,
                2130968593,
                2130968594,
                2130968595,
                2130968596,
                2130968597,
                2130968598,
                2130968599,
                2130968600,
                2130968601,
                2130968602,
                2130968603,
                2130968604,
                2130968605,
                2130968606,
                2130968607,
                2130968608,
                2130968609,
                2130968610,
                2130968611,
                2130968615,
                2130968620,
                2130968621,
                2130968622,
                2130968623,
                2130968650,
                2130968702,
                2130968725,
                2130968726,
                2130968727,
                2130968728,
                2130968729,
                2130968735,
                2130968736,
                2130968787,
                2130968803,
                2130968861,
                2130968862,
                2130968863,
                2130968865,
                2130968866,
                2130968867,
                2130968868,
                2130968885,
                2130968887,
                2130968898,
                2130968942,
                2130969005,
                2130969006,
                2130969007,
                2130969015,
                2130969020,
                2130969039,
                2130969040,
                2130969047,
                2130969048,
                2130969049,
                2130969206,
                2130970503,
                2130970792,
                2130970793,
                2130970794,
                2130970795,
                2130970798,
                2130970799,
                2130970800,
                2130970801,
                2130970802,
                2130970803,
                2130970804,
                2130970805,
                2130970806,
                2130970976,
                2130970977,
                2130970978,
                2130971009,
                2130971011,
                2130971028,
                2130971031,
                2130971032,
                2130971033,
                2130971077,
                2130971096,
                2130971097,
                2130971098,
                2130971167,
                2130971168,
                2130971220,
                2130971280,
                2130971282,
                2130971283,
                2130971284,
                2130971286,
                2130971287,
                2130971288,
                2130971289,
                2130971301,
                2130971302,
                2130971364,
                2130971365,
                2130971400,
                2130971401,
                2130971470,
                2130971507,
                2130971508,
                2130971509,
                2130971510,
                2130971511,
                2130971512,
                2130971513,
                2130971514,
                2130971515,
                2130971516
        };
        public static final int[] newSession = {
                2130968628
        };
        public static final int[] getInterfaceDescriptor = {
                2130968767,
                2130968768,
                2130968769,
                2130968770,
                2130968771,
                2130968772,
                2130968773,
                2130968774,
                2130968775,
                2130968776
        };
        public static final int[] extraCommand = {
                16843173,
                16843551,
                16844359,
                2130968629,
                2130970686
        };
        public static final int[] mayLaunchUrl = {
                16843015,
                2130968730,
                2130968738,
                2130968739
        };
        public static final int[] ICustomTabsService = {
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968632,
                2130968633,
                2130968683,
                2130968684,
                2130968685,
                2130968783,
                2130968920,
                2130968921,
                2130969026,
                2130969132,
                2130969133,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969146,
                2130969147,
                2130969148,
                2130969149,
                2130969150,
                2130969179,
                2130970706,
                2130970707,
                2130970708,
                2130970709,
                2130970710,
                2130970711,
                2130970712,
                2130970713,
                2130970714,
                2130970715,
                2130970716,
                2130970717,
                2130970718,
                2130970719,
                2130970720,
                2130970721,
                2130970722,
                2130970723,
                2130970724,
                2130970725,
                2130970726,
                2130970727,
                2130970728,
                2130970729,
                2130970730,
                2130970731,
                2130970732,
                2130970733,
                2130970734,
                2130970735,
                2130970736,
                2130970737,
                2130970738,
                2130970739,
                2130970740,
                2130970741,
                2130970742,
                2130970743,
                2130970744,
                2130970745,
                2130970746,
                2130970747,
                2130970748,
                2130970749,
                2130970750,
                2130970751,
                2130970753,
                2130970754,
                2130970758,
                2130970759,
                2130970760,
                2130970761,
                2130970762,
                2130970763,
                2130970764,
                2130970768,
                2130970782,
                2130970927,
                2130970928,
                2130970986,
                2130970998,
                2130971003,
                2130971022,
                2130971023,
                2130971024,
                2130971420,
                2130971422,
                2130971424,
                2130971475
        };
        public static final int[] postMessage = {
                16842948,
                16842965,
                16842966,
                16842967,
                16842968,
                16842969,
                16842972,
                16842996,
                16842997,
                16842998,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843699,
                16843700,
                16843701,
                16843702,
                16843840,
                16844091,
                16844092,
                2130968683,
                2130968684,
                2130968685,
                2130968783,
                2130968827,
                2130968828,
                2130968829,
                2130968830,
                2130968831,
                2130968917,
                2130968920,
                2130968921,
                2130969132,
                2130969133,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969146,
                2130969147,
                2130969148,
                2130969149,
                2130969150,
                2130969179,
                2130970693,
                2130970706,
                2130970707,
                2130970708,
                2130970709,
                2130970710,
                2130970711,
                2130970712,
                2130970713,
                2130970714,
                2130970715,
                2130970716,
                2130970717,
                2130970718,
                2130970719,
                2130970720,
                2130970721,
                2130970722,
                2130970723,
                2130970724,
                2130970725,
                2130970726,
                2130970727,
                2130970728,
                2130970729,
                2130970730,
                2130970731,
                2130970732,
                2130970733,
                2130970734,
                2130970735,
                2130970736,
                2130970737,
                2130970738,
                2130970739,
                2130970740,
                2130970741,
                2130970742,
                2130970743,
                2130970744,
                2130970745,
                2130970746,
                2130970747,
                2130970748,
                2130970749,
                2130970750,
                2130970751,
                2130970753,
                2130970754,
                2130970758,
                2130970759,
                2130970760,
                2130970761,
                2130970762,
                2130970763,
                2130970764,
                2130970768,
                2130970773,
                2130970782
        };
        public static final int[] onResult = {
                2130971041,
                2130971042,
                2130971043,
                2130971044
        };
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver = {
                2130968923,
                2130971002
        };
        public static final int[] MediaBrowserCompat$ItemCallback = {
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968632,
                2130968633,
                2130968683,
                2130968684,
                2130968685,
                2130968783,
                2130968920,
                2130969026,
                2130969132,
                2130969133,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969146,
                2130969147,
                2130969148,
                2130969149,
                2130969150,
                2130969179,
                2130970706,
                2130970707,
                2130970708,
                2130970712,
                2130970716,
                2130970717,
                2130970718,
                2130970721,
                2130970722,
                2130970723,
                2130970724,
                2130970725,
                2130970726,
                2130970727,
                2130970728,
                2130970729,
                2130970730,
                2130970731,
                2130970732,
                2130970735,
                2130970740,
                2130970741,
                2130970744,
                2130970745,
                2130970746,
                2130970747,
                2130970748,
                2130970749,
                2130970750,
                2130970751,
                2130970753,
                2130970754,
                2130970758,
                2130970759,
                2130970760,
                2130970761,
                2130970762,
                2130970763,
                2130970764,
                2130970768,
                2130970782,
                2130970927,
                2130970928,
                2130970929,
                2130970986,
                2130970998,
                2130971003,
                2130971022,
                2130971023,
                2130971024,
                2130971420,
                2130971422,
                2130971424,
                2130971475
        };
        public static final int[] createSubscriptionCallback = {
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843189,
                16843190,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968632,
                2130968633,
                2130968683,
                2130968684,
                2130968685,
                2130968783,
                2130968916,
                2130968920,
                2130968921,
                2130968998,
                2130969026,
                2130969132,
                2130969133,
                2130969134,
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
                2130969140,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969146,
                2130969147,
                2130969148,
                2130969149,
                2130969150,
                2130969179,
                2130970706,
                2130970707,
                2130970708,
                2130970709,
                2130970710,
                2130970711,
                2130970712,
                2130970713,
                2130970714,
                2130970715,
                2130970716,
                2130970717,
                2130970718,
                2130970719,
                2130970720,
                2130970721,
                2130970722,
                2130970723,
                2130970725,
                2130970726,
                2130970727,
                2130970728,
                2130970729,
                2130970730,
                2130970731,
                2130970732,
                2130970733,
                2130970734,
                2130970735,
                2130970736,
                2130970737,
                2130970738,
                2130970739,
                2130970740,
                2130970741,
                2130970742,
                2130970743,
                2130970744,
                2130970745,
                2130970746,
                2130970748,
                2130970749,
                2130970750,
                2130970751,
                2130970753,
                2130970754,
                2130970758,
                2130970759,
                2130970760,
                2130970761,
                2130970762,
                2130970763,
                2130970764,
                2130970768,
                2130970782,
                2130970927,
                2130970928,
                2130970986,
                2130970998,
                2130971003,
                2130971024,
                2130971422,
                2130971424
        };
        public static final int[] getShuffleMode = {
                2130968647,
                2130968967,
                2130968968,
                2130968969,
                2130968970,
                2130968971,
                2130968972,
                2130968974,
                2130968975,
                2130968976,
                2130970886
        };
        public static final int[] prepareFromUri = {
                2130968642,
                2130968644,
                2130968682,
                2130968860,
                2130969031,
                2130969174,
                2130971166,
                2130971328
        };
        public static final int[] rateWithExtras = {
                2130969153,
                2130969154,
                2130969155,
                2130969156,
                2130969157,
                2130969158,
                2130969159
        };
        public static final int[] rate = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969151,
                2130969161,
                2130969162,
                2130969163,
                2130971430
        };
        public static final int[] prepareFromSearch = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static final int[] registerCallbackListener = {
                16843173,
                16844052
        };
        public static final int[] seekTo = {
                2130968631,
                2130968698,
                2130968720,
                2130968940,
                2130968964,
                2130970504,
                2130970505,
                2130970506,
                2130970507,
                2130970966,
                2130971061,
                2130971062,
                2130971065,
                2130971483
        };
        public static final int[] rewind = {
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968966,
                2130969172,
                2130970927,
                2130970929,
                2130971420,
                2130971422,
                2130971424
        };
        public static final int[] dispatchMediaButtonEvent = {
                16843551,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968966,
                2130969172,
                2130970927,
                2130970929,
                2130971422,
                2130971424,
                2130971502,
                2130971503,
                2130971504,
                2130971505,
                2130971506
        };
        public static final int[] MediaControllerCompat$MediaControllerImplApi21 = {

        };
        public static final int[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = {

        };
        public static final int[] MediaControllerCompat$MediaControllerImplApi21$ExtraCallback = {

        };
        public static final int[] MediaControllerCompat$MediaControllerImplBase = {
                2130968966,
                2130969026,
                2130969172,
                2130970683,
                2130970929,
                2130970986,
                2130970993,
                2130970994,
                2130970995,
                2130970996,
                2130971156,
                2130971422
        };
        public static final int[] setRating = {
                16843551,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968966,
                2130969172,
                2130970927,
                2130970929,
                2130971422,
                2130971424,
                2130971501,
                2130971502,
                2130971503,
                2130971504,
                2130971505
        };
        public static final int[] MediaControllerCompatApi24$TransportControls = {
                2130969172,
                2130970929,
                2130970930,
                2130970931,
                2130970948,
                2130970950,
                2130970951,
                2130971426,
                2130971427,
                2130971428,
                2130971472,
                2130971473,
                2130971474
        };
        public static final int[] sendSessionEvent = {
                16842948,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843701,
                16843702,
                2130968683,
                2130968684,
                2130968685,
                2130968783,
                2130968920,
                2130968921,
                2130969179,
                2130970706,
                2130970707,
                2130970708,
                2130970709,
                2130970710,
                2130970711,
                2130970712,
                2130970713,
                2130970714,
                2130970715,
                2130970716,
                2130970717,
                2130970718,
                2130970719,
                2130970720,
                2130970721,
                2130970722,
                2130970723,
                2130970724,
                2130970725,
                2130970726,
                2130970727,
                2130970728,
                2130970729,
                2130970730,
                2130970731,
                2130970732,
                2130970733,
                2130970734,
                2130970735,
                2130970736,
                2130970737,
                2130970738,
                2130970739,
                2130970741,
                2130970742,
                2130970743,
                2130970744,
                2130970745,
                2130970746,
                2130970747,
                2130970748,
                2130970749,
                2130970750,
                2130970751,
                2130970753,
                2130970754,
                2130970758,
                2130970759,
                2130970760,
                2130970761,
                2130970762,
                2130970763,
                2130970764,
                2130970768,
                2130970782,
                2130970871,
                2130970877,
                2130970888,
                2130970893
        };
        public static final int[] sendMetadata = {
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130969010,
                2130969018,
                2130970878,
                2130971140
        };
        public static final int[] sendCaptioningEnabled = {
                16842931,
                16842996,
                16842997,
                16843137
        };
        public static final int[] sendExtras = {
                16843436,
                16843437
        };
        public static final int[] MediaSessionCompat$MediaSessionImplBase = {
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232
        };
        public static final int[] sendEvent = {
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130968592,
                2130968612,
                2130968614,
                2130968630,
                2130968924,
                2130969232,
                2130969233,
                2130970947,
                2130971135,
                2130971404
        };
        public static final int[] sendQueue = {
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130971016,
                2130971195
        };
        public static final int[] sendQueueTitle = {
                2130970898,
                2130970899,
                2130970900,
                2130970901,
                2130970902,
                2130970903
        };
        public static final int[] sendSessionDestroyed = {
                2130968632,
                2130968633,
                2130969026,
                2130970926,
                2130970928,
                2130970986,
                2130971022,
                2130971023,
                2130971024,
                2130971422
        };
        public static final int[] sendShuffleMode = {
                2130970916,
                2130970917,
                2130970918,
                2130970919,
                2130970920,
                2130970921,
                2130970922,
                2130970923
        };
        public static final int[] sendRepeatMode = {
                2130970949,
                2130970952
        };
        public static final int[] getRccStateFromState = {
                16842901,
                16842902,
                16842903,
                16842904,
                16842927,
                16843087,
                16843108,
                16843692,
                16844085,
                2130968699,
                2130968700,
                2130971066,
                2130971295,
                2130971296,
                2130971297,
                2130971298,
                2130971299,
                2130971315,
                2130971316,
                2130971317,
                2130971318,
                2130971322,
                2130971323,
                2130971324,
                2130971325
        };
        public static final int[] update = {
                2130968638,
                2130968965,
                2130970693,
                2130970904,
                2130970927,
                2130971143
        };
        public static final int[] fromQueueItem = {
                2130968989,
                2130970695
        };
        public static final int[] MediaSessionCompat$QueueItem = {
                2130971252,
                2130971253,
                2130971254
        };
        public static final int[] MediaSessionCompat$Token = {
                2130968833,
                2130971250
        };
        public static final int[] setExtraBinder = {
                2130968649,
                2130969022,
                2130969023,
                2130969024,
                2130970786,
                2130970867,
                2130970876,
                2130970932,
                2130970941,
                2130970954,
                2130971060,
                2130971170,
                2130971171,
                2130971172,
                2130971173,
                2130971174,
                2130971408,
                2130971409,
                2130971410
        };
        public static final int[] ParcelableVolumeInfo = {
                16843126,
                16843465,
                2130970965
        };
        public static final int[] PlaybackStateCompat = {
                2130971184
        };
        public static final int[] fromPlaybackState = {
                16842972,
                16843551,
                2130970740,
                2130970927,
                2130971475
        };
        public static final int[] getBufferedPosition = {
                2130970967,
                2130970973
        };
        public static final int[] getPlaybackSpeed = {
                16842970,
                16843039,
                16843296,
                16843364,
                2130968840,
                2130968915,
                2130968994,
                2130969177,
                2130969234,
                2130970692,
                2130971025,
                2130971026,
                2130971074,
                2130971075,
                2130971200,
                2130971211,
                2130971476
        };
        public static final int[] getErrorCode = {
                16842930,
                16843126,
                16843131,
                16843362,
                2130971010
        };
        public static final int[] getErrorMessage = {
                16842960,
                2130968922
        };
        public static final int[] getLastPositionUpdateTime = {
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533
        };
        public static final int[] getCustomActions = {
                16843161
        };
        public static final int[] getPosition = {
                2130968995
        };
        public static final int[] PlaybackStateCompat$Builder = {
                16843044,
                16843045,
                16843074,
                2130971145,
                2130971169,
                2130971218,
                2130971219,
                2130971221,
                2130971334,
                2130971335,
                2130971336,
                2130971411,
                2130971418,
                2130971419
        };
        public static final int[] addCustomAction = {
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130969152,
                2130969162,
                2130971256,
                2130971314
        };
        public static final int[] setErrorMessage = {
                16842901,
                16842902,
                16842903,
                16843087,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                2130968699,
                2130968700,
                2130971304,
                2130971315,
                2130971316
        };
        public static final int[] setActiveQueueItemId = {
                16842927,
                16843072,
                2130968731,
                2130968848,
                2130968849,
                2130968925,
                2130968926,
                2130968927,
                2130968928,
                2130968929,
                2130968930,
                2130970643,
                2130970644,
                2130970645,
                2130970646,
                2130970647,
                2130970648,
                2130970649,
                2130970650,
                2130970651,
                2130970652,
                2130970807,
                2130970808,
                2130970869,
                2130970879,
                2130970935,
                2130970936,
                2130971010,
                2130971202,
                2130971204,
                2130971205,
                2130971346,
                2130971350,
                2130971351,
                2130971352,
                2130971353,
                2130971354,
                2130971355,
                2130971359,
                2130971360
        };
        public static final int[] setActions = {
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130971420
        };
        public static final int[] PlaybackStateCompat$MediaKeyAction = {
                16842960,
                2130968657,
                2130968918,
                2130968919,
                2130969041,
                2130970695,
                2130970924,
                2130970986,
                2130971177,
                2130971421,
                2130971423
        };
        public static final int[] IResultReceiver$Stub = {
                2130968922,
                2130971053,
                2130971054,
                2130971055,
                2130971056
        };
        public static final int[] IResultReceiver2$_Parcel = {
                16842752,
                16842970,
                2130970969,
                2130970972,
                2130971326
        };
        public static final int[] initViewTreeOwners = {
                16842964,
                2130968667,
                2130968668
        };
        public static final int[] addContentView = {
                16842960,
                16842994,
                16842995
        };
        public static final int[] ResultReceiver$MyRunnable = {
                16842960,
                2130968576,
                2130968577,
                2130968832,
                2130969041,
                2130970499,
                2130970500,
                2130970924,
                2130970929,
                2130970953,
                2130970986,
                2130971105,
                2130971421,
                2130971447,
                2130971471
        };
        public static final int[] getLastCustomNonConfigurationInstance = {
                2130968917
        };
    }
}
