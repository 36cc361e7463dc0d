/*
 * Declares the playback operations an implementation must supply: play, pause, stop, seeking,
 * ranges, speed, looping, repeats, muting, title and a timer, with no behavior defined here.
 */
package app.playback;

public interface PlaybackControl {

	void play();
	void scheduleAt(int index, long clockMS, boolean timeIsRealMS);

	void seekTo(int ms);

	void setLooping(boolean isLooping);

	void setRange(int startMS, int endMS, boolean isSecond);

	void setSpeed(int speed);

	void pause();

	void setRepeatCount(int i);

	void setIndex(int index);

	boolean isPlaying();

	void setMode(int mode);

	boolean isReady();

	void setTimer(boolean  whenACTIVITY_OFF, long delayInMS,  int action );
	void setTitle(String title);

	void setMuted(boolean oldState);

	void stop();
}
