// Stand-in for the realtime database's push keys under their shortened name: unique and ordered by time.
package d.f.c.m.v.w0;

import java.util.Random;

public class k {
    static final String DIGITS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    static final Random random = new Random();
    static final int[] last = new int[12];
    static long lastTime = -1;

    /** 8 digits of the time, then 12 random ones, counted up when the time repeats; the digits sort as ASCII. */
    public static synchronized String a(long time) {
        if (time != lastTime) {
            for (int d = 0; d < 12; d++) {
                last[d] = random.nextInt(64);
            }
        } else {
            int d = 11;
            for (; d >= 0 && last[d] == 63; d--) {
                last[d] = 0;
            }
            last[Math.max(d, 0)]++;
        }
        lastTime = time;
        char[] key = new char[20];
        for (int d = 7; d >= 0; d--, time /= 64) {
            key[d] = DIGITS.charAt((int) (time % 64));
        }
        for (int d = 0; d < 12; d++) {
            key[8 + d] = DIGITS.charAt(last[d]);
        }
        return new String(key);
    }
}
