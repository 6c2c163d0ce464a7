// Stand-in for Google sign-in: called members only.
// The signed-in account is kept in the app's preferences. The sign-in screen's result carries the chosen
// account's name as the extra EXTRA_ACCOUNT; a result without it is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
	public static final String EXTRA_ACCOUNT = "googleSignInAccount";
	private static Context sContext;

	static SharedPreferences store(Context context) {
		return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
	}

	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		sContext = activity.getApplicationContext();
		return new GoogleSignInClient(sContext);
	}

	public static GoogleSignInAccount getLastSignedInAccount(Context context) {
		String name = store(context).getString("account", null);
		return name == null ? null : new GoogleSignInAccount();
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
		if (name == null)
			return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
		// Uses the context saved by getClient, so getClient must be called first; the real call
		// needs no client.
		store(sContext).edit().putString("account", name).apply();
		return Tasks.forResult(new GoogleSignInAccount());
	}
}
