package com.eightbitlab.blurview;

/**
 * Convenience class that offers access to the resources and IDs.
 */
public final class R {

	private R() {}

	public static final class attr {
		private attr() {}

		public static int blurOverlayColor = 2130968700; // 0x7f04007c
	}

	public static final class drawable {
		private drawable() {}

		public static int blue_noise = 2131230847; // 0x7f08007f
	}

	public static final class styleable {
		private styleable() {}

		public static int BlurView[] = new int[]{
			2130968700
		};

		public static int BlurView_blurOverlayColor = 0;
	}
}
