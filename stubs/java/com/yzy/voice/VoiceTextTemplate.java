// Stand-in for PushVoiceBroadcast (com.yzy.voice), not the library.
package com.yzy.voice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns an announcement into the names of the sound clips to play, reading the amount in Chinese:
 * digits "0".."9", the units "ten", "hundred", "thousand", "ten_thousand", and "dot" before the
 * decimals. For example start "success", money "1205.50", unit "yuan" gives success, 1, thousand,
 * 2, hundred, 0, 5, dot, 5, yuan.
 */
public class VoiceTextTemplate {

    private static final String[] UNITS = {"", "ten", "hundred", "thousand"};

    /**
     * Amounts up to 99999999.99 can be read. An amount that is not a plain decimal number, or is
     * larger, gives an empty list.
     */
    public static List<String> genVoiceList(VoiceBuilder voiceBuilder) {
        List<String> result = new ArrayList<>();
        String money = voiceBuilder.getMoney() == null ? "" : voiceBuilder.getMoney().trim();
        if (!money.matches("\\d+(\\.\\d+)?")) {
            return result;
        }
        if (voiceBuilder.isCheckNum()) {
            money = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
        }
        String[] parts = money.split("\\.");
        String integer = parts[0].replaceFirst("^0+(?=\\d)", "");
        String decimals = parts.length > 1 ? parts[1].replaceFirst("0+$", "") : "";
        if (integer.length() > 8) {
            return result;
        }

        addIfPresent(result, voiceBuilder.getStart());
        result.addAll(readInteger(Integer.parseInt(integer)));
        if (!decimals.isEmpty()) {
            result.add("dot");
            for (char c : decimals.toCharArray()) {
                result.add(String.valueOf(c));
            }
        }
        addIfPresent(result, voiceBuilder.getUnit());
        return result;
    }

    private static void addIfPresent(List<String> list, String word) {
        if (word != null && !word.isEmpty()) {
            list.add(word);
        }
    }

    private static List<String> readInteger(int value) {
        List<String> words = new ArrayList<>();
        if (value == 0) {
            words.add("0");
            return words;
        }
        int high = value / 10000;
        int low = value % 10000;
        if (high > 0) {
            words.addAll(readGroup(high));
            words.add("ten_thousand");
            // 10500 is read 一万零五百: a zero marks the missing thousands of the low group.
            if (low > 0 && low < 1000) {
                words.add("0");
            }
        }
        if (low > 0) {
            words.addAll(readGroup(low));
        }
        // A number starting with 10-19 is read 十二 rather than 一十二.
        if (words.size() >= 2 && words.get(0).equals("1") && words.get(1).equals("ten")) {
            words.remove(0);
        }
        return words;
    }

    /**
     * Reads 1..9999: each nonzero digit with its unit, one "0" for a run of zeros between nonzero
     * digits, nothing for trailing zeros. 1005 gives 1, thousand, 0, 5.
     */
    private static List<String> readGroup(int value) {
        List<String> words = new ArrayList<>();
        String digits = String.valueOf(value);
        boolean pendingZero = false;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (digit == 0) {
                pendingZero = true;
                continue;
            }
            if (pendingZero) {
                words.add("0");
                pendingZero = false;
            }
            words.add(String.valueOf(digit));
            if (unit > 0) {
                words.add(UNITS[unit]);
            }
        }
        return words;
    }
}
