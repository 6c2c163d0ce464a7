/*
 * Hosts a native Cocos2d-x game on Android and connects it to Google Play Billing, Google sign-in
 * with Play Games achievements and leaderboards, mobile ads and an HTTP reward lookup. Results go
 * back to native code through the static native callbacks, mostly as small byte arrays with a J_
 * code in byte 0 and a payload after it. Callers post Message objects with MSG_ codes to mHandler,
 * and handleMessage dispatches each one on the main looper. Much of the code reaches the live
 * activity through the static mAct, which onCreate sets, so the static helpers depend on onCreate
 * having run first. A request that needs sign-in waits in mSigninNextAction, and onSignInSucceeded
 * replays it once sign-in completes.
 */
package com.evvolia.warshipking;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.facebook.CallbackManager;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evvolia.moregames.callShop;
import com.evvolia.payment.PaymentManager;
import com.evvolia.payment.PurchaseListener;
import com.evvolia.plugins.YoutubePage;
import com.evvolia.util.AgreeManager;
import com.evvolia.util.GdprManager;
import com.evvolia.util.MoreManager;
import com.evvolia.utils.Admob;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Static members and the handler reach this activity through mAct rather than through their own
 * instance, so only one instance is treated as the live one.
 */
public class warshipking extends Cocos2dxActivity {

	public static final boolean DEBUG_ON = false;

	public String	TAG = "cocos2d-x debug info";

	static {
		try {
			// Loads the native library when the class is first used, so that the native methods
			// declared at the end have an implementation before any of them is called.
			System.loadLibrary("MyGame");
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	private static FirebaseAnalytics	mFirebaseAnalytics;
	/**
	 * Set in onCreate once the task-root check passes; it stays null until then, and every static
	 * helper below dereferences it.
	 */
	public static warshipking	mAct = null;

	public MoreManager	moreManager;
	/**
	 * Built during field initialization on the thread that constructs the activity, which is the
	 * main thread, so handleMessage and its UI calls run on the main looper.
	 */
	public MyHandler mHandler = new MyHandler(this);
	public GdprManager	gdprManager;
	public AgreeManager	agrManager;
	/**
	 * Static so that show and dismiss share one dialog; null means that no dialog is showing and
	 * none is pending.
	 */
	static ProgressDialog waitDialog	= null;

	/**
	 * Size of the plain byte message sent to doneGooPlayMessage: byte 0 holds a J_ code and the
	 * following bytes hold an optional payload.
	 */
	static final int MESSAGE_LEN		= 13;
	/**
	 * One byte longer than MESSAGE_LEN; checkReward uses it to carry J_REWARD in byte 0 and a
	 * big-endian int in bytes 1 to 4.
	 */
	static final int INTMESSAGE_LEN		= 14;

	/**
	 * Codes written into byte 0 of every array passed to doneGooPlayMessage, so native code can
	 * tell which event the rest of the array describes.
	 */
	public static final byte J_GAME_GENERATE_MAP		= 97;
	public static final byte J_GAME_STANDBY			= 100;
	public static final byte J_GAME_SHOT				= 101;
	public static final byte J_GAME_ITEM				= 102;
	public static final byte J_GAME_TURNCHANGE		= 103;
	public static final byte J_GAME_END				= 104;
	public static final byte J_GAME_REMATCH			= 105;
	public static final byte J_GAME_EXIT				= 106;
	public static final byte J_GAME_DISCONNECT		= 108;
	public static final byte J_INVITE				= 110;
	public static final byte J_APPNAME				= 111;
	public static final byte J_GOO					= 112;
	public static final byte J_BACK					= 113;
	public static final byte J_SAVEDGAME_RELOAD		= 114;
	public static final byte J_SAVEDGAME_SAVE		= 115;
	public static final byte J_SELFDISCONNECT 		= 116;
	public static final byte J_ENEMYDISCONNECT		= 117;
	public static final byte J_ERROR					= 118;
	public static final byte J_REWARD				= 119;
	public static final byte J_ADS_READY				= 120;
	public static final byte J_ADS_REWARD			= 121;
	public static final byte J_PURCHASE				= 122;


	/**
	 * Values that MSG_LEADERBOARD_RECODE expects in msg.arg1 to choose a leaderboard; they must
	 * stay compile-time constants because they are used as case labels.
	 */
	public static final int leaderboard_stage_mode_ranking		= 0;
	public static final int leaderboard_challenge_mode_ranking	= 1;
	public static final int leaderboard_multilpayer_mode_ranking= 2;
	static final int RE_LEADERBOARD = 2000;
	static final int RE_ACHIEVEMENTS = 2001;
	private static final int RC_SIGN_IN = 9001;
	private static final int RC_SAVE_SNAPSHOT = 9004;
	private static final int RC_LOAD_SNAPSHOT = 9005;
	private static final int RC_UNUSED = 5001;
	private static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 3;
	//gold, item cost
	public static String[]	ITEM_CODE = new String[] {
			"warshipking_gold200_2000",
			"warshipking_gold510_5000",
			"warshipking_gold1200_10000",
			"warshipking_gold3750_30000",
			"warshipking_gold6500_50000",
			"warshipking_gold14000_100000"
	};

	private static final int	TEST_MODE			= 0;//test mode... 0:0ff. 1:on.
	private static final int	T_STORE			= 1;
	private static final int	OLLEH_MARKET	= 2;
	private static final int	OZ_STORE		= 3;
	private static final int	GOOGLE_MARKET	= 4;
	private static final int	NAVER_STORE		= 5;
	private static final int	SAMSUNG_STORE	= 6;
	public static int	m_nMarketKind		= GOOGLE_MARKET;
	/**
	 * Static flag that gameStart clears and onDestroy sets back to true.
	 */
	public static boolean	mbThreadEnd = true;		//타이머 사용하는 쓰레드의 종료/동작 여부
	public String	mstrPid = null;//programID
	public String	strContry = null;
	public AchievementsClient mAchievementsClient;
	public LeaderboardsClient mLeaderboardsClient;

	/**
	 * Only index 0 is used: it holds the MSG_ code to replay after sign-in, and 0 means nothing is
	 * pending. The codes stored there (70 and 71) fit in a byte.
	 */
	public byte[]	mSigninNextAction = new byte[4];
	/**
	 * Set by the sign-in callbacks. The view requests need this flag and isSignedIn() to be true
	 * together before they skip the sign-in step.
	 */
	public boolean	m_bConnected = false;

	public String 	mIncomingInvitationId = null;
	boolean			m_bQuickStartGame = true;
	public String	m_strLanguage = null;
	public Toast	m_ToastMsg = null;//Toast msg
	public boolean	bAdmobLoadOn = false;//전면광고 로딩여부
	/**
	 * Codes sent to native code through doneCountryCode and doneLangageCode; onCreate chooses one
	 * from the network country and one from the device language.
	 */
	public final int NATIONKIND_KR		= 0;
	public final int NATIONKIND_ENG		= 1;
	public final int NATIONKIND_JP		= 2;
	public final int NATIONKIND_ZH_CN	= 3;
	public final int NATIONKIND_ZH_TW	= 4;
	public final int NATIONKIND_DE		= 5;
	public final int NATIONKIND_IT		= 6;
	public final int NATIONKIND_ES		= 7;
	public final int NATIONKIND_FR		= 8;
	public final int NATIONKIND_IN		= 9;//인도네시아
	public final int NATIONKIND_PT		= 10;//포르투칼
	public final int NATIONKIND_VI		= 11;//베트남
	public final int NATIONKIND_TR		= 12;//터키
	public final int NATIONKIND_TH		= 13;//태국
	public final int NATIONKIND_RU		= 14;//러시아
	public final int NATIONKIND_HI		= 15;//인도

	/**
	 * Values that MSG_ACHIEVEMENTS_RECODE expects in msg.arg1. Indices 0 to 4 report step progress
	 * and 5 to 16 unlock an achievement outright.
	 */
	public final int achievement_skipper							= 0;
	public final int achievement_commanding_officer					= 1;
	public final int achievement_squadron_leader					= 2;
	public final int achievement_commander_cruiser_destroyer_group	= 3;
	public final int achievement_the_commander_of_a_fleet			= 4;
	public final int achievement_minesweeper_king					= 5;
	public final int achievement_party_time							= 6;
	public final int achievement_2_star_medal						= 7;
	public final int achievement_3_star_medal						= 8;
	public final int achievement_4_star_medal						= 9;
	public final int achievement_5_star_medal						= 10;
	public final int achievement_6_star_medal						= 11;
	public final int achievement_7_star_medal						= 12;
	public final int achievement_perfect_Victory					= 13;
	public final int achievement_star_Picker						= 14;
	public final int achievement_star_Collector						= 15;
	public final int achievement_star_Harvester						= 16;


	/**
	 * Ad unit ids that init_admob passes to Admob when it creates the banner, middle, interstitial
	 * and rewarded ads.
	 */
	private static final String MY_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String MY_MIDAD_UNIT_ID = "YOUR_MIDDLE_AD_UNIT_ID";
	private static final String MY_INTERAD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String MY_REWARDAD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";
	private static final String MY_APP_ID = "YOUR_ADMOB_APP_ID";
	Admob		myAdmob		= null;

	//constants
	public static final int MSG_MULTIGAME	= 20;
	/**
	 * Message.what codes for mHandler; any code without a case in handleMessage falls through to
	 * default and is ignored.
	 */
	public static final int MSG_MAPINFO		= 21;
	public static final int MSG_GAME_STANDBY	= 22;
	public static final int MSG_GAME_SHOT		= 23;
	public static final int MSG_GAME_ITEM		= 24;
	public static final int MSG_GAME_TURNCHANGE	= 25;
	public static final int MSG_GAME_END		= 26;
	public static final int MSG_GAME_REMATCH	= 27;
	public static final int MSG_GAME_EXIT		= 28;
	public static final int MSG_GAME_STARTREMATCH		= 29;

	public static final int MSG_UUID   = 35;
	public static final int MSG_APPNAME   = 36;
	public static final int MSG_APPVERSION   = 37;
	public static final int MSG_GOOLOGIN   = 40;
	public static final int MSG_GOOLOGOUT   = 41;
	public static final int MSG_SAVEDGAME_SAVE   = 42;
	public static final int MSG_SAVEDGAME_LOAD   = 43;
	//constants end
	
	public static final byte P_USERDATA_READY	= 65;
	public static final byte P_GAME_ACCNATION	= 66;
	public static final byte P_GAME_ACCSCORE		= 67;
	public static final byte P_GAME_MAPINFO		= 68;
	public static final byte P_GAME_START		= 69;
	public static final byte P_GAME_SHOT			= 70;
	public static final byte P_GAME_ITEM			= 71;
	public static final byte P_GAME_TURNCHANGE	= 72;
	public static final byte P_GAME_END			= 73;
	public static final byte P_GAME_REMATCH		= 74;
	public static final byte P_GAME_EXIT			= 75;
	public static final byte P_PING				= 76;

	String mRoomId			=null;
	String mMyId			=null;
	String mMyPlayerId		= null;

	/**
	 * Opponent state; MSG_MULTIGAME resets only the ready flag here.
	 */
	String	mEnemyDisplayName = null;
	String	mEnemyNation = null;
	int		mEnemyScore = -1;
	boolean	mEnemyReady = false;

	String	mMyDisplayName = null;
	String	mMyNation = null;
	/**
	 * Stays at -1 until gameStart loads a score; a player with no leaderboard entry gets 0.
	 */
	int		mMyScore = -1;
	boolean	mMyReady = false;

	/**
	 * Set from a MSG_UUID message. If MSG_REWARD comes first, checkReward encodes a null value,
	 * its request throws, and the exception is swallowed, so no reward is reported.
	 */
	private String	UUID;

	/**
	 * Buffer shared by onStop, onResume and the sign-in callbacks. Each of them writes only bytes
	 * 0 and 1, so any other byte keeps whatever it held before.
	 */
	public byte[]	mJniMsg = new byte[MESSAGE_LEN];
	boolean	mbSendConfirm = false;
	boolean	mbRecvConfirm = false;

	public boolean	mbUpdateWin = false;

	public int	mPingTimer	= 0;
	//threadType
	public final int	THREAD_NONE = 0;//종료의 의미도 내포
	public final int	THREAD_USERDATA_EXCHANGE = 1;
	public final int	THREAD_GAME_READY = 2;
	public final int	THREAD_GAME_START = 3;
	public final int	THREAD_GAME_ING = 4;
	public int	mThreadType = THREAD_NONE;
	//threadType >> last

	static final int RC_SELECT_PLAYERS		= 10000;
	/**
	 * Request and result codes. onActivityResult also compares resultCode against
	 * RC_INVITATION_INBOX.
	 */
	static final int RC_INVITATION_INBOX	= 10001;
	static final int RC_WAITING_ROOM		= 10002;
	static final int RC_REQUEST				= 10003;

	/**
	 * Codes from this group also arrive as msg.what and are handled in the same switch as the ones
	 * above; every code in that switch must be distinct.
	 */
	static final public int MSG_MOREGAMES   = 103;
	static final public int MSG_RECOMMAND   = 101;
	static final public int MSG_REVIEW   = 102;
	static final public int MSG_SHOWAD   = 82;
	static final public int MSG_HIDEAD   = 83;
	static final public int MSG_SHOWMIDAD   = 80;
	static final public int MSG_HIDEMIDAD   = 81;
	static final public int MSG_FULLAD   = 84;
	static final public int MSG_REWARDAD   = 85;
	static final public int MSG_PING   = 120;
	static final public int MSG_VER     = 122;
	static final public int MSG_CHARGE   = 51;
	static final public int MSG_CHECKAGREED   = 50;
	static final public int MSG_EXIT   = 52;
	static final public int MSG_REWARD   = 53;
	static final public int MSG_INVITEFRIEND_VIEW   = 60;
	static final public int MSG_INVITATION_VIEW   = 61;
	static final public int MSG_ACCEPT_INVITE   = 64;
	static final public int MSG_LEADERBOARD_VIEW   = 70;
	static final public int MSG_ACHIEVEMENTS_VIEW   = 71;
	static final public int MSG_YOUTUBE_LINK   = 91;
	static final public int MSG_FACEBOOK_LINK   = 90;
	static final public int MSG_GMOBIRIXLINK   = 104;
	static final public int MSG_LEADERBOARD_RECODE   = 77;
	static final public int MSG_ACHIEVEMENTS_RECODE   = 78;
	static final public int MSG_TOAST   = 93;
	static final public int MSG_QUICKTOAST   = 94;
	static final public int MSG_SHARELINK   = 92;
	static final public int MSG_HELP   = 118;

	/**
	 * Sent as the gameid form field in the reward request.
	 */
	private String GAMEID = "1260";//게임 고유값
	/** 공짜 게임 일 때 */
	public final String FREE_GAME = "0";
	/** 유료 게임 일 때 */
	public final String CHARGE_GAME = "1";
	private String mCurrentSaveName = "snapshotTemp";

	/**
	 * onConnected compares this field by reference, so it rebuilds the clients only when it
	 * receives a different account object.
	 */
	GoogleSignInAccount mSignedInAccount = null;
	public GoogleSignInClient mGoogleSignInClient;
	private CallbackManager callbackManager;
	public String m_saveString = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent){
		// Every result goes to callbackManager first, whatever its request code, and only then to
		// the checks below.
		callbackManager.onActivityResult(requestCode, resultCode, intent);

		if(resultCode == RC_INVITATION_INBOX)
		{
			onSignOutSucceeded();
			signOut();
		}

		// getResult throws ApiException when sign-in failed. The catch resets the clients, tells
		// native code that sign-in failed, and then shows the error text, or a string resource
		// when the text is null or empty.
		if (requestCode == RC_SIGN_IN) {
			Task<GoogleSignInAccount> task =
					GoogleSignIn.getSignedInAccountFromIntent(intent);

			try {
				GoogleSignInAccount account = task.getResult(ApiException.class);
				onConnected(account);
			} catch (ApiException apiException) {
				String message = apiException.getMessage();
				if (message == null || message.isEmpty()) {
					message = getString(R.string.signin_other_error);
				}

				onDisconnected();

				new AlertDialog.Builder(this)
						.setMessage(message)
						.setNeutralButton(android.R.string.ok, null)
						.show();
			}
		}
		// RC_UNUSED is the request code used to launch the achievements and leaderboards screens,
		// so returning from either one removes the wait dialog.
		if(requestCode==RC_UNUSED){
			dismissWaitDialog();
			if (resultCode != RESULT_OK) {
				// A result code equal to RC_INVITATION_INBOX (10001) is handled as a sign-out: a
				// logout message is posted and the connected flag is cleared.
				if (resultCode == RC_INVITATION_INBOX)
				{
					try {
						mHandler.sendMessage(Message.obtain(mHandler, MSG_GOOLOGOUT));
					}catch (Exception ignored){}
					m_bConnected = false;
				}
			}
		}
	}

	/**
	 * Loads the player's all-time public score on the multiplayer leaderboard in the background.
	 * It needs mLeaderboardsClient, which onConnected sets; when that client is null the call
	 * throws, and handleMessage swallows the exception.
	 */
	private void gameStart() {
		mbThreadEnd = false;

		mLeaderboardsClient.loadCurrentPlayerLeaderboardScore(
				mAct.getString(R.string.leaderboard_multilpayer_mode_ranking),
				LeaderboardVariant.TIME_SPAN_ALL_TIME,
				LeaderboardVariant.COLLECTION_PUBLIC)
				.addOnSuccessListener(this, new OnSuccessListener<AnnotatedData<LeaderboardScore>>() {
					@Override
					public void onSuccess(AnnotatedData<LeaderboardScore> task) {
						if(task != null)
						{
							//success
							mMyScore = 0;
							if(task.get() != null)
							{
								// A raw score of 1234 becomes mMyScore = 1234. The cast to int
								// truncates any score beyond the int range.
								mMyScore = (int)task.get().getRawScore();
							}
						}
					}
				});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A second instance that is not the task root returns here without any setup. mAct then
		// keeps pointing at the earlier instance, and onDestroy knows not to shut down its
		// billing.
		if (!isTaskRoot()) return;

		if (getGLSurfaceView() != null) {
			getGLSurfaceView().setMultipleTouchEnabled(false);
		}
		//스크린 자동 잠금 없앰
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		//국가 읽기
		TelephonyManager tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
		// The network country comes back as a lowercase ISO code, and as an empty string when no
		// network country is known; that case is handled below.
		strContry = tm.getNetworkCountryIso();
		// Must be set before PaymentManager is initialized, because its callbacks call
		// PaymentManager.getInstance(mAct).
		mAct = this;

		// Three listeners work in sequence: a successful setup registers ITEM_CODE and requests
		// product details, the details listener reports the prices, and the purchase listener
		// reports each completed purchase.
		PaymentManager.getInstance(this).initialize(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					// Registers every product id, restores existing purchases, and then requests
					// the details that onProductDetailsResponse receives.
					PaymentManager.getInstance(mAct).resetmSkuIdList(Arrays.asList(ITEM_CODE));
					PaymentManager.getInstance(mAct).queryPurchases();
					PaymentManager.getInstance(mAct).getSkuDetailsAsync();
				}
			}

			@Override
			public void onBillingServiceDisconnected() {

			}
		}, new ProductDetailsResponseListener() {
			@Override
			public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
				if(billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
					return;

				if(details == null)
					return;

				// Indexed the same way as ITEM_CODE, so the prices stay in ITEM_CODE order
				// whatever order the details arrive in.
				String[] sku_group = new String[ITEM_CODE.length];

				for(ProductDetails cur_item : details)
				{
					// Only in-app products that have a one-time offer are counted; a product id
					// that is not in ITEM_CODE matches no slot and is skipped.
					if (cur_item.getProductType().equals(BillingClient.ProductType.INAPP)) {
						if(cur_item.getOneTimePurchaseOfferDetails() == null)
							continue;

						String cur_price = cur_item.getOneTimePurchaseOfferDetails().getFormattedPrice();

						for(int i=0;i<ITEM_CODE.length;i++) {
							if (cur_item.getProductId().equals(ITEM_CODE[i])) {
								sku_group[i] = cur_price;
								break;
							}
						}
					}
				}

				boolean b_done_group = true;

				// every item needs a price before the list is reported
				for (int i = 0; i < ITEM_CODE.length; i++)
				{
					if(sku_group[i] == null || sku_group[i].length() == 0)
					{
						b_done_group = false;
						break;
					}
				}

				// If even one price is missing, nothing is sent; native code never receives a
				// partial list.
				if(b_done_group != true)
					return;

				// Joins the prices with "|" in index order, so six prices p0 to p5 become
				// "p0|p1|p2|p3|p4|p5".
				String price_list = "";
				for (int i = 0; i < ITEM_CODE.length; i++)
				{
					if (i == 0)
						price_list = sku_group[i];
					else
						price_list += "|" + sku_group[i];
				}

				doneInappList(price_list);
			}
		}, new PurchaseListener() {
			@Override
			public void onSuccess(Purchase purchase) {
				try {

					// Maps each purchased product id to its ITEM_CODE index and sends J_PURCHASE
					// with that index in byte 1; for example "warshipking_gold1200_10000" sends 2.
					// Exceptions are swallowed.
					for(String cur_item : purchase.getProducts()) {
						for (int i = 0; i < ITEM_CODE.length; i++) {
							if (cur_item.equals(ITEM_CODE[i])) {
								byte[] goods_count = new byte[MESSAGE_LEN];
								goods_count[0] = J_PURCHASE;
								goods_count[1] = (byte) i;
								doneGooPlayMessage(goods_count);
								break;
							}
						}
					}
				}catch(Exception e){}
			}

			@Override
			public void onFail() {

			}
		});

		// Must exist before any activity result arrives, because onActivityResult calls it
		// unconditionally.
		callbackManager = CallbackManager.Factory.create();

		//국가코드 전달
		if(strContry.length() == 0)
		{
			// An empty country is reported to native code as "none" and stored that way as this
			// player's nation.
			String strNone = new String("none");
			doneGooPlayNation(strNone);
			mMyNation = strNone;
		}
		else
		{
			doneGooPlayNation(strContry);
			mMyNation = strContry;
		}

		// Only "kr" and "jp" get their own country code; every other country, including "none", is
		// sent as NATIONKIND_ENG.
		if(strContry.equals("kr"))
			doneCountryCode(NATIONKIND_KR);
		else if(strContry.equals("jp"))
			doneCountryCode(NATIONKIND_JP);
		else
			doneCountryCode(NATIONKIND_ENG);

		// Maps the device language to a NATIONKIND code, and any language not listed falls back to
		// English.
		m_strLanguage = Locale.getDefault().getLanguage();
		if (m_strLanguage.equals("ko"))
		{
			doneLangageCode(NATIONKIND_KR);
		}
		else if (m_strLanguage.equals("ja"))
		{
			doneLangageCode(NATIONKIND_JP);
		}
		else if (m_strLanguage.equals("zh"))
		{
			// Compares the whole locale string, so only a plain zh_CN is sent as ZH_CN. Any other
			// Chinese locale, including zh_CN with a script such as "zh_CN_#Hans", is sent as
			// ZH_TW.
			if (Locale.getDefault().toString().equals("zh_CN"))
			{
				doneLangageCode(NATIONKIND_ZH_CN);
			}
			else
			{
				doneLangageCode(NATIONKIND_ZH_TW);
			}
		}
		else if (m_strLanguage.equals("es"))
		{
			doneLangageCode(NATIONKIND_ES);
		}
		else if (m_strLanguage.equals("ru"))
		{
			doneLangageCode(NATIONKIND_RU);
		}
		else if (m_strLanguage.equals("pt"))
		{
			doneLangageCode(NATIONKIND_PT);
		}
		else if (m_strLanguage.equals("de"))
		{
			doneLangageCode(NATIONKIND_DE);
		}
		else if (m_strLanguage.equals("fr"))
		{
			doneLangageCode(NATIONKIND_FR);
		}
		else if (m_strLanguage.equals("it"))
		{
			doneLangageCode(NATIONKIND_IT);
		}
		else if (m_strLanguage.equals("th"))
		{
			doneLangageCode(NATIONKIND_TH);
		}
		else if (m_strLanguage.equals("in"))
		{
			doneLangageCode(NATIONKIND_IN);
		}
		else if (m_strLanguage.equals("vi"))
		{
			doneLangageCode(NATIONKIND_VI);
		}
		else if (m_strLanguage.equals("hi"))
		{
			doneLangageCode(NATIONKIND_HI);
		}
		else if (m_strLanguage.equals("tr"))
		{
			doneLangageCode(NATIONKIND_TR);
		}
		else
		{
			doneLangageCode(NATIONKIND_ENG);
		}
		//FireBase
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		//More
		moreManager = new MoreManager();
		moreManager.init(mAct, "AOS_PACKAGE", "webp", 1);

		//GDPR
		gdprManager = new GdprManager();
		gdprManager.init(this);
		agrManager = new AgreeManager();
		agrManager.init(this);

		//초기화
		myAdmob = new Admob(mAct);
		// Clearing this flag lets the first call to init_admob create the ads; creating the Admob
		// object here does not load any ad.
		bAdmobLoadOn = false;
		
		m_saveString = new String();
		m_bConnected = false;

		// Uses the games sign-in options; signInSilently in onResume and startSignInIntent both go
		// through this client.
		mGoogleSignInClient = GoogleSignIn.getClient(this,
				new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
	}

	@Override
	public void onStop() {
		// Reports J_SELFDISCONNECT through the shared buffer, which leaves byte 1 at its previous
		// value, and removes any wait dialog before the activity stops.
		mJniMsg[0] = J_SELFDISCONNECT;
		doneGooPlayMessage(mJniMsg);

		dismissWaitDialog();
		super.onStop();
	}

	@Override
	protected void onResume() {
		// Each resume tells native code that any previous session is gone, then signs in silently;
		// that leads to onConnected or onDisconnected.
		mJniMsg[0] = J_SELFDISCONNECT;
		doneGooPlayMessage(mJniMsg);

		super.onResume();
		getGLSurfaceView().requestFocus();

		signInSilently();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if(myAdmob != null)
			myAdmob.destroy();

		// Shuts down billing only if this instance is the one that initialized it; an instance
		// that returned early from onCreate leaves the live one's billing alone.
		if(PaymentManager.bInitialized && mAct == this)
		{
			PaymentManager.getInstance(mAct).destroy();
		}
		super.onDestroy();
		mbThreadEnd = true;
	}

	public void onSignInFailed(){
		// Byte 1 carries the sign-in state to native code: 0 means signed out and 1 means signed
		// in.
		mJniMsg[0] = J_GOO;
		mJniMsg[1] = 0;
		doneGooPlayMessage(mJniMsg);

		m_bConnected = false;
		// Clears any pending action, so a failed sign-in cannot replay it during a later one.
		mSigninNextAction[0] = 0;

		dismissWaitDialog();
	}

	public void onSignInSucceeded(){
		//구글 계정과 자동 연결 된 상태
		mJniMsg[0] = J_GOO;
		mJniMsg[1] = 1;
		doneGooPlayMessage(mJniMsg);

		if(m_bConnected == false)
		{
			m_bConnected = true;
		}

		m_bConnected = true;
		dismissWaitDialog();

		// run the action that was waiting for sign-in
		if(mSigninNextAction[0] != 0)
		{
			// The replayed message goes back through handleMessage. Both sign-in checks now pass,
			// so, for example, a stored 70 (MSG_LEADERBOARD_VIEW) opens the leaderboards.
			mAct.mHandler.sendMessage(Message.obtain(mAct.mHandler, mSigninNextAction[0]));
		}

		// Cleared in every case, so a stored action runs at most once.
		mSigninNextAction[0] = 0;
	}

	public void onSignOutSucceeded(){
		//구글 계정과 자동 연결 해제 된 상태
		mJniMsg[0] = J_GOO;
		mJniMsg[1] = 0;
		doneGooPlayMessage(mJniMsg);

		m_bConnected = false;
		dismissWaitDialog();
		mSigninNextAction[0] = 0;
	}


	private static void chargeResult(int chargeCount) {
		// Builds the same J_PURCHASE layout as the purchase listener, with the ITEM_CODE index in
		// byte 1, in a new buffer instead of the shared one.
		byte[] goods_count = new byte[MESSAGE_LEN];
		goods_count[0] = J_PURCHASE;
		goods_count[1] = (byte) chargeCount;
		doneGooPlayMessage(goods_count);
	}

	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(context);
		// Installs the secondary dex files before any class that lives in them is loaded.
		MultiDex.install(this);
	}

	public static void showAd() {
		// Every ad helper reads mAct without a check, so it needs onCreate to have set it; the
		// null check on myAdmob only protects against the Admob object not existing.
		if(mAct.myAdmob != null)
			mAct.myAdmob.bannerOnlyView(true);
	}

	public static void hideAd() {
		if(mAct.myAdmob != null)
			mAct.myAdmob.bannerOnlyView(false);
	}

	public static void showmidAd() {
		if(mAct.myAdmob != null)
			mAct.myAdmob.middleOnlyView(true);
	}

	public static void hidemidAd() {
		if(mAct.myAdmob != null)
			mAct.myAdmob.middleOnlyView(false);
	}

	public static void doFullAdOn() {
		if(mAct.myAdmob != null)
			mAct.myAdmob.fullOnlyView();
	}

	public static void doAlladOff() {
		if(mAct.myAdmob != null)
			mAct.myAdmob.admobsView(false, false, false);
	}

	private void showWaitDialog() {
		// Returns early when a dialog already exists. Creation runs on the UI thread because this
		// may be called from elsewhere.
		if (waitDialog != null)
			return;

		mAct.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				waitDialog = ProgressDialog.show(mAct, "", "PleaseWait", true);
			}
		});
	}

	public void dismissWaitDialog() {
		if (waitDialog == null)
			return;

		mAct.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Checks again inside the runnable, because the dialog may have changed between
				// posting and running. It always resets the field so that the next showWaitDialog
				// can create a new dialog.
				if (waitDialog != null) {
					if (waitDialog.isShowing())
						waitDialog.dismiss();
				}
				waitDialog = null;
			}
		});
	}

	public static int ByteToInt(byte[] arrayToInt)
	{
		// Decodes bytes 0 to 3 as a big-endian int and needs at least four bytes. Masking with
		// 0xFF stops sign extension: {0,0,1,(byte)0x2C} gives 300, while an unmasked byte 0xFF
		// would count as -1.
		return ((arrayToInt[0] & 0xFF) << 24) + ((arrayToInt[1] & 0xFF) << 16)
				+ ((arrayToInt[2] & 0xFF) << 8) + ((arrayToInt[3] & 0xFF) << 0);
	}

	public void checkReward(final String uuid)
	{
		// Runs on a new thread because Android forbids network access on the main thread. The
		// result is also passed to native code from that thread.
		new Thread(new Runnable() {
			@Override
			public void run() {

				HttpURLConnection con = null;
				try {

					String strReceiveVal = null;
					StringBuilder postData = new StringBuilder();
					// A form-encoded POST body with two fields, idx (the uuid) and gameid.
					postData.append("idx=").append(URLEncoder.encode(uuid, "UTF-8"));
					postData.append("&gameid=").append(URLEncoder.encode(mAct.GAMEID, "UTF-8"));

					URL url = new URL("http://reward.example:33364/GameData/GameReward.aspx");

					con = (HttpURLConnection) url.openConnection();
					con.setConnectTimeout(5*1000);
					con.setReadTimeout(5*1000);

					con.setRequestMethod("POST");
					con.setDoOutput(true);
					con.setDoInput(true);
					con.setUseCaches(false);
					con.setDefaultUseCaches(false);

					DataOutputStream wr = new DataOutputStream(con.getOutputStream());
					wr.write(postData.toString().getBytes("UTF-8"));
					wr.flush();

					BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
					// Only the first line of the reply is read; it must be a plain integer.
					strReceiveVal = reader.readLine();

					wr.close();
					reader.close();

					// A null or non-numeric reply throws NumberFormatException and is dropped
					// silently, as are timeouts after 5 seconds. A zero or negative value sends
					// nothing.
					int nReward = Integer.parseInt(strReceiveVal);

					if(nReward > 0)
					{
						byte[] goods_count = new byte[INTMESSAGE_LEN];
						goods_count[0] = J_REWARD;
						// Writes the reward big-endian into bytes 1 to 4. A reply of 150 stores
						// 0,0,0,(byte)150, which is -106 as a signed byte, and ByteToInt reads it
						// back as 150.
						System.arraycopy(IntToBytes(nReward), 0, goods_count, 1, 4);

						doneGooPlayMessage(goods_count);
					}
				} catch (Exception e) {
					//exception
				}finally{
					// Runs on every path, so the connection is released even after a failure.
					if(con != null)
						con.disconnect();
				}



			}
		}).start();
	}

	public boolean isSignedIn() {
		// Checks only the cached account. The view requests also require m_bConnected, which the
		// sign-in callbacks maintain.
		return (GoogleSignIn.getLastSignedInAccount(this) != null);
	}

	private void signInSilently() {
		// Signs in without UI. The listener is bound to the activity, so it is dropped if the
		// activity stops before the task finishes.
		mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
				new OnCompleteListener<GoogleSignInAccount>() {
					@Override
					public void onComplete(Task<GoogleSignInAccount> task) {
						if (task.isSuccessful()) {
							onConnected(task.getResult());
						} else {
							onDisconnected();
						}
					}
				});
	}

	public void startSignInIntent() {
		// The result comes back through onActivityResult with RC_SIGN_IN.
		startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
	}

	public void signOut() {

		// Does nothing when no account is cached; otherwise it resets the clients once sign-out
		// finishes, whether or not it succeeded.
		if (!isSignedIn()) {
			return;
		}

		mGoogleSignInClient.signOut().addOnCompleteListener(this,
				new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {

						task.isSuccessful();

						onDisconnected();
					}
				});
	}

	public void onShowAchievementsRequested() {
		// Needs a non-null mAchievementsClient. The screen is launched with RC_UNUSED so that
		// returning from it removes the wait dialog, and a failure shows an alert.
		mAchievementsClient.getAchievementsIntent()
				.addOnSuccessListener(new OnSuccessListener<Intent>() {
					@Override
					public void onSuccess(Intent intent) {
						try {
							mAct.startActivityForResult(intent, RC_UNUSED);
						}
						catch(Exception e){
							e.printStackTrace();
						}
					}
				})
				.addOnFailureListener(createFailureListener("achievements_exception"));
	}

	public void onShowLeaderboardsRequested() {
		// Same flow as the achievements screen, using the leaderboards client.
		mLeaderboardsClient.getAllLeaderboardsIntent()
				.addOnSuccessListener(new OnSuccessListener<Intent>() {
					@Override
					public void onSuccess(Intent intent) {
						try {
							mAct.startActivityForResult(intent, RC_UNUSED);
						}
						catch(Exception e){
							e.printStackTrace();
						}
					}
				})
				.addOnFailureListener(createFailureListener("leaderboards_exception"));
	}

	private void handleException(Exception e, String details) {
		if (e instanceof ApiException) {
			ApiException apiException = (ApiException) e;
			apiException.getStatusCode();
		}

		// Every failure shows the same fixed message; details is not shown.
		new AlertDialog.Builder(this)
				.setMessage("status_exception_error")
				.setNeutralButton(android.R.string.ok, null)
				.show();
	}

	// Should initialize the corresponding client based on the account parameter.
	public void onConnected(GoogleSignInAccount googleSignInAccount) {

		// The same account object does nothing. A new one rebuilds both clients before
		// onSignInSucceeded, because the action it replays uses those clients.
		if (mSignedInAccount != googleSignInAccount) {

			mSignedInAccount = googleSignInAccount;

			// update the clients
			mAchievementsClient =
					Games.getAchievementsClient(this, googleSignInAccount);
			mLeaderboardsClient =
					Games.getLeaderboardsClient(this, googleSignInAccount);

			onSignInSucceeded();
		}
	}

	// Should reset any clients that were initialized, and set to null in the signOut() method.
	private void onDisconnected() {
		// With the clients null, any later leaderboard or achievement message throws inside
		// handleMessage, and its catch swallows the exception.
		mAchievementsClient = null;
		mLeaderboardsClient = null;

		onSignInFailed();
	}

	public void beginUserInitiatedSignIn() {
		startSignInIntent();
	}

	private OnFailureListener createFailureListener(final String details) {
		return new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				handleException(e, details);
			}
		};
	}

	public void init_admob()
	{
		// Runs only once. The flag is set before initialization starts, so a second call made
		// while initialization is in progress also returns.
		if(bAdmobLoadOn)
			return;

		bAdmobLoadOn = true;

		try {
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
					Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
					for (String adapterClass : statusMap.keySet()) {
						AdapterStatus status = statusMap.get(adapterClass);
						Log.d(
								"MyApp",
								String.format(
										"Adapter name: %s, Description: %s, Latency: %d",
										adapterClass, status.getDescription(), status.getLatency()));
					}
					// Ads are created only after MobileAds reports that it has finished
					// initializing.
					myAdmob.createBannerAd(AdSize.BANNER, Gravity.TOP | Gravity.CENTER_HORIZONTAL, MY_AD_UNIT_ID, 130, 1280);
					myAdmob.createMiddleAd(AdSize.MEDIUM_RECTANGLE, Gravity.TOP | Gravity.CENTER_HORIZONTAL, MY_MIDAD_UNIT_ID, null);
					myAdmob.createFullAd(MY_INTERAD_UNIT_ID);
					myAdmob.createRewardAd(MY_REWARDAD_UNIT_ID, new Admob.adReawrdListenerCallback() {
						@Override
						public void onRewarded(int coin) {
							// Sends J_ADS_REWARD with no payload; the coin amount is not part of
							// the message.
							byte[] goods_count = new byte[MESSAGE_LEN];
							goods_count[0] = J_ADS_REWARD;
							doneGooPlayMessage(goods_count);
						}

						@Override
						public void onRewardedAdLoaded() {
							byte[] goods_count = new byte[MESSAGE_LEN];
							goods_count[0] = J_ADS_READY;
							doneGooPlayMessage(goods_count);
						}
					});
				}
			});
		}catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	// Server : Network 전송에 사용할 Byte변환 함수
	public static byte[] IntToBytes(int value) {
		byte[] bRet = new byte[4];

		// Writes the int big-endian into a new array; |= on zeroed bytes works the same as
		// assignment. For example, 300 becomes {0,0,1,44}, which ByteToInt decodes back to 300.
		bRet[0] |= (byte)((value & 0xff000000) >> 24);
		bRet[1] |= (byte)((value & 0x00ff0000) >> 16);
		bRet[2] |= (byte)((value & 0x0000ff00) >> 8);
		bRet[3] |= (byte)(value & 0x000000ff);

		return bRet;
	}

	/**
	 * Implemented in the native library loaded at class initialization. These callbacks are called
	 * from the main thread, from billing callbacks, and from the reward thread.
	 */
	public static native void doneGooPlayMessage(final byte[] msg);
	public static native void doneGooPlayNation(final String nation);//nation
	public static native void doneGooPlayGameStart(final int gameCount, final String PlayerID, final String PlayerNation, final int winCount, final String EnermyID, final String EnermyNation, final byte[] data);//PlayerID, PlayerNation, EnermyID, EnermyNation, data(P_GAME_MAPINFO)
	public static native void doneGooPlaySavedgameLoad(final String data);//구글 클라우드 data
	public static native void doneCountryCode(final int code);
	public static native void doneLangageCode(final int code);
	public static native void doneInappList(final String msg);//인앱결제 가격 리스트
	public static native void doneAppName(final String msg);
	public static native void doneAppVersion(final String msg);

	public class MyHandler extends Handler
	{
		/**
		 * Messages are handled only while this reference still resolves to an activity; otherwise
		 * they are dropped.
		 */
		private final WeakReference<warshipking> mActivity;
		public MyHandler(warshipking activity) {
			mActivity = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			warshipking activity = mActivity.get();
			if (activity != null) {
				super.handleMessage(msg);
				Log.d(TAG, "handleMessage =" + msg.what + "," + msg.arg1 + "," + msg.arg2);
				// Any exception inside a case is swallowed here, so a case that fails has no
				// effect: for example a null client, a missing obj, or an arg1 that is out of
				// range.
				try{
					switch(msg.what)
					{
						case MSG_MULTIGAME:
							mEnemyReady = false;
							mMyReady = false;
							break;

						case MSG_GAME_STARTREMATCH:
						{
							gameStart();
							break;
						}
						case MSG_GOOLOGIN:
						{
							mAct.beginUserInitiatedSignIn();
							break;
						}
						case MSG_GOOLOGOUT:
						{
							// signOut finishes asynchronously, while onSignOutSucceeded tells
							// native code right away. Native code then gets J_GOO 0 again when
							// onDisconnected runs.
							mAct.signOut();
							onSignOutSucceeded();
							break;
						}
						case MSG_LEADERBOARD_VIEW: {
							if(mAct.m_bConnected == true && mAct.isSignedIn() == true)
							{
								mAct.onShowLeaderboardsRequested();
							}
							else
							{
								// Remembers the request, shows the wait dialog and starts
								// interactive sign-in; onSignInSucceeded later posts this code
								// again.
								mAct.mSigninNextAction[0] = MSG_LEADERBOARD_VIEW;
								mAct.showWaitDialog();
								mAct.beginUserInitiatedSignIn();
							}
							break;
						}
						case MSG_UUID:
							// msg.obj must be a String; the app name is reported back at the same
							// time.
							mAct.UUID = (String)msg.obj;
							doneAppName(mAct.getString(R.string.app_name));
							break;
						case MSG_ACHIEVEMENTS_VIEW: {
							if(mAct.m_bConnected == true && mAct.isSignedIn() == true)
							{
								mAct.onShowAchievementsRequested();
							}
							else
							{
								mAct.mSigninNextAction[0] = MSG_ACHIEVEMENTS_VIEW;
								mAct.showWaitDialog();
								mAct.beginUserInitiatedSignIn();
							}
							break;
						}
						case MSG_HELP:
						{
							// Updates the stored language, but the page opened uses a fixed
							// address.
							mAct.m_strLanguage = Locale.getDefault().getLanguage();
							String url = "https://help.example/lang/game/?game_idx=82";

							//요청주소로 이동
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							mAct.startActivity(intent);

							break;
						}
						case MSG_APPNAME:
						{
							doneAppName(mAct.getString(R.string.app_name));
							break;
						}
						case MSG_APPVERSION:
						{
							String version = "";
							try {
								version = Cocos2dxActivity.getContext()
										.getPackageManager()
										.getPackageInfo(Cocos2dxActivity.getContext().getPackageName(), 0).versionName;
							} catch (PackageManager.NameNotFoundException e) {
							}
							// Reports an empty string when the package information cannot be
							// found.
							doneAppVersion(version);
							break;
						}
						case MSG_MOREGAMES:
						{
							// The shop intent can be null, in which case nothing is launched.
							Intent intent = callShop.shopDeveloperSiteGoogle(mAct);

							if(intent != null)
								mAct.startActivity(intent);

							break;
						}
						case MSG_REVIEW:
						{
							// msg.obj carries the product id as a String.
							String product_id = (String)msg.obj;

							mAct.startActivity(callShop.shopProductGoogle(product_id));
							break;
						}
						case MSG_SHOWAD:
						{
							showAd();
							break;
						}
						case MSG_HIDEAD:
						{
							hideAd();
							break;
						}
						case MSG_SHOWMIDAD:
						{
							showmidAd();
							break;
						}
						case MSG_HIDEMIDAD:
						{
							hidemidAd();
							break;
						}
						case MSG_FULLAD:
						{
							doFullAdOn();
							break;
						}
						case MSG_REWARDAD:
						{
							myAdmob.showRewardAd();
							break;
						}
						case MSG_CHARGE: {
							// msg.arg1 is an ITEM_CODE index from 0 to 5; 2, for example, buys
							// "warshipking_gold1200_10000". Any other value throws and is
							// swallowed, and a successful purchase comes back through the
							// PurchaseListener with the same index.
							PaymentManager.getInstance(activity).purchase(ITEM_CODE[msg.arg1]);
							break;
						}
						case MSG_REWARD:
						{
							// Uses the uuid stored by an earlier MSG_UUID message.
							checkReward(UUID);
							break;
						}
						case MSG_LEADERBOARD_RECODE:
						{
							// msg.arg1 selects the leaderboard and msg.arg2 is the score. The
							// submission does not wait for or report a result, and it needs a
							// signed-in client.
							switch(msg.arg1) {
								case leaderboard_stage_mode_ranking: {
									mLeaderboardsClient.submitScore(mAct.getString(R.string.leaderboard_stage_mode_ranking), msg.arg2);
									break;
								}
								case leaderboard_challenge_mode_ranking: {

									mLeaderboardsClient.submitScore(mAct.getString(R.string.leaderboard_challenge_mode_ranking), msg.arg2);

									break;
								}
								case leaderboard_multilpayer_mode_ranking: {
									mLeaderboardsClient.submitScore(mAct.getString(R.string.leaderboard_multilpayer_mode_ranking), msg.arg2);

									break;
								}
								default:
									break;
							}
							break;
						}
						case MSG_ACHIEVEMENTS_RECODE:
						{
							switch(msg.arg1) {
								case achievement_skipper: {
									// msg.arg2 sets the total step count for this incremental
									// achievement; the unlock cases below ignore arg2.
									mAchievementsClient.setSteps(mAct.getString(R.string.achievement_skipper), msg.arg2);
									break;
								}
								case achievement_commanding_officer: {
									mAchievementsClient.setSteps(mAct.getString(R.string.achievement_commanding_officer), msg.arg2);
									break;
								}
								case achievement_squadron_leader: {

									mAchievementsClient.setSteps(mAct.getString(R.string.achievement_squadron_leader), msg.arg2);

									break;
								}
								case achievement_commander_cruiser_destroyer_group: {
									mAchievementsClient.setSteps(mAct.getString(R.string.achievement_commander_cruiser_destroyer_group), msg.arg2);
									break;
								}
								case achievement_the_commander_of_a_fleet: {
									mAchievementsClient.setSteps(mAct.getString(R.string.achievement_the_commander_of_a_fleet), msg.arg2);
									break;
								}
								case achievement_minesweeper_king: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_minesweeper_king));
									break;
								}
								case achievement_party_time: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_party_time));
									break;
								}
								case achievement_2_star_medal: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_2_star_medal));
									break;
								}
								case achievement_3_star_medal: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_3_star_medal));
									break;
								}
								case achievement_4_star_medal: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_4_star_medal));
									break;
								}
								case achievement_5_star_medal: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_5_star_medal));
									break;
								}
								case achievement_6_star_medal: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_6_star_medal));
									break;
								}
								case achievement_7_star_medal: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_7_star_medal));
									break;
								}
								case achievement_perfect_Victory: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_perfect_Victory));
									break;
								}
								case achievement_star_Picker: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_star_Picker));
									break;
								}
								case achievement_star_Collector: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_star_Collector));
									break;
								}
								case achievement_star_Harvester: {
									mAchievementsClient.unlock(mAct.getString(R.string.achievement_star_Harvester));
									break;
								}
								default:
									break;
							}
							break;
						}
						case MSG_TOAST:
						{
							// Cancels the previous toast first, so toasts replace each other
							// instead of queuing.
							if(mAct.m_ToastMsg != null)
								mAct.m_ToastMsg.cancel();

							String msg_string = (String)msg.obj;
							mAct.m_ToastMsg = Toast.makeText(mAct, msg_string, Toast.LENGTH_SHORT);
							mAct.m_ToastMsg.show();
						}
						break;
						case MSG_QUICKTOAST:
						{
							if(mAct.m_ToastMsg != null)
								mAct.m_ToastMsg.cancel();

							String msg_string = (String)msg.obj;
							mAct.m_ToastMsg = Toast.makeText(mAct, msg_string, Toast.LENGTH_SHORT);
							mAct.m_ToastMsg.show();

							// hide the toast after one second
							final Handler handler = new Handler();
							// Cancels the toast after 1000 ms. The runnable reads m_ToastMsg when
							// it runs rather than when it is posted.
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									mAct.m_ToastMsg.cancel();
								}
							}, 1000);
						}
						break;
						case MSG_FACEBOOK_LINK:
						{
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
							mAct.startActivity(intent);
							break;
						}
						case MSG_YOUTUBE_LINK:
						{
							YoutubePage.openYoutubePage(mAct);
							break;
						}
						case MSG_SHARELINK:
						{
							try {
								// Opens a chooser to share a store link built from the package
								// name. A failure is only printed.
								Intent intent = new Intent(Intent.ACTION_SEND);
								intent.setType("text/plain");
								intent.putExtra(Intent.EXTRA_SUBJECT, mAct.getString(R.string.app_name));
								intent.putExtra(Intent.EXTRA_TEXT, "\n\nhttps://play.google.com/store/apps/details?id=" + mAct.getPackageName() + "\n");
								mAct.startActivity(Intent.createChooser(intent, "Share via"));
							}catch (Exception e)
							{
								e.printStackTrace();
							}
							break;
						}
						default:
							break;
					}
				}catch(Exception e){
				}
			}
		}

	}
}
