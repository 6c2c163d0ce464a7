// Stand-in for Play Games (not served here): only what warshipking calls.
package com.google.android.gms.games;

public class AnnotatedData<T> {
	private final T mData;

	AnnotatedData(T data) {
		mData = data;
	}

	public T get() {
		return mData;
	}
}
