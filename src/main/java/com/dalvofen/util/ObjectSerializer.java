package com.dalvofen.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectSerializer {

    public static <E> String serialize(E item) throws IOException {
        if (item == null) return "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(item);

        oos.close();

        return bytesToHex(bos.toByteArray());
    }

    public static Object deserialize(String item)
            throws IOException, ClassNotFoundException {
        if (item==null||item.length()==0)
            return null;
        else {
            ByteArrayInputStream bis = new ByteArrayInputStream(hexToBytes(item));
            ObjectInputStream ois = new ObjectInputStream(bis);
            return ois.readObject();
        }
    }

    // Encodes each nibble as a letter from 'a' to 'p'.
    public static String bytesToHex(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (int j = 0; j < b.length; j++) {
            buf.append((char) (((b[j] >> 4) & 0x0f) + 'a'));
            buf.append((char) ((b[j] & 0x0f) + 'a'));
        }

        return buf.toString();
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            bytes[(i / 2)] = ((byte) (hex.charAt(i) - 'a' << 4));
            bytes[(i / 2)] = ((byte) (bytes[(i / 2)] + (hex.charAt(i + 1) - 'a')));
        }
        return bytes;
    }


}
