/*
 * Encodes bytes as standard Base64 text, using the A-Z, a-z, 0-9, + and / alphabet with = padding.
 */
package com.ibm.rqm.requirement.sync.util;

public class Base64Util
{
    
    /**
     * Encode the given bytes as a Base64 string
     */
    public static String encode(byte src[])
    {
        String enKey = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        String result = "";
        int pos;
        // Each full group of three bytes becomes four characters: its 24 bits are split into four
        // 6-bit indexes. Masking each byte with 0xff first stops a negative byte from carrying
        // sign bits into the shifts.
        for(pos = 0; pos + 3 <= src.length;)
        {
            int ch1 = src[pos++] & 0xff;
            int ch2 = src[pos++] & 0xff;
            int ch3 = src[pos++] & 0xff;
            result = (new StringBuilder()).append(result).append(enKey.charAt(ch1 >> 2)).toString();
            result = (new StringBuilder()).append(result).append(enKey.charAt(((ch1 << 4) + (ch2 >> 4)) & 0x3f)).toString();
            result = (new StringBuilder()).append(result).append(enKey.charAt(((ch2 << 2) + (ch3 >> 6)) & 0x3f)).toString();
            result = (new StringBuilder()).append(result).append(enKey.charAt(ch3 & 0x3f)).toString();
        }
        // One or two leftover bytes are padded with =. For "Ma" (0x4D, 0x61) this gives "TWE=",
        // and for "M" alone it gives "TQ==". An empty array returns an empty string.
        if(pos < src.length)
        {
            int ch1 = src[pos++] & 0xff;
            result = (new StringBuilder()).append(result).append(enKey.charAt(ch1 >> 2)).toString();
            if(pos < src.length)
            {
                int ch2 = src[pos] & 0xff;
                result = (new StringBuilder()).append(result).append(enKey.charAt(((ch1 << 4) + (ch2 >> 4)) & 0x3f)).toString();
                result = (new StringBuilder()).append(result).append(enKey.charAt((ch2 << 2) & 0x3f)).append("=").toString();
            } else
            {
                result = (new StringBuilder()).append(result).append(enKey.charAt((ch1 << 4) & 0x3f)).append("==").toString();
            }
        }
        return result;
    }
}
