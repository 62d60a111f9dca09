/*
 * Generates test media on two timers: a rising sine tone as 16-bit mono PCM at 8000 Hz and a
 * shifting color pattern as 640x480 planar YUV 4:2:0, both passed to an AvGeneratorEvents
 * listener. The constructor fixes the formats and allocates direct buffers. start() reports the
 * format, then each timer task refills its own reused buffer in place and delivers it. Each stream
 * cancels its timer and calls onStop after a fixed number of ticks.
 */
package test;

import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

public class AvGenerator {
    private AvGeneratorEvents events;

    private Timer adTimer;
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Ticks are 10 ms apart, so audio stops after about 120 seconds.
            audios++;
            if (audios > 12000) {
                adTimer.cancel();
                events.onStop();
            }
            audio.rewind();
            for (int i = 0; i < samples; i++) {
                // Absolute putShort uses byte offsets, so sample i is written at bytes 2i and 2i+1,
                // filling all 160 bytes for 80 samples.
                audio.putShort(i * 2, (short) (Math.sin(t) * 10000));
                t += incr;
                incr += incr2;
            }
            audio.position(0);
            events.onPCMData(audio);
        }
    };
    private Timer vdTimer;
    private TimerTask vdTimerTask = new TimerTask() {
        @Override
        public void run() {
            frames++;
            // At 66 ms per tick, 1800 frames is about 119 seconds, close to the audio length.
            if (frames > 1800) {
                vdTimer.cancel();
                events.onStop();
            }

            // The byte cast wraps values modulo 256, giving a diagonal gradient that the frames*3
            // term shifts on every frame.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++)
                    yBuffer.put(y * width + x, (byte) (x + y + frames * 3));
            }

            for (int y = 0; y < height / 2; y++) {
                for (int x = 0; x < width / 2; x++) {
                    // y*width/2 evaluates as y*320+x, so the last index, 239*320+319 = 76799, is
                    // the final byte of each chroma plane.
                    uBuffer.put(y * width / 2 + x, (byte) (128 + y + frames * 2));
                    vBuffer.put(y * width / 2 + x, (byte) (64 + x + frames * 5));
                }
            }

            // Positions go back to 0 so each plane is handed over fully readable, even if the
            // listener moved it last time.
            yBuffer.position(0);
            uBuffer.position(0);
            vBuffer.position(0);
            events.onYUVFrame(yBuffer, uBuffer, vBuffer, width, height);
        }
    };

    public AvGenerator(AvGeneratorEvents events) {
        this.events = events;
        init();
    }

    private void init() {
        frames = 0;
        audios = 0;
        width = 640;
        height = 480;

        // width * height + (width * height / 4) * 2
        yBuffer = ByteBuffer.allocateDirect(width * height);
        // For 640x480 the Y plane is 307200 bytes and U and V are 76800 bytes each.
        uBuffer = ByteBuffer.allocateDirect(width * height / 4);
        vBuffer = ByteBuffer.allocateDirect(width * height / 4);

        bits = 16;
        samples = 80;
        rate = 8000;
        channels = 1;
        // (16/8)*1*80 = 160 bytes, which is one 10 ms block.
        audio = ByteBuffer.allocateDirect((bits / 8) * channels * samples);

        // 110 Hz tone whose frequency rises with every sample
        t = 0;
        // incr2 is incr/8000, so after n samples the step is incr*(1 + n/8000), which gives 220 Hz
        // after 8000 samples.
        incr = 2 * Math.PI * 110 / rate;
        incr2 = 2 * Math.PI * 110 / rate / rate;
    }

    public void start() {
        events.initConfParam(width, height, channels, rate);
        adTimer = new Timer();
        // 80 / 8000 * 1000 = 10 ms per audio buffer. Each Timer runs its task on its own thread,
        // so audio and video callbacks arrive on different threads.
        adTimer.schedule(adTimerTask, 100, (int) ((samples * 1.0) / rate * 1000));
        vdTimer = new Timer();
        vdTimer.schedule(vdTimerTask, 100, 66);

    }

    private int frames;
    private int audios;
    private int width;
    private int height;

    private ByteBuffer yBuffer;
    private ByteBuffer uBuffer;
    private ByteBuffer vBuffer;


    private int bits;
    private int samples;
    private int rate;
    private int channels;
    private ByteBuffer audio;
    private double t;
    private double incr;
    private double incr2;

    public interface AvGeneratorEvents {
        void initConfParam(int w, int h, int channel, int sampleRate);

        void onPCMData(ByteBuffer pcmData);

        void onYUVFrame(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int w, int h);

        void onStop();
    }

}
