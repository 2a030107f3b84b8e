/*
 * Keeps paging numbers per thread: storagePageParam builds a map of page number and size and sets
 * it in a ThreadLocal, which getPageParam reads back on the same thread.
 */
package com.ai.ipu.restful.web;

import com.ai.ipu.data.JMap;
import com.ai.ipu.data.impl.JsonMap;
import com.ai.ipu.restful.util.IpuRestConstant;

public class ServletManager {

    /**
     * Reads null on a thread where storagePageParam has not yet run.
     */
    private static final ThreadLocal<JMap> pageParam = new ThreadLocal<>();

    /**
     * 存储当前请求的分页参数
     */
    public static void storagePageParam(int pageNo, int pageSize) {
        JMap param = new JsonMap();
        param.put(IpuRestConstant.PAGE_NO, pageNo);
        param.put(IpuRestConstant.PAGE_SIZE, pageSize);
        pageParam.set(param);
    }

    /**
     * 获取当前请求的分页参数
     */
    public static JMap getPageParam() {
        return pageParam.get();
    }
}
