/*
 * Plays recorded MP3 clips from assets through one SoundPool, mainly to speak payment amounts.
 * loadInstance builds the singleton and loads each clip named in ttsNames into a map from name to
 * sound id. playMoney turns a state and an amount into a list of clip names. playSequence then
 * plays that list one clip at a time, with fixed pauses, on a background pool thread, and
 * afterwards signals VoicePlayUtils so its queue can move on. playWord plays a single clip without
 * that signal.
 */
package com.mitetix.framework.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import com.mitetix.framework.BaseApplication;
import com.yzy.voice.VoiceBuilder;
import com.yzy.voice.VoiceTextTemplate;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SoundUtil {
    /**
     * The constructor overwrites this with BaseApplication.application, and loadInstance reads it
     * for asset access only after the constructor has run.
     */
    public static Context appContext;
    private final SoundPool soundPool;
    private static SoundUtil instance;
    private ExecutorService executor;
    /**
     * Static and shared; filled once in loadInstance and keyed by clip name.
     */
    private static HashMap<String, Integer> soundIds = new HashMap<>();
    /**
     * Each name maps to assets/sound/tts_<name>.mp3. The repeated "success" entry loads that file
     * twice, and the map keeps the id from the later load.
     */
    private String ttsNames[] = {
            "success", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "dot", "hundred", "success",
            "ten", "ten_million", "ten_thousand", "thousand", "yuan"
    };

    private SoundUtil(android.content.Context context) {
        appContext = BaseApplication.application;
        executor = Executors.newCachedThreadPool();

        SoundPool.Builder builder = new SoundPool.Builder();
        // Allows up to 100 clips to sound at the same time.
        int maxStreams = 100;
        builder.setMaxStreams(maxStreams);
        soundPool = builder.build();

        // Load results are ignored, and playback does not wait for loading to finish.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {}
        });
    }

    /**
     * This first check is unsynchronized; loadInstance repeats it under a lock.
     */
    public static SoundUtil getInstance() {
        if (instance == null) {
            loadInstance();
        }
        return instance;
    }

    /**
     * 加载语音播放工具实例
     */
    public static SoundUtil loadInstance() {
        if (instance == null) {
            synchronized (SoundPool.class) {
                if (instance == null) {
                    // 创建工具类实例
                    instance = new SoundUtil(appContext);

                    // 加载所有语音文件到SoundPool
                    try {
                        for (int i = 0; i < instance.ttsNames.length; i++) {
                            String name = instance.ttsNames[i];
                            AssetFileDescriptor fd =
                                    appContext.getAssets().openFd(String.format("sound/tts_%s.mp3", name));
                            int soundId = instance.soundPool.load(fd, 1);
                            soundIds.put(name, soundId);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return instance;
    }

    private void playSequence(final List<String> names) {

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // This locks the anonymous Runnable, which is a new object on each call, so it
                // does not order separate sequences against each other.
                synchronized (this) {
                    try {
                        // Waits 800 ms before the first clip.
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    for (int i = 0; i < names.size(); i++) {
                        String name = names.get(i);
                        if (name == null || name.isEmpty()) {
                            continue;
                        }
                        Integer soundId = soundIds.get(name);
                        if (soundId != null) {
                            soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        }
                        try {
                            // The pause after each clip sets the spacing: 500 ms for unit words
                            // and "7", 1200 ms after "success" and 400 ms otherwise. A name with
                            // no loaded clip still gets its pause.
                            switch (name) {
                                case "hundred":
                                case "thousand":
                                case "ten_thousand":
                                case "ten":
                                case "7":
                                    Thread.sleep(500);
                                    break;
                                case "success":
                                    Thread.sleep(1200);
                                    break;
                                default:
                                    Thread.sleep(400);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    LogX.print("语音播报结束");
                    // Clears the playing flag in VoicePlayUtils so its polling thread can start
                    // the next task.
                    VoicePlayUtils.getInstance().onPlaybackComplete();
                }
            }
        });
    }

    public void playList(final List<String> names) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // An empty list returns before playSequence runs, so VoicePlayUtils is not
                // notified in that case.
                if (names.size() == 0) {
                    return;
                }

                playSequence(names);
            }
        });
    }

    /**
     * The clip names come from VoiceTextTemplate.genVoiceList for the built VoiceBuilder. Playback goes
     * through playSequence, so VoicePlayUtils is notified when it ends.
     */
    public void playMoney(final String state, final String money) {

        // Building the clip list and starting the sequence both happen off the caller's thread;
        // playSequence then posts a second task to the same executor.
        executor.execute(new Runnable() {
            @Override
            public void run() {

                VoiceBuilder voiceBuilder = new VoiceBuilder.Builder().start(state).money(money).unit("yuan").checkNum(false).builder();
                List<String> names = VoiceTextTemplate.genVoiceList(voiceBuilder);
                playSequence(names);
            }
        });
    }

    public void playWord(final String word) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Holds the SoundUtil class lock while sleeping, so overlapping playWord calls run
                // one after another.
                synchronized (SoundUtil.class) {
                    try {
                        if (word == null || word.isEmpty()) {
                            return;
                        }
                        Integer soundId = soundIds.get(word);
                        if (soundId != null) {
                            soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        } else {
                            return;
                        }
                        // Only single-character names and "dot" keep the lock for a 300 ms hold;
                        // other names release it at once.
                        if (word.length() == 1 || word.equals("dot")) {
                            Thread.sleep(300);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
