package crypto;

public final class R {
  public static final class onMessageChannelReady {
    public static final int ICustomTabsCallback = 2130969254;

    public static final int extraCallbackWithResult = 2130969244;

    public static final int onMessageChannelReady = 2130969253;

    public static final int onNavigationEvent = 2130969252;
  }

  public static final class extraCallback {
    public static final int ICustomTabsCallback = 2131361854;

    public static final int ICustomTabsCallback$Default = 2131364021;

    public static final int ICustomTabsCallback$Stub = 2131363372;

    public static final int ICustomTabsCallback$Stub$Proxy = 2131364025;

    public static final int ICustomTabsService = 2131364027;

    public static final int asBinder = 2131363794;

    public static final int asInterface = 2131364023;

    public static final int extraCallback = 2131362558;

    public static final int extraCallbackWithResult = 2131361853;

    public static final int extraCommand = 2131366093;

    public static final int getDefaultImpl = 2131364022;

    public static final int getInterfaceDescriptor = 2131367048;

    public static final int mayLaunchUrl = 2131365966;

    public static final int onMessageChannelReady = 2131362126;

    public static final int onNavigationEvent = 2131362135;

    public static final int onPostMessage = 2131363489;

    public static final int onRelationshipValidationResult = 2131364019;

    public static final int onTransact = 2131364026;

    public static final int setDefaultImpl = 2131364024;
  }

  public static final class onNavigationEvent {
    public static final int extraCallback = 2131558796;

    public static final int extraCallbackWithResult = 2131558795;

    public static final int onMessageChannelReady = 2131558789;

    public static final int onNavigationEvent = 2131558794;
  }

  public static final class extraCallbackWithResult {
    public static final int onMessageChannelReady = 2131820556;
  }

  public static final class ICustomTabsCallback {
    public static final int extraCallbackWithResult = 2131953277;
  }

  public static final class onPostMessage {
    public static final int ICustomTabsCallback = 2132017690;

    public static final int extraCallback = 2132017922;

    public static final int onMessageChannelReady = 2132017897;

    public static final int onNavigationEvent = 2132017926;
  }

  public static final class onRelationshipValidationResult {
    public static final int INotificationSideChannel = 9;

    public static final int INotificationSideChannel$Default = 13;

    public static final int INotificationSideChannel$Stub = 16;

    public static final int INotificationSideChannel$Stub$Proxy = 18;

    public static final int INotificationSideChannel$_Parcel = 15;

    public static final int ITrustedWebActivityService = 2;

    public static final int ITrustedWebActivityService$Default = 5;

    public static final int ITrustedWebActivityService$Stub = 8;

    public static final int ITrustedWebActivityService$Stub$Proxy = 6;

    public static final int IconCompatParcelizer = 5;

    public static final int MediaBrowserCompat = 6;

    public static final int MediaBrowserCompat$CallbackHandler = 4;

    public static final int MediaBrowserCompat$ConnectionCallback = 2;

    public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 7;

    public static final int MediaBrowserCompat$ConnectionCallback$StubApi21 = 11;

    public static final int MediaBrowserCompat$CustomActionResultReceiver = 1;

    public static final int MediaBrowserCompat$ItemCallback = 3;

    public static final int MediaBrowserCompat$ItemCallback$StubApi23 = 7;

    public static final int MediaBrowserCompat$ItemReceiver = 6;

    public static final int MediaBrowserCompat$MediaBrowserImpl = 8;

    public static final int MediaBrowserCompat$MediaBrowserImplApi21 = 12;

    public static final int MediaBrowserCompat$MediaBrowserImplApi21$1 = 11;

    public static final int MediaBrowserCompat$MediaBrowserImplApi21$3 = 13;

    public static final int MediaBrowserCompat$MediaBrowserImplApi21$4 = 14;

    public static final int access$000 = 14;

    public static final int access$100 = 17;

    public static final int areNotificationsEnabled = 3;

    public static final int cancel = 11;

    public static final int cancelAll = 10;

    public static final int connect = 4;

    public static final int disconnect = 2;

    public static final int getActiveNotifications = 1;

    public static final int getExtras = 3;

    public static final int getItem = 9;

    public static final int getNotifyChildrenChangedOptions = 10;

    public static final int getRoot = 8;

    public static final int getServiceComponent = 7;

    public static final int getSessionToken = 11;

    public static final int getSmallIconId = 7;

    public static final int handleMessage = 6;

    public static final int isConnected = 13;

    public static final int notify = 12;

    public static final int notifyNotificationWithChannel = 4;

    public static final int onConnected = 3;

    public static final int onConnectionFailed = 9;

    public static final int onConnectionSuspended = 10;

    public static final int onError = 12;

    public static final int onItemLoaded = 4;

    public static final int onLoadChildren = 9;

    public static final int onProgressUpdate = 13;

    public static final int onReceiveResult = 5;

    public static final int onResult = 2;

    public static final int onServiceConnected = 10;

    public static final int search = 14;

    public static final int sendCustomAction = 0;

    public static final int setCallbacksMessenger = 5;

    public static final int setInternalConnectionCallback = 8;

    public static final int unsubscribe = 12;

    public static final int write = 1;

    public static final int[] onNavigationEvent;

    public static final int[] extraCallbackWithResult;

    public static final int[] ICustomTabsCallback;

    public static final int[] onMessageChannelReady;

    public static final int[] extraCallback;

    public static final int[] asBinder;

    public static final int[] ICustomTabsCallback$Default;

    public static final int[] onPostMessage;

    public static final int[] onRelationshipValidationResult;

    public static final int[] ICustomTabsCallback$Stub;

    public static final int[] getDefaultImpl;

    public static final int[] asInterface;

    public static final int[] setDefaultImpl;

    public static final int[] onTransact;

    public static final int[] ICustomTabsCallback$Stub$Proxy;

    public static final int[] extraCommand;

    public static final int[] getInterfaceDescriptor;

    public static final int[] mayLaunchUrl;

    public static final int[] ICustomTabsService;

    public static final int[] newSession;

    public static final int[] requestPostMessageChannelWithExtras;

    public static final int[] newSessionWithExtras;

    public static final int[] postMessage;

    public static final int[] requestPostMessageChannel;

    public static final int[] receiveFile;

    public static final int[] updateVisuals;

    public static final int[] ICustomTabsService$Default;

    public static final int[] validateRelationship;

    public static final int[] warmup;

    public static final int[] ICustomTabsService$Stub;

    public static final int[] IPostMessageService;

    public static final int[] IPostMessageService$Default;

    public static final int[] IPostMessageService$Stub;

    public static final int[] ICustomTabsService$Stub$Proxy;

    public static final int[] IPostMessageService$Stub$Proxy;

    public static final int[] ITrustedWebActivityCallback$Default;

    public static final int[] ITrustedWebActivityCallback$Stub;

    public static final int[] ITrustedWebActivityCallback;

    public static final int[] ITrustedWebActivityCallback$Stub$Proxy;

    public static final int[] onExtraCallback;

    public static final int[] getSmallIconBitmap;

    public static final int[] cancelNotification;

    public static final int[] readTypedObject;

    public static final int[] writeTypedObject;

    public static final int[] RemoteActionCompatParcelizer;

    public static final int[] read;

    public static final int[] subscribe;

    public static final int[] MediaBrowserCompat$CustomActionCallback;

    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$5;

    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$2;

    public static final int[] run;

    public static final int[] MediaBrowserCompat$MediaBrowserImplApi26;

    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$6;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase;

    public static final int[] MediaBrowserCompat$MediaBrowserImplApi21$7;

    public static final int[] MediaBrowserCompat$MediaBrowserImplApi23;

    public static final int[] isCurrent;

    public static final int[] dump;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$1 = new int[0];

    public static final int[] forceCloseConnection = new int[0];

    public static final int[] getStateLabel = new int[0];

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$2;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$5;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$6;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$4;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$3;

    public static final int[] onServiceDisconnected;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2;

    public static final int[] postOrRun;

    public static final int[] MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1;

    public static final int[] MediaBrowserCompat$MediaBrowserServiceCallbackImpl;

    public static final int[] describeContents;

    public static final int[] fromMediaItem;

    public static final int[] MediaBrowserCompat$MediaItem;

    public static final int[] fromMediaItemList;

    public static final int[] isBrowsable;

    public static final int[] getFlags;

    public static final int[] getDescription;

    public static final int[] isPlayable;

    public static final int[] getMediaId;

    public static final int[] newArray;

    public static final int[] MediaBrowserCompat$MediaItem$1;

    public static final int[] toString;

    public static final int[] writeToParcel;

    public static final int[] createFromParcel;

    public static final int[] MediaBrowserCompat$ServiceBinderWrapper;

    public static final int[] onSearchResult;

    public static final int[] MediaBrowserCompat$SearchCallback;

    public static final int[] MediaBrowserCompat$SearchResultReceiver;

    public static final int[] MediaBrowserCompat$MediaItem$Flags;

    public static final int[] registerCallbackMessenger;

    public static final int[] sendRequest;

    public static final int[] getMediaItem;

    public static final int[] removeSubscription;

    public static final int[] addSubscription;

    public static final int[] MediaBrowserCompat$Subscription;

    public static final int[] getOptionsList;

    public static final int[] unregisterCallbackMessenger;

    public static final int[] getCallbacks;

    public static final int[] getCallback;

    public static final int[] onChildrenLoaded;

    public static final int[] MediaBrowserCompat$SubscriptionCallback;

    static {
      onNavigationEvent = new int[] { 
          2130968658, 2130968665, 2130968666, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968973, 
          2130969009, 2130969010, 2130969050, 2130969191, 2130969198, 2130969206, 2130969207, 2130969225, 2130970512, 2130970663, 
          2130970807, 2130970938, 2130971010, 2130971019, 2130971020, 2130971202, 2130971206, 2130971346, 2130971361
        };
      extraCallbackWithResult = new int[] { 16842931 };
      ICustomTabsCallback = new int[] { 16843071 };
      onMessageChannelReady = new int[0];
      extraCallback = new int[] { 2130968658, 2130968665, 2130968847, 2130969191, 2130971206, 2130971361 };
      asBinder = new int[] { 2130969082, 2130970521 };
      ICustomTabsCallback$Default = new int[] { 
          16842994, 2130968732, 2130968733, 2130970796, 2130970797, 2130970933, 2130971146, 2130971153
        };
      onPostMessage = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
      onRelationshipValidationResult = new int[] { 16842960, 16843161 };
      ICustomTabsCallback$Stub = new int[] { 16843161, 16843849, 16843850, 16843851 };
      getDefaultImpl = new int[] { 16843033, 2130971175, 2130971344, 2130971345 };
      asInterface = new int[] { 16843074, 2130971340, 2130971341, 2130971342 };
      setDefaultImpl = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
      onTransact = new int[] { 
          16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130969027, 2130969028, 2130969029, 2130969030, 
          2130969032, 2130969033, 2130969034, 2130969035, 2130969054, 2130969119, 2130969152, 2130969162, 2130970690, 2130970787, 
          2130971256, 2130971314
        };
      ICustomTabsCallback$Stub$Proxy = new int[] { 
          16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 
          2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 
          2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 
          2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968650, 
          2130968702, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968735, 2130968736, 2130968787, 2130968803, 
          2130968861, 2130968862, 2130968863, 2130968865, 2130968866, 2130968867, 2130968868, 2130968885, 2130968887, 2130968898, 
          2130968942, 2130969005, 2130969006, 2130969007, 2130969015, 2130969020, 2130969039, 2130969040, 2130969047, 2130969048, 
          2130969049, 2130969206, 2130970503, 2130970792, 2130970793, 2130970794, 2130970795, 2130970798, 2130970799, 2130970800, 
          2130970801, 2130970802, 2130970803, 2130970804, 2130970805, 2130970806, 2130970976, 2130970977, 2130970978, 2130971009, 
          2130971011, 2130971028, 2130971031, 2130971032, 2130971033, 2130971077, 2130971096, 2130971097, 2130971098, 2130971167, 
          2130971168, 2130971220, 2130971280, 2130971282, 2130971283, 2130971284, 2130971286, 2130971287, 2130971288, 2130971289, 
          2130971301, 2130971302, 2130971364, 2130971365, 2130971400, 2130971401, 2130971470, 2130971507, 2130971508, 2130971509, 
          2130971510, 2130971511, 2130971512, 2130971513, 2130971514, 2130971515, 2130971516
        };
      extraCommand = new int[] { 2130968628 };
      getInterfaceDescriptor = new int[] { 2130971027, 2130971133 };
      mayLaunchUrl = new int[] { 
          2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776
        };
      ICustomTabsService = new int[] { 16843173, 16843551, 16844359, 2130968629, 2130970686 };
      newSession = new int[] { 16843015, 2130968730, 2130968738, 2130968739 };
      requestPostMessageChannelWithExtras = new int[] { 
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
          16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
          16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 
          2130968633, 2130968683, 2130968684, 2130968685, 2130968783, 2130968920, 2130968921, 2130969026, 
          2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 
          2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969146, 2130969147, 2130969148, 
          2130969149, 2130969150, 2130969179, 2130970706, 2130970707, 2130970708, 2130970709, 2130970710, 
          2130970711, 2130970712, 2130970713, 2130970714, 2130970715, 2130970716, 2130970717, 2130970718, 
          2130970719, 2130970720, 2130970721, 2130970722, 2130970723, 2130970724, 2130970725, 2130970726, 
          2130970727, 2130970728, 2130970729, 2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 
          2130970735, 2130970736, 2130970737, 2130970738, 2130970739, 2130970740, 2130970741, 2130970742, 
          2130970743, 2130970744, 2130970745, 2130970746, 2130970747, 2130970748, 2130970749, 2130970750, 
          2130970751, 2130970753, 2130970754, 2130970758, 2130970759, 2130970760, 2130970761, 2130970762, 
          2130970763, 2130970764, 2130970768, 2130970782, 2130970927, 2130970928, 2130970986, 2130970998, 
          2130971003, 2130971022, 2130971023, 2130971024, 2130971420, 2130971422, 2130971424, 2130971475
        };
      newSessionWithExtras = new int[] { 
          16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 
          16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 
          16843701, 16843702, 16843840, 16844091, 16844092, 2130968683, 2130968684, 2130968685, 
          2130968783, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968917, 2130968920, 
          2130968921, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 
          2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969146, 2130969147, 
          2130969148, 2130969149, 2130969150, 2130969179, 2130970693, 2130970706, 2130970707, 2130970708, 
          2130970709, 2130970710, 2130970711, 2130970712, 2130970713, 2130970714, 2130970715, 2130970716, 
          2130970717, 2130970718, 2130970719, 2130970720, 2130970721, 2130970722, 2130970723, 2130970724, 
          2130970725, 2130970726, 2130970727, 2130970728, 2130970729, 2130970730, 2130970731, 2130970732, 
          2130970733, 2130970734, 2130970735, 2130970736, 2130970737, 2130970738, 2130970739, 2130970740, 
          2130970741, 2130970742, 2130970743, 2130970744, 2130970745, 2130970746, 2130970747, 2130970748, 
          2130970749, 2130970750, 2130970751, 2130970753, 2130970754, 2130970758, 2130970759, 2130970760, 
          2130970761, 2130970762, 2130970763, 2130970764, 2130970768, 2130970773, 2130970782
        };
      postMessage = new int[] { 2130971041, 2130971042, 2130971043, 2130971044 };
      requestPostMessageChannel = new int[] { 2130968923, 2130971002 };
      receiveFile = new int[] { 
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
          16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 
          16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 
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
          2130971424, 2130971475
        };
      updateVisuals = new int[] { 
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
          16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 
          16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 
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
          2130970927, 2130970928, 2130970986, 2130970998, 2130971003, 2130971024, 2130971422, 2130971424
        };
      ICustomTabsService$Default = new int[] { 2130970685, 2130971190 };
      validateRelationship = new int[] { 16842931, 2130970698, 2130970699, 2130970700, 2130970752, 2130970766, 2130970767 };
      warmup = new int[] { 2130968647, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968974, 2130968975, 2130968976, 2130970886 };
      ICustomTabsService$Stub = new int[] { 2130968642, 2130968644, 2130968682, 2130968860, 2130969031, 2130969174, 2130971166, 2130971328 };
      IPostMessageService = new int[] { 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159 };
      IPostMessageService$Default = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969161, 2130969162, 2130969163, 2130971430 };
      IPostMessageService$Stub = new int[] { 16842755, 16842960, 16842961 };
      ICustomTabsService$Stub$Proxy = new int[] { 16842755, 16842961 };
      IPostMessageService$Stub$Proxy = new int[] { 
          16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
          16844050, 16844051
        };
      ITrustedWebActivityCallback$Default = new int[] { 16843173, 16844052 };
      ITrustedWebActivityCallback$Stub = new int[] { 2130969236, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288 };
      ITrustedWebActivityCallback = new int[] { 
          16842766, 16842927, 16842948, 16842964, 16842967, 16842969, 16843072, 16843087, 16843379, 16843699, 
          16843700, 2130969235, 2130969237, 2130969239, 2130969241, 2130969246, 2130969250, 2130969251, 2130969255, 2130969262, 
          2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 
          2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282
        };
      ITrustedWebActivityCallback$Stub$Proxy = new int[] { 16842964, 2130969238, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295 };
      onExtraCallback = new int[] { 16843173, 16843360, 2130969242 };
      getSmallIconBitmap = new int[] { 2130969243, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559 };
      cancelNotification = new int[] { 2130969244, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544 };
      readTypedObject = new int[] { 16842766, 16842927, 16843071, 16843072, 16843692, 2130969247, 2130969564, 2130969565, 2130969569 };
      writeTypedObject = new int[] { 16842766, 16842964, 16842970, 16843087, 16843088, 16843112, 16843296, 16843364, 16843618, 2130969248, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292 };
      RemoteActionCompatParcelizer = new int[] { 16843067, 16843068, 16843071, 16843072, 2130969249, 2130970293, 2130970294, 2130970295, 2130970296 };
      read = new int[] { 2130969252, 2130970324, 2130970325, 2130970326, 2130970327, 2130970330, 2130970331, 2130970332, 2130970333, 2130970334, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342 };
      subscribe = new int[] { 16842964, 2130969253, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354 };
      MediaBrowserCompat$CustomActionCallback = new int[] { 2130969254, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365, 2130970366, 2130970367, 2130970368 };
      MediaBrowserCompat$MediaBrowserImplApi21$5 = new int[] { 16842804, 16842904, 2130969255, 2130970323, 2130970328, 2130970329, 2130970335, 2130970336, 2130970337 };
      MediaBrowserCompat$MediaBrowserImplApi21$2 = new int[] { 16843087, 2130969257, 2130970436, 2130970437, 2130970438, 2130970439, 2130970440, 2130970441, 2130970442, 2130970443, 2130970444, 2130970445 };
      run = new int[] { 16842804, 16843103, 16843287, 2130969260, 2130970456, 2130970457 };
      MediaBrowserCompat$MediaBrowserImplApi26 = new int[] { 16842901, 16842904, 16843287, 16843692 };
      MediaBrowserCompat$MediaBrowserImplApi21$6 = new int[] { 16842766, 16842961, 16842970, 16843087, 16843088, 16843091, 16843110, 16843112, 16843296, 16843364, 16843618, 2130969240, 2130969256, 2130969258, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969566, 2130969567, 2130969568 };
      MediaBrowserCompat$MediaBrowserImplBase = new int[] { 16842904, 2130969259, 2130970483, 2130970484, 2130970485 };
      MediaBrowserCompat$MediaBrowserImplApi21$7 = new int[] { 2130969261, 2130970486, 2130970487, 2130970488, 2130970489, 2130970490, 2130970491, 2130970492, 2130970493, 2130970494, 2130970495, 2130970496, 2130970497, 2130970498 };
      MediaBrowserCompat$MediaBrowserImplApi23 = new int[] { 2130968631, 2130968698, 2130968720, 2130968940, 2130968964, 2130970504, 2130970505, 2130970506, 2130970507, 2130970966, 2130971061, 2130971062, 2130971065, 2130971483 };
      isCurrent = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969172, 2130970927, 2130970929, 2130971420, 2130971422, 2130971424 };
      dump = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969172, 2130970927, 2130970929, 2130971422, 2130971424, 2130971502, 2130971503, 2130971504, 2130971505, 2130971506 };
      MediaBrowserCompat$MediaBrowserImplBase$2 = new int[] { 2130968966, 2130969026, 2130969172, 2130970683, 2130970929, 2130970986, 2130970993, 2130970994, 2130970995, 2130970996, 2130971156, 2130971422 };
      MediaBrowserCompat$MediaBrowserImplBase$5 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969172, 2130970927, 2130970929, 2130971422, 2130971424, 2130971501, 2130971502, 2130971503, 2130971504, 2130971505 };
      MediaBrowserCompat$MediaBrowserImplBase$6 = new int[] { 2130969172, 2130970929, 2130970930, 2130970931, 2130970948, 2130970950, 2130970951, 2130971426, 2130971427, 2130971428, 2130971472, 2130971473, 2130971474 };
      MediaBrowserCompat$MediaBrowserImplBase$4 = new int[] { 
          16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968683, 
          2130968684, 2130968685, 2130968783, 2130968920, 2130968921, 2130969179, 2130970706, 2130970707, 2130970708, 2130970709, 
          2130970710, 2130970711, 2130970712, 2130970713, 2130970714, 2130970715, 2130970716, 2130970717, 2130970718, 2130970719, 
          2130970720, 2130970721, 2130970722, 2130970723, 2130970724, 2130970725, 2130970726, 2130970727, 2130970728, 2130970729, 
          2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 2130970735, 2130970736, 2130970737, 2130970738, 2130970739, 
          2130970741, 2130970742, 2130970743, 2130970744, 2130970745, 2130970746, 2130970747, 2130970748, 2130970749, 2130970750, 
          2130970751, 2130970753, 2130970754, 2130970758, 2130970759, 2130970760, 2130970761, 2130970762, 2130970763, 2130970764, 
          2130970768, 2130970782, 2130970871, 2130970877, 2130970888, 2130970893
        };
      MediaBrowserCompat$MediaBrowserImplBase$3 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969010, 2130969018, 2130970878, 2130971140 };
      onServiceDisconnected = new int[] { 16842931, 16842996, 16842997, 16843137 };
      MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection = new int[] { 16843436, 16843437 };
      MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
      postOrRun = new int[] { 
          16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
          16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968630, 2130968924, 
          2130969232, 2130969233, 2130970947, 2130971135, 2130971404
        };
      MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130971016, 2130971195 };
      MediaBrowserCompat$MediaBrowserServiceCallbackImpl = new int[] { 2130970898, 2130970899, 2130970900, 2130970901, 2130970902, 2130970903 };
      describeContents = new int[] { 2130968632, 2130968633, 2130969026, 2130970926, 2130970928, 2130970986, 2130971022, 2130971023, 2130971024, 2130971422 };
      fromMediaItem = new int[] { 2130970916, 2130970917, 2130970918, 2130970919, 2130970920, 2130970921, 2130970922, 2130970923 };
      MediaBrowserCompat$MediaItem = new int[] { 2130970949, 2130970952 };
      fromMediaItemList = new int[] { 16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130968699, 2130968700, 2130971066, 2130971295, 2130971296, 2130971297, 2130971298, 2130971299, 2130971315, 2130971316, 2130971317, 2130971318, 2130971322, 2130971323, 2130971324, 2130971325 };
      isBrowsable = new int[] { 2130968638, 2130968965, 2130970693, 2130970904, 2130970927, 2130971143 };
      getFlags = new int[] { 2130968989, 2130970695 };
      getDescription = new int[] { 2130971252, 2130971253, 2130971254 };
      isPlayable = new int[] { 2130968833, 2130971250 };
      getMediaId = new int[] { 2130968649, 2130969022, 2130969023, 2130969024, 2130970786, 2130970867, 2130970876, 2130970932, 2130970941, 2130970954, 2130971060, 2130971170, 2130971171, 2130971172, 2130971173, 2130971174, 2130971408, 2130971409, 2130971410 };
      newArray = new int[] { 16843126, 16843465, 2130970965 };
      MediaBrowserCompat$MediaItem$1 = new int[] { 2130971184 };
      toString = new int[] { 16842972, 16843551, 2130970740, 2130970927, 2130971475 };
      writeToParcel = new int[] { 2130970967, 2130970973 };
      createFromParcel = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968840, 2130968915, 2130968994, 2130969177, 2130969234, 2130970692, 2130971025, 2130971026, 2130971074, 2130971075, 2130971200, 2130971211, 2130971476 };
      MediaBrowserCompat$ServiceBinderWrapper = new int[] { 16842930, 16843126, 16843131, 16843362, 2130971010 };
      onSearchResult = new int[] { 16842960, 2130968922 };
      MediaBrowserCompat$SearchCallback = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
      MediaBrowserCompat$SearchResultReceiver = new int[] { 16843161 };
      MediaBrowserCompat$MediaItem$Flags = new int[] { 2130968995 };
      registerCallbackMessenger = new int[] { 16843044, 16843045, 16843074, 2130971145, 2130971169, 2130971218, 2130971219, 2130971221, 2130971334, 2130971335, 2130971336, 2130971411, 2130971418, 2130971419 };
      sendRequest = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969152, 2130969162, 2130971256, 2130971314 };
      getMediaItem = new int[] { 16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968699, 2130968700, 2130971304, 2130971315, 2130971316 };
      removeSubscription = new int[] { 16842927, 16843072, 2130968731, 2130968848, 2130968849, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130970643, 2130970644, 2130970645, 2130970646, 2130970647, 2130970648, 2130970649, 2130970650, 2130970651, 2130970652, 2130970807, 2130970808, 2130970869, 2130970879, 2130970935, 2130970936, 2130971010, 2130971202, 2130971204, 2130971205, 2130971346, 2130971350, 2130971351, 2130971352, 2130971353, 2130971354, 2130971355, 2130971359, 2130971360 };
      addSubscription = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130971420 };
      MediaBrowserCompat$Subscription = new int[] { 16842960, 2130968657, 2130968918, 2130968919, 2130969041, 2130970695, 2130970924, 2130970986, 2130971177, 2130971421, 2130971423 };
      getOptionsList = new int[] { 2130968922, 2130971053, 2130971054, 2130971055, 2130971056 };
      unregisterCallbackMessenger = new int[] { 16842752, 16842970, 2130970969, 2130970972, 2130971326 };
      getCallbacks = new int[] { 16842964, 2130968667, 2130968668 };
      getCallback = new int[] { 16842960, 16842994, 16842995 };
      onChildrenLoaded = new int[] { 
          16842960, 2130968576, 2130968577, 2130968832, 2130969041, 2130970499, 2130970500, 2130970924, 2130970929, 2130970953, 
          2130970986, 2130971105, 2130971421, 2130971447, 2130971471
        };
      MediaBrowserCompat$SubscriptionCallback = new int[] { 2130968917 };
    }
  }
}
