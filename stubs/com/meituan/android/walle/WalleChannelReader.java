// Stand-in for Walle's channel reader (com.meituan.android.walle:library, not served): reads "channel" from a JSON entry of the APK Signing Block.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final String BLOCK_MAGIC = "APK Sig Block 42";

    private WalleChannelReader() {
    }

    /** The channel written into this app's APK, or null when it has none. */
    public static String getChannel(Context context) {
        return getChannel(context, null);
    }

    public static String getChannel(Context context, String defaultChannel) {
        if (context == null || context.getApplicationInfo() == null) {
            return defaultChannel;
        }
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return defaultChannel;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            String channel = readChannel(file);
            return channel != null ? channel : defaultChannel;
        } catch (IOException | RuntimeException e) {
            return defaultChannel;
        }
    }

    private static String readChannel(RandomAccessFile file) throws IOException {
        long length = file.length();
        int tail = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer end = read(file, length - tail, tail);
        long centralDir = -1;
        for (int i = tail - 22; i >= 0; i--) {
            if (end.getInt(i) == EOCD_SIGNATURE) {
                centralDir = end.getInt(i + 16) & 0xFFFFFFFFL;
                break;
            }
        }
        if (centralDir < 32) {
            return null;
        }
        ByteBuffer footer = read(file, centralDir - 24, 24);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!BLOCK_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long pairsStart = centralDir - blockSize;
        long pairsEnd = centralDir - 24;
        if (blockSize < 24 || pairsStart < 0 || pairsEnd - pairsStart > Integer.MAX_VALUE) {
            return null;
        }
        ByteBuffer pairs = read(file, pairsStart, (int) (pairsEnd - pairsStart));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            if (pairLength < 4 || pairLength > pairs.remaining()) {
                return null;
            }
            // The pair's ID is read and thrown away in this stub, so the first JSON value that has
            // a channel key wins; Walle itself reads only the value stored under its own channel
            // ID.
            pairs.getInt();
            byte[] value = new byte[(int) pairLength - 4];
            pairs.get(value);
            String channel = channelOf(value);
            if (channel != null) {
                return channel;
            }
        }
        return null;
    }

    private static String channelOf(byte[] value) {
        if (value.length == 0 || value[0] != '{') {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(value, StandardCharsets.UTF_8));
            return json.has("channel") ? json.getString("channel") : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
