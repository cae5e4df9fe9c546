/*
 * Process-wide holder of the active backend facade and everything built from it: one OkHttp client
 * shared by Glide and Retrofit, the WdwApi wrapping Retrofit, and the Firebase push topic.
 * Production is always offered, and stage only in non-production builds. The constructor and each
 * switchFacade call run setupCurrentFacade, which replaces these objects in place, so getApi and
 * getFacade return whatever the latest switch produced.
 */
package de.eldemex.wohinduwillst.networking;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.firebase.messaging.FirebaseMessaging;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.feature.settings.SettingsManager;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.networking.facade.Facade;
import de.eldemex.wohinduwillst.networking.facade.ProdFacade;
import de.eldemex.wohinduwillst.networking.facade.StageFacade;
import de.eldemex.wohinduwillst.utils.DevelopmentPreferences;

import java.io.InputStream;
import java.util.LinkedList;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import timber.log.Timber;

public class BackendManager {

	public static final ProdFacade PROD_FACADE = new ProdFacade();
	public static final StageFacade STAGE_FACADE = new StageFacade();

	private static BackendManager INSTANCE;

	private final Context mContext;
	/**
	 * Candidate facades in registration order; the constructor always adds PROD_FACADE first, so
	 * the list is never empty once construction finishes.
	 */
	private final LinkedList<Facade> mFacades = new LinkedList<>();
	private final DevelopmentPreferences mDevPrefs;
	private final SettingsManager mSettingsManager;

	private Facade mCurrentFacade;
	private RetrofitWdwApi mRetrofitWdwApi;

	private BackendManager(final Context context) {
		mContext = context.getApplicationContext();

		mDevPrefs = new DevelopmentPreferences(mContext);
		mSettingsManager = new SettingsManager();

		mFacades.add(PROD_FACADE);
		if (!App.isProductionVersion()) {
			mFacades.add(STAGE_FACADE);
		}
		setupCurrentFacade();
	}

	/**
	 * return an instance of the BackendManager, the apis are not bound to an activity
	 *
	 * @param context the context
	 * @return the instance to the BackendManager.
	 */
	public static synchronized BackendManager getInstance(final Context context) {
		// The context is used only on the first call; later calls return the existing instance and
		// ignore their argument.
		if (INSTANCE == null) {
			INSTANCE = new BackendManager(context);
		}
		return INSTANCE;
	}

	public void switchFacade(final Facade facade) {
		// The choice is stored first because setupCurrentFacade reads it back through findFacade;
		// afterwards the default version is fetched again and stored, with failures only printed.
		mDevPrefs.setFacade(facade);
		setupCurrentFacade();

		VersionManager versionManager = VersionManager.getINSTANCE();

		versionManager
				.defaultVersion()
				.subscribe(versionManager::storeVersion, Throwable::printStackTrace);
	}

	private Facade findFacade() {
		if (mFacades.isEmpty()) {
			throw new IllegalArgumentException("no facade found");
		}
		// With a single facade the stored preference is not consulted. With several, the stored
		// name picks one, and a name matching no facade, or none at all, falls back to production.
		if (mFacades.size() == 1) {
			return mFacades.get(0);
		} else {
			final String preferenceFacade = mDevPrefs.getFacadeName();
			for (Facade facade : mFacades) {
				if (facade.getName().equals(preferenceFacade)) {
					return facade;
				}
			}
			return PROD_FACADE;
		}
	}

	private void setupCurrentFacade() {
		// unsubscribe from old topic, subscribe to new, if necessary
		final FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
		// Every known facade's topic is dropped before the new facade is chosen, so the device
		// does not stay subscribed to the previous backend's pushes.
		for (Facade facade : mFacades) {
			firebaseMessaging.unsubscribeFromTopic(facade.getBackendPushId());
		}
		mCurrentFacade = findFacade();

		final OkHttpClient.Builder okHttpBuilder = NetworkManager.buildOkHttpClient(mContext);
		final OkHttpClient okHttpClient = mCurrentFacade.configureOkHttp(okHttpBuilder).build();

		Glide.get(mContext)
				.getRegistry()
				.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));

		final Retrofit.Builder wdwRetrofitBuilder = NetworkManager.buildRetrofitBuilder();
		final Retrofit retrofit = mCurrentFacade.configureRetrofit(wdwRetrofitBuilder).client(okHttpClient).build();

		mRetrofitWdwApi = new RetrofitWdwApi(retrofit);

		if (mSettingsManager.isNewsGroupEnabled()) {
			final String backendPushId = mCurrentFacade.getBackendPushId();
			firebaseMessaging.subscribeToTopic(backendPushId);
			Timber.v("FCM subscribed to topic '" + backendPushId + "'");
		}

	}

	public WdwApi getApi() {
		return mRetrofitWdwApi;
	}

	public Facade getFacade() {
		return mCurrentFacade;
	}
}
