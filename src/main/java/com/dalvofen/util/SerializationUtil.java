/*
 * Converts Serializable objects to and from text with standard Java object serialization, writing
 * each byte as two letters so the result fits in a plain string.
 */
package com.dalvofen.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializationUtil {
    // Each byte is stored as two letters 'a'..'p', high nibble first
    public static byte[] decodeBytes(String input) {
        byte[] bytes = new byte[input.length() / 2];
        for (int i = 0; i < input.length(); i += 2) {
            char high = input.charAt(i);
            // The high letter fills the top four bits and the low letter is added: 'p','p' gives
            // 15 << 4 = 240, cast to byte -16, then -16 + 15 = -1. An odd-length input makes the
            // final charAt(i + 1) throw.
            bytes[i / 2] = (byte) ((high - 'a') << 4);
            char low = input.charAt(i + 1);
            bytes[(i / 2)] += (low - 'a');
        }
        return bytes;
    }

    public static Object deserialize(String data) throws IOException,
            ClassNotFoundException {
        if (data != null && data.length() != 0) {



            ByteArrayInputStream bi = new ByteArrayInputStream(
                    decodeBytes(data));

            ObjectInputStream oi = new ObjectInputStream(bi);
            return oi.readObject();
        }
        return null;
    }

    public static String encodeBytes(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xF after the shift keeps negative bytes in range: byte -1 gives (-1 >>
            // 4) & 0xF = 15, written as 'p', so -1 encodes as "pp".
            strBuf.append((char) (((bytes[i] >> 4) & 0xF) + 'a'));
            strBuf.append((char) (((bytes[i]) & 0xF) + 'a'));
        }
        return strBuf.toString();
    }

    public static <E> String serialize(E entity) throws IOException {
        if (entity == null) {



            // Null becomes an empty string, which deserialize turns back into null.
            return "";
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
        objectStream.writeObject(entity);
        objectStream.close();
        return encodeBytes(byteStream.toByteArray());
    }
}
