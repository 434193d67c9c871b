/*
 * Speaks text through Android's TextToSpeech behind the TTS interface, as one shared instance
 * created lazily by obtain. Building the instance starts the engine, and its asynchronous init
 * callback sets ready only when the engine starts and the Chinese locale is usable. That callback
 * also registers this object as the progress listener. speak queues text at normal pitch and a
 * slow rate. When the engine returns ERROR, it shuts the engine down, builds a new one and retries
 * once.
 */
package com.dalrivia.pushlib.audio

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale

/**
 * Suppresses the lint warning about holding a Context in the static instance.
 */
@SuppressLint("StaticFieldLeak")
class SystemTTS private constructor(private val context: Context) : UtteranceProgressListener(), TTS {
    private var tts: TextToSpeech? = null
    private var ready: Boolean = false

    companion object {
        /**
         * Whichever context first reaches obtain is kept, and contexts from later calls are
         * ignored.
         */
        private var instance: SystemTTS? = null

        @JvmStatic
        fun obtain(context: Context): TTS? {
            if (instance == null) {
                synchronized(SystemTTS::class.java) {
                    if (instance == null) {
                        instance = SystemTTS(context)
                    }
                }
            }
            return instance
        }
    }

    init {
        initSpeech()
    }

    /**
     * onSuccess runs only inside the init callback, after the language check passes; the
     * constructor passes the empty default.
     */
    private fun initSpeech(onSuccess:()->Unit = {}){
        tts = TextToSpeech(context) { status ->
            try {
                if (status == TextToSpeech.SUCCESS) {
                    ready = true
                    // 设置语言
                    val languageStatus = tts!!.setLanguage(Locale.CHINA)
                    tts!!.setOnUtteranceProgressListener(this)
                    if (languageStatus == TextToSpeech.LANG_MISSING_DATA
                        || languageStatus == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                        // Missing data or an unsupported language leaves the engine unable to
                        // speak Chinese, so ready is cleared and onSuccess is skipped.
                        ready = false
                        return@TextToSpeech
                    }
                    onSuccess()
                } else {
                    ready = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * 播放文字
     */
    override fun speak(playText: String) {
        tts?.setPitch(1.0F)//音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
        // The rate of 0.3 is well below the normal 1.0, so speech plays at roughly a third of
        // normal speed.
        tts?.setSpeechRate(0.3f);

        //播放
        // 四个参数 speak(CharSequence text, int queueMode, Bundle params, String utteranceId)
        // 第一个参数：播放的文字
        // 第二个参数：播放队列模式。有两种模式，分别是TextToSpeech.QUEUE_FLUSH和TextToSpeech.QUEUE_ADD。TextToSpeech.QUEUE_FLUSH表示加入播放队列的时候立即播放，如果当前已经有在播放的了，则终止当前播放，播放新加入的。TextToSpeech.QUEUE_ADD表示按顺序播放。
        // 第三个参数：额外信息。通常放null即可。
        // 第四个参数：该声音唯一标示。用来标记合成结束后返回的回调。
        val speak = tts?.speak(playText, TextToSpeech.QUEUE_ADD, null, null)
        Log.e("TtsDebug", speak.toString());
        // On ERROR, shuts down the engine, builds a new one and speaks again once, only after
        // init succeeds with the language available.
        if (speak != null) {
            if (speak == TextToSpeech.ERROR){
                tts?.shutdown()
                initSpeech {
                    tts?.setPitch(1.0F)
                    tts?.setSpeechRate(0.3f)
                    tts?.speak(playText, TextToSpeech.QUEUE_ADD, null, null)
                };
            }
        }
    }
    /**
     * Stops both current and queued speech, and does nothing while tts is null.
     */
    override fun stop() {
        tts?.stop();
    }

    override fun onStart(utteranceId: String) {
    }

    override fun onDone(utteranceId: String) {
    }

    override fun onError(utteranceId: String) {
    }
}
