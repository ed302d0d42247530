package com.renvarel.shareandroidforunity;

public final class R {
	public static final class xml{
		public static final int provider_paths=0x7f030000;
	}
}
