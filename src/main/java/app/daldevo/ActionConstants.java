/*
 * Groups integer codes into four nested interfaces (error, result, status and action state) plus
 * one String action name. Interface fields are implicitly public, static and final, so each is a
 * compile-time constant inlined into callers. No int value repeats within a group or across the
 * groups; for example, -3 occurs only in ResultCodes and 0 only in StatusCodes.
 */
package app.daldevo;

/**
 * @Description 常量接口
 */
public interface ActionConstants {
    /**
     * 错误码
     */
    interface ErrorCodes {
        int ERROR_10001 = 10001;
        int ERROR_10002 = 10002;
        int ERROR_10003 = 10003;
        int ERROR_10004 = 10004;
        int ERROR_10005 = 10005;
        int ERROR_10006 = 10006;
        int ERROR_10007 = 10007;
        int ERROR_10008 = 10008;
        int ERROR_10009 = 10009;
        int ERROR_10010 = 10010;
        int ERROR_10011 = 10011;
        int ERROR_MINUS_12 = -12;
        int ERROR_MINUS_13 = -13;
        int ERROR_MINUS_14 = -14;
        int ERROR_MINUS_15 = -15;
        int ERROR_MINUS_16 = -16;
        int ERROR_MINUS_21 = -21;
    }

    /**
     * 结果码
     */
    interface ResultCodes {
        int RESULT_20003 = 20003;
        int RESULT_20004 = 20004;
        int RESULT_20005 = 20005;
        int RESULT_20006 = 20006;
        int RESULT_20007 = 20007;
        int RESULT_20008 = 20008;
        int RESULT_20009 = 20009;
        int RESULT_20010 = 20010;
        int RESULT_20011 = 20011;
        int RESULT_20012 = 20012;
        int RESULT_20013 = 20013;
        int RESULT_20014 = 20014;
        int RESULT_20015 = 20015;
        int RESULT_20016 = 20016;
        int RESULT_22001 = 22001;
        int RESULT_MINUS_3 = -3;
        int RESULT_MINUS_4 = -4;
        int RESULT_MINUS_5 = -5;
    }

    /**
     * 状态码
     */
    interface StatusCodes {
        int STATUS_MINUS_1 = -1;
        int STATUS_MINUS_2 = -2;
        int STATUS_OK = 0;
    }

    /**
     * 操作状态码
     */
    interface ActionStateCodes {
        /**
         * Declared out of numeric order, with STATE_10 second, but the values still run 1 to 10
         * with no gap.
         */
        int STATE_1 = 1;
        int STATE_10 = 10;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
        int STATE_5 = 5;
        int STATE_6 = 6;
        int STATE_7 = 7;
        int STATE_8 = 8;
        int STATE_9 = 9;
    }

    /**
     * Like the codes, this field is implicitly public static final. Its String value is inlined
     * wherever it is read.
     */
    String STAY_IN_DY_ACTION = "com.aweme.opensdk.action.stay.in.dy";
}
