// Stand-in for Google sign-in: called members only.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
	GoogleSignInAccount() {
	}
}
