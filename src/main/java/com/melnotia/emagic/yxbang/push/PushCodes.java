/*
 * Integer codes kept in three groups: two blocks of extra codes, a single success value, and a
 * block of result codes.
 */
package com.melnotia.emagic.yxbang.push;

public class PushCodes {
    /**
     * First extra-code block: 871404, then six consecutive values from 871501 to 871506.
     */
    public final static int EXTRA_CODE_ONE = 871404;
    public final static int EXTRA_CODE_TWO = 871501;
    public final static int EXTRA_CODE_THREE = 871502;
    public final static int EXTRA_CODE_FOUR = 871503;
    public final static int EXTRA_CODE_FIVE = 871504;
    public final static int EXTRA_CODE_SIX = 871505;
    public final static int EXTRA_CODE_SEVEN = 871506;


    /**
     * Second extra-code block: three consecutive values from 801003 to 801005, then one value,
     * 898001, from a separate range.
     */
    public final static int EXTRA_CODE_EIGHT = 801003;
    public final static int EXTRA_CODE_NINE = 801004;
    public final static int EXTRA_CODE_TEN = 801005;
    public final static int EXTRA_CODE_ELEVEN = 898001;


    /**
     * Zero is the only success value; every other constant in this class is nonzero.
     */
    public final static int SUCCESS = 0;

    /**
     * Result codes ascend but are not contiguous: 871101-871104, 871201, 871300-871315,
     * 871317-871318 with 871316 absent, then 871402-871403. The numeric suffixes count constants,
     * not code values. PushReceiver compares payload codes as strings such as "2001", not against
     * these ints.
     */
    public final static int RESULT_CODE_ONE = 871101;
    public final static int RESULT_CODE_TWO = 871102;
    public final static int RESULT_CODE_THREE = 871103;
    public final static int RESULT_CODE_FOUR = 871104;
    public final static int RESULT_CODE_FIVE = 871201;
    public final static int RESULT_CODE_SIX = 871300;
    public final static int RESULT_CODE_SEVEN = 871301;
    public final static int RESULT_CODE_EIGHT = 871302;
    public final static int RESULT_CODE_NINE = 871303;
    public final static int RESULT_CODE_TEN = 871304;
    public final static int RESULT_CODE_ELEVEN = 871305;
    public final static int RESULT_CODE_TWELVE = 871306;
    public final static int RESULT_CODE_THIRTEEN = 871307;
    public final static int RESULT_CODE_FOURTEEN = 871308;
    public final static int RESULT_CODE_FIFTEEN = 871309;
    public final static int RESULT_CODE_SIXTEEN = 871310;
    public final static int RESULT_CODE_SEVENTEEN = 871311;
    public final static int RESULT_CODE_EIGHTEEN = 871312;
    public final static int RESULT_CODE_NINETEEN = 871313;
    public final static int RESULT_CODE_TWENTY = 871314;
    public final static int RESULT_CODE_TWENTY_ONE = 871315;
    public final static int RESULT_CODE_TWENTY_TWO = 871317;
    public final static int RESULT_CODE_TWENTY_THREE = 871318;
    public final static int RESULT_CODE_TWENTY_FOUR = 871402;
    public final static int RESULT_CODE_TWENTY_FIVE = 871403;
}
