/*
 * Holds Android resource identifiers and attribute-id arrays as public static constants, grouped
 * into nested classes that each gather one kind of value; no code here does more than assign
 * values. Some fields copy ids from generated R classes, so they follow those resources, while
 * others hard-code numbers that have to be kept in step with the packaged resources by hand. A
 * field with a constant initializer is a compile-time constant that javac copies into every
 * reader, while a field assigned in a static block is not, which decides whether it may serve as a
 * switch label and when a change reaches callers.
 */
package dop;

/**
 * Only nested classes are declared here, so the outer class serves as a namespace; its implicit
 * public constructor builds an instance with no state.
 */
public final class ResourceIds {
    /**
     * Every field here has a constant initializer, so javac copies the number into the bytecode of
     * each class that reads it; after a value is edited, those classes must be recompiled or they
     * keep the old number. A name spells its value in hexadecimal, for example RES_7F130EC7 is
     * 2131955399 because 0x7F130EC7 is 2130706432 plus 1245184 plus 3783.
     */
    public static final class Values {
        public static final int RES_7F130EC7 = 2131955399;
        public static final int RES_7F130ECF = 2131955407;
        public static final int RES_7F130EAF = 2131955375;
        public static final int RES_7F130EB2 = 2131955378;
        public static final int RES_7F130EB1 = 2131955377;
        public static final int RES_7F130EAE = 2131955374;
        public static final int RES_7F130EDC = 2131955420;
        /**
         * RES_7F130467 (2131952743, 0x7F130467) follows the same naming pattern as its neighbours
         * even though it lies far below the 0x7F130E9C to 0x7F130F0A cluster that makes up most of
         * this class.
         */
        public static final int RES_7F130467 = 2131952743;
        /**
         * RES_7F1305DC, RES_7F1305DB and RES_7F1305DA sit two to four entries below Strings.text
         * (2131953118, 0x7F1305DE), which is declared in another class and is not one of these
         * constants.
         */
        public static final int RES_7F1305DC = 2131953116;
        public static final int RES_7F130A59 = 2131954265;
        public static final int RES_7F130A5E = 2131954270;
        public static final int RES_7F130E9F = 2131955359;
        public static final int RES_7F130EAA = 2131955370;
        public static final int RES_7F130EA9 = 2131955369;
        public static final int RES_7F130EB0 = 2131955376;
        public static final int RES_7F130EC2 = 2131955394;
        public static final int RES_7F130EC4 = 2131955396;
        public static final int RES_7F130ECE = 2131955406;
        public static final int RES_7F130EC8 = 2131955400;
        public static final int RES_7F130ED0 = 2131955408;
        public static final int RES_7F130EB7 = 2131955383;
        public static final int RES_7F130EB4 = 2131955380;
        public static final int RES_7F130EB6 = 2131955382;
        public static final int RES_7F130EB5 = 2131955381;
        public static final int RES_7F130EBA = 2131955386;
        public static final int RES_7F130EBE = 2131955390;
        public static final int RES_7F130EBD = 2131955389;
        public static final int RES_7F130EBF = 2131955391;
        public static final int RES_7F130ED6 = 2131955414;
        public static final int RES_7F130ED5 = 2131955413;

        /**
         * Entries follow no numeric order, so a new id can be added anywhere; search the whole
         * class for the value first, since javac accepts two names holding the same number without
         * any warning.
         */
        public static final int RES_7F130EBC = 2131955388;
        public static final int RES_7F130A5A = 2131954266;
        public static final int RES_7F130E9D = 2131955357;
        public static final int RES_7F130EC3 = 2131955395;
        public static final int RES_7F130EC5 = 2131955397;
        public static final int RES_7F130EB9 = 2131955385;
        public static final int RES_7F130EDB = 2131955419;
        public static final int RES_7F130ED8 = 2131955416;
        /**
         * RES_7F1300D6 and RES_7F1300D7 (2131951830 and 2131951831) are the lowest values here,
         * just below Type13.ID_7F1300DA (2131951834).
         */
        public static final int RES_7F1300D6 = 2131951830;
        public static final int RES_7F1305DB = 2131953115;
        public static final int RES_7F130E9E = 2131955358;
        public static final int RES_7F130EB8 = 2131955384;
        public static final int RES_7F130A5D = 2131954269;
        public static final int RES_7F130ED7 = 2131955415;
        public static final int RES_7F130EA1 = 2131955361;
        public static final int RES_7F130EDE = 2131955422;
        public static final int RES_7F130EDD = 2131955421;
        public static final int RES_7F130EDF = 2131955423;
        public static final int RES_7F130EE0 = 2131955424;
        public static final int RES_7F130EE1 = 2131955425;
        public static final int RES_7F130EBB = 2131955387;
        public static final int RES_7F130EC1 = 2131955393;
        /**
         * RES_7F130F0A (2131955466) is the highest value in this class; the entries next below it
         * stop at RES_7F130EE5 (2131955429), so the range has a gap between them.
         */
        public static final int RES_7F130F0A = 2131955466;
        public static final int RES_7F130EA2 = 2131955362;
        public static final int RES_7F130EA0 = 2131955360;
        public static final int RES_7F130EA4 = 2131955364;
        public static final int RES_7F130EC6 = 2131955398;
        public static final int RES_7F130EC0 = 2131955392;
        public static final int RES_7F130EB3 = 2131955379;
        public static final int RES_7F1305DA = 2131953114;
        public static final int RES_7F1300D7 = 2131951831;
        public static final int RES_7F130A5C = 2131954268;
        public static final int RES_7F130A5B = 2131954267;
        public static final int RES_7F130A5F = 2131954271;
        public static final int RES_7F130EA6 = 2131955366;
        public static final int RES_7F130ED4 = 2131955412;
        public static final int RES_7F130ED3 = 2131955411;
        public static final int RES_7F130EA5 = 2131955365;
        public static final int RES_7F130EA8 = 2131955368;
        public static final int RES_7F130EA3 = 2131955363;
        public static final int RES_7F130EE4 = 2131955428;
        public static final int RES_7F130EE3 = 2131955427;
        public static final int RES_7F130E9C = 2131955356;
        public static final int RES_7F130EE5 = 2131955429;
        public static final int RES_7F130EE2 = 2131955426;
        public static final int RES_7F130EAC = 2131955372;
        public static final int RES_7F130EAB = 2131955371;
        public static final int RES_7F130EAD = 2131955373;
        public static final int RES_7F130ED2 = 2131955410;
        public static final int RES_7F130ED1 = 2131955409;
    }


    /**
     * The fields are blank finals filled in the static block, so they are not constant variables:
     * callers read them at run time, they cannot appear as case labels or annotation values, and
     * javac rejects the class unless the block assigns each field exactly once. A changed value
     * therefore reaches callers when only this class is rebuilt.
     */
    public static final class Type13 {
        public static final int ID_7F1300DA;
        public static final int ID_7F1304E2;
        public static final int ID_7F1304C8;
        public static final int ID_7F1304E5;
        public static final int ID_7F1305A6;
        public static final int ID_7F130F4B;
        public static final int ID_7F130D25;
        public static final int ID_7F1304E3;
        public static final int ID_7F1304E6;
        public static final int ID_7F1300DB;
        public static final int ID_7F13044E;
        public static final int ID_7F13060E;
        public static final int ID_7F1304E7;
        public static final int ID_7F1305F6;
        public static final int ID_7F1304EA;
        public static final int ID_7F130607;
        public static final int ID_7F130620;
        public static final int ID_7F1304B8;
        public static final int ID_7F1300DC;
        public static final int ID_7F1304E4;
        public static final int ID_7F1304E1;
        public static final int ID_7F1304E9;
        public static final int ID_7F130644;
        public static final int ID_7F13086A;
        public static final int ID_7F1308FA;
        public static final int ID_7F13067B;
        public static final int ID_7F1304E8;
        public static final int ID_7F130D55;
        public static final int ID_7F130C51;
        public static final int ID_7F130DC6;

        static {
            ID_7F1300DA = 2131951834;
            // ID_7F1304E1 to ID_7F1304EA form a run of ten consecutive values, 2131952865 through
            // 2131952874, assigned out of order across the block.
            ID_7F1304E2 = 2131952866;
            ID_7F1304C8 = 2131952840;
            ID_7F1304E5 = 2131952869;
            ID_7F1305A6 = 2131953062;
            ID_7F130F4B = 2131955531;
            ID_7F130D25 = 2131954981;
            ID_7F1304E3 = 2131952867;
            ID_7F1304E6 = 2131952870;
            ID_7F1300DB = 2131951835;
            ID_7F13044E = 2131952718;
            ID_7F13060E = 2131953166;
            ID_7F1304E7 = 2131952871;
            ID_7F1305F6 = 2131953142;
            ID_7F1304EA = 2131952874;
            // ID_7F130607 (2131953159) holds the same number as string.asBinder, and ID_7F13060E
            // (2131953166) the same as string.onRelationshipValidationResult; each pair consists
            // of separate constants, so renumbering one leaves the other unchanged.
            ID_7F130607 = 2131953159;
            ID_7F130620 = 2131953184;
            ID_7F1304B8 = 2131952824;
            ID_7F1300DC = 2131951836;
            ID_7F1304E4 = 2131952868;
            ID_7F1304E1 = 2131952865;
            ID_7F1304E9 = 2131952873;
            ID_7F130644 = 2131953220;
            ID_7F13086A = 2131953770;
            ID_7F1308FA = 2131953914;
            ID_7F13067B = 2131953275;
            ID_7F1304E8 = 2131952872;
            ID_7F130D55 = 2131955029;
            ID_7F130C51 = 2131954769;
            ID_7F130DC6 = 2131955142;
        }
    }

    /**
     * Uses the same static-block pattern as Type13, with the same run-time reads and the same
     * exactly-once assignment rule. ID_7F0603C6 (2131100614) holds the same number as
     * color.ICustomTabsCallback.
     */
    public static final class Type06 {
        public static final int ID_7F0603C6;
        public static final int ID_7F0603D8;
        public static final int ID_7F0600D2;
        public static final int ID_7F0600BC;
        public static final int ID_7F0600BB;

        static {
            ID_7F0603C6 = 2131100614;
            ID_7F0603D8 = 2131100632;
            ID_7F0600D2 = 2131099858;
            ID_7F0600BC = 2131099836;
            ID_7F0600BB = 2131099835;
        }
    }


    /**
     * first and second are assigned in the static block, so callers read them at run time. salesId
     * and browserId take their values from R.id, so they follow that class rather than a number
     * written here.
     */
    public static final class Ids {
        public static final int first;
        public static final int second;
        // The credit eligibility screen's sales and browser views (CreditEligibilityResponse).
        public static final int salesId = R.id.salesId;
        public static final int browserId = R.id.browserId;

        static {
            first = 2131364028;
            second = 2131363953;
        }
    }

    /**
     * layout is assigned in the static block rather than in its declaration, so it is read at run
     * time, cannot serve as a case label, and a new value reaches callers when only this class is
     * recompiled.
     */
    public static final class Layouts {
        public static final int layout;

        static {
            layout = 2131558687;
        }
    }

    /**
     * text (2131953118) is a hard-coded number assigned in the static block, while the five toggle
     * strings take their values from br.com.nornetro.R.string, so only text has to be edited by
     * hand when the string resources are renumbered.
     */
    public static final class Strings {
        public static final int text;
        // The scene list's toggle texts (SceneStringNavigationAction); the tree holds no text, so each is its name.
        public static final int collapseLabel = br.com.nornetro.R.string.collapseLabel;
        public static final int expandLabel = br.com.nornetro.R.string.expandLabel;
        public static final int toggleDescription = br.com.nornetro.R.string.toggleDescription;
        public static final int expandedAnnouncement = br.com.nornetro.R.string.expandedAnnouncement;
        public static final int collapsedAnnouncement = br.com.nornetro.R.string.collapsedAnnouncement;

        static {
            text = 2131953118;
        }
    }

    // Resource identifiers, one nested class per resource type.

	public static final class attr {
		/**
		 * The lower-case classes reuse member names, but a shared name carries an unrelated value
		 * in each class: onNavigationEvent is 2130903048 in attr, 2131099737 in color, 2131361932
		 * in id, 2131558459 in layout and 2131951653 in string, so callers must always qualify the
		 * class.
		 */
		public static final int ICustomTabsCallback = 2130903049;
		public static final int onNavigationEvent = 2130903048;
	}

	public static final class color {
		/**
		 * Holds the same number as Type06.ID_7F0603C6 but is a separate constant, so editing
		 * either one leaves the other unchanged.
		 */
		public static final int ICustomTabsCallback = 2131100614;
		public static final int extraCallbackWithResult = 2131099843;
		public static final int onMessageChannelReady = 2131099706;
		public static final int onNavigationEvent = 2131099737;
	}

	public static final class dimen {
		/**
		 * Both dimen values share the 0x7F07 high bytes with DimenRes further down: 2131166165 is
		 * 0x7F0703D5 and DimenRes.FIRST is 0x7F070118.
		 */
		public static final int ICustomTabsCallback = 2131166165;
		public static final int extraCallback = 2131166171;
	}

	public static final class drawable {
		public static final int ICustomTabsCallback = 2131231305;
		/**
		 * A dollar sign is legal in a Java identifier, so ICustomTabsCallback$Stub is a plain
		 * field name and not a nested class; callers write drawable.ICustomTabsCallback$Stub
		 * exactly as declared.
		 */
		public static final int ICustomTabsCallback$Stub = 2131231885;
		public static final int asBinder = 2131231882;
		public static final int extraCallback = 2131231381;
		public static final int extraCallbackWithResult = 2131231276;
		public static final int onMessageChannelReady = 2131231361;
		public static final int onNavigationEvent = 2131231401;
	}

	public static final class font {
		public static final int onMessageChannelReady = 2131296282;
	}

	public static final class id {
		/**
		 * The largest group, with entries in no numeric order; names containing $Stub, $Default,
		 * $Proxy or $1 are ordinary field names, and every field is a compile-time constant
		 * inlined into its readers.
		 */
		public static final int ICustomTabsCallback = 2131361934;
		public static final int ICustomTabsCallback$Default = 2131361940;
		public static final int ICustomTabsCallback$Stub = 2131361939;
		public static final int ICustomTabsCallback$Stub$Proxy = 2131361941;
		public static final int ICustomTabsService = 2131361952;
		public static final int ICustomTabsService$Default = 2131362169;
		public static final int ICustomTabsService$Stub = 2131362229;
		public static final int ICustomTabsService$Stub$Proxy = 2131362267;
		public static final int IMediaControllerCallback = 2131365427;
		public static final int IMediaControllerCallback$Stub = 2131365445;
		public static final int IMediaControllerCallback$Stub$Proxy = 2131365442;
		public static final int IMediaSession = 2131365443;
		public static final int IMediaSession$Stub = 2131366413;
		public static final int IMediaSession$Stub$Proxy = 2131366411;
		public static final int INotificationSideChannel = 2131362381;
		public static final int INotificationSideChannel$Default = 2131362382;
		public static final int INotificationSideChannel$Stub = 2131362401;
		public static final int INotificationSideChannel$Stub$Proxy = 2131362400;
		public static final int INotificationSideChannel$_Parcel = 2131362411;
		public static final int IPostMessageService = 2131362244;
		public static final int IPostMessageService$Default = 2131362261;
		public static final int IPostMessageService$Stub = 2131362262;
		public static final int IPostMessageService$Stub$Proxy = 2131362251;
		public static final int ITrustedWebActivityCallback = 2131362280;
		public static final int ITrustedWebActivityCallback$Default = 2131362279;
		public static final int ITrustedWebActivityCallback$Stub = 2131362272;
		public static final int ITrustedWebActivityCallback$Stub$Proxy = 2131362278;
		public static final int ITrustedWebActivityService = 2131362283;
		public static final int ITrustedWebActivityService$Default = 2131362296;
		public static final int ITrustedWebActivityService$Stub = 2131362305;
		public static final int ITrustedWebActivityService$Stub$Proxy = 2131362380;
		public static final int IconCompatParcelizer = 2131362724;
		public static final int MediaBrowserCompat = 2131362723;
		public static final int MediaBrowserCompat$CallbackHandler = 2131363467;
		public static final int MediaBrowserCompat$ConnectionCallback = 2131363566;
		public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 2131363647;
		public static final int MediaBrowserCompat$ConnectionCallback$StubApi21 = 2131363645;
		public static final int MediaBrowserCompat$CustomActionCallback = 2131363744;
		public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131363665;
		public static final int MediaBrowserCompat$ItemCallback = 2131363756;
		public static final int MediaBrowserCompat$ItemCallback$StubApi23 = 2131363760;
		public static final int MediaBrowserCompat$ItemReceiver = 2131363758;
		public static final int MediaBrowserCompat$MediaBrowserImpl = 2131363763;
		public static final int MediaBrowserCompat$MediaBrowserImplApi21 = 2131363765;
		public static final int MediaBrowserCompat$MediaBrowserImplApi21$1 = 2131363764;
		public static final int MediaBrowserCompat$MediaBrowserImplApi21$2 = 2131363984;
		public static final int MediaBrowserCompat$MediaBrowserImplApi21$3 = 2131363997;
		public static final int MediaBrowserCompat$MediaBrowserImplApi21$4 = 2131364001;
		public static final int MediaBrowserCompat$MediaBrowserImplApi21$5 = 2131364004;
		public static final int MediaBrowserCompat$MediaBrowserImplApi21$6 = 2131364041;
		public static final int MediaBrowserCompat$MediaBrowserImplApi21$7 = 2131364006;
		public static final int MediaBrowserCompat$MediaBrowserImplApi23 = 2131364037;
		public static final int MediaBrowserCompat$MediaBrowserImplApi26 = 2131364042;
		public static final int MediaBrowserCompat$MediaBrowserImplBase = 2131364005;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$1 = 2131364045;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$2 = 2131364061;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$3 = 2131364055;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$4 = 2131364056;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$5 = 2131364060;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$6 = 2131364058;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection = 2131364066;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$1 = 2131364063;
		public static final int MediaBrowserCompat$MediaBrowserImplBase$MediaServiceConnection$2 = 2131364062;
		public static final int MediaBrowserCompat$MediaBrowserServiceCallbackImpl = 2131364072;
		public static final int MediaBrowserCompat$MediaItem = 2131364068;
		public static final int MediaBrowserCompat$MediaItem$1 = 2131364242;
		public static final int MediaBrowserCompat$MediaItem$Flags = 2131364323;
		public static final int MediaBrowserCompat$SearchCallback = 2131364324;
		public static final int MediaBrowserCompat$SearchResultReceiver = 2131364306;
		public static final int MediaBrowserCompat$ServiceBinderWrapper = 2131364325;
		public static final int MediaBrowserCompat$Subscription = 2131364386;
		public static final int MediaBrowserCompat$SubscriptionCallback = 2131364395;
		public static final int MediaBrowserCompat$SubscriptionCallback$StubApi21 = 2131364398;
		public static final int MediaBrowserCompat$SubscriptionCallback$StubApi26 = 2131364399;
		public static final int MediaBrowserCompatApi21 = 2131364400;
		public static final int MediaBrowserCompatApi21$ConnectionCallback = 2131364430;
		public static final int MediaBrowserCompatApi21$ConnectionCallbackProxy = 2131364429;
		public static final int MediaBrowserCompatApi21$MediaItem = 2131364428;
		public static final int MediaBrowserCompatApi21$SubscriptionCallback = 2131365037;
		public static final int MediaBrowserCompatApi21$SubscriptionCallbackProxy = 2131365036;
		public static final int MediaBrowserCompatApi23 = 2131364506;
		public static final int MediaBrowserCompatApi23$ItemCallback = 2131365071;
		public static final int MediaBrowserCompatApi23$ItemCallbackProxy = 2131365085;
		public static final int MediaBrowserCompatApi26 = 2131365087;
		public static final int MediaBrowserCompatApi26$SubscriptionCallback = 2131365081;
		public static final int MediaBrowserCompatApi26$SubscriptionCallbackProxy = 2131365083;
		public static final int MediaControllerCompat = 2131366410;
		public static final int MediaControllerCompat$Callback = 2131366420;
		public static final int MediaControllerCompat$Callback$MessageHandler = 2131366432;
		public static final int MediaControllerCompat$Callback$StubApi21 = 2131366534;
		public static final int MediaControllerCompat$Callback$StubCompat = 2131366431;
		public static final int MediaControllerCompat$MediaControllerExtraData = 2131366430;
		public static final int MediaControllerCompat$MediaControllerImpl = 2131366630;
		public static final int MediaControllerCompat$MediaControllerImplApi21 = 2131366619;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131366636;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraCallback = 2131366652;
		public static final int MediaControllerCompat$MediaControllerImplApi23 = 2131366642;
		public static final int MediaControllerCompat$MediaControllerImplApi24 = 2131366653;
		public static final int MediaControllerCompat$MediaControllerImplBase = 2131366655;
		public static final int MediaControllerCompat$PlaybackInfo = 2131366649;
		public static final int MediaControllerCompat$TransportControls = 2131366680;
		public static final int MediaControllerCompat$TransportControlsApi21 = 2131366681;
		public static final int MediaControllerCompat$TransportControlsApi23 = 2131366695;
		public static final int MediaControllerCompat$TransportControlsApi24 = 2131366685;
		public static final int MediaControllerCompat$TransportControlsBase = 2131366693;
		public static final int MediaControllerCompatApi21 = 2131366689;
		public static final int MediaControllerCompatApi21$Callback = 2131366706;
		public static final int MediaControllerCompatApi21$CallbackProxy = 2131366762;
		public static final int MediaControllerCompatApi21$PlaybackInfo = 2131366702;
		public static final int MediaControllerCompatApi21$TransportControls = 2131366768;
		public static final int MediaControllerCompatApi23 = 2131366764;
		public static final int MediaControllerCompatApi23$TransportControls = 2131366956;
		public static final int MediaControllerCompatApi24 = 2131366960;
		public static final int MediaControllerCompatApi24$TransportControls = 2131366984;
		public static final int MediaDescriptionCompat = 2131365073;
		public static final int MediaDescriptionCompat$1 = 2131365101;
		public static final int MediaDescriptionCompat$Builder = 2131365104;
		public static final int MediaDescriptionCompatApi21 = 2131365119;
		public static final int MediaDescriptionCompatApi21$Builder = 2131365263;
		public static final int MediaDescriptionCompatApi23 = 2131365264;
		public static final int MediaDescriptionCompatApi23$Builder = 2131365160;
		public static final int MediaMetadataCompat = 2131365125;
		public static final int MediaMetadataCompat$1 = 2131365399;
		public static final int MediaMetadataCompat$BitmapKey = 2131365397;
		public static final int MediaMetadataCompat$Builder = 2131365398;
		public static final int MediaMetadataCompat$LongKey = 2131365407;
		public static final int MediaMetadataCompat$RatingKey = 2131365410;
		public static final int MediaMetadataCompat$TextKey = 2131365408;
		public static final int MediaMetadataCompatApi21 = 2131365409;
		public static final int MediaMetadataCompatApi21$Builder = 2131365411;
		public static final int MediaSessionCompat = 2131366958;
		public static final int ParceledListSliceAdapterApi21 = 2131365416;
		public static final int RatingCompat = 2131365415;
		public static final int RatingCompat$1 = 2131365425;
		public static final int RatingCompat$StarStyle = 2131365429;
		public static final int RatingCompat$Style = 2131365431;
		public static final int RemoteActionCompatParcelizer = 2131362489;
		/**
		 * access$000 and access$100 are plain identifiers whose values, 2131362409 and 2131362408,
		 * run in the reverse of their names.
		 */
		public static final int access$000 = 2131362409;
		public static final int access$100 = 2131362408;
		public static final int addOnActiveChangeListener = 2131366989;
		public static final int addQueueItem = 2131365446;
		public static final int addQueueItemAt = 2131365451;
		public static final int addSubscription = 2131364358;
		public static final int adjustVolume = 2131365449;
		public static final int applyOptions = 2131364405;
		public static final int areNotificationsEnabled = 2131362290;
		/**
		 * id.asBinder (2131361938) and string.asBinder (2131953159) are unrelated numbers under
		 * one name, so a read without its class qualifier can pick the wrong one.
		 */
		public static final int asBinder = 2131361938;
		public static final int asInterface = 2131361944;
		public static final int binderDied = 2131366429;
		public static final int build = 2131365097;
		public static final int cancel = 2131362398;
		public static final int cancelAll = 2131362399;
		public static final int cancelNotification = 2131362284;
		public static final int connect = 2131362494;
		public static final int containsKey = 2131365267;
		public static final int createBrowser = 2131364425;
		public static final int createCallback = 2131366694;
		public static final int createConnectionCallback = 2131364431;
		public static final int createFromParcel = 2131364241;
		public static final int createItemCallback = 2131364529;
		public static final int createSubscriptionCallback = 2131364434;
		public static final int describeContents = 2131364067;
		public static final int disconnect = 2131362725;
		public static final int dispatchMediaButtonEvent = 2131366416;
		public static final int dump = 2131364047;
		public static final int ensureClassLoader = 2131366957;
		public static final int extraCallback = 2131361931;
		public static final int extraCallbackWithResult = 2131361935;
		public static final int extraCommand = 2131361946;
		public static final int fastForward = 2131365450;
		public static final int forceCloseConnection = 2131364054;
		public static final int fromMediaDescription = 2131365092;
		public static final int fromMediaItem = 2131364069;
		public static final int fromMediaItemList = 2131364070;
		public static final int fromMediaMetadata = 2131365268;
		public static final int fromMediaSession = 2131366959;
		public static final int fromParcel = 2131365118;
		public static final int fromRating = 2131365412;
		public static final int fromToken = 2131366696;
		public static final int getActiveNotifications = 2131362294;
		public static final int getAudioAttributes = 2131366699;
		public static final int getAudioStream = 2131366671;
		public static final int getBitmap = 2131365309;
		public static final int getBundle = 2131365265;
		public static final int getCallback = 2131364381;
		public static final int getCallbacks = 2131364382;
		public static final int getCallingPackage = 2131366987;
		public static final int getController = 2131366985;
		public static final int getCurrentControllerInfo = 2131366988;
		public static final int getCurrentVolume = 2131366658;
		public static final int getDefaultImpl = 2131361945;
		public static final int getDescription = 2131364075;
		public static final int getExtras = 2131362726;
		public static final int getFlags = 2131364077;
		public static final int getIControllerCallback = 2131366428;
		public static final int getIconBitmap = 2131365089;
		public static final int getIconUri = 2131365093;
		public static final int getInterfaceDescriptor = 2131361951;
		public static final int getItem = 2131363242;
		public static final int getLaunchPendingIntent = 2131365447;
		public static final int getLegacyAudioStream = 2131366954;
		public static final int getLong = 2131365266;
		public static final int getMaxVolume = 2131366657;
		public static final int getMediaController = 2131366414;
		public static final int getMediaDescription = 2131365090;
		public static final int getMediaId = 2131364074;
		public static final int getMediaItem = 2131364368;
		public static final int getMediaMetadata = 2131365396;
		public static final int getMediaSession = 2131366991;
		public static final int getMediaUri = 2131365094;
		public static final int getMetadata = 2131365448;
		public static final int getNotifyChildrenChangedOptions = 2131362786;
		public static final int getOptionsList = 2131364380;
		public static final int getPackageName = 2131365453;
		public static final int getPercentRating = 2131365421;
		public static final int getPlaybackInfo = 2131366419;
		public static final int getPlaybackState = 2131365454;
		public static final int getPlaybackType = 2131366668;
		public static final int getQueue = 2131365455;
		public static final int getQueueTitle = 2131365452;
		public static final int getRating = 2131365393;
		public static final int getRatingStyle = 2131365417;
		public static final int getRatingType = 2131365456;
		public static final int getRemoteControlClient = 2131366990;
		public static final int getRepeatMode = 2131365461;
		public static final int getRoot = 2131363241;
		public static final int getServiceComponent = 2131362787;
		public static final int getSessionActivity = 2131366417;
		public static final int getSessionToken = 2131363337;
		public static final int getSessionToken2Bundle = 2131366418;
		public static final int getShuffleMode = 2131365458;
		public static final int getSmallIconBitmap = 2131362282;
		public static final int getSmallIconId = 2131362311;
		public static final int getStarRating = 2131365426;
		public static final int getStateLabel = 2131364048;
		public static final int getStateWithUpdatedPosition = 2131366986;
		public static final int getString = 2131365395;
		public static final int getSubtitle = 2131365103;
		public static final int getTag = 2131365460;
		public static final int getText = 2131365361;
		public static final int getTitle = 2131365100;
		public static final int getTransportControls = 2131366421;
		public static final int getVolumeAttributes = 2131365457;
		public static final int getVolumeControl = 2131366661;
		public static final int handleMessage = 2131363576;
		public static final int hasHeart = 2131365424;
		public static final int isActive = 2131366992;
		public static final int isBrowsable = 2131364073;
		public static final int isCaptioningEnabled = 2131365459;
		public static final int isConnected = 2131363445;
		public static final int isCurrent = 2131364046;
		public static final int isEmpty = 2131364397;
		public static final int isPlayable = 2131364076;
		public static final int isRated = 2131365422;
		public static final int isSessionReady = 2131366424;
		public static final int isShuffleModeEnabledRemoved = 2131365462;
		public static final int isThumbUp = 2131365423;
		public static final int isTransportControlEnabled = 2131365463;
		public static final int keySet = 2131365394;
		public static final int mayLaunchUrl = 2131361947;
		public static final int newArray = 2131364080;
		public static final int newHeartRating = 2131365414;
		public static final int newInstance = 2131365161;
		public static final int newPercentageRating = 2131365413;
		public static final int newSession = 2131361948;
		public static final int newSessionWithExtras = 2131362024;
		public static final int newStarRating = 2131365418;
		public static final int newThumbRating = 2131365419;
		public static final int newUnratedRating = 2131365420;
		public static final int next = 2131365803;
		public static final int notify = 2131362383;
		public static final int notifyNotificationWithChannel = 2131362325;
		public static final int onAudioInfoChanged = 2131366425;
		public static final int onCaptioningEnabledChanged = 2131365428;
		public static final int onChildrenLoaded = 2131364396;
		public static final int onConnected = 2131363579;
		public static final int onConnectionFailed = 2131363648;
		public static final int onConnectionSuspended = 2131363639;
		public static final int onError = 2131363663;
		public static final int onEvent = 2131365430;
		public static final int onExtraCallback = 2131362281;
		public static final int onExtrasChanged = 2131365432;
		public static final int onItemLoaded = 2131363754;
		public static final int onLoadChildren = 2131363768;
		public static final int onMessageChannelReady = 2131361933;
		public static final int onMetadataChanged = 2131365436;
		public static final int onNavigationEvent = 2131361932;
		public static final int onPlaybackStateChanged = 2131365433;
		public static final int onPostMessage = 2131361937;
		public static final int onProgressUpdate = 2131363660;
		public static final int onQueueChanged = 2131365434;
		public static final int onQueueTitleChanged = 2131365435;
		public static final int onReceiveResult = 2131363746;
		public static final int onRelationshipValidationResult = 2131361936;
		public static final int onRepeatModeChanged = 2131365437;
		public static final int onResult = 2131363745;
		public static final int onSearchResult = 2131364356;
		public static final int onServiceConnected = 2131363762;
		public static final int onServiceDisconnected = 2131364065;
		public static final int onSessionDestroyed = 2131365441;
		public static final int onSessionEvent = 2131366426;
		public static final int onSessionReady = 2131365440;
		public static final int onShuffleModeChanged = 2131365439;
		public static final int onShuffleModeChangedRemoved = 2131365438;
		public static final int onTransact = 2131361943;
		public static final int onVolumeInfoChanged = 2131365444;
		public static final int pause = 2131365806;
		public static final int play = 2131365801;
		public static final int playFromMediaId = 2131365923;
		public static final int playFromSearch = 2131365809;
		public static final int playFromUri = 2131365879;
		public static final int postMessage = 2131362025;
		public static final int postOrRun = 2131364064;
		public static final int postToHandler = 2131366427;
		public static final int prepare = 2131366001;
		public static final int prepareFromMediaId = 2131365807;
		public static final int prepareFromSearch = 2131366049;
		public static final int prepareFromUri = 2131366005;
		public static final int previous = 2131366103;
		public static final int processPendingCallbacksLocked = 2131366637;
		public static final int putBitmap = 2131365403;
		public static final int putCallback = 2131364388;
		public static final int putLong = 2131365406;
		public static final int putRating = 2131365402;
		public static final int putString = 2131365405;
		public static final int putText = 2131365404;
		public static final int rate = 2131366009;
		public static final int rateWithExtras = 2131366056;
		public static final int read = 2131362436;
		public static final int readTypedObject = 2131362493;
		public static final int receiveFile = 2131362137;
		public static final int registerCallback = 2131366422;
		public static final int registerCallbackListener = 2131366173;
		public static final int registerCallbackMessenger = 2131364378;
		public static final int release = 2131367003;
		public static final int removeOnActiveChangeListener = 2131367112;
		public static final int removeQueueItem = 2131366233;
		public static final int removeQueueItemAt = 2131366399;
		public static final int removeSubscription = 2131364367;
		public static final int requestExtraBinder = 2131366625;
		public static final int requestPostMessageChannel = 2131362023;
		public static final int requestPostMessageChannelWithExtras = 2131361953;
		public static final int rewind = 2131366237;
		public static final int run = 2131364003;
		public static final int scaleBitmap = 2131365400;
		public static final int search = 2131363463;
		public static final int seekTo = 2131366174;
		public static final int sendCommand = 2131366402;
		public static final int sendCustomAction = 2131363448;
		public static final int sendMediaButton = 2131366404;
		public static final int sendRequest = 2131364379;
		public static final int setCallbacksMessenger = 2131363589;
		public static final int setCaptioningEnabled = 2131366403;
		public static final int setDefaultImpl = 2131361942;
		public static final int setDescription = 2131365112;
		public static final int setExtras = 2131365105;
		public static final int setHandler = 2131366533;
		public static final int setIconBitmap = 2131365115;
		public static final int setIconUri = 2131365109;
		public static final int setInternalConnectionCallback = 2131363646;
		public static final int setMediaController = 2131366412;
		public static final int setMediaId = 2131365110;
		public static final int setMediaUri = 2131365121;
		public static final int setRating = 2131366683;
		public static final int setRepeatMode = 2131366400;
		public static final int setShuffleMode = 2131366401;
		public static final int setShuffleModeEnabledRemoved = 2131366405;
		public static final int setSubscription = 2131364392;
		public static final int setSubtitle = 2131365124;
		public static final int setTitle = 2131365123;
		public static final int setVolumeTo = 2131366408;
		public static final int size = 2131365401;
		public static final int skipToNext = 2131366682;
		public static final int skipToPrevious = 2131366684;
		public static final int skipToQueueItem = 2131366407;
		public static final int stop = 2131366409;
		public static final int subscribe = 2131363372;
		public static final int toLegacyStreamType = 2131366955;
		/**
		 * A static field named toString does not clash with Object.toString(), because Java keeps
		 * fields and methods in separate namespaces; the same holds for read, write, size, notify
		 * and the other method-like names here.
		 */
		public static final int toString = 2131364081;
		public static final int unregisterCallback = 2131366423;
		public static final int unregisterCallbackListener = 2131366406;
		public static final int unregisterCallbackMessenger = 2131364385;
		public static final int unsubscribe = 2131363433;
		public static final int updateVisuals = 2131362232;
		public static final int validateCustomAction = 2131366415;
		public static final int validateRelationship = 2131362235;
		public static final int warmup = 2131362168;
		public static final int write = 2131362488;
		public static final int writeToParcel = 2131364086;
		public static final int writeTypedObject = 2131362487;
	}

	public static final class layout {
		/**
		 * Several names repeat from id and string with other values: onTransact is 2131558711
		 * here, 2131361943 in id and 2131953466 in string.
		 */
		public static final int ICustomTabsCallback = 2131558458;
		public static final int ICustomTabsCallback$Default = 2131558707;
		public static final int ICustomTabsCallback$Stub = 2131558704;
		public static final int ICustomTabsCallback$Stub$Proxy = 2131558710;
		public static final int ICustomTabsService = 2131559186;
		public static final int asBinder = 2131558705;
		public static final int asInterface = 2131558712;
		public static final int extraCallback = 2131558618;
		public static final int extraCallbackWithResult = 2131558702;
		public static final int extraCommand = 2131559188;
		public static final int getDefaultImpl = 2131558708;
		public static final int getInterfaceDescriptor = 2131559175;
		public static final int mayLaunchUrl = 2131558770;
		public static final int newSession = 2131559187;
		public static final int newSessionWithExtras = 2131559190;
		public static final int onMessageChannelReady = 2131558701;
		public static final int onNavigationEvent = 2131558459;
		public static final int onPostMessage = 2131558703;
		public static final int onRelationshipValidationResult = 2131558706;
		public static final int onTransact = 2131558711;
		public static final int postMessage = 2131559189;
		public static final int setDefaultImpl = 2131558709;
	}

	public static final class style {
		public static final int extraCallback = 2132018895;
	}

	public static final class plurals {
		public static final int ICustomTabsCallback = 2131820552;
	}

	public static final class string {
		/**
		 * string values carry the same 0x7F13 high bytes as Values and Type13: ICustomTabsCallback
		 * is 2131952724, which is 0x7F130454.
		 */
		public static final int ICustomTabsCallback = 2131952724;
		public static final int ICustomTabsCallback$Default = 2131953163;
		public static final int ICustomTabsCallback$Stub = 2131952839;
		public static final int ICustomTabsCallback$Stub$Proxy = 2131953270;
		public static final int ICustomTabsService = 2131953469;
		public static final int ICustomTabsService$Default = 2131954028;
		public static final int ICustomTabsService$Stub = 2131954025;
		public static final int ICustomTabsService$Stub$Proxy = 2131954031;
		public static final int INotificationSideChannel = 2131954092;
		public static final int INotificationSideChannel$Default = 2131954097;
		public static final int INotificationSideChannel$Stub = 2131954101;
		public static final int INotificationSideChannel$Stub$Proxy = 2131954102;
		public static final int INotificationSideChannel$_Parcel = 2131954104;
		public static final int IPostMessageService = 2131954042;
		public static final int IPostMessageService$Default = 2131954030;
		public static final int IPostMessageService$Stub = 2131954032;
		public static final int IPostMessageService$Stub$Proxy = 2131954039;
		public static final int ITrustedWebActivityCallback = 2131954069;
		public static final int ITrustedWebActivityCallback$Default = 2131954064;
		public static final int ITrustedWebActivityCallback$Stub = 2131954054;
		public static final int ITrustedWebActivityCallback$Stub$Proxy = 2131954067;
		public static final int ITrustedWebActivityService = 2131954073;
		public static final int ITrustedWebActivityService$Default = 2131954091;
		public static final int ITrustedWebActivityService$Stub = 2131954089;
		public static final int ITrustedWebActivityService$Stub$Proxy = 2131954088;
		public static final int IconCompatParcelizer = 2131954135;
		public static final int MediaBrowserCompat = 2131954127;
		public static final int MediaBrowserCompat$CallbackHandler = 2131954293;
		public static final int MediaBrowserCompat$ConnectionCallback = 2131954396;
		public static final int MediaBrowserCompat$ConnectionCallback$ConnectionCallbackInternal = 2131954853;
		public static final int MediaBrowserCompat$ConnectionCallback$StubApi21 = 2131955138;
		public static final int MediaBrowserCompat$CustomActionCallback = 2131955517;
		public static final int RemoteActionCompatParcelizer = 2131954122;
		public static final int access$000 = 2131954103;
		public static final int access$100 = 2131954105;
		public static final int areNotificationsEnabled = 2131954072;
		public static final int asBinder = 2131953159;
		public static final int asInterface = 2131953244;
		public static final int cancel = 2131954094;
		public static final int cancelAll = 2131954098;
		public static final int cancelNotification = 2131954071;
		public static final int connect = 2131954142;
		public static final int disconnect = 2131954131;
		/**
		 * extraCallback (2131951652) and onNavigationEvent (2131951653) are the two lowest values
		 * in this class and sit next to each other.
		 */
		public static final int extraCallback = 2131951652;
		public static final int extraCallbackWithResult = 2131952274;
		public static final int extraCommand = 2131953473;
		public static final int getActiveNotifications = 2131954070;
		public static final int getDefaultImpl = 2131953274;
		public static final int getExtras = 2131954129;
		public static final int getInterfaceDescriptor = 2131953548;
		public static final int getItem = 2131954163;
		public static final int getNotifyChildrenChangedOptions = 2131954160;
		public static final int getRoot = 2131954167;
		public static final int getServiceComponent = 2131954162;
		public static final int getSessionToken = 2131954158;
		public static final int getSmallIconBitmap = 2131954077;
		public static final int getSmallIconId = 2131954079;
		public static final int handleMessage = 2131954292;
		public static final int isConnected = 2131954289;
		public static final int mayLaunchUrl = 2131953475;
		public static final int newSession = 2131953472;
		public static final int newSessionWithExtras = 2131953758;
		public static final int notify = 2131954095;
		public static final int notifyNotificationWithChannel = 2131954083;
		public static final int onConnected = 2131954397;
		public static final int onConnectionFailed = 2131955050;
		public static final int onConnectionSuspended = 2131954398;
		/**
		 * onError and onProgressUpdate (2131955403 and 2131955404, 0x7F130ECB and 0x7F130ECC) fall
		 * between Values.RES_7F130EC8 and RES_7F130ECE without appearing in Values.
		 */
		public static final int onError = 2131955403;
		public static final int onExtraCallback = 2131954052;
		public static final int onMessageChannelReady = 2131952437;
		public static final int onNavigationEvent = 2131951653;
		public static final int onPostMessage = 2131953179;
		public static final int onProgressUpdate = 2131955404;
		public static final int onRelationshipValidationResult = 2131953166;
		public static final int onTransact = 2131953466;
		public static final int postMessage = 2131953989;
		public static final int read = 2131954110;
		public static final int readTypedObject = 2131954119;
		public static final int receiveFile = 2131953987;
		public static final int requestPostMessageChannel = 2131953988;
		public static final int requestPostMessageChannelWithExtras = 2131954003;
		public static final int search = 2131954288;
		public static final int sendCustomAction = 2131954286;
		public static final int setCallbacksMessenger = 2131954395;
		public static final int setDefaultImpl = 2131953272;
		public static final int setInternalConnectionCallback = 2131955140;
		public static final int subscribe = 2131954291;
		public static final int unsubscribe = 2131954168;
		public static final int updateVisuals = 2131954027;
		public static final int validateRelationship = 2131954026;
		public static final int warmup = 2131954022;
		public static final int write = 2131954120;
		public static final int writeTypedObject = 2131954125;
	}


  /** Id resources. */
  public static final class Id {
    /**
     * 2130969260 is also the entry at index 3 of Styleable.textAppearanceAttrs, so it is the
     * attribute read at that position of the array.
     */
    public static final int textAppearanceCustomAttr = 2130969260;

    /** The item inside the category item's frame. */
    public static final int viewId = br.com.nornetro.R.id.category_item_content;
  }

  /** Styleable resources. */
  public static final class Styleable {
    /** The deprecated design-system button's styleable and its small icon style. */
    public static final int[] ButtonStyle = br.com.nornetro.R.styleable.IdsButton;
    /**
     * Follows the generated R naming <styleable>_<attr>, which makes it a position inside
     * ButtonStyle for TypedArray lookups rather than a resource id. ButtonStyle is the same array
     * object as R.styleable.IdsButton, since assigning an array copies only its reference, so a
     * write through either name shows through both.
     */
    public static final int smallIconId = br.com.nornetro.R.styleable.IdsButton_smallIconStyle;

    /**
     * indexOne, indexTwo, indexFour and indexFive are plain array positions; this group has no
     * three or zero, and the class does not tie them to any particular array.
     */
    public static final int indexFour = 4;

    public static final int indexOne = 1;

    public static final int indexFive = 5;

    public static final int indexTwo = 2;

    /**
     * Each emptyStyleableN is its own zero-length array from a separate new expression, so no two
     * of them are == to each other, and any index into one is out of range.
     */
    public static final int[] emptyStyleable1 = new int[] {};

    public static final int[] layoutGravityAttrs = new int[] {16842931};

    public static final int[] minWidthAttrs = new int[] {16843071};

    public static final int[] emptyStyleable2 = new int[] {};

    /**
     * The six entries are in ascending order; an index constant counts positions from 0 in that
     * order, so inserting an id shifts every later position.
     */
    public static final int[] customAttrs1 = new int[] {
      2130968658, 2130968665, 2130968847, 2130969191, 2130971206, 2130971361
    };

    public static final int[] customAttrs2 = new int[] {2130969082, 2130970521};

    public static final int[] emptyStyleable3 = new int[] {};

    /**
     * Holds the same six numbers as stateListDrawableAttrs, but each field has its own array, so a
     * change to one does not reach the other.
     */
    public static final int[] animatedStateListDrawableAttrs = new int[] {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] idDrawableAttrs = new int[] {16842960, 16843161};

    public static final int[] drawableTransitionAttrs =
        new int[] {16843161, 16843849, 16843850, 16843851};

    public static final int[] imageSrcAttrs = new int[] {
      16843033, 2130971175, 2130971344, 2130971345
    };

    public static final int[] seekBarThumbAttrs = new int[] {
      16843074, 2130971340, 2130971341, 2130971342
    };

    public static final int[] compoundDrawableAttrs = new int[] {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public static final int[] emptyStyleable4 = new int[] {};

    public static final int[] emptyStyleable5 = new int[] {};

    public static final int[] customAttrs3 = new int[] {2130968628};

    public static final int[] customAttrs4 = new int[] {2130971027, 2130971133};

    public static final int[] customAttrs5 = new int[] {
      2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776
    };

    /**
     * Same five entries as ATTRS_NAVIGATION and StyleableRes.ATTRS_1; the three are independent
     * arrays that have to be edited together to stay equal.
     */
    public static final int[] colorStateListItemAttrs = new int[] {
      16843173, 16843551, 16844359, 2130968629, 2130970686
    };

    public static final int[] compoundButtonAttrs = new int[] {
      16843015, 2130968730, 2130968738, 2130968739
    };

    public static final int[] emptyStyleable6 = new int[] {};

    public static final int[] emptyStyleable7 = new int[] {};

    public static final int[] customAttrs6 = new int[] {
      2130971041, 2130971042, 2130971043, 2130971044
    };

    public static final int[] customAttrs7 = new int[] {2130968923, 2130971002};

    public static final int[] emptyStyleable8 = new int[] {};

    public static final int[] emptyStyleable9 = new int[] {};

    public static final int[] emptyStyleable10 = new int[] {};

    public static final int[] emptyStyleable11 = new int[] {};

    /**
     * The seven consecutive ids 2130969153 to 2130969159 recur in ATTRS_TRANSACT and
     * StyleableRes.ATTRS_2 as separate arrays with the same contents.
     */
    public static final int[] customAttrs8 = new int[] {
      2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159
    };

    public static final int[] emptyStyleable12 = new int[] {};

    public static final int[] fragmentAttrs = new int[] {
      16842755, 16842960, 16842961
    };

    public static final int[] fragmentContainerViewAttrs = new int[] {16842755, 16842961};

    public static final int[] emptyStyleable13 = new int[] {};

    /**
     * Same two entries as ATTRS_COMMAND and StyleableRes.ATTRS_5.
     */
    public static final int[] gradientColorItemAttrs = new int[] {
      16843173, 16844052
    };

    public static final int[] textAppearanceAttrs = new int[] {
      16842804, 16843103, 16843287, 2130969260, 2130970456, 2130970457
    };

    public static final int[] textSizeColorAttrs = new int[] {
      16842901, 16842904, 16843287, 16843692
    };

    public static final int[] textColorAttrs =
            new int[] {16842904, 2130969259, 2130970483, 2130970484, 2130970485};

    public static final int[] emptyStyleable14 = new int[] {};

    public static final int[] emptyStyleable15 = new int[] {};

    public static final int[] emptyStyleable16 = new int[] {};

    public static final int[] emptyStyleable17 = new int[] {};

    public static final int[] emptyStyleable18 = new int[] {};

    public static final int[] emptyStyleable19 = new int[] {};

    public static final int[] emptyStyleable20 = new int[] {};

    public static final int[] emptyStyleable21 = new int[] {};

    public static final int[] emptyStyleable22 = new int[] {};

    public static final int[] emptyStyleable23 = new int[] {};

    public static final int[] emptyStyleable24 = new int[] {};

    /**
     * Its first entry, 16842931, is also the single entry of layoutGravityAttrs and the first
     * entry of ATTRS_RESULT.
     */
    public static final int[] linearLayoutParamsAttrs = new int[] {16842931, 16842996, 16842997, 16843137};

    public static final int[] dropDownOffsetAttrs = new int[] {16843436, 16843437};

    public static final int[] menuGroupAttrs = new int[] {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    public static final int[] emptyStyleable25 = new int[] {};

    public static final int[] emptyStyleable26 = new int[] {};

    public static final int[] customAttrs9 = new int[] {
      2130970898, 2130970899, 2130970900, 2130970901, 2130970902, 2130970903
    };

    public static final int[] emptyStyleable27 = new int[] {};

    public static final int[] customAttrs10 = new int[] {
      2130970916, 2130970917, 2130970918, 2130970919, 2130970920, 2130970921, 2130970922, 2130970923
    };

    public static final int[] customAttrs11 = new int[] {2130970949, 2130970952};

    public static final int[] emptyStyleable28 = new int[] {};

    public static final int[] customAttrs12 = new int[] {
      2130968638, 2130968965, 2130970693, 2130970904, 2130970927, 2130971143
    };

    public static final int[] customAttrs13 = new int[] {2130968989, 2130970695};

    public static final int[] customAttrs14 = new int[] {2130971252, 2130971253, 2130971254};

    public static final int[] customAttrs15 = new int[] {2130968833, 2130971250};

    public static final int[] emptyStyleable29 = new int[] {};

    public static final int[] popupWindowAttrs = new int[] {16843126, 16843465, 2130970965};

    public static final int[] customAttrs16 = new int[] {2130971184};

    public static final int[] visibilityAlphaAttrs = new int[] {16842972, 16843551, 2130970740, 2130970927, 2130971475};

    public static final int[] customAttrs17 = new int[] {2130970967, 2130970973};

    public static final int[] emptyStyleable30 = new int[] {};

    public static final int[] spinnerAttrs = new int[] {
      16842930, 16843126, 16843131, 16843362, 2130971010
    };

    public static final int[] idCustomAttrs = new int[] {16842960, 2130968922};

    public static final int[] stateListDrawableAttrs = new int[] {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] drawableAttrs = new int[] {16843161};

    public static final int[] customAttrs18 = new int[] {2130968995};

    public static final int[] emptyStyleable31 = new int[] {};

    public static final int[] emptyStyleable32 = new int[] {};

    public static final int[] emptyStyleable33 = new int[] {};

    public static final int[] emptyStyleable34 = new int[] {};

    public static final int[] emptyStyleable35 = new int[] {};

    public static final int[] emptyStyleable36 = new int[] {};

    public static final int[] customAttrs19 = new int[] {
      2130968922, 2130971053, 2130971054, 2130971055, 2130971056
    };

    public static final int[] themeFocusableAttrs = new int[] {
      16842752, 16842970, 2130970969, 2130970972, 2130971326
    };

    public static final int[] backgroundAttrs = new int[] {
      16842964, 2130968667, 2130968668
    };

    public static final int[] viewStubAttrs = new int[] {
      16842960, 16842994, 16842995
    };

    public static final int[] emptyStyleable37 = new int[] {};

    public static final int[] customAttrs20 = new int[] {2130968917};

        /**
         * These seven arrays are blank finals filled in the static block below, unlike the arrays
         * above, which are built in their declarations. Each one is filled through a local
         * variable and only then stored in its field, so the field never holds a partly filled
         * array.
         */
        public static final int[] ATTRS_COMMAND;
        public static final int[] ATTRS_EMPTY_A;
        public static final int[] ATTRS_EMPTY_B;
        public static final int[] ATTRS_EXTRA;
        public static final int[] ATTRS_NAVIGATION;
        public static final int[] ATTRS_RESULT;
        public static final int[] ATTRS_TRANSACT;
        /**
         * ITEM_ZERO to ITEM_SIX are positions 0 to 6, with ITEM_ONE_PROXY and ITEM_ZERO_ALT
         * repeating 1 and 0; position 6 fits only arrays of at least seven entries, such as
         * ATTRS_RESULT and ATTRS_TRANSACT.
         */
        public static final int ITEM_FIVE = 5;
        public static final int ITEM_FOUR = 4;
        public static final int ITEM_ONE = 1;
        public static final int ITEM_ONE_PROXY = 1;
        public static final int ITEM_SIX = 6;
        public static final int ITEM_THREE = 3;
        public static final int ITEM_TWO = 2;
        public static final int ITEM_ZERO = 0;
        public static final int ITEM_ZERO_ALT = 0;

        static {
            // new int[5] followed by five indexed stores gives the same array as an initializer
            // list; if the length exceeded the number of stores, the trailing entries would stay
            // 0.
            int[] navigationAttrs = new int[5];
            navigationAttrs[0] = 16843173;
            navigationAttrs[1] = 16843551;
            navigationAttrs[2] = 16844359;
            navigationAttrs[3] = 2130968629;
            navigationAttrs[4] = 2130970686;
            ATTRS_NAVIGATION = navigationAttrs;
            int[] extraAttrs = new int[2];
            extraAttrs[0] = 2130970685;
            extraAttrs[1] = 2130971190;
            ATTRS_EXTRA = extraAttrs;
            // Seven slots, indices 0 to 6; a further store such as resultAttrs[7] would throw
            // ArrayIndexOutOfBoundsException during class initialization, which reaches callers as
            // ExceptionInInitializerError the first time Styleable is used.
            int[] resultAttrs = new int[7];
            resultAttrs[0] = 16842931;
            resultAttrs[1] = 2130970698;
            resultAttrs[2] = 2130970699;
            resultAttrs[3] = 2130970700;
            resultAttrs[4] = 2130970752;
            resultAttrs[5] = 2130970766;
            resultAttrs[6] = 2130970767;
            ATTRS_RESULT = resultAttrs;
            int[] transactAttrs = new int[7];
            transactAttrs[0] = 2130969153;
            transactAttrs[1] = 2130969154;
            transactAttrs[2] = 2130969155;
            transactAttrs[3] = 2130969156;
            transactAttrs[4] = 2130969157;
            transactAttrs[5] = 2130969158;
            transactAttrs[6] = 2130969159;
            ATTRS_TRANSACT = transactAttrs;
            // Two distinct zero-length arrays, like the emptyStyleableN fields, so each field
            // holds its own object.
            ATTRS_EMPTY_A = new int[0];
            ATTRS_EMPTY_B = new int[0];
            int[] commandAttrs = new int[2];
            commandAttrs[0] = 16843173;
            commandAttrs[1] = 16844052;
            ATTRS_COMMAND = commandAttrs;
        }
  }



    /**
     * VALUE is 2130971051 (0x7F0409AB), in the same 0x7F04 range as the app attribute ids in
     * Styleable, for example customAttrs6 (2130971041 to 2130971044).
     */
    public static final class IntRes {

        public static final int VALUE = 2130971051;
    }

    /**
     * The three values are consecutive, 0x7F070116 to 0x7F070118, but SECOND is the lowest and
     * FIRST the highest, so the names do not follow numeric order.
     */
    public static final class DimenRes {

        public static final int FIRST = 2131165464;

        public static final int SECOND = 2131165462;

        public static final int THIRD = 2131165463;
    }

    public static final class StyleableRes {

        /**
         * ATTRS_1, ATTRS_2 and ATTRS_5 repeat the contents of Styleable's colorStateListItemAttrs,
         * customAttrs8 and gradientColorItemAttrs in arrays of their own.
         */
        public static final int[] ATTRS_1 = {16843173, 16843551, 16844359, 2130968629, 2130970686};

        public static final int INDEX_DEFAULT = 3;

        public static final int INDEX_STUB = 0;

        public static final int INDEX_STUB_PROXY = 6;

        public static final int[] ATTRS_2 = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159};

        public static final int INDEX_AS_INTERFACE = 5;

        /**
         * The twelve INDEX_* values cover 0 to 11, each once; 10 and 11 fit only ATTRS_4 and
         * ATTRS_6, which have twelve entries, while ATTRS_3 has ten and ATTRS_1, ATTRS_2 and
         * ATTRS_5 have five, seven and two.
         */
        public static final int INDEX_EXTRA_COMMAND = 9;

        public static final int INDEX_GET_DEFAULT_IMPL = 7;

        public static final int INDEX_GET_INTERFACE_DESCRIPTOR = 10;

        public static final int INDEX_NEW_SESSION = 11;

        public static final int INDEX_POST_MESSAGE = 1;

        public static final int INDEX_RELATIONSHIP_VALIDATION_RESULT = 2;

        public static final int INDEX_TRANSACT = 8;

        /**
         * Ten entries in ascending order, so its valid positions run from 0 to 9.
         */
        public static final int[] ATTRS_3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969161, 2130969162, 2130969163, 2130971430};

        public static final int INDEX_SET_DEFAULT_IMPL = 4;

        public static final int[] ATTRS_4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int[] ATTRS_5 = {16843173, 16844052};

        public static final int[] ATTRS_6 = {16842948, 16842987, 16842993, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130970696, 2130971057, 2130971165, 2130971176};
    }


    public static final class Logo {
        /**
         * LOGO is 2131951734 (0x7F130076), which carries the same 0x7F13 high bytes as Type13,
         * Values and the string class.
         */
        public static final int LOGO = 2131951734;
    }


  /**
   * FIRST holds the largest value (0x7F020023) and SECOND to FOURTH ascend from 0x7F020020, so
   * sorting these by value puts SECOND first.
   */
  public static final class Variants {
    public static final int FIRST = 0x7F020023;

    public static final int SECOND = 0x7F020020;

    public static final int THIRD = 0x7F020021;

    public static final int FOURTH = 0x7F020022;

  }

  /**
   * FIRST, SECOND and THIRD descend from 0x7F010026 to 0x7F010024 and FOURTH is the largest at
   * 0x7F010027; all use the 0x7F01 high bytes, unlike the 0x7F03 values in attr.
   */
  public static final class Attrs {
    public static final int FIRST = 0x7F010026;

    public static final int SECOND = 0x7F010025;

    public static final int THIRD = 0x7F010024;

    public static final int FOURTH = 0x7F010027;

  }

    public static final class Layout {
        /**
         * layout is a hard-coded compile-time constant while itemLayoutId copies
         * br.com.nornetro.R.layout.category_item_frame, so only layout has to be edited by hand
         * when resources are renumbered.
         */
        public static final int layout = 2130968943;

        /** The services-menu category item's frame (layout category_item_frame). */
        public static final int itemLayoutId = br.com.nornetro.R.layout.category_item_frame;
    }

    public static final class Style {
        /**
         * 2132019246 is 0x7F14082E, which has the same 0x7F14 high bytes as style.extraCallback
         * (0x7F1406CF).
         */
        public static final int style = 2132019246;
    }

    /** The deprecated design-system button's default style attribute (none) and style (none). */
    public static final class DefaultStyle {
        public static final int defStyleAttr = 0;
    }

    /**
     * Kept apart from defStyleAttr; both are compile-time constants, so any call that passes them
     * has 0 copied into it when compiled.
     */
    public static final class DefaultRes {
        public static final int defStyleRes = 0;
    }

    public static final class Badge {
        /**
         * Takes its value from br.com.nornetro.R.id.ids_button_badge rather than from a number
         * written here, so it follows that id when the resources are regenerated and this class is
         * recompiled.
         */
        public static final int badgeId = br.com.nornetro.R.id.ids_button_badge;
    }

}
