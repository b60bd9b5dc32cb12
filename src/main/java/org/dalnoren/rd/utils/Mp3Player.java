/*
 * One shared player streams a poem's audio from Net.baseMp3Url plus its idnew and .mp3, and can
 * also read the poem's text aloud through TextToSpeech. showUpdateData resets and prepares the
 * MediaPlayer and starts it. It then runs a one-second timer that copies duration and position
 * into a SeekBar, and seeks when the user releases the bar. setTTS must run before startTTS, since
 * tts is only created there. onDestory releases both engines and clears the instance, so the next
 * getInstance builds a new player.
 */
package org.dalnoren.rd.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.text.Html;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.dalnoren.rd.bean.Poetry;
import org.dalnoren.rd.net.Net;

/**
 * MP3文件工具类
 * 
 */
public class Mp3Player implements OnInitListener{
	private static Mp3Player instance;
	
	public MediaPlayer mediaPlayer = new MediaPlayer();
	
	/** 定时器 */
	private Timer timer;
	private TimerTask task;
	
	private TextToSpeech tts;
	
	
	
	private Mp3Player() {
	}

	public static Mp3Player getInstance() {
		if (null == instance) {
			instance = new Mp3Player();
		}
		return instance;
	}

	public void setTTS(Context context){
		tts = new TextToSpeech(context, this);
	}

	/**
	 * 播放诗词音频，并更新进度条
	 * 
	 * @param poetry
	 *            要播放的诗词
	 * @param seekBar
	 *            进度条
	 */
	public void showUpdateData(final Poetry poetry, SeekBar seekBar) {
		try {
			
			
			mediaPlayer.reset();
			
			// 设置数据源
			mediaPlayer.setDataSource(Net.baseMp3Url+poetry.idnew+".mp3");
			// prepare blocks until the stream is ready. An IOException from it or from
			// setDataSource is only printed, leaving playback stopped and the bar untouched.
			mediaPlayer.prepare();
			mediaPlayer.start();
			updateSeekBar(seekBar);
			setSeekBarChange(seekBar);
			
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 暂停播放音乐
	 */
	
	public void pausemusic() {
		mediaPlayer.pause();
	}
	
	/**
	 *  继续播放音乐
	 *  
	 */
	public void restartmusic() {
		mediaPlayer.start();
	}

	/**
	 * SeekBar拖动事件处理
	 */
	private void setSeekBarChange(final SeekBar seekbar) {
		seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				int v = seekBar.getProgress();
				seekTo(v);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				
			}

		});

	}

	/**
	 * 跳转到指定播放位置
	 * 
	 * @param position
	 */
	public void seekTo(int position) {
		mediaPlayer.seekTo(position);
	}

	private void updateSeekBar(final SeekBar seekbar) {
		// Duration in milliseconds is read once after prepare and used as the bar's max, so
		// progress and seekTo positions are in milliseconds too.
		final int position = mediaPlayer.getDuration();
		// Cancelling the previous timer keeps a single updater running when a new poem starts.
		if (null != timer) {
			timer.cancel();
		}
		 timer = new Timer();
		 task = new TimerTask() {
			public void run() {
				int positionnow = mediaPlayer.getCurrentPosition();
				seekbar.setMax(position);
				seekbar.setProgress(positionnow);
			}
		};
		// The first update comes after 100 ms, then one every 1000 ms until playback completes.
		timer.schedule(task, 100, 1000);
		// 结束后关闭timer

		mediaPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer arg0) {
						timer.cancel();
						task.cancel();
					}
				});

	}
	
	/*
	 * TTS
	 */
	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			tts.setLanguage(Locale.CHINA);
		}
		
	}
	
	public void startTTS(Poetry poetry){
		// Html.fromHtml strips the markup from cont so only its text is spoken.
		@SuppressWarnings("deprecation")
		String speakText = Html.fromHtml(poetry.cont).toString();
		
		// 播放语音
		Bundle params = new Bundle();
		params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
		// QUEUE_FLUSH drops anything still queued or speaking before this text.
		tts.speak(speakText, TextToSpeech.QUEUE_FLUSH, params, "Dummy String");
	}

	public void stop(){
		if(null != mediaPlayer){
			mediaPlayer.stop();
		}
		if(null != tts){
			tts.stop();
		}
	}
	
	public void onDestory(){
		if(null != mediaPlayer){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if(null != tts){
			tts.stop();
			tts.shutdown();
		}
		
		if(null != timer)
			timer.cancel();
		
		if(null != task){
			task.cancel();
		}
		instance = null;
	}
	
}
