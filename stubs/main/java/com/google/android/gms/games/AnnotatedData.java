// Stand-in for Play Games: called members only.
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
