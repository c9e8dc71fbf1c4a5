package com.DrameRo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {

	public static final class style {
		public static final int AppBaseTheme = 0x7f110006;

		public static final int AppTheme = 0x7f110007;

	}

	public static final class string {
		public static final int app_name = 0x7f100035;

		public static final int hello_world = 0x7f10011b;

		public static final int menu_settings = 0x7f1001ea;

	}
}
