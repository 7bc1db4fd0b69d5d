/*
 * Stand-in for the Baidu navigation SDK (not served by any registry): a plain replacement
 * written from this app's callers only, so that the navigation screen runs. It is not the SDK.
 */
package com.baidu.navisdk.comapi.tts;

/**
 * The voice player: no speech engine here; it keeps the last text it was given.
 */
public class BNTTSPlayer {
	public static final int STATE_IDLE = 0;
	public static final int STATE_PLAYING = 1;
	private static int state = STATE_IDLE;
	private static String lastText;

	public static int getTTSState() {
		return state;
	}

	/** Takes the text to speak; answers 0, accepted. */
	public static int playTTSText(String text, int mode) {
		lastText = text;
		state = STATE_PLAYING;
		return 0;
	}

	public static String getLastText() {
		return lastText;
	}
}
