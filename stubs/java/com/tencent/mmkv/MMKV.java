// Stand-in for MMKV (com.tencent:mmkv), not the library: the real one's JNI can't load on the
// JVM host. Values are kept per mmapID in memory and written through to a file under
// <filesDir>/mmkv, so they survive a restart of the process.
package com.tencent.mmkv;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    /**
     * Only boolean, int and String values exist here. The real MMKV also stores long, float,
     * double, byte arrays and string sets.
     */
    private static final byte T_BOOL = 1, T_INT = 2, T_STRING = 3;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /**
     * Sets the root directory to <filesDir>/mmkv and returns its path.
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("can't create " + dir);
        }
        synchronized (instances) {
            if (!dir.getAbsolutePath().equals(rootDir)) {
                instances.clear();
            }
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Integer) return (Integer) v != 0;
        return defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        if (v instanceof Integer) return (Integer) v;
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        if (v instanceof String) return (String) v;
        return defaultValue;
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            while (true) {
                byte type;
                try {
                    type = in.readByte();
                } catch (EOFException end) {
                    break;
                }
                String key = in.readUTF();
                switch (type) {
                    case T_BOOL: values.put(key, in.readBoolean()); break;
                    case T_INT: values.put(key, in.readInt()); break;
                    case T_STRING:
                        byte[] bytes = new byte[in.readInt()];
                        in.readFully(bytes);
                        values.put(key, new String(bytes, "UTF-8"));
                        break;
                    default:
                        throw new IOException("bad type " + type + " in " + file);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each write rewrites the whole file in this stub's own tagged format, through a .tmp file and
     * a rename. Its files and those of the real MMKV can't read each other. The real MMKV appends
     * to a memory-mapped file instead.
     */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                byte type = v instanceof Boolean ? T_BOOL : v instanceof Integer ? T_INT : T_STRING;
                out.writeByte(type);
                out.writeUTF(e.getKey());
                switch (type) {
                    case T_BOOL: out.writeBoolean((Boolean) v); break;
                    case T_INT: out.writeInt((Integer) v); break;
                    default:
                        byte[] bytes = ((String) v).getBytes("UTF-8");
                        out.writeInt(bytes.length);
                        out.write(bytes);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return tmp.renameTo(file);
    }
}
