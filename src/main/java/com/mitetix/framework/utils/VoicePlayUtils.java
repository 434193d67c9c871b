/*
 * Queues amount announcements and plays them one at a time. enqueue adds a task and starts a
 * polling thread if none is running. That thread takes the next task only while isPlaying is
 * false, hands it to SoundUtil.playMoney, and then checks every 100 ms until onPlaybackComplete
 * clears the flag. When the queue is empty the thread ends, and it starts a new one if tasks
 * arrived in the meantime.
 */
package com.mitetix.framework.utils;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VoicePlayUtils {
    private static final String TAG = "VoicePlayUtils";

    private static volatile VoicePlayUtils instance;

    private final ConcurrentLinkedQueue<VoiceTask> taskQueue = new ConcurrentLinkedQueue<>();
    private final long pollIntervalMillis = 100;
    /**
     * isRunning is changed only under this object's monitor, while isPlaying is also written by
     * onPlaybackComplete from the sound thread.
     */
    private boolean isRunning = false;
    private boolean isPlaying = false;

    /**
     * 单例模式获取播放器管理器
     */
    public static VoicePlayUtils getInstance() {
        if (instance == null) {
            synchronized (VoicePlayUtils.class) {
                if (instance == null) {
                    instance = new VoicePlayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 启动播放线程（如果未运行）
     */
    private synchronized void startPlaybackThread() {
        // If the thread is already alive, enqueue only adds to the queue.
        if (isRunning)
            return;

        isRunning = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean continueLoop = true;
                while (continueLoop) {
                    boolean shouldSleep = true;

                    if (!isPlaying) {
                        // The flag is set before polling, so an empty poll leaves it true until
                        // the exit block clears it.
                        isPlaying = true;

                        VoiceTask task = taskQueue.poll(); // 非阻塞获取
                        if (task == null) {
                            // 队列为空，退出线程
                            continueLoop = false;
                            shouldSleep = false;
                        } else {

                            LogX.print("语音播报开始," + task.money);
                            // 播放语音
                            SoundUtil.getInstance().playMoney(task.state, task.money);
                        }
                    }

                    if (shouldSleep) {
                        try {
                            Thread.sleep(pollIntervalMillis);
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                }

                // Resets both flags under the lock. The recheck catches tasks that were added
                // after the empty poll but before isRunning was cleared, when enqueue's start call
                // would have returned early.
                synchronized (VoicePlayUtils.this) {
                    isPlaying = false;
                    isRunning = false;
                    if (!taskQueue.isEmpty()) {
                        startPlaybackThread();
                    }
                }

            }
        }).start();
    }

    /**
     * 播放完成后由外部调用，标记播放结束，继续轮询
     */
    public void onPlaybackComplete() {
        isPlaying = false;
    }

    /**
     * 添加一个金额播放任务到队列
     */
    public void enqueue(String state, String money) {
        VoiceTask task = new VoiceTask(state, money);
        // Tasks with null or empty money are dropped and do not start the thread.
        if (task.isValid()) {
            taskQueue.add(task);
            startPlaybackThread();
        }
    }

    /**
     * 内部任务类
     */
    private static class VoiceTask {
        private final String state;
        private final String money;

        public VoiceTask(String state, String money) {
            this.state = state;
            this.money = money;
        }

        public boolean isValid() {
            return money != null && money.length() != 0;
        }
    }
}
