// Stand-in for Hex of Google Play services basement (com.google.android.gms:play-services-basement),
// which only Google's own repository serves: the one helper the app calls, bytes to upper-case hex.
package com.google.android.gms.common.util;

public class Hex {
  private static final char[] UPPER = "0123456789ABCDEF".toCharArray();

  private Hex() {}

  public static String bytesToStringUppercase(byte[] bytes) {
    char[] out = new char[bytes.length * 2];
    for (int i = 0; i < bytes.length; i++) {
      out[i * 2] = UPPER[(bytes[i] >> 4) & 0x0F];
      out[i * 2 + 1] = UPPER[bytes[i] & 0x0F];
    }
    return new String(out);
  }
}
