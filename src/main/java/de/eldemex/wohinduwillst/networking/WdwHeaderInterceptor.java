/*
 * Adds app, locale, authorization and version headers to requests aimed at the current backend
 * facade's host; requests to any other host pass through unchanged. The facade is looked up from
 * BackendManager on every call, so after a facade switch the next request already uses the new
 * host.
 */
package de.eldemex.wohinduwillst.networking;

import android.text.TextUtils;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType;
import de.eldemex.wohinduwillst.feature.bahnid.utils.HeaderAuthentication;
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.networking.models.FacadeUser;
import de.eldemex.wohinduwillst.todo.DataStorageManager;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class WdwHeaderInterceptor implements Interceptor {

	@Override
	public Response intercept(final Chain chain) throws IOException {
		final Request original = chain.request();

		final String deviceId = DataStorageManager.getInstance(App.getInstance()).getDeviceId();
		Request.Builder builder = original.newBuilder();
		// Only requests to the current facade's host get the headers; other hosts get the request
		// unchanged.
		if (original.url().host().equals(HttpUrl.get(BackendManager.getInstance(App.getInstance()).getFacade().getBaseUrl()).host())) {
			builder.addHeader("app-os", "android")
					.addHeader("app-version", "3.9.1")
					.addHeader("app-build", String.valueOf(379))
					.addHeader("Authorization", HeaderAuthentication.INSTANCE.getAppAccessToken(App.getInstance()))
					.addHeader("app-lang", Locale.getDefault().toString())
					.addHeader("Accept-Language", Locale.getDefault().toString());

			// only if logged in with wdw account add user information
			if (UserHelper.INSTANCE.getAccountType() != AccountType.BAHN_ID) {
				builder.addHeader("app-device-id", deviceId);
				final FacadeUser facadeUser = DataStorageManager.getInstance(App.getInstance()).getFacadeUser();
				if (facadeUser != null && facadeUser.userUrl() != null) {
					builder.addHeader("app-user", facadeUser.userUrl());
				}
			}

			String versionId = VersionManager.getINSTANCE().currentVersion().getId();
			// Null or empty version ids are skipped instead of being sent as an empty header.
			if (!TextUtils.isEmpty(versionId)) {
				builder.addHeader("version-id", versionId);
			}
		}
		final Request request = builder.build();

		return chain.proceed(request);
	}
}
