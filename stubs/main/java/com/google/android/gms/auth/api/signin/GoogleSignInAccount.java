// Stand-in for Google sign-in (a sign-in service, not rebuilt): only what warshipking calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
	GoogleSignInAccount() {
	}
}
