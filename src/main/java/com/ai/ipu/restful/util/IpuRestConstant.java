/*
 * Shared string constants for the REST layer: encoding, context and result keys, paging parameter
 * names, and nested groups for result codes, a JVM property name and operating-system labels.
 */
package com.ai.ipu.restful.util;

import com.ai.ipu.basic.doc.NonJavaDoc;

@NonJavaDoc
public class IpuRestConstant {

    public static final String ENCODE = "UTF-8";

    public static final String IPU_CONTEXT = "IPU_CONTEXT";

    public static final String IPU_RESULT_CODE = "IPU_RESULT_CODE";

    public static final String IPU_RESULT_INFO = "IPU_RESULT_INFO";

    public static final String IPU_RESULT_CAUSE = "IPU_RESULT_CAUSE";

    /**
     * CommonUtil reads PAGE_NO and PAGE_SIZE from the JSON payload and stores paging only when
     * both are positive.
     */
    public static final String PAGE_NO = "_PAGE_NO";

    public static final String PAGE_SIZE = "_PAGE_SIZE";

    public static final String PAGE_COUNT = "_PAGE_COUNT";

    public static final String PARAM_URL = "URL";

    public static final String PARAM_DATA = "DATA";


    @NonJavaDoc
    public static class ResultCode {

        public static final String SUCCESS_CODE = "1";

        public static final String ERROR_CODE = "-1";
    }

    @NonJavaDoc
    public static class JvmParam {
        public static final String LIC_PATH = "ipu.lic.path";
    }

    @NonJavaDoc
    public static class OS {
        /**
         * These are the values CommonUtil.getOs returns and getCRLF compares against.
         */
        public static final String WINDOWS = "Windows";

        public static final String LINUX = "Linux";

        public static final String MAC = "Mac";

        public static final String OTHER = "Other";
    }
}
