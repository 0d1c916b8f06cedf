/*
 * A press-and-hold voice recording button. Touch down prepares and starts the AudioRecorder and
 * launches a background thread that ticks every 100 ms, counting elapsed seconds and sampling
 * amplitude, which it posts to a Handler on the thread that built the button. Sliding the finger
 * upward past a threshold marks the take for cancelling. Lifting the finger stops the recorder,
 * then deletes the file if the take was cancelled or ran under one second, and otherwise hands its
 * path to the RecordListener. The shared state field ends the tick loop when it is set back to
 * idle.
 */
package com.melnotia.library.compat.record;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordButton extends AppCompatButton {

    /**
     * It is created in init with no Looper argument, so messages run on the thread that
     * constructed the button; this lets the timer thread's ticks reach view code.
     */
    private class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            refreshView();
        }
    }

    public interface RecordListener {
        void onRecordFinished(String filePath);
    }

    public interface AudioRecorder {
        /**
         * 准备录音
         */
        void prepare();

        /**
         * 开始录音
         */
        void start();

        /**
         * 停止录音
         */
        void stop();

        /**
         * 删除已录制的内容
         */
        void delete();

        /**
         * 获取录音声音最大振幅
         *
         * @return 录音的最大振幅
         */
        double getAmplitude();

        /**
         * 获取文件保存地址
         *
         * @return 保存目录+文件名
         */
        String getFilePath();
    }

    /**
     * Records AMR narrowband audio from the microphone to a timestamp-named .amr file under the
     * external storage directory. Calls must go prepare, then start, then stop. prepared is true
     * only between a successful start and the stop after it, and it guards both stop and
     * getAmplitude.
     */
    public static class DefaultAudioRecorder implements AudioRecorder {
        private MediaRecorder mediaRecorder;
        private String savePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "**储存路径**";
        private boolean prepared = false;
        private String fileName;

        @Override
        public void prepare() {
            File file = new File(savePath);
            if (!file.exists()) {
                // mkdir creates only the last directory level, and its result is not checked.
                file.mkdir();
            }
            // Names have one-second resolution, so two takes begun in the same second get the same
            // path.
            fileName = createFileName();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setOutputFile(savePath + File.separator + fileName + ".amr");
            // MediaRecorder needs the audio source set before the output format, and the encoder
            // set after the format.
            // Without the microphone permission these throw; start then fails and releases.
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        private String createFileName() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HHmmss", Locale.CHINA);
            return format.format(new Date(System.currentTimeMillis()));
        }

        @Override
        public synchronized void start() {
            if (!prepared) {
                try {
                    // On failure the recorder is released and prepared stays false, so a later
                    // stop or getAmplitude skips it.
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    prepared = true;
                } catch (RuntimeException | IOException e) {
                    e.printStackTrace();
                    mediaRecorder.release();
                }
            }
        }

        @Override
        public synchronized void stop() {
            if (prepared) {
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    // The release sits in finally so the native recorder is freed even when stop
                    // throws, which MediaRecorder can do when stopped almost at once.
                    mediaRecorder.release();
                    prepared = false;
                }
            }
        }

        @Override
        public void delete() {
            // Rebuilds the same path getFilePath returns, from the fileName chosen in the last
            // prepare.
            File file = new File(savePath + "/" + fileName + ".amr");
            file.delete();
        }

        @Override
        public synchronized double getAmplitude() {
            if (!prepared) {
                return 0;
            }
            // MediaRecorder reports the peak since the previous call, so each 100 ms tick gets the
            // peak of its own window.
            return mediaRecorder.getMaxAmplitude();
        }

        @Override
        public String getFilePath() {
            return savePath + "/" + fileName + ".amr";
        }
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_PENDING = 1;
    /**
     * It is written on the UI thread and read by the timer thread, hence volatile; leaving
     * STATE_RECORDING is what ends the tick loop.
     */
    private volatile int state = STATE_IDLE;
    private float startY;
    /**
     * Only the timer thread adds to this; the touch handler reads it on release to decide whether
     * the take was too short.
     */
    private volatile float recordSeconds = 0;
    private double amplitude = 0;
    private volatile boolean willCancel = false;
    private AudioRecorder recorder;
    private RecordListener recordListener;
    private Context context;
    private Dialog dialog;
    private ImageView volumeImage;
    private TextView tipText;
    private Thread recordThread;
    private Handler handler;
    /**
     * Each pass sleeps 100 ms and then adds 0.1 s. A hold of about 0.7 s gives 7 ticks and a
     * recordSeconds near 0.7, which is under the one-second minimum. Amplitude sampling and the
     * refresh message are skipped while willCancel is set.
     */
    private Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            recordSeconds = 0;
            while (state == STATE_RECORDING) {
                try {
                    Thread.sleep(100);
                    recordSeconds += 0.1;
                    if (!willCancel) {
                        amplitude = recorder.getAmplitude();
                        handler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        handler = new UpdateHandler();
    }

    public void setAudioRecord(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    private void setState(int state) {
    }

    private void showTooShort() {
        Toast.makeText(context, "时间太短,录音失败", Toast.LENGTH_SHORT).show();
    }

    private void startTimer() {
        recordThread = new Thread(recordRunnable);
        recordThread.start();
    }

    private void refreshView() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A second down while a take is running is ignored. If no recorder is set, state
                // stays idle and the release branch does nothing.
                if (state != STATE_RECORDING) {
                    setState(STATE_IDLE);
                    startY = event.getY();
                    if (recorder != null) {
                        recorder.prepare();
                        // state is set before startTimer so the new thread's loop condition is
                        // already true when it begins.
                        state = STATE_RECORDING;
                        recorder.start();
                        startTimer();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                // startY minus currentY is the upward travel in pixels. Cancelling is armed past
                // 50 and disarmed under 20, and between the two willCancel keeps its value. From
                // startY 500, y 440 gives 60 and arms; y 470 gives 30 and changes nothing; y 490
                // gives 10 and disarms. Moving below the start point also disarms.
                if (startY - currentY > 50) {
                    willCancel = true;
                    // 滑到取消位置，显示松开手指取消
                    setState(STATE_PENDING);
                }
                if (startY - currentY < 20) {
                    willCancel = false;
                    //重新显示正常音量
                    setState(STATE_IDLE);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture discards the recording.
                if (state == STATE_RECORDING) {
                    willCancel = true;
                }
                // fall through
            case MotionEvent.ACTION_UP:
                if (state == STATE_RECORDING) {
                    // Set before the interrupt so the woken timer thread sees idle and leaves its
                    // loop.
                    state = STATE_IDLE;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    recorder.stop();
                    recordThread.interrupt();
                    amplitude = 0;
                    // Cancelling takes priority over length: a cancelled take is deleted however
                    // long it ran, while a take under one second is deleted with a toast.
                    if (willCancel) {
                        //取消,所有录音内容删除
                        recorder.delete();
                    } else if (recordSeconds < 1) {
                        showTooShort();
                        recorder.delete();
                    } else {
                        //录音时间结束
                        if (recordListener != null) {
                            recordListener.onRecordFinished(recorder.getFilePath());
                        }
                    }
                    // Reset so the next press starts without a pending cancel.
                    willCancel = false;
                }
                break;
        }
        // Consuming every event keeps MOVE and UP events arriving at this view after DOWN.
        return true;
    }
}
